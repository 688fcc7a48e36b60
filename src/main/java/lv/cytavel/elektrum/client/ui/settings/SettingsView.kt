/*
 * Connects the settings screen layout to two lazily obtained listeners and draws the state they
 * send back through the View contract. Taps on the back, storage, theme, language and home-edit
 * rows go to the click listener, while a choice from the language dialog goes to the set listener.
 * setup attaches the handlers and applies the first permission and feature-flag visibility.
 * onResume reads the storage permission again, so the switch updates when the user returns from
 * system settings. Closing, asking for permissions and redrawing all act on the activity that
 * hosts the binding root.
 */
package lv.cytavel.elektrum.client.ui.settings

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import dagger.Lazy
import javax.inject.Inject
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.ui.settings.di.SettingsContract
import lv.cytavel.elektrum.common.DarkMode
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.databinding.ClientActivitySettingsBinding
import lv.cytavel.elektrum.setOnSingleClickListener
import pub.devrel.easypermissions.EasyPermissions

class SettingsView @Inject constructor(
    private val settingsBinding: ClientActivitySettingsBinding,
    private val lazySettingsClickListener: Lazy<SettingsContract.SettingsClickListener>,
    private val lazySetListener: Lazy<SettingsContract.SetListener>,
    private val device: Device,
    private val features: Features
) : SettingsContract.View {

    override fun setup() {
        settingsBinding.imageBack.setOnSingleClickListener { close() }

        settingsBinding.storageAccess.setOnSingleClickListener {
            // The switch's selected state comes from setStorage, which gets it from the real
            // permission check. When the switch is unselected a tap asks for storage permission,
            // and when it is selected a tap revokes it.
            if (!settingsBinding.switchStorage.isSelected) {
                lazySettingsClickListener.get().askPermissionStorage()
            } else {
                lazySettingsClickListener.get().revokePermission()
            }
        }

        settingsBinding.themeLight.setOnSingleClickListener {
            lazySettingsClickListener.get().setDarkMode(DarkMode.OFF)
        }
        settingsBinding.themeDark.setOnSingleClickListener {
            lazySettingsClickListener.get().setDarkMode(DarkMode.ON)
        }
        settingsBinding.themeAuto.setOnSingleClickListener {
            lazySettingsClickListener.get().setDarkMode(DarkMode.AUTO)
        }

        settingsBinding.languageSelect.setOnSingleClickListener {
            lazySettingsClickListener.get().changeLanguage()
        }

        settingsBinding.editHome.setOnSingleClickListener {
            lazySettingsClickListener.get().editHome()
        }

        // Reading the current permission here makes the switch and row visibility correct before
        // the user first touches them.
        checkPermissions()

        settingsBinding.languageSelect.isVisible = features.isSettingsLanguageChooseAvailable
        // The divider follows the language row, so hiding the row through the feature flag also
        // hides its divider.
        settingsBinding.languageDivider.isVisible = settingsBinding.languageSelect.isVisible
    }

    override fun cleanup() {

    }

    override fun close() {
        val context = settingsBinding.root.context
        // Only an Activity context can be finished, so with any other context close does nothing.
        if (context is Activity) {
            context.finish()
        }
    }

    override fun onResume() {
        checkPermissions()
    }

    override fun checkPermissions() {
        val context = settingsBinding.root.context
        setStorage(EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    override fun setDarkMode(mode: DarkMode) {
        // All three radios are cleared first so that exactly one ends up checked. Any mode other
        // than ON or OFF, such as AUTO, checks the dynamic radio.
        settingsBinding.radioLight.isChecked = false
        settingsBinding.radioDark.isChecked = false
        settingsBinding.radioDynamic.isChecked = false

        when (mode) {
            DarkMode.ON -> settingsBinding.radioDark.isChecked = true
            DarkMode.OFF -> settingsBinding.radioLight.isChecked = true
            else -> settingsBinding.radioDynamic.isChecked = true
        }
    }

    override fun setStorage(active: Boolean) {
        // On Android Q and newer the storage row and its divider are hidden, but the switch state
        // is still updated.
        settingsBinding.storageAccess.visibility = if (device.isAtLeastAndroidQ()) View.GONE else View.VISIBLE
        settingsBinding.storageAccessDivider.visibility = settingsBinding.storageAccess.visibility
        settingsBinding.switchStorage.isSelected = active
    }

    override fun setLanguage(lang: Language?) {
        // A null language leaves the label that is already shown unchanged.
        lang?.let {
            settingsBinding.selectedLanguage.setText(it.stringId)
        }
    }

    override fun showLanguagesDialog(languages: List<Language>) {
        val items = languages.map { settingsBinding.root.resources.getText(it.stringId) }.toTypedArray()
        val builder = AlertDialog.Builder(settingsBinding.root.context)
        // which is the index of the tapped item, and items was built in the same order as
        // languages, so languages[which] is the chosen entry.
        builder.setItems(items) { _, which ->
            lazySetListener.get().setLanguage(languages[which])
        }
        builder.create().show()
    }

    override fun askPermissions(permissions: Array<String>) {
        val context = settingsBinding.root.context
        // Permissions are requested only when the view is hosted by SettingsActivity, and other
        // contexts ignore the call.
        if (context is SettingsActivity) {
            context.requestPermissions(permissions)
        }
    }

    override fun redraw() {
        // Recreating the host activity rebuilds the whole screen, including this view.
        val context = settingsBinding.root.context
        (context as SettingsActivity).recreate()
    }
}
