/*
 * Copies a Customer and takes its three flags and bannerIds from another Customer; when that one
 * is null, the flags become false and bannerIds becomes null.
 */
@file:JvmName("CustomerKt")

package lv.cytavel.elektrum.client.data.model

fun Customer.mergeWith(customer: Customer?): Customer =
    copy(
        canSignSolarParkContract = customer?.canSignSolarParkContract ?: false,
        showConcludeElectricityContract = customer?.showConcludeElectricityContract ?: false,
        hasInsurance = customer?.hasInsurance ?: false,
        bannerIds = customer?.bannerIds
    )
