/*
 * Builds and wires the objects for the customer consents screen and fills a
 * CustomerConsentsActivity with them. A Builder collects two modules and the application-level
 * component, and build creates the implementation. Its initialize method connects the providers,
 * and inject later pulls instances from them. Screen objects come from module factories, while
 * app-wide services are read from ClientApplicationComponent through small adapter providers. The
 * view and presenter depend on each other, so a DelegateFactory placeholder stands in for the view
 * until initialize sets its real delegate.
 */
package lv.cytavel.elektrum.client.ui.customerconsents.di;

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
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientActivityModule_ActivityFactory;
import lv.cytavel.elektrum.client.di.ClientActivityModule_ApiErrorHandlerFactory;
import lv.cytavel.elektrum.client.di.ClientActivityModule_CtxFactory;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.ui.customerconsents.CustomerConsentsActivity;
import lv.cytavel.elektrum.client.ui.customerconsents.CustomerConsentsActivity_MembersInjector;
import lv.cytavel.elektrum.client.ui.customerconsents.CustomerConsentsPresenter;
import lv.cytavel.elektrum.client.ui.customerconsents.CustomerConsentsPresenter_Factory;
import lv.cytavel.elektrum.client.ui.customerconsents.CustomerConsentsView;
import lv.cytavel.elektrum.client.ui.customerconsents.CustomerConsentsViewNavigator;
import lv.cytavel.elektrum.client.ui.customerconsents.CustomerConsentsViewNavigator_Factory;
import lv.cytavel.elektrum.client.ui.customerconsents.CustomerConsentsView_Factory;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandlerImpl;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandlerImpl_Factory;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.Logger;
import lv.cytavel.elektrum.databinding.ClientActivityCustomerConsentsBinding;

public final class DaggerCustomerConsentsComponent {
  /**
   * The private constructor leaves builder() as the only way in; the outer class holds no state of
   * its own.
   */
  private DaggerCustomerConsentsComponent() {
  }

  /**
   * Each call returns a fresh Builder, so separate builds never share modules or cached objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once through checkNotNull. A setter may be called again, and the
   * last value passed is the one build uses.
   */
  public static final class Builder {
    private ClientActivityModule clientActivityModule;

    private CustomerConsentsModule customerConsentsModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    public Builder customerConsentsModule(CustomerConsentsModule customerConsentsModule) {
      this.customerConsentsModule = Preconditions.checkNotNull(customerConsentsModule);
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
     * All three parts are required: checkBuilderRequirement throws for the first one still unset,
     * checked in the order shown. Each call creates a new implementation, so providers wrapped in
     * DoubleCheck cache their instance per built component, not across builds.
     */
    public CustomerConsentsComponent build() {
      Preconditions.checkBuilderRequirement(customerConsentsModule, CustomerConsentsModule.class);
      Preconditions.checkBuilderRequirement(clientActivityModule, ClientActivityModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      return new CustomerConsentsComponentImpl(customerConsentsModule, clientActivityModule, clientApplicationComponent);
    }
  }

  /**
   * Holds every provider for one screen instance; the view, content view, presenter and navigator
   * handed to the activity come from DoubleCheck providers, so repeated gets on one component
   * return the same objects.
   */
  private static final class CustomerConsentsComponentImpl implements CustomerConsentsComponent {
    /**
     * Kept after construction because inject reads several app-level objects straight from the
     * component rather than through a provider field.
     */
    private final ClientApplicationComponent clientApplicationComponent;

    private final CustomerConsentsComponentImpl customerConsentsComponentImpl = this;

    /**
     * Cached binding shared by the concrete view factory and the content view factory, so both
     * work on one binding instance.
     */
    private Provider<ClientActivityCustomerConsentsBinding> customerConsentsBindingProvider;

    /**
     * Typed as the contract View and filled with a DelegateFactory, so the presenter factory can
     * take it before the view exists.
     */
    private Provider<CustomerConsentsContract.View> customerConsentsViewProvider;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<Context> ctxProvider;

    private Provider<Features> featuresProvider;

    private Provider<CustomerConsentsViewNavigator> customerConsentsViewNavigatorProvider;

    /**
     * Contract-typed navigator built by the module from the concrete navigator provider above and
     * cached.
     */
    private Provider<CustomerConsentsContract.ViewNavigator> customerConsentsViewNavigatorProvider2;

    private Provider<AuthorizationUseCase> authorizationUseCaseProvider;

    private Provider<CustomerSource> customerSourceProvider;

    private Provider<Logger> loggerProvider;

    private Provider<AppInfo> appInfoProvider;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    private Provider<CustomerConsentsPresenter> customerConsentsPresenterProvider;

    /**
     * Contract-typed presenter that both click listeners and the activity receive; caching makes
     * them share one presenter.
     */
    private Provider<CustomerConsentsContract.Presenter> customerConsentsPresenterProvider2;

    private Provider<CustomerConsentsContract.OnConsentClickListener> consentClickListenerProvider;

    private Provider<CustomerConsentsContract.OnButtonClickListener> continueClickListenerProvider;

    private Provider<Localization> localizationProvider;

    private Provider<ApiErrorHandlerImpl> apiErrorHandlerImplProvider;

    private Provider<ApiErrorHandler> apiErrorHandlerProvider;

    /**
     * Concrete view factory, not cached itself; it is reached only through the cached delegate set
     * at the end of initialize.
     */
    private Provider<CustomerConsentsView> customerConsentsViewProvider2;

    private Provider<View> contentViewProvider;

    /**
     * Only the application component is stored; the modules are used only while initialize builds
     * providers from them.
     */
    private CustomerConsentsComponentImpl(CustomerConsentsModule customerConsentsModuleParam,
        ClientActivityModule clientActivityModuleParam,
        ClientApplicationComponent clientApplicationComponentParam) {
      this.clientApplicationComponent = clientApplicationComponentParam;
      initialize(customerConsentsModuleParam, clientActivityModuleParam, clientApplicationComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CustomerConsentsModule customerConsentsModuleParam,
        final ClientActivityModule clientActivityModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {
      // Wrapped in DoubleCheck so the same binding object serves both the view and the content
      // view.
      this.customerConsentsBindingProvider = DoubleCheck.provider(CustomerConsentsModule_CustomerConsentsBindingFactory.create(customerConsentsModuleParam));
      // Placeholder with no delegate yet; a get on it before setDelegate runs fails, so nothing
      // may call get during initialize.
      this.customerConsentsViewProvider = new DelegateFactory<>();
      // ctxProvider must exist first because the activity factory on the next line takes it as an
      // input.
      this.ctxProvider = ClientActivityModule_CtxFactory.create(clientActivityModuleParam);
      this.activityProvider = ClientActivityModule_ActivityFactory.create(clientActivityModuleParam, ctxProvider);
      // Adapter providers do no caching here; every get calls through to the application component
      // again.
      this.featuresProvider = new FeaturesProvider(clientApplicationComponentParam);
      this.customerConsentsViewNavigatorProvider = CustomerConsentsViewNavigator_Factory.create(activityProvider, featuresProvider);
      // The concrete navigator factory is not cached, but this wrapper is, so the activity and
      // presenter get one navigator.
      this.customerConsentsViewNavigatorProvider2 = DoubleCheck.provider(CustomerConsentsModule_CustomerConsentsViewNavigatorFactory.create(customerConsentsModuleParam, customerConsentsViewNavigatorProvider));
      this.authorizationUseCaseProvider = new AuthorizationUseCaseProvider(clientApplicationComponentParam);
      this.customerSourceProvider = new CustomerSourceProvider(clientApplicationComponentParam);
      this.loggerProvider = new LoggerProvider(clientApplicationComponentParam);
      this.appInfoProvider = new AppInfoProvider(clientApplicationComponentParam);
      this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);
      this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);
      // The presenter factory receives the view placeholder rather than a view, which is what lets
      // the view later depend on the presenter.
      this.customerConsentsPresenterProvider = CustomerConsentsPresenter_Factory.create(customerConsentsViewProvider, customerConsentsViewNavigatorProvider2, authorizationUseCaseProvider, customerSourceProvider, loggerProvider, featuresProvider, appInfoProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
      this.customerConsentsPresenterProvider2 = DoubleCheck.provider(CustomerConsentsModule_CustomerConsentsPresenterFactory.create(customerConsentsModuleParam, customerConsentsPresenterProvider));
      // Both listeners take the cached contract presenter, so clicks reach the same presenter the
      // activity holds.
      this.consentClickListenerProvider = DoubleCheck.provider(CustomerConsentsModule_ConsentClickListenerFactory.create(customerConsentsModuleParam, customerConsentsPresenterProvider2));
      this.continueClickListenerProvider = DoubleCheck.provider(CustomerConsentsModule_ContinueClickListenerFactory.create(customerConsentsModuleParam, customerConsentsPresenterProvider2));
      this.localizationProvider = new LocalizationProvider(clientApplicationComponentParam);
      // The error handler chain is not cached; a new handler is made each time a view is built.
      this.apiErrorHandlerImplProvider = ApiErrorHandlerImpl_Factory.create(ctxProvider, loggerProvider);
      this.apiErrorHandlerProvider = ClientActivityModule_ApiErrorHandlerFactory.create(clientActivityModuleParam, apiErrorHandlerImplProvider);
      // The view needs the binding, both listeners, localization and error handler, all of which
      // exist by this point.
      this.customerConsentsViewProvider2 = CustomerConsentsView_Factory.create(customerConsentsBindingProvider, consentClickListenerProvider, continueClickListenerProvider, localizationProvider, apiErrorHandlerProvider);
      // Closes the view and presenter cycle: it must follow the concrete view provider and come
      // before any get on the placeholder.
      DelegateFactory.setDelegate(customerConsentsViewProvider, DoubleCheck.provider(CustomerConsentsModule_CustomerConsentsViewFactory.create(customerConsentsModuleParam, customerConsentsViewProvider2)));
      // Built from the cached binding, so the content view matches the binding the view uses.
      this.contentViewProvider = DoubleCheck.provider(CustomerConsentsModule_ContentViewFactory.create(customerConsentsModuleParam, customerConsentsBindingProvider));
    }

    /**
     * Must be called after build on the activity instance to fill its fields; it does nothing
     * else.
     */
    @Override
    public void inject(CustomerConsentsActivity customerConsentsActivity) {
      injectCustomerConsentsActivity(customerConsentsActivity);
    }

    /**
     * Base activity members are set first, then the screen members. The first get on the view
     * provider creates the view, its listeners and the presenter, and the later gets reuse those
     * cached instances.
     */
    private CustomerConsentsActivity injectCustomerConsentsActivity(
        CustomerConsentsActivity instance) {
      // checkNotNullFromComponent throws if the application component returns null, so a missing
      // app-level object fails here instead of inside the activity.
      BaseActivity_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.applicationObservable()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization()));
      BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase()));
      BaseActivity_MembersInjector.injectBannersSource(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.bannersSource()));
      BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope()));
      BaseActivity_MembersInjector.injectMainThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope()));
      // Gets the view through the contract-typed placeholder, not the concrete provider, so the
      // activity sees the same cached view the presenter was given.
      CustomerConsentsActivity_MembersInjector.injectView(instance, customerConsentsViewProvider.get());
      CustomerConsentsActivity_MembersInjector.injectContent(instance, contentViewProvider.get());
      CustomerConsentsActivity_MembersInjector.injectPresenter(instance, customerConsentsPresenterProvider2.get());
      CustomerConsentsActivity_MembersInjector.injectViewNavigator(instance, customerConsentsViewNavigatorProvider2.get());
      // Analytics and device are read straight from the application component and have no provider
      // field, since nothing else in this graph needs them.
      CustomerConsentsActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.analytics()));
      CustomerConsentsActivity_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.device()));
      return instance;
    }

    /**
     * Adapts the application component's features accessor to a Provider so factories can take it;
     * the navigator and presenter both use it.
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
     * Feeds the presenter; inject reads the same accessor directly for the base activity field
     * instead of using this provider.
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
     * Customer data source for the presenter, fetched from the application component on every get.
     */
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
     * Shared by the presenter factory and the error handler factory; each get asks the application
     * component again.
     */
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
     * App information for the presenter, checked for null on each get like the other adapters.
     */
    private static final class AppInfoProvider implements Provider<AppInfo> {
      private final ClientApplicationComponent clientApplicationComponent;

      AppInfoProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public AppInfo get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.appInfo());
      }
    }

    /**
     * Main-thread scope for the presenter; the activity's own main-thread scope field is filled
     * directly in inject instead.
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

    /**
     * Background scope for the presenter; inject also sets the base activity's background scope
     * from the same component accessor.
     */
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
     * Localization for the concrete view; the base activity gets its localization from a direct
     * component call in inject.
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
