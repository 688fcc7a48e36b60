/*
 * Builds the object graph for the marketing-accept screen and injects it into a
 * MarketingAcceptActivity. A Builder collects three required inputs, and build() passes them to a
 * private implementation whose initialize() connects providers in dependency order; values owned
 * by the application component are read through small adapter providers at the moment they are
 * needed. The presenter needs the view and the view needs listeners that need the presenter, so
 * the view provider starts as a DelegateFactory placeholder and is filled in only at the end of
 * initialize(). inject() then sets the base-activity members and the screen members from these
 * providers.
 */
package lv.cytavel.elektrum.client.ui.marketingaccept.di;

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
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientActivityModule_ActivityFactory;
import lv.cytavel.elektrum.client.di.ClientActivityModule_CtxFactory;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.ui.marketingaccept.MarketingAcceptActivity;
import lv.cytavel.elektrum.client.ui.marketingaccept.MarketingAcceptActivity_MembersInjector;
import lv.cytavel.elektrum.client.ui.marketingaccept.MarketingAcceptPresenter;
import lv.cytavel.elektrum.client.ui.marketingaccept.MarketingAcceptPresenter_Factory;
import lv.cytavel.elektrum.client.ui.marketingaccept.MarketingAcceptView;
import lv.cytavel.elektrum.client.ui.marketingaccept.MarketingAcceptViewNavigator;
import lv.cytavel.elektrum.client.ui.marketingaccept.MarketingAcceptViewNavigator_Factory;
import lv.cytavel.elektrum.client.ui.marketingaccept.MarketingAcceptView_Factory;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.logger.Logger;
import lv.cytavel.elektrum.databinding.ClientActivityMarketingAcceptBinding;

public final class DaggerMarketingAcceptComponent {
  /**
   * Private so instances cannot be made; builder() is the only entry point.
   */
  private DaggerMarketingAcceptComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once through checkNotNull, which throws NullPointerException.
   * Calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private MarketingAcceptModule marketingAcceptModule;

    private ClientActivityModule clientActivityModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    public Builder marketingAcceptModule(MarketingAcceptModule marketingAcceptModule) {
      this.marketingAcceptModule = Preconditions.checkNotNull(marketingAcceptModule);
      return this;
    }

    public Builder clientActivityModule(ClientActivityModule clientActivityModule) {
      this.clientActivityModule = Preconditions.checkNotNull(clientActivityModule);
      return this;
    }

    public Builder clientApplicationComponent(ClientApplicationComponent clientApplicationComponent) {
      this.clientApplicationComponent = Preconditions.checkNotNull(clientApplicationComponent);
      return this;
    }

    /**
     * All three inputs are mandatory: checkBuilderRequirement throws IllegalStateException naming
     * the class of whichever one was never set. Each call returns a new component with its own
     * provider instances and caches.
     */
    public MarketingAcceptComponent build() {
      Preconditions.checkBuilderRequirement(marketingAcceptModule, MarketingAcceptModule.class);
      Preconditions.checkBuilderRequirement(clientActivityModule, ClientActivityModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      return new MarketingAcceptComponentImpl(marketingAcceptModule, clientActivityModule, clientApplicationComponent);
    }
  }

  /**
   * Providers wrapped in DoubleCheck memoize their first result, so within one component instance
   * the binding, navigator, presenter, both listeners, contract view and content view are each
   * created once. The unwrapped factories (context, activity, concrete navigator, presenter and
   * view) would build a new object on every get(), but they are only read through the cached
   * wrappers.
   */
  private static final class MarketingAcceptComponentImpl implements MarketingAcceptComponent {
    private final ClientApplicationComponent clientApplicationComponent;

    private final MarketingAcceptComponentImpl marketingAcceptComponentImpl = this;

    private Provider<View> contentViewProvider;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    private Provider<Logger> loggerProvider;

    private Provider<ClientActivityMarketingAcceptBinding> activityMarketingAcceptBindingProvider;

    /**
     * Typed to the contract rather than the concrete view; this is the DelegateFactory placeholder
     * that the presenter factory receives before the real view provider exists.
     */
    private Provider<MarketingAcceptContract.View> marketingAcceptViewProvider;

    private Provider<AuthorizationUseCase> authorizationUseCaseProvider;

    private Provider<CustomerSource> customerSourceProvider;

    private Provider<Features> featuresProvider;

    private Provider<Context> ctxProvider;

    private Provider<MarketingAcceptViewNavigator> marketingAcceptViewNavigatorProvider;

    /**
     * Contract-typed, cached wrapper around the concrete navigator provider; the presenter and
     * inject() both read this one, so they share one navigator.
     */
    private Provider<MarketingAcceptContract.ViewNavigator> marketingAcceptViewNavigatorProvider2;

    private Provider<MarketingAcceptPresenter> marketingAcceptPresenterProvider;

    /**
     * Contract-typed, cached wrapper around the concrete presenter provider; both click listeners
     * and inject() read it, so they share one presenter.
     */
    private Provider<MarketingAcceptContract.Presenter> marketingAcceptPresenterProvider2;

    private Provider<MarketingAcceptContract.OnContinueClickListener> continueClickListenerProvider;

    private Provider<MarketingAcceptContract.OnLogoutClickListener> logoutClickListenerProvider;

    private Provider<MarketingAcceptView> marketingAcceptViewProvider2;

    /**
     * The application component is kept because inject() reads several values from it directly
     * instead of through the adapter providers.
     */
    private MarketingAcceptComponentImpl(MarketingAcceptModule marketingAcceptModuleParam,
        ClientActivityModule clientActivityModuleParam,
        ClientApplicationComponent clientApplicationComponentParam) {
      this.clientApplicationComponent = clientApplicationComponentParam;
      initialize(marketingAcceptModuleParam, clientActivityModuleParam, clientApplicationComponentParam);
    }

    /**
     * Order matters because each provider must exist before it is passed to a create() call. The
     * create() calls only store references and call no get(), so nothing is instantiated during
     * initialize(). The cycle is presenter → view → listeners → presenter, and the placeholder
     * breaks it.
     */
    private void initialize(final MarketingAcceptModule marketingAcceptModuleParam,
        final ClientActivityModule clientActivityModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {
      this.activityMarketingAcceptBindingProvider = DoubleCheck.provider(MarketingAcceptModule_ActivityMarketingAcceptBindingFactory.create(marketingAcceptModuleParam));
      // Placeholder for the view. Calling get() on it before setDelegate below has run would throw
      // IllegalStateException.
      this.marketingAcceptViewProvider = new DelegateFactory<>();
      this.authorizationUseCaseProvider = new AuthorizationUseCaseProvider(clientApplicationComponentParam);
      this.customerSourceProvider = new CustomerSourceProvider(clientApplicationComponentParam);
      this.ctxProvider = ClientActivityModule_CtxFactory.create(clientActivityModuleParam);
      // The activity is derived from the context provider, so ctxProvider must be assigned first.
      this.activityProvider = ClientActivityModule_ActivityFactory.create(clientActivityModuleParam, ctxProvider);
      this.featuresProvider = new FeaturesProvider(clientApplicationComponentParam);
      this.marketingAcceptViewNavigatorProvider = MarketingAcceptViewNavigator_Factory.create(activityProvider, featuresProvider);
      this.marketingAcceptViewNavigatorProvider2 = DoubleCheck.provider(MarketingAcceptModule_MarketingAcceptViewNavigatorFactory.create(marketingAcceptModuleParam, marketingAcceptViewNavigatorProvider));
      this.loggerProvider = new LoggerProvider(clientApplicationComponentParam);
      this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);
      this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);
      // The presenter receives the still-empty view placeholder, because the real view chain is
      // only assembled further down.
      this.marketingAcceptPresenterProvider = MarketingAcceptPresenter_Factory.create(marketingAcceptViewProvider, authorizationUseCaseProvider, customerSourceProvider, marketingAcceptViewNavigatorProvider2, loggerProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
      this.marketingAcceptPresenterProvider2 = DoubleCheck.provider(MarketingAcceptModule_MarketingAcceptPresenterFactory.create(marketingAcceptModuleParam, marketingAcceptPresenterProvider));
      // Both listeners take the cached presenter wrapper rather than the concrete factory, so they
      // hold the same presenter instance that inject() later returns.
      this.continueClickListenerProvider = DoubleCheck.provider(MarketingAcceptModule_ContinueClickListenerFactory.create(marketingAcceptModuleParam, marketingAcceptPresenterProvider2));
      this.logoutClickListenerProvider = DoubleCheck.provider(MarketingAcceptModule_LogoutClickListenerFactory.create(marketingAcceptModuleParam, marketingAcceptPresenterProvider2));
      this.marketingAcceptViewProvider2 = MarketingAcceptView_Factory.create(activityMarketingAcceptBindingProvider, continueClickListenerProvider, logoutClickListenerProvider);
      // Fills the placeholder with the cached contract view, closing the cycle. The delegate can
      // be set only once; a second setDelegate on the same DelegateFactory throws.
      DelegateFactory.setDelegate(marketingAcceptViewProvider, DoubleCheck.provider(MarketingAcceptModule_MarketingAcceptViewFactory.create(marketingAcceptModuleParam, marketingAcceptViewProvider2)));
      // The content view is built from the same cached binding that the view uses, so both refer
      // to one binding instance.
      this.contentViewProvider = DoubleCheck.provider(MarketingAcceptModule_ContentViewFactory.create(marketingAcceptModuleParam, activityMarketingAcceptBindingProvider));
    }

    @Override
    public void inject(MarketingAcceptActivity marketingAcceptActivity) {
      injectMarketingAcceptActivity(marketingAcceptActivity);
    }

    /**
     * First the base-activity members are set from the application component, fetched fresh on
     * each call; checkNotNullFromComponent throws NullPointerException if any of them returns
     * null. Then the screen members are set from this component's cached providers.
     */
    private MarketingAcceptActivity injectMarketingAcceptActivity(
        MarketingAcceptActivity instance) {
      BaseActivity_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.applicationObservable()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization()));
      BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase()));
      BaseActivity_MembersInjector.injectBannersSource(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.bannersSource()));
      BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope()));
      BaseActivity_MembersInjector.injectMainThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope()));
      // Fetching the view builds the binding, both listeners and the presenter. The presenter
      // fetched two lines below is therefore the instance already cached for the listeners, not a
      // new one.
      MarketingAcceptActivity_MembersInjector.injectView(instance, marketingAcceptViewProvider.get());
      MarketingAcceptActivity_MembersInjector.injectContent(instance, contentViewProvider.get());
      MarketingAcceptActivity_MembersInjector.injectPresenter(instance, marketingAcceptPresenterProvider2.get());
      MarketingAcceptActivity_MembersInjector.injectViewNavigator(instance, marketingAcceptViewNavigatorProvider2.get());
      MarketingAcceptActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.analytics()));
      return instance;
    }

    /**
     * Adapter that reads the use case from the application component on every get() without
     * caching. A null result raises NullPointerException. The five adapters below follow the same
     * pattern for their own values.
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

    private static final class CustomerSourceProvider implements Provider<CustomerSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      CustomerSourceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public CustomerSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.customerSource());
      }
    }

    /**
     * Read on demand so the navigator factory can receive a Provider rather than a resolved
     * Features value.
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
     * The main-thread and background scopes come from two different component methods, even though
     * the two adapters share the CoroutineScope type.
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
  }
}
