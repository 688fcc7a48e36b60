/*
 * Builds the object graph for the notification exchange screen and injects it into a
 * NotificationExchangeActivity. The Builder collects a NotificationExchangeModule and a
 * ClientApplicationComponent, and build() passes both to the private component. The component's
 * initialize() wires providers from the module factories and from small adapters that forward to
 * the application component. The presenter and the view depend on each other through the
 * listeners, so the view provider is created empty first and filled last. Objects are created only
 * when a provider's get() is first called, and each DoubleCheck-wrapped binding keeps one instance
 * per component.
 */
package lv.cytavel.elektrum.client.ui.notification.exchange.di;

import android.view.View;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.notifications.NotificationProvider;
import lv.cytavel.elektrum.client.ui.notification.exchange.NotificationExchangeActivity;
import lv.cytavel.elektrum.client.ui.notification.exchange.NotificationExchangeActivity_MembersInjector;
import lv.cytavel.elektrum.client.ui.notification.exchange.NotificationExchangePresenter;
import lv.cytavel.elektrum.client.ui.notification.exchange.NotificationExchangePresenter_Factory;
import lv.cytavel.elektrum.client.ui.notification.exchange.NotificationExchangeView;
import lv.cytavel.elektrum.client.ui.notification.exchange.NotificationExchangeView_Factory;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.databinding.ClientActivityNotificationExchangeBinding;

/**
 * Serves only as an entry point: the private constructor prevents instantiation, so components are
 * obtained through builder().
 */
public final class DaggerNotificationExchangeComponent {
  private DaggerNotificationExchangeComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both dependencies must be set before build(). The setters reject null at once with a
   * NullPointerException, so a null argument fails at the setter call and a missing value fails at
   * build().
   */
  public static final class Builder {
    private NotificationExchangeModule notificationExchangeModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    public Builder notificationExchangeModule(NotificationExchangeModule notificationExchangeModule) {
      this.notificationExchangeModule = Preconditions.checkNotNull(notificationExchangeModule);
      return this;
    }

    @Deprecated
    public Builder clientActivityModule(ClientActivityModule clientActivityModule) {
      Preconditions.checkNotNull(clientActivityModule);
      return this;
    }

    public Builder clientApplicationComponent(
        ClientApplicationComponent clientApplicationComponent) {
      this.clientApplicationComponent = Preconditions.checkNotNull(clientApplicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class if either dependency
     * was never set, so no component can exist with a null module or parent.
     */
    public NotificationExchangeComponent build() {
      Preconditions.checkBuilderRequirement(notificationExchangeModule,
          NotificationExchangeModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent,
          ClientApplicationComponent.class);
      return new NotificationExchangeComponentImpl(notificationExchangeModule, clientApplicationComponent);
    }
  }

  /**
   * Holds the provider graph for injecting one activity. Every DoubleCheck-wrapped binding yields
   * one shared instance per NotificationExchangeComponentImpl, so a new component means a fresh
   * presenter, view, binding and listeners.
   */
  private static final class NotificationExchangeComponentImpl implements NotificationExchangeComponent {
    private final NotificationExchangeComponentImpl notificationExchangeComponentImpl = this;

    private Provider<ClientActivityNotificationExchangeBinding> activityNotificationsBindingProvider;

    private Provider<NotificationExchangeContract.View> notificationsViewProvider;

    private Provider<NotificationExchangeContract.Presenter> notificationsPresenterProvider;

    private Provider<NotificationExchangePresenter> notificationExchangePresenterProvider;

    private Provider<NotificationProvider> notificationProvider;

    private Provider<AuthorizationUseCase> authorizationUseCaseProvider;

    private Provider<Device> deviceProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    private Provider<NotificationExchangeView> notificationExchangeViewProvider;

    private Provider<NotificationExchangeContract.OnNotificationConfigurationListener> notificationConfigurationListenerProvider;

    private Provider<NotificationExchangeContract.OnCloseClickListener> closeListenerProvider;

    private Provider<View> contentViewProvider;

    /**
     * Kept because injectNotificationExchangeActivity reads the BaseActivity members directly from
     * the application component rather than through provider fields.
     */
    private final ClientApplicationComponent clientApplicationComponent;

    private NotificationExchangeComponentImpl(
        final NotificationExchangeModule notificationExchangeModuleParam,
        ClientApplicationComponent clientApplicationComponentParam) {
      this.clientApplicationComponent = clientApplicationComponentParam;
      // initialize must finish before any inject call, since every provider field is null until it
      // has run.
      initialize(notificationExchangeModuleParam, clientApplicationComponentParam);
    }

    private void initialize(final NotificationExchangeModule notificationExchangeModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {
      // Scoped so that the view and the content view below receive the same binding object;
      // without DoubleCheck, each of them would get its own result of
      // activityNotificationsBinding().
      this.activityNotificationsBindingProvider = DoubleCheck.provider(NotificationExchangeModule_ActivityNotificationsBindingFactory.create(notificationExchangeModuleParam));
      // Placeholder for the view binding. The presenter factory needs a view provider now, but the
      // real view provider depends on listeners built from the presenter. This DelegateFactory is
      // therefore handed out first and given its delegate at the end of initialize; calling get()
      // on it before setDelegate throws IllegalStateException.
      this.notificationsViewProvider = new DelegateFactory<>();
      // These adapters are not cached; each get() asks the application component again, so
      // instance sharing for these types is decided there.
      this.notificationProvider = new NotificationProviderProvider(clientApplicationComponentParam);
      this.authorizationUseCaseProvider = new AuthorizationUseCaseProvider(clientApplicationComponentParam);
      this.deviceProvider = new DeviceProvider(clientApplicationComponentParam);
      this.analyticsProvider = new AnalyticsProvider(clientApplicationComponentParam);
      this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);
      this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);
      // Unscoped factory: every get() would build a new NotificationExchangePresenter, and sharing
      // comes only from the DoubleCheck wrapper in the next step.
      this.notificationExchangePresenterProvider = NotificationExchangePresenter_Factory.create(notificationsViewProvider, notificationProvider, authorizationUseCaseProvider, deviceProvider, analyticsProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
      // The single Contract.Presenter for this component. Both listener providers below read it,
      // so listener callbacks reach the same presenter that the activity receives.
      this.notificationsPresenterProvider = DoubleCheck.provider(NotificationExchangeModule_NotificationsPresenterFactory.create(notificationExchangeModuleParam, notificationExchangePresenterProvider));
      this.notificationConfigurationListenerProvider = DoubleCheck.provider(NotificationExchangeModule_NotificationConfigurationListenerFactory.create(notificationExchangeModuleParam, notificationsPresenterProvider));
      this.closeListenerProvider = DoubleCheck.provider(NotificationExchangeModule_CloseListenerFactory.create(notificationExchangeModuleParam, notificationsPresenterProvider));
      // Also unscoped; the view becomes a single instance only through the DoubleCheck in the
      // delegate set below.
      this.notificationExchangeViewProvider = NotificationExchangeView_Factory.create(activityNotificationsBindingProvider, notificationConfigurationListenerProvider, closeListenerProvider);
      // Closes the cycle. From here on, get() on notificationsViewProvider, including the
      // reference held by the presenter factory, resolves to one scoped view built from the
      // binding and both listeners. Moving this step above the creation of its inputs would pass a
      // null provider.
      DelegateFactory.setDelegate(notificationsViewProvider, DoubleCheck.provider(NotificationExchangeModule_NotificationsViewFactory.create(notificationExchangeModuleParam, notificationExchangeViewProvider)));
      // Uses the same scoped binding as the view, so the content view is derived from the same
      // binding instance the view wraps.
      this.contentViewProvider = DoubleCheck.provider(NotificationExchangeModule_ContentViewFactory.create(notificationExchangeModuleParam, activityNotificationsBindingProvider));
    }

    /**
     * Public injection point declared by NotificationExchangeComponent; it forwards to the private
     * helper and discards the returned instance.
     */
    @Override
    public void inject(NotificationExchangeActivity notificationExchangeActivity) {
      injectNotificationExchangeActivity(notificationExchangeActivity);
    }

    /**
     * Fills the BaseActivity fields first, from the application component; each is checked with
     * checkNotNullFromComponent, so a null from the parent throws NullPointerException. It then
     * injects the screen's own view, content view and presenter. These three are scoped, so the
     * order of the get() calls does not change which instances are injected, and repeated inject
     * calls on the same component supply the same objects.
     */
    private NotificationExchangeActivity injectNotificationExchangeActivity(
        NotificationExchangeActivity instance) {
      BaseActivity_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.applicationObservable()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization()));
      BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase()));
      BaseActivity_MembersInjector.injectBannersSource(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.bannersSource()));
      BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope()));
      BaseActivity_MembersInjector.injectMainThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope()));
      NotificationExchangeActivity_MembersInjector.injectView(instance, notificationsViewProvider.get());
      NotificationExchangeActivity_MembersInjector.injectContent(instance, contentViewProvider.get());
      NotificationExchangeActivity_MembersInjector.injectPresenter(instance, notificationsPresenterProvider.get());
      return instance;
    }

    /**
     * Adapts the application component's notificationProvider() accessor to a Provider for the
     * presenter factory. Every get() calls the accessor and throws NullPointerException if it
     * returns null; the adapters below follow the same pattern for their accessors.
     */
    private static final class NotificationProviderProvider implements Provider<NotificationProvider> {
      private final ClientApplicationComponent clientApplicationComponent;

      NotificationProviderProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public NotificationProvider get() {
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
