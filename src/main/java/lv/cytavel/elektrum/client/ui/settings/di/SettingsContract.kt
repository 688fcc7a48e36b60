/*
 * Declares the settings screen's MVP roles: a presenter, a view it drives, a navigator for leaving
 * the screen, and two listener roles. The presenter extends both listener interfaces, so one
 * presenter object can serve as click handler and language setter, and SettingsModule binds all
 * three roles to the same instance. Presenter's onCreate and cleanup, and the View's setup,
 * redraw, onResume and cleanup, mark lifecycle points the two sides call across.
 */
package lv.cytavel.elektrum.client.ui.settings.di

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.mvp.MvpPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.common.DarkMode
import lv.cytavel.elektrum.common.localization.Language

interface SettingsContract {
    interface Presenter : MvpPresenter<View>, SettingsClickListener, SetListener {
        fun onCreate()
        fun cleanup()
    }

    interface View : MvpView {
        fun setup()
        fun redraw()
        fun cleanup()

        fun checkPermissions()
        fun askPermissions(permissions: Array<String>)
        fun onResume()

        fun setStorage(active: Boolean)

        fun setLanguage(lang: Language?)

        fun setDarkMode(mode: DarkMode)

        fun showLanguagesDialog(languages: List<Language>)

        fun close()
    }

    interface ViewNavigator {
        fun openDashboardEdit(customerType: CustomerType)
        fun openPermissionSettings()
    }

    interface SetListener {
        fun setLanguage(lang: Language)
    }

    interface SettingsClickListener {
        fun editHome()

        fun changeLanguage()

        fun setDarkMode(mode: DarkMode)

        fun askPermissionStorage()
        fun revokePermission()
    }
}
