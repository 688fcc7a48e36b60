/*
 * Hosts the onboarding screen. It builds its Dagger component on first use, injects its content
 * view and presenter, shows that view and hands lifecycle events to the presenter. The same
 * component instance is returned through OnboardingComponentProvider.
 */
package lv.cytavel.elektrum.client.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.BaseActivity
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.onboarding.di.DaggerOnboardingComponent
import lv.cytavel.elektrum.client.ui.onboarding.di.OnboardingComponent
import lv.cytavel.elektrum.client.ui.onboarding.di.OnboardingComponentProvider
import lv.cytavel.elektrum.client.ui.onboarding.di.OnboardingContract
import lv.cytavel.elektrum.databinding.ClientActivityOnboardingBinding

class OnboardingActivity : BaseActivity(), OnboardingComponentProvider {

    @Inject
    lateinit var content: View

    @Inject
    lateinit var presenter: OnboardingContract.Presenter

    /**
     * Built lazily and only once; inflation uses this activity's layoutInflater, and the component
     * is linked to the application component and to an activity module created with this activity.
     */
    private val onboardingComponent by lazy {
        val binding = ClientActivityOnboardingBinding.inflate(layoutInflater)
        val module = OnboardingModule(binding)
        DaggerOnboardingComponent.builder()
            .clientApplicationComponent((applicationContext as App).clientApplicationComponent)
            .onboardingModule(module)
            .clientActivityModule(ClientActivityModule(this))
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first: reading the lateinit fields in setContentView or
        // presenter.onCreate before it would throw UninitializedPropertyAccessException.
        onboardingComponent().inject(this)
        setContentView(content)

        presenter.onCreate()
    }

    override fun onboardingComponent(): OnboardingComponent {
        return onboardingComponent
    }

    override fun onDestroy() {
        // The presenter cleans up before the superclass teardown runs.
        presenter.cleanup()
        super.onDestroy()
    }

    companion object {

        fun newIntent(ctx: Context): Intent {
            return Intent(ctx, OnboardingActivity::class.java)
        }

    }

}
