/*
 * Kinds of action an Action can carry.
 */
package lv.cytavel.elektrum.client.data.model

import java.util.Locale

enum class ActionType {
    PHONE, URL, EMAIL, SADALES_TIKLS;

    /**
     * Locale.ROOT keeps lowercasing independent of the device locale, so URL always yields url.
     */
    override fun toString(): String = name.lowercase(Locale.ROOT)
}
