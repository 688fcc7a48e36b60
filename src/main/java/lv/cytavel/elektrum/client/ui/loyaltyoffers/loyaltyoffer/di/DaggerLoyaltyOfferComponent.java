/*
 * Assembles the object graph for the loyalty offer screen and fills the fields of a
 * LoyaltyOfferActivity. The Builder collects one LoyaltyOfferModule, one ClientActivityModule and
 * one ClientApplicationComponent, and build refuses to continue unless all three are set. The
 * component's constructor wires every Provider once but creates no screen object; objects appear
 * on the first get during inject. Application-wide services are read from
 * ClientApplicationComponent through small adapter providers. The binding, view, presenter,
 * navigator, click listeners and content view are cached per component with DoubleCheck. The view
 * and presenter reach each other through the click listeners, so the view provider begins as a
 * DelegateFactory and is completed last in initialize.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.di;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOfferSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientActivityModule_ActivityFactory;
import lv.cytavel.elektrum.client.di.ClientActivityModule_ApiErrorHandlerFactory;
import lv.cytavel.elektrum.client.di.ClientActivityModule_CtxFactory;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.imageloader.ImageLoader;
import lv.cytavel.elektrum.client.preferences.LoyaltyOfferPreferences;
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.LoyaltyOfferActivity;
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.LoyaltyOfferActivity_MembersInjector;
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.LoyaltyOfferPresenter;
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.LoyaltyOfferPresenter_Factory;
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.LoyaltyOfferView;
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.LoyaltyOfferViewNavigator;
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.LoyaltyOfferViewNavigator_Factory;
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.LoyaltyOfferView_Factory;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandlerImpl;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandlerImpl_Factory;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.Logger;
import lv.cytavel.elektrum.databinding.ClientActivityLoyaltyOfferBinding;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerLoyaltyOfferComponent {
  private DaggerLoyaltyOfferComponent() {
  }

  // Each call yields a fresh Builder, so two components built this way share no cached screen
  // objects; only what ClientApplicationComponent itself shares is common to both.
  public static Builder builder() {
    return new Builder();
  }

  // Setters may be called in any order and more than once, with the last value winning; each
  // rejects null at once through checkNotNull, so a null argument fails at the setter rather than
  // later.
  public static final class Builder {
    private LoyaltyOfferModule loyaltyOfferModule;

    private ClientActivityModule clientActivityModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    public Builder loyaltyOfferModule(LoyaltyOfferModule loyaltyOfferModule) {
      this.loyaltyOfferModule = Preconditions.checkNotNull(loyaltyOfferModule);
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
     * All three requirements are checked before construction, so a forgotten setter fails here
     * with an exception naming the missing class instead of producing a component with a null
     * dependency.
     */
    public LoyaltyOfferComponent build() {
      Preconditions.checkBuilderRequirement(loyaltyOfferModule, LoyaltyOfferModule.class);
      Preconditions.checkBuilderRequirement(clientActivityModule, ClientActivityModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      return new LoyaltyOfferComponentImpl(loyaltyOfferModule, clientActivityModule, clientApplicationComponent);
    }
  }

  // One instance serves one activity: the DoubleCheck providers created in initialize cache their
  // objects for this instance's lifetime, so injecting twice with the same component hands out the
  // same view, presenter and navigator.
  private static final class LoyaltyOfferComponentImpl implements LoyaltyOfferComponent {
    private final LoyaltyOfferComponentImpl loyaltyOfferComponentImpl = this;

    /**
     * Scoped in initialize, so the concrete view factory and the content view factory both receive
     * the same binding instance.
     */
    private Provider<ClientActivityLoyaltyOfferBinding> activityLoyaltyOfferBindingProvider;

    /**
     * Typed as the contract view but filled by a DelegateFactory, because it must exist before the
     * concrete view provider it forwards to.
     */
    private Provider<LoyaltyOfferContract.View> loyaltyOfferViewProvider;

    private Provider<AuthorizationUseCase> authorizationUseCaseProvider;

    private Provider<Context> ctxProvider;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<Device> deviceProvider;

    private Provider<LoyaltyOfferViewNavigator> loyaltyOfferViewNavigatorProvider;

    private Provider<LoyaltyOfferContract.ViewNavigator> loyaltyOfferContractViewNavigatorProvider;

    private Provider<Localization> localizationProvider;

    private Provider<LoyaltyOfferSource> loyaltyOffersItemsSourceProvider;

    private Provider<ApiClient> apiClientProvider;

    private Provider<Logger> loggerProvider;

    private Provider<LoyaltyOfferPreferences> loyaltyOfferPreferencesProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<Features> featuresProvider;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    private Provider<LoyaltyOfferPresenter> loyaltyOfferPresenterProvider;

    private Provider<LoyaltyOfferContract.Presenter> loyaltyOfferContractPresenterProvider;

    private Provider<LoyaltyOfferContract.LoyaltyOfferClickListener> loyaltyOfferClickListenerProvider;

    private Provider<LoyaltyOfferContract.OnShowAllOffersClickListener> loyaltyOfferShowAllOffersClickListenerProvider;

    private Provider<LoyaltyOfferContract.OnLoyaltyOfferActionClickListener> loyaltyOfferActionClickListenerProvider;

    private Provider<ApiErrorHandlerImpl> apiErrorHandlerImplProvider;

    private Provider<ApiErrorHandler> apiErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<LoyaltyOfferView> loyaltyOfferConcreteViewProvider;

    private Provider<View> contentViewProvider;

    /**
     * Kept beyond initialize because inject reads the base activity's dependencies straight from
     * it rather than through the adapter providers.
     */
    private final ClientApplicationComponent clientApplicationComponent;

    /**
     * Stores the application component for inject, then wires all providers; no screen object is
     * created until something calls get.
     */
    private LoyaltyOfferComponentImpl(LoyaltyOfferModule loyaltyOfferModuleParam,
        ClientActivityModule clientActivityModuleParam,
        ClientApplicationComponent clientApplicationComponentParam) {
      this.clientApplicationComponent = clientApplicationComponentParam;
      initialize(loyaltyOfferModuleParam, clientActivityModuleParam, clientApplicationComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoyaltyOfferModule loyaltyOfferModuleParam,
        final ClientActivityModule clientActivityModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {
      // Wrapping in DoubleCheck makes the first get call
      // LoyaltyOfferModule.activityLoyaltyOfferBinding and every later get return that same
      // object.
      this.activityLoyaltyOfferBindingProvider = DoubleCheck.provider(LoyaltyOfferModule_ActivityLoyaltyOfferBindingFactory.create(loyaltyOfferModuleParam));
      // Placeholder that breaks the cycle view, click listeners, presenter, view: it is handed to
      // the presenter factory now and receives its real target only at the setDelegate call at the
      // end of this method, so nothing may call get on it before then.
      this.loyaltyOfferViewProvider = new DelegateFactory<>();
      // Adapter providers hold only the application component and ask it on every get, so any
      // sharing of these services is decided by the application component, not here.
      this.authorizationUseCaseProvider = new AuthorizationUseCaseProvider(clientApplicationComponentParam);
      // Unscoped: each get of ctxProvider or activityProvider calls the ClientActivityModule
      // again, and the activity provider reads its context through ctxProvider.
      this.ctxProvider = ClientActivityModule_CtxFactory.create(clientActivityModuleParam);
      this.activityProvider = ClientActivityModule_ActivityFactory.create(clientActivityModuleParam, ctxProvider);
      this.deviceProvider = new DeviceProvider(clientApplicationComponentParam);
      // The concrete navigator factory is unscoped, but the contract binding built from it is
      // wrapped in DoubleCheck, so the presenter and the activity end up with one navigator
      // object.
      this.loyaltyOfferViewNavigatorProvider = LoyaltyOfferViewNavigator_Factory.create(activityProvider, deviceProvider);
      this.loyaltyOfferContractViewNavigatorProvider = DoubleCheck.provider(LoyaltyOfferModule_LoyaltyOfferViewNavigatorFactory.create(loyaltyOfferModuleParam, loyaltyOfferViewNavigatorProvider));
      this.localizationProvider = new LocalizationProvider(clientApplicationComponentParam);
      this.loyaltyOffersItemsSourceProvider = new LoyaltyOffersItemsSourceProvider(clientApplicationComponentParam);
      this.apiClientProvider = new ApiClientProvider(clientApplicationComponentParam);
      this.loggerProvider = new LoggerProvider(clientApplicationComponentParam);
      this.loyaltyOfferPreferencesProvider = new LoyaltyOfferPreferencesProvider(clientApplicationComponentParam);
      this.analyticsProvider = new AnalyticsProvider(clientApplicationComponentParam);
      this.featuresProvider = new FeaturesProvider(clientApplicationComponentParam);
      this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);
      this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);
      // Arguments are positional and must keep this order: view, authorization use case,
      // navigator, localization, offer source, API client, logger, device, preferences, analytics,
      // features, then the main-thread and background scopes, thirteen in all. The two scopes
      // share a type, so swapping them would still compile. The view argument is the placeholder,
      // not a built view.
      this.loyaltyOfferPresenterProvider = LoyaltyOfferPresenter_Factory.create(loyaltyOfferViewProvider, authorizationUseCaseProvider, loyaltyOfferContractViewNavigatorProvider, localizationProvider, loyaltyOffersItemsSourceProvider, apiClientProvider, loggerProvider, deviceProvider, loyaltyOfferPreferencesProvider, analyticsProvider, featuresProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
      // The presenter binding is scoped, and the three listener providers that follow all read
      // this one provider, so every listener is made from the same presenter the activity
      // receives.
      this.loyaltyOfferContractPresenterProvider = DoubleCheck.provider(LoyaltyOfferModule_LoyaltyOfferPresenterFactory.create(loyaltyOfferModuleParam, loyaltyOfferPresenterProvider));
      this.loyaltyOfferClickListenerProvider = DoubleCheck.provider(LoyaltyOfferModule_LoyaltyOfferClickListenerFactory.create(loyaltyOfferModuleParam, loyaltyOfferContractPresenterProvider));
      this.loyaltyOfferShowAllOffersClickListenerProvider = DoubleCheck.provider(LoyaltyOfferModule_LoyaltyOfferShowAllOffersClickListenerFactory.create(loyaltyOfferModuleParam, loyaltyOfferContractPresenterProvider));
      this.loyaltyOfferActionClickListenerProvider = DoubleCheck.provider(LoyaltyOfferModule_LoyaltyOfferActionClickListenerFactory.create(loyaltyOfferModuleParam, loyaltyOfferContractPresenterProvider));
      // Not cached here: each get of apiErrorHandlerProvider goes back through
      // ApiErrorHandlerImpl_Factory with the activity context and the logger.
      this.apiErrorHandlerImplProvider = ApiErrorHandlerImpl_Factory.create(ctxProvider, loggerProvider);
      this.apiErrorHandlerProvider = ClientActivityModule_ApiErrorHandlerFactory.create(clientActivityModuleParam, apiErrorHandlerImplProvider);
      this.imageLoaderProvider = new ImageLoaderProvider(clientApplicationComponentParam);
      // Unscoped by itself; caching comes from the DoubleCheck wrapper added when it becomes the
      // delegate below, so the concrete view and its error handler are created once per component.
      this.loyaltyOfferConcreteViewProvider = LoyaltyOfferView_Factory.create(activityLoyaltyOfferBindingProvider, loyaltyOfferClickListenerProvider, loyaltyOfferShowAllOffersClickListenerProvider, loyaltyOfferActionClickListenerProvider, loyaltyOfferPreferencesProvider, apiErrorHandlerProvider, imageLoaderProvider);
      // Closes the cycle: this must run after every provider the concrete view depends on is
      // assigned, and before inject or any other caller asks the view provider for a value.
      DelegateFactory.setDelegate(loyaltyOfferViewProvider, DoubleCheck.provider(LoyaltyOfferModule_LoyaltyOfferViewFactory.create(loyaltyOfferModuleParam, loyaltyOfferConcreteViewProvider)));
      // Built from the same scoped binding provider as the view, so the content view and the view
      // work on one binding.
      this.contentViewProvider = DoubleCheck.provider(LoyaltyOfferModule_ContentViewFactory.create(loyaltyOfferModuleParam, activityLoyaltyOfferBindingProvider));
    }

    @Override
    public void inject(LoyaltyOfferActivity loyaltyOfferActivity) {
      injectLoyaltyOfferActivity(loyaltyOfferActivity);
    }

    /**
     * Base activity fields are filled first, straight from the application component, and then the
     * screen fields come from this component's cached providers; each checkNotNullFromComponent
     * throws if the application component returns null.
     */
    private LoyaltyOfferActivity injectLoyaltyOfferActivity(LoyaltyOfferActivity instance) {
      BaseActivity_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(
          clientApplicationComponent.applicationObservable()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          clientApplicationComponent.localization()));
      BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, Preconditions.checkNotNullFromComponent(
          clientApplicationComponent.authorizationUseCase()));
      BaseActivity_MembersInjector.injectBannersSource(instance, Preconditions.checkNotNullFromComponent(
          clientApplicationComponent.bannersSource()));
      BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, Preconditions.checkNotNullFromComponent(
          clientApplicationComponent.backgroundThreadCoroutineScope()));
      BaseActivity_MembersInjector.injectMainThreadScope(instance, Preconditions.checkNotNullFromComponent(
          clientApplicationComponent.mainThreadCoroutineScope()));
      // The first get builds the concrete view with its listeners and binding; later gets,
      // including any that come through the placeholder, return this same object.
      LoyaltyOfferActivity_MembersInjector.injectView(instance, loyaltyOfferViewProvider.get());
      LoyaltyOfferActivity_MembersInjector.injectContent(instance, contentViewProvider.get());
      // Returns the cached presenter, the same object that was handed to the click listeners
      // created for the view.
      LoyaltyOfferActivity_MembersInjector.injectPresenter(instance, loyaltyOfferContractPresenterProvider.get());
      LoyaltyOfferActivity_MembersInjector.injectViewNavigator(instance, loyaltyOfferContractViewNavigatorProvider.get());
      return instance;
    }

    /**
     * Each adapter below has the same shape: it keeps the application component and on every get
     * calls one of its methods, failing with an exception if that method returns null. None of
     * them caches a result.
     */
    private static final class AuthorizationUseCaseProvider implements Provider<AuthorizationUseCase> {
      private final ClientApplicationComponent clientApplicationComponent;

      AuthorizationUseCaseProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public AuthorizationUseCase get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase());
      }
    }

    /**
     * Shared by the navigator factory and the presenter factory; each of them asks the component
     * separately.
     */
    private static final class DeviceProvider implements Provider<Device> {
      private final ClientApplicationComponent clientApplicationComponent;

      DeviceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public Device get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.device());
      }
    }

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

    /**
     * Bound to LoyaltyOfferSource but read from the component's loyaltyOffersItemsSource method;
     * only the presenter factory uses it.
     */
    private static final class LoyaltyOffersItemsSourceProvider implements Provider<LoyaltyOfferSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      LoyaltyOffersItemsSourceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public LoyaltyOfferSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.loyaltyOffersItemsSource());
      }
    }

    private static final class ApiClientProvider implements Provider<ApiClient> {
      private final ClientApplicationComponent clientApplicationComponent;

      ApiClientProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public ApiClient get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.apiClient());
      }
    }

    private static final class LoggerProvider implements Provider<Logger> {
      private final ClientApplicationComponent clientApplicationComponent;

      LoggerProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public Logger get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.logger());
      }
    }

    /**
     * Used twice, by the presenter factory and by the concrete view factory, each through its own
     * get.
     */
    private static final class LoyaltyOfferPreferencesProvider implements Provider<LoyaltyOfferPreferences> {
      private final ClientApplicationComponent clientApplicationComponent;

      LoyaltyOfferPreferencesProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public LoyaltyOfferPreferences get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.loyaltyOfferPreferences());
      }
    }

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
     * The two coroutine scope adapters produce the same type and differ only in the component
     * method they call, so which one the presenter treats as main-thread depends solely on
     * argument position.
     */
    private static final class MainThreadCoroutineScopeProvider implements Provider<CoroutineScope> {
      private final ClientApplicationComponent clientApplicationComponent;

      MainThreadCoroutineScopeProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope());
      }
    }

    private static final class BackgroundThreadCoroutineScopeProvider implements Provider<CoroutineScope> {
      private final ClientApplicationComponent clientApplicationComponent;

      BackgroundThreadCoroutineScopeProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope());
      }
    }

    /**
     * Needed only by the concrete view factory.
     */
    private static final class ImageLoaderProvider implements Provider<ImageLoader> {
      private final ClientApplicationComponent clientApplicationComponent;

      ImageLoaderProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.imageLoader());
      }
    }
  }
}
