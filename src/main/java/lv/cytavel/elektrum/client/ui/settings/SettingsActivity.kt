/*
 * Runs the settings screen for one customer type. A lazily built Dagger component, fed by the
 * inflated layout and the customer type from the intent, supplies the root view, presenter, view
 * and navigator, which are injected in onCreate. Lifecycle calls are passed on to the presenter
 * and the view. Permission requests go through EasyPermissions, and every result, granted or
 * denied, ends in a call to view.checkPermissions().
 */
package lv.cytavel.elektrum.client.ui.settings

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import javax.inject.Inject
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.BaseActivity
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.settings.di.DaggerSettingsComponent
import lv.cytavel.elektrum.client.ui.settings.di.SettingsComponent
import lv.cytavel.elektrum.client.ui.settings.di.SettingsComponentProvider
import lv.cytavel.elektrum.client.ui.settings.di.SettingsContract
import lv.cytavel.elektrum.client.ui.settings.di.SettingsModule
import lv.cytavel.elektrum.databinding.ClientActivitySettingsBinding
import pub.devrel.easypermissions.EasyPermissions

class SettingsActivity : BaseActivity(), SettingsComponentProvider,
    EasyPermissions.PermissionCallbacks {

    @Inject
    lateinit var content: View

    @Inject
    lateinit var presenter: SettingsContract.Presenter

    @Inject
    lateinit var view: SettingsContract.View

    @Inject
    lateinit var viewNavigator: SettingsContract.ViewNavigator

    companion object {
        private const val EXTRA_CUSTOMER_TYPE = "customerType"

        /**
         * Stores the enum name rather than the enum itself, and the component builder later reads
         * it back with valueOf.
         */
        fun newIntent(ctx: Context, customerType: CustomerType): Intent {
            return Intent(ctx, SettingsActivity::class.java).also {
                it.putExtra(EXTRA_CUSTOMER_TYPE, customerType.name)
            }
        }
    }

    /**
     * Built once on first access and then reused, so onCreate's injection and callers of
     * settingsComponent() share the same graph. The intent must come from newIntent, because a
     * missing extra makes the !! throw and an unknown name makes valueOf throw.
     */
    private val settingsComponentDelegate = lazy {
        val binding = ClientActivitySettingsBinding.inflate(layoutInflater)
        val customerType =
            CustomerType.valueOf(intent.getStringExtra(EXTRA_CUSTOMER_TYPE)!!)
        val settingsModule = SettingsModule(binding, customerType)
        DaggerSettingsComponent.builder()
            .clientApplicationComponent(
                (applicationContext as App).clientApplicationComponent
            )
            .settingsModule(settingsModule)
            .clientActivityModule(ClientActivityModule(this))
            .build()
    }
    private val settingsComponent: SettingsComponent
            by settingsComponentDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to run before setContentView, because content is one of the injected
        // fields.
        settingsComponent.inject(this)
        setContentView(content)

        // Runs after the content is attached, so the presenter's setup calls act on a view that is
        // already on screen.
        presenter.onCreate()
    }

    override fun onDestroy() {
        // Cancels the presenter's coroutine scopes before the activity is torn down.
        presenter.cleanup()

        super.onDestroy()
    }

    override fun settingsComponent(): SettingsComponent {
        return settingsComponent
    }

    fun requestPermissions(permissions: Array<String>) {
        // Picks the rationale text. CAMERA is checked first, so an array holding both CAMERA and
        // WRITE_EXTERNAL_STORAGE shows the camera description. Any other permission gets 0, which
        // leads to an empty rationale string.
        @StringRes val contentResId = when {
            permissions.contains(Manifest.permission.CAMERA) ->
                R.string.client_settings_camera_access_description
            permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) ->
                R.string.client_settings_storage_access_description
            else -> 0
        }

        // The request code 1000 is the same for every request, and the callbacks below ignore it.
        EasyPermissions.requestPermissions(
            this,
            if (contentResId != 0) getString(contentResId) else "",
            1000,
            *permissions
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Both outcomes use the same re-check, so the view takes the permission state from the
        // system, not from this callback.
        view.checkPermissions()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        view.checkPermissions()
    }

    override fun onResume() {
        super.onResume()

        view.onResume()
    }
}
