/*
 * Defines the contract for the app language: which languages are offered, which one is stored, how
 * to change it, and how to build Contexts and Configurations that use it.
 */
package lv.cytavel.elektrum.common.localization

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

interface Localization {
    val availableLanguages: List<Language>
    val selectedLanguage: Language?
    fun setSelectedLanguage(language: Language)
    fun createContext(ctx: Context): Context
    fun createLocalizedContext(ctx: Context): Context
    fun createConfiguration(ctx: Context, newLocale: Locale): Configuration
}
