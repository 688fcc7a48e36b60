/*
 * Builds the dependency graph for the onboarding screen and injects it into an OnboardingActivity.
 * A Builder collects three required inputs, and build() checks that each one is set before it
 * creates the component. The component's constructor wires every provider once, and inject() later
 * reads from them. Screen-level objects come from OnboardingModule and ClientActivityModule and
 * are mostly wrapped in DoubleCheck, so each component creates them at most once and shares them.
 * App-wide services are fetched on demand from ClientApplicationComponent. Calls must run in the
 * order of builder setters, then build(), then inject().
 */
package lv.cytavel.elektrum.client.ui.onboarding.di;

import android.content.Context;
import android.view.View;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientActivityModule_CtxFactory;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.client.ui.onboarding.OnboardingActivity;
import lv.cytavel.elektrum.client.ui.onboarding.OnboardingActivity_MembersInjector;
import lv.cytavel.elektrum.client.ui.onboarding.di.OnboardingContract;
import lv.cytavel.elektrum.client.ui.onboarding.OnboardingModule;
import lv.cytavel.elektrum.client.ui.onboarding.OnboardingModule_ActivityOnboardingBindingFactory;
import lv.cytavel.elektrum.client.ui.onboarding.OnboardingModule_CloseClickListenerFactory;
import lv.cytavel.elektrum.client.ui.onboarding.OnboardingModule_ContentViewFactory;
import lv.cytavel.elektrum.client.ui.onboarding.OnboardingModule_OnboardingPresenterFactory;
import lv.cytavel.elektrum.client.ui.onboarding.OnboardingModule_OnboardingViewFactory;
import lv.cytavel.elektrum.client.ui.onboarding.OnboardingModule_OnboardingViewNavigatorFactory;
import lv.cytavel.elektrum.client.ui.onboarding.OnboardingPresenter;
import lv.cytavel.elektrum.client.ui.onboarding.OnboardingPresenter_Factory;
import lv.cytavel.elektrum.client.ui.onboarding.OnboardingView;
import lv.cytavel.elektrum.client.ui.onboarding.OnboardingViewNavigator;
import lv.cytavel.elektrum.client.ui.onboarding.OnboardingViewNavigator_Factory;
import lv.cytavel.elektrum.client.ui.onboarding.OnboardingView_Factory;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.databinding.ClientActivityOnboardingBinding;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerOnboardingComponent {
  // Not instantiable; components are obtained only through builder().
  private DaggerOnboardingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each setter null-checks its argument at once, so a null fails at the setter call rather than
  // later. Calling a setter twice keeps the last value.
  public static final class Builder {
    private OnboardingModule onboardingModule;

    private ClientActivityModule clientActivityModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    public Builder onboardingModule(OnboardingModule onboardingModule) {
      this.onboardingModule = Preconditions.checkNotNull(onboardingModule);
      return this;
    }

    public Builder clientActivityModule(ClientActivityModule clientActivityModule) {
      this.clientActivityModule = Preconditions.checkNotNull(clientActivityModule);
      return this;
    }

    public Builder clientApplicationComponent(
        ClientApplicationComponent clientApplicationComponent) {
      this.clientApplicationComponent = Preconditions.checkNotNull(clientApplicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement fails if any of the three setters was never called. Each build()
     * call returns a new component with its own set of single-instance providers, so two
     * components never share a presenter or binding.
     */
    public OnboardingComponent build() {
      Preconditions.checkBuilderRequirement(onboardingModule, OnboardingModule.class);
      Preconditions.checkBuilderRequirement(clientActivityModule, ClientActivityModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      return new OnboardingComponentImpl(onboardingModule, clientActivityModule, clientApplicationComponent);
    }
  }

  // Holds the provider graph. The provider fields are assigned only in initialize(), and
  // injectOnboardingActivity reads them later.
  private static final class OnboardingComponentImpl implements OnboardingComponent {
    /**
     * Kept because injectOnboardingActivity reads the BaseActivity dependencies straight from the
     * application component rather than through provider fields.
     */
    private final ClientApplicationComponent clientApplicationComponent;

    private final OnboardingComponentImpl onboardingComponentImpl = this;

    private Provider<ClientActivityOnboardingBinding> activityOnboardingBindingProvider;

    private Provider<View> contentViewProvider;

    private Provider<OnboardingContract.OnCloseClickListener> closeClickListenerProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<OnboardingView> onboardingViewProvider;

    private Provider<Features> featuresProvider;

    private Provider<OnboardingViewNavigator> onboardingViewNavigatorProvider;

    private Provider<Context> ctxProvider;

    private Provider<Preferences> preferencesProvider;

    private Provider<Localization> localizationProvider;

    private Provider<OnboardingPresenter> onboardingPresenterProvider;

    /**
     * The three contract-typed providers are the DoubleCheck-wrapped ones that other objects
     * receive. presenterProvider starts as an empty DelegateFactory so that it can be handed out
     * before the presenter factory exists.
     */
    private Provider<OnboardingContract.View> viewProvider;

    private Provider<OnboardingContract.ViewNavigator> viewNavigatorProvider;

    private Provider<OnboardingContract.Presenter> presenterProvider;

    private OnboardingComponentImpl(OnboardingModule onboardingModuleParam,
        ClientActivityModule clientActivityModuleParam,
        ClientApplicationComponent clientApplicationComponentParam) {
      this.clientApplicationComponent = clientApplicationComponentParam;
      initialize(onboardingModuleParam, clientActivityModuleParam, clientApplicationComponentParam);

    }

    /**
     * Statement order matters: each provider must exist before it is passed to a factory that
     * needs it. The one exception is presenterProvider, which is passed while still empty and is
     * filled by setDelegate at the end. Calling get() on it before that point would fail.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OnboardingModule onboardingModuleParam,
        final ClientActivityModule clientActivityModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {
      // Scoped, so the content view and the OnboardingView receive the same binding instance
      // instead of separate ones.
      this.activityOnboardingBindingProvider = DoubleCheck.provider(OnboardingModule_ActivityOnboardingBindingFactory.create(onboardingModuleParam));
      this.contentViewProvider = DoubleCheck.provider(OnboardingModule_ContentViewFactory.create(onboardingModuleParam, activityOnboardingBindingProvider));
      // The presenter depends on the close listener, which depends on the presenter; break the cycle with a delegate.
      this.presenterProvider = new DelegateFactory<>();
      this.closeClickListenerProvider = DoubleCheck.provider(OnboardingModule_CloseClickListenerFactory.create(onboardingModuleParam, presenterProvider));
      // Not cached here: each get() asks the application component again, so any reuse of the
      // instance is up to that component.
      this.analyticsProvider = new AnalyticsProvider(clientApplicationComponentParam);
      // This factory is unscoped, but its only consumer is the scoped viewProvider, so one
      // OnboardingView is built per component.
      this.onboardingViewProvider = OnboardingView_Factory.create(activityOnboardingBindingProvider, closeClickListenerProvider, analyticsProvider);
      this.viewProvider = DoubleCheck.provider(OnboardingModule_OnboardingViewFactory.create(onboardingModuleParam, onboardingViewProvider));
      this.featuresProvider = new FeaturesProvider(clientApplicationComponentParam);
      this.ctxProvider = ClientActivityModule_CtxFactory.create(clientActivityModuleParam);
      // The navigator is built from the activity module's context, and the scoped
      // viewNavigatorProvider exposes it under the contract type.
      this.onboardingViewNavigatorProvider = OnboardingViewNavigator_Factory.create(ctxProvider);
      this.viewNavigatorProvider = DoubleCheck.provider(OnboardingModule_OnboardingViewNavigatorFactory.create(onboardingModuleParam, onboardingViewNavigatorProvider));
      this.preferencesProvider = new PreferencesProvider(clientApplicationComponentParam);
      this.localizationProvider = new LocalizationProvider(clientApplicationComponentParam);
      // The presenter receives the scoped view and navigator, so it talks to the same view
      // instance that holds the close listener.
      this.onboardingPresenterProvider = OnboardingPresenter_Factory.create(viewProvider, featuresProvider, viewNavigatorProvider, preferencesProvider, localizationProvider);
      // Filling the delegate closes the presenter–listener cycle. Because the delegate is scoped,
      // the close listener and the activity end up with the same presenter instance.
      DelegateFactory.setDelegate(presenterProvider, DoubleCheck.provider(OnboardingModule_OnboardingPresenterFactory.create(onboardingModuleParam, onboardingPresenterProvider)));
    }

    @Override
    public void inject(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity(onboardingActivity);
    }

    /**
     * Fills the BaseActivity fields first and the onboarding fields second. Each
     * application-component getter result is null-checked, so a getter returning null fails here
     * rather than inside the activity. Injecting a second activity with the same component gives
     * it the same content view and presenter.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      BaseActivity_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.applicationObservable()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization()));
      BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase()));
      BaseActivity_MembersInjector.injectBannersSource(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.bannersSource()));
      BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope()));
      BaseActivity_MembersInjector.injectMainThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope()));
      // The first get() on these scoped providers creates the binding, the view chain and the
      // presenter. Later calls return the cached instances.
      OnboardingActivity_MembersInjector.injectContent(instance, contentViewProvider.get());
      OnboardingActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    /**
     * Adapts an application-component getter into a Provider so that factories can take it. The
     * value is re-fetched and null-checked on every get(), and OnboardingView is its only
     * consumer.
     */
    private static final class AnalyticsProvider implements Provider<Analytics> {
      private final ClientApplicationComponent clientApplicationComponent;

      AnalyticsProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.analytics());
      }
    }

    /**
     * Same adapter pattern; only the presenter factory reads Features.
     */
    private static final class FeaturesProvider implements Provider<Features> {
      private final ClientApplicationComponent clientApplicationComponent;

      FeaturesProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public Features get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.features());
      }
    }

    /**
     * Same adapter pattern; only the presenter factory reads Preferences.
     */
    private static final class PreferencesProvider implements Provider<Preferences> {
      private final ClientApplicationComponent clientApplicationComponent;

      PreferencesProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public Preferences get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.preferences());
      }
    }

    /**
     * Same adapter pattern, used for the presenter. The activity's Localization is fetched
     * separately in injectOnboardingActivity, directly from the application component.
     */
    private static final class LocalizationProvider implements Provider<Localization> {
      private final ClientApplicationComponent clientApplicationComponent;

      LocalizationProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public Localization get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization());
      }
    }
  }
}
