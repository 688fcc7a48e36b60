/*
 * Extension helpers that narrow a list of contracts by access and energy-type flags, and turn
 * contracts into Option values. Each filter keeps the input order, and the combined electricity
 * and gas filters merge a manual pass with a smart pass.
 */
package lv.cytavel.elektrum.client.data.model

import lv.cytavel.elektrum.client.custom.widget.optionview.Option

fun List<Contract>.filterReadingAccessContracts(): List<Contract> = filter { it.hasReadingAccess }

/**
 * Manual matches come first, then smart ones, and distinctBy on id keeps the first occurrence: for
 * [A manual and smart, B smart], the concatenation [A, A, B] becomes [A, B].
 */
fun List<Contract>.filterElectricityContracts(): List<Contract> {
    val manual = filterElectricityManualContracts()
    val smart = filterElectricitySmartContracts()
    return (manual + smart).distinctBy { it.id }
}

fun List<Contract>.filterElectricityManualContracts(): List<Contract> =
    filter { it.hasReadingAccess && it.hasElectricityObject && it.hasManualCounters }

fun List<Contract>.filterElectricitySmartContracts(): List<Contract> =
    filter { it.hasReadingAccess && it.hasElectricityObject && it.hasSmartCounters }

fun List<Contract>.filterGasManualContracts(): List<Contract> =
    filter { it.hasReadingAccess && it.hasGasObject && it.hasManualGasCounters }

fun List<Contract>.filterGasSmartContracts(): List<Contract> =
    filter { it.hasReadingAccess && it.hasGasObject && it.hasSmartGasCounters }

/**
 * Same merge as for electricity, so a contract matching both gas passes appears once, at its
 * manual position.
 */
fun List<Contract>.filterGasContracts(): List<Contract> {
    val manual = filterGasManualContracts()
    val smart = filterGasSmartContracts()
    return (manual + smart).distinctBy { it.id }
}

fun List<Contract>.filterBalancedBillContracts(): List<Contract> =
    filter { it.hasBalancedBill }

/**
 * Unlike the other smart filters, this one needs neither reading access nor an object flag.
 */
fun List<Contract>.filterSmartCounterContracts(): List<Contract> =
    filter { it.hasSmartCounters || it.hasSmartGasCounters }

fun List<Contract>.filterBillAccessContracts(): List<Contract> =
    filter { it.hasBillAccess }

fun List<Contract>.filterContractAccessContracts(): List<Contract> =
    filter { it.hasContractAccess }

fun List<Contract>.filterElectricityObject(): List<Contract> =
    filter { it.hasElectricityObject }

fun List<Contract>.filterGasObject(): List<Contract> =
    filter { it.hasGasObject }

/**
 * Passes the id, the address value (null when address is null) and the contract itself to Option.
 */
fun Contract.toOption(): Option {
    return Option(this.id, this.address?.get(), this)
}

fun List<Contract>.toOptions(): List<Option> {
    return map { it.toOption() }
}
