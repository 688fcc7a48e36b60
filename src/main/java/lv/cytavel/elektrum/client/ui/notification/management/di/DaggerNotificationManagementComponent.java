/*
 * Builds the object graph for the notification management screen and injects it into
 * NotificationManagementActivity. A Builder collects three required inputs (the screen module, the
 * activity module and the parent application component), and build() hands them to a private
 * component whose initialize() wires providers in a fixed order. Shared services come from the
 * parent component on every request, while screen objects such as the binding, view, presenter,
 * navigator and listeners are wrapped so each component keeps one instance of each. The view and
 * the presenter depend on each other, so the view provider is created empty first and completed
 * near the end of initialize().
 */
package lv.cytavel.elektrum.client.ui.notification.management.di;

import android.content.Context;
import android.view.View;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.data.source.notification.NotificationsObservable;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientActivityModule_ApiErrorHandlerFactory;
import lv.cytavel.elektrum.client.di.ClientActivityModule_CtxFactory;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.notifications.NotificationProvider;
import lv.cytavel.elektrum.client.ui.notification.management.NotificationManagementActivity;
import lv.cytavel.elektrum.client.ui.notification.management.NotificationManagementActivity_MembersInjector;
import lv.cytavel.elektrum.client.ui.notification.management.NotificationManagementPresenter;
import lv.cytavel.elektrum.client.ui.notification.management.NotificationManagementPresenter_Factory;
import lv.cytavel.elektrum.client.ui.notification.management.NotificationManagementView;
import lv.cytavel.elektrum.client.ui.notification.management.NotificationManagementViewNavigator;
import lv.cytavel.elektrum.client.ui.notification.management.NotificationManagementViewNavigator_Factory;
import lv.cytavel.elektrum.client.ui.notification.management.NotificationManagementView_Factory;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandlerImpl;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandlerImpl_Factory;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.Logger;
import lv.cytavel.elektrum.databinding.ClientActivityNotificationManagementBinding;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerNotificationManagementComponent {
  // Not instantiable; callers start from builder().
  private DaggerNotificationManagementComponent() {
  }

  // Each call returns an independent Builder, so separate screens never share module instances or
  // scoped objects through it.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the three inputs that build() demands; setters may be called in any order, and
  // calling one twice keeps the last value.
  public static final class Builder {
    private NotificationManagementModule notificationManagementModule;

    private ClientActivityModule clientActivityModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    public Builder notificationManagementModule(
        NotificationManagementModule notificationManagementModule) {
      // Rejects null here with a NullPointerException, so a field that is still null at build()
      // can only mean its setter was never called.
      this.notificationManagementModule = Preconditions.checkNotNull(notificationManagementModule);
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

    public NotificationManagementComponent build() {
      // Each check throws IllegalStateException naming the missing class, and the first unset
      // input in this order is the one reported.
      Preconditions.checkBuilderRequirement(notificationManagementModule, NotificationManagementModule.class);
      Preconditions.checkBuilderRequirement(clientActivityModule, ClientActivityModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      // Each build() makes a new component, so every scoped instance below (view, presenter,
      // listeners, navigator) belongs to one screen and is not shared across builds.
      return new NotificationManagementComponentImpl(notificationManagementModule, clientActivityModule, clientApplicationComponent);
    }
  }

  // Holds the wired providers and implements inject(); every provider field is filled by
  // initialize() during construction and is not reassigned afterwards.
  private static final class NotificationManagementComponentImpl implements NotificationManagementComponent {
    /**
     * Kept so that injection can read the base-activity members straight from the parent component
     * each time.
     */
    private final ClientApplicationComponent clientApplicationComponent;

    private final NotificationManagementComponentImpl notificationManagementComponentImpl = this;

    /**
     * Providers that initialize() wraps in DoubleCheck return one cached instance for the
     * component's lifetime; the rest build a new object or ask the parent again on every get().
     */
    private Provider<Context> ctxProvider;

    private Provider<ApiErrorHandlerImpl> apiErrorHandlerImplProvider;

    private Provider<ApiErrorHandler> apiErrorHandlerProvider;

    private Provider<Features> featuresProvider;

    private Provider<ClientActivityNotificationManagementBinding> activityNotificationsBindingProvider;

    private Provider<NotificationProvider> notificationProvider;

    /**
     * Holds a DelegateFactory rather than a real factory, because the presenter must be given this
     * reference before the view it stands for can be built.
     */
    private Provider<NotificationManagementContract.View> notificationsViewProvider;

    private Provider<NotificationManagementView> notificationManagementViewProvider;

    private Provider<NotificationManagementViewNavigator> notificationManagementViewNavigatorProvider;

    private Provider<NotificationManagementContract.ViewNavigator> notificationsViewNavigatorProvider;

    private Provider<AuthorizationUseCase> authorizationUseCaseProvider;

    private Provider<Logger> loggerProvider;

    private Provider<CustomerSource> customerSourceProvider;

    private Provider<Localization> localizationProvider;

    private Provider<Device> deviceProvider;

    private Provider<ContractsSource> contractsSourceProvider;

    private Provider<NotificationsObservable> notificationObservableProvider;

    private Provider<AppInfo> appInfoProvider;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    private Provider<NotificationManagementPresenter> notificationManagementPresenterProvider;

    private Provider<NotificationManagementContract.Presenter> notificationsPresenterProvider;

    private Provider<NotificationManagementContract.OnNotificationClickListener> notificationClickListenerProvider;

    private Provider<NotificationManagementContract.OnCloseClickListener> closeClickListenerProvider;

    private Provider<View> contentViewProvider;

    private NotificationManagementComponentImpl(NotificationManagementModule notificationManagementModuleParam,
        ClientActivityModule clientActivityModuleParam,
        ClientApplicationComponent clientApplicationComponentParam) {
      this.clientApplicationComponent = clientApplicationComponentParam;

      // Runs inside the constructor, so no provider can be requested before the wiring is
      // complete.
      initialize(notificationManagementModuleParam, clientActivityModuleParam, clientApplicationComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationManagementModule notificationManagementModuleParam,
        final ClientActivityModule clientActivityModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {
      // Scoped so that the view and the content view built later read the same binding object;
      // without it, each get() would call the module method again.
      this.activityNotificationsBindingProvider = DoubleCheck.provider(NotificationManagementModule_ActivityNotificationsBindingFactory.create(notificationManagementModuleParam));

      // This and the parent-backed providers below add no caching: each get() calls the matching
      // accessor on the parent component and throws NullPointerException if it returns null.
      this.notificationProvider = new NotificationProviderProvider(clientApplicationComponentParam);

      // Created empty to break the cycle in which the view needs the click listeners, the
      // listeners need the presenter and the presenter needs the view; calling get() on it before
      // setDelegate throws IllegalStateException.
      this.notificationsViewProvider = new DelegateFactory<NotificationManagementContract.View>();

      // Unscoped, so the context is read from the activity module on every get(); both the
      // navigator and the error handler take it from here.
      this.ctxProvider = ClientActivityModule_CtxFactory.create(clientActivityModuleParam);

      this.notificationManagementViewNavigatorProvider = NotificationManagementViewNavigator_Factory.create(ctxProvider);

      // The navigator factory makes a new navigator on each get(); this DoubleCheck makes the
      // presenter and the activity receive the same one.
      this.notificationsViewNavigatorProvider = DoubleCheck.provider(NotificationManagementModule_NotificationsViewNavigatorFactory.create(notificationManagementModuleParam, notificationManagementViewNavigatorProvider));

      this.authorizationUseCaseProvider = new AuthorizationUseCaseProvider(clientApplicationComponentParam);

      this.loggerProvider = new LoggerProvider(clientApplicationComponentParam);

      this.customerSourceProvider = new CustomerSourceProvider(clientApplicationComponentParam);

      this.localizationProvider = new LocalizationProvider(clientApplicationComponentParam);

      this.deviceProvider = new DeviceProvider(clientApplicationComponentParam);

      this.featuresProvider = new FeaturesProvider(clientApplicationComponentParam);

      this.contractsSourceProvider = new ContractsSourceProvider(clientApplicationComponentParam);

      this.notificationObservableProvider = new NotificationObservableProvider(clientApplicationComponentParam);

      this.appInfoProvider = new AppInfoProvider(clientApplicationComponentParam);

      this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);

      this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);

      // Must come after every provider it receives has been assigned, because create() captures
      // the fields' current values, and a field still null here would stay null inside the
      // factory. Only the view delegate may be incomplete at this point.
      this.notificationManagementPresenterProvider = NotificationManagementPresenter_Factory.create(notificationsViewProvider, notificationsViewNavigatorProvider, notificationProvider, authorizationUseCaseProvider, loggerProvider, customerSourceProvider, localizationProvider, deviceProvider, featuresProvider, contractsSourceProvider, notificationObservableProvider, appInfoProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);

      // One presenter per component; the two listener providers below and the activity all draw
      // this same scoped instance.
      this.notificationsPresenterProvider = DoubleCheck.provider(NotificationManagementModule_NotificationsPresenterFactory.create(notificationManagementModuleParam, notificationManagementPresenterProvider));

      this.notificationClickListenerProvider = DoubleCheck.provider(NotificationManagementModule_NotificationClickListenerFactory.create(notificationManagementModuleParam, notificationsPresenterProvider));

      this.closeClickListenerProvider = DoubleCheck.provider(NotificationManagementModule_CloseClickListenerFactory.create(notificationManagementModuleParam, notificationsPresenterProvider));

      // Nothing in this chain caches an ApiErrorHandler, so each request through it builds a new
      // one from the activity context and the logger.
      this.apiErrorHandlerImplProvider = ApiErrorHandlerImpl_Factory.create(ctxProvider, loggerProvider);

      this.apiErrorHandlerProvider = ClientActivityModule_ApiErrorHandlerFactory.create(clientActivityModuleParam, apiErrorHandlerImplProvider);

      // Needs the scoped binding and both scoped listeners, which in turn need the presenter, so
      // it can only be created after all of them.
      this.notificationManagementViewProvider = NotificationManagementView_Factory.create(activityNotificationsBindingProvider, notificationProvider, notificationClickListenerProvider, closeClickListenerProvider, apiErrorHandlerProvider);

      // Closes the cycle: the delegate already held by the presenter now resolves to one scoped
      // NotificationManagementView, so the presenter and the activity see the same view instance.
      DelegateFactory.setDelegate(notificationsViewProvider, DoubleCheck.provider(NotificationManagementModule_NotificationsViewFactory.create(notificationManagementModuleParam, notificationManagementViewProvider)));

      // Reuses the scoped binding, so the module derives the content view from the same binding
      // object that the view receives.
      this.contentViewProvider = DoubleCheck.provider(NotificationManagementModule_ContentViewFactory.create(notificationManagementModuleParam, activityNotificationsBindingProvider));
    }

    @Override
    public void inject(NotificationManagementActivity notificationManagementActivity) {
      injectNotificationManagementActivity(notificationManagementActivity);
    }

    private NotificationManagementActivity injectNotificationManagementActivity(
        NotificationManagementActivity instance) {
      // These base-activity members come straight from the parent component on each injection, not
      // through the provider fields, and a null from any accessor throws NullPointerException.
      BaseActivity_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.applicationObservable()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization()));
      BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase()));
      BaseActivity_MembersInjector.injectBannersSource(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.bannersSource()));
      BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope()));
      BaseActivity_MembersInjector.injectMainThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope()));
      // These four use the scoped providers, so the presenter injected here is the same instance
      // the click listeners were created with, and the view is the one the presenter's delegate
      // resolves to.
      NotificationManagementActivity_MembersInjector.injectView(instance, notificationsViewProvider.get());
      NotificationManagementActivity_MembersInjector.injectContent(instance, contentViewProvider.get());
      NotificationManagementActivity_MembersInjector.injectPresenter(instance, notificationsPresenterProvider.get());
      NotificationManagementActivity_MembersInjector.injectViewNavigator(instance, notificationsViewNavigatorProvider.get());
      return instance;
    }

    /**
     * Adapts one parent-component accessor to a Provider so it can be passed to factories; the
     * nested providers below follow the same pattern for other parent services.
     */
    private static final class NotificationProviderProvider implements Provider<NotificationProvider> {
      private final ClientApplicationComponent clientApplicationComponent;

      NotificationProviderProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public NotificationProvider get() {
        // Called anew on every get(); whether the same object comes back depends only on the
        // parent component.
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.notificationProvider());
      }
    }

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

    private static final class ContractsSourceProvider implements Provider<ContractsSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      ContractsSourceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public ContractsSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.contractsSource());
      }
    }

    private static final class NotificationObservableProvider implements Provider<NotificationsObservable> {
      private final ClientApplicationComponent clientApplicationComponent;

      NotificationObservableProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public NotificationsObservable get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.notificationObservable());
      }
    }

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
     * Both coroutine-scope providers have the same type, so only the accessor each one calls tells
     * main-thread from background; swapping the two fields passed to the presenter factory would
     * compile and silently swap the scopes.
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
