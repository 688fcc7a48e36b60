/*
 * Shows the language-choice screen and wires it to its presenter. A lazily built Dagger component
 * supplies the presenter, content view and notification provider when onCreate injects them. The
 * presenter then gets a state built from the launch intent's customer-type extra. If opening the
 * screen from a notification leads to a deep link, the activity finishes at once; otherwise the
 * presenter starts. The companion's intent builders write that extra as an enum name, which
 * createState parses back.
 */
package lv.cytavel.elektrum.client.ui.language

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import javax.inject.Inject

import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.BaseActivity
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.notifications.NotificationProvider
import lv.cytavel.elektrum.client.ui.language.di.DaggerLanguageComponent
import lv.cytavel.elektrum.client.ui.language.di.LanguageComponent
import lv.cytavel.elektrum.client.ui.language.di.LanguageComponentProvider
import lv.cytavel.elektrum.client.ui.language.di.LanguageModule
import lv.cytavel.elektrum.databinding.ClientActivityLanguageBinding

/**
 * Activity for choosing application language.
 */
public class LanguageActivity : BaseActivity(), LanguageComponentProvider {

    /** The presenter of this view, provided by Dagger. */
    @Inject
    public lateinit var presenter: LanguageContract.Presenter

    /** Content view, provided by Dagger. */
    @Inject
    public lateinit var content: View

    @Inject
    public lateinit var notificationProvider: NotificationProvider

    /**
     * Built once on first access, so onCreate and any caller of languageComponent() share the same
     * binding and component; it requires applicationContext to be an App.
     */
    private val languageComponent by lazy {
        // Inflate Binding objects used for raw views access.
        val binding = ClientActivityLanguageBinding.inflate(layoutInflater)

        // Create custom modules used for providing view dependencies.
        val languageModule = LanguageModule(binding)

        DaggerLanguageComponent
                .builder()
                .clientApplicationComponent((applicationContext as App).clientApplicationComponent)
                .languageModule(languageModule)
                .clientActivityModule(ClientActivityModule(this))
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Ensure component and all its dependencies are created.
        languageComponent().inject(this)

        // Set prepared content view for Activity.
        setContentView(content)

        // State is set before presenter.onCreate so the presenter can read desiredCustomerType
        // when it starts.
        presenter.setState(createState())
        val result = notificationProvider.onNotificationOpened(this, intent)
        // With a deep link opened, presenter.onCreate is skipped and the activity closes.
        if (result == NotificationProvider.NotificationOpenResult.DEEP_LINK_OPENED) {
            finish()
        } else {
            presenter.onCreate()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The result is ignored here, so the activity stays open whatever the notification does.
        notificationProvider.onNotificationOpened(this, intent)
    }

    override fun languageComponent(): LanguageComponent {
        return languageComponent
    }

    override fun onDestroy() {
        // The presenter is cleaned up before the superclass tears the activity down.
        presenter.cleanup()

        super.onDestroy()
    }

    private fun createState(): LanguageContract.State {
        val customerTypeString = intent?.getStringExtra(EXTRA_CUSTOMER_TYPE)
        // An unknown name such as "FOO" makes valueOf throw IllegalArgumentException, which
        // becomes null, the same as a missing extra.
        val customerType = try {
            customerTypeString?.let { CustomerType.valueOf(it) }
        } catch (exception: IllegalArgumentException) {
            null
        }
        return LanguageState(customerType)
    }

    public companion object {

        const val EXTRA_CUSTOMER_TYPE = "customerType"

        /**
         * Creates a [Intent] to launch this activity.
         */
        public fun newIntent(ctx: Context): Intent =
                newIntent(ctx, null)

        public fun newIntent(ctx: Context, customerType: CustomerType?) =
                Intent(ctx, LanguageActivity::class.java)
                        .apply {
                            // A null customer type adds no extra; the enum name is stored so
                            // CustomerType.valueOf can restore it.
                            customerType?.let { putExtra(EXTRA_CUSTOMER_TYPE, it.name) }
                        }
    }
}
