/*
 * Maps consumption records to Option values, passing each record's hashCode string, its address
 * and the record itself.
 */
@file:JvmName("SmartCounterConsumptionKt")

package lv.cytavel.elektrum.client.data.model

import lv.cytavel.elektrum.client.custom.widget.optionview.Option

fun SmartCounterConsumption.toOption(): Option {
    return Option(hashCode().toString(), address, this)
}

fun List<SmartCounterConsumption>.toOptions(): List<Option> {
    return map { it.toOption() }
}
