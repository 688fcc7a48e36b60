/*
 * Derives a consumption-cache key, extra URL query parameters and a manual-only counter check from
 * an Item; a null Item adds no parameters.
 */
@file:JvmName("ItemKt")

package lv.cytavel.elektrum.client.data.model

val Item.idForConsumptionCache: String
    get() {
        return if (this.hasSmartCounter == true) this.eic ?: this.id
        else this.id
    }

val Item?.additionalUrlQueryParams : Map<String, String>
    get() {
        return this?.let { mapOf("object" to it.id) } ?: emptyMap()
    }

fun Item.hasOnlyManualCounter(): Boolean =
    this.hasManualCounter==true && this.hasSmartCounter==false
