/*
 * Binds the onboarding screen's dependencies under OnboardingScope: the inflated layout binding
 * and its root view. It also maps the contract interfaces to OnboardingPresenter, OnboardingView
 * and OnboardingViewNavigator.
 */
package lv.cytavel.elektrum.client.ui.onboarding

import android.view.View
import dagger.Module
import dagger.Provides
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.onboarding.di.OnboardingContract
import lv.cytavel.elektrum.client.ui.onboarding.di.OnboardingScope
import lv.cytavel.elektrum.databinding.ClientActivityOnboardingBinding

/**
 * Including ClientActivityModule, which the activity builds with itself, makes its bindings
 * available here.
 */
@Module(includes = [ClientActivityModule::class])
class OnboardingModule(private val onboardingBinding: ClientActivityOnboardingBinding) {

    @OnboardingScope
    @Provides
    fun activityOnboardingBinding(): ClientActivityOnboardingBinding {
        return onboardingBinding
    }

    @OnboardingScope
    @Provides
    fun contentView(onboardingBinding: ClientActivityOnboardingBinding) : View {
        // This root becomes the activity's content view through the activity's injected View
        // field.
        return onboardingBinding.root
    }

    @OnboardingScope
    @Provides
    fun closeClickListener(onboardingPresenter: OnboardingContract.Presenter): OnboardingContract.OnCloseClickListener {
        return onboardingPresenter
    }

    @OnboardingScope
    @Provides
    fun onboardingPresenter(onboardingPresenter: OnboardingPresenter): OnboardingContract.Presenter {
        return onboardingPresenter
    }

    @OnboardingScope
    @Provides
    fun onboardingView(onboardingView: OnboardingView): OnboardingContract.View {
        return onboardingView
    }

    @OnboardingScope
    @Provides
    fun onboardingViewNavigator(onboardingViewNavigator: OnboardingViewNavigator): OnboardingContract.ViewNavigator {
        return onboardingViewNavigator
    }

}
