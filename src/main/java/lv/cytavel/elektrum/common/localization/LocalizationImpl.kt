/*
 * Stores the chosen Language in private SharedPreferences and builds Contexts whose configuration
 * uses that language. When no valid value is stored, it falls back to features.defaultLanguage.
 * setSelectedLanguage writes the lowercase name, selectedLanguage reads it back through creteFrom,
 * and createContext or createLocalizedContext turn the result into a Locale such as Locale("lv").
 * The list of available languages comes straight from features.
 */
package lv.cytavel.elektrum.common.localization

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList

import java.util.Locale

import javax.inject.Inject

import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.di.ClientApplicationContext

class LocalizationImpl @Inject constructor(
    @ClientApplicationContext ctx: Context,
    private val features: Features
) : Localization {

    /**
     * The preferences file is named after the package name plus ".localization", and
     * PREFS_KEY_LANGUAGE is the only key read or written.
     */
    private val localizationPreferences =
        ctx.getSharedPreferences(
            String.format("%s.%s", ctx.packageName, "localization"),
            Context.MODE_PRIVATE
        )

    /**
     * Changes the Configuration returned by ctx.resources.configuration and returns that same
     * object. It also replaces the process-wide default locale, through LocaleList.setDefault on
     * Android N and later.
     */
    override fun createConfiguration(ctx: Context, newLocale: Locale): Configuration {
        val conf: Configuration = ctx.resources.configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val localeList = LocaleList(newLocale)
            LocaleList.setDefault(localeList)
            conf.setLocales(localeList)
        } else {
            @Suppress("DEPRECATION")
            conf.setLocale(newLocale)
            Locale.setDefault(newLocale)
        }
        return conf
    }

    override fun createContext(ctx: Context): Context {
        val newLocale = Locale((selectedLanguage ?: features.defaultLanguage).toString())
        val conf = createConfiguration(ctx, newLocale)
        return ctx.createConfigurationContext(conf)
    }

    /**
     * Unlike createContext, this only sets the locale on the configuration and leaves the process
     * default locale untouched.
     */
    override fun createLocalizedContext(ctx: Context): Context {
        val lng = selectedLanguage ?: features.defaultLanguage
        val conf = ctx.resources.configuration.also {
            it.setLocale(Locale(lng.toString()))
        }
        return ctx.createConfigurationContext(conf)
    }

    override val availableLanguages: List<Language>
        get() = features.availableLanguages

    override val selectedLanguage: Language?
        get() = localizationPreferences.getString(PREFS_KEY_LANGUAGE, null)?.let { lang ->
            creteFrom(lang)
        }

    override fun setSelectedLanguage(language: Language) {
        localizationPreferences.edit()
            .putString(PREFS_KEY_LANGUAGE, language.toString())
            .apply()
    }

    /**
     * A stored "et" becomes ET, while any name not in Language gives null instead of throwing, so
     * callers fall back to the default language.
     */
    private fun creteFrom(lang: String): Language? {
        return try {
            Language.valueOf(lang.uppercase())
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    companion object {
        const val PREFS_KEY_LANGUAGE = "language"
    }
}
