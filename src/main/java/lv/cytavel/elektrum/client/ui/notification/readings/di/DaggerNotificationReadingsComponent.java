/*
 * Builds the object graph for the notification readings screen and fills an activity's fields from
 * it. A Builder collects a NotificationReadingsModule and a ClientApplicationComponent and
 * requires both. The component impl then wires providers once in initialize. Screen objects come
 * from the module's factories, and shared services are forwarded from the application component.
 * The presenter and view depend on each other through the listeners, so the view provider is a
 * placeholder filled in after the presenter chain is built. inject() then reads view, content view
 * and presenter from those providers and sets them on the activity together with its base-class
 * fields.
 */
package lv.cytavel.elektrum.client.ui.notification.readings.di;

import android.view.View;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.CustomerType;
import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.notifications.NotificationProvider;
import lv.cytavel.elektrum.client.ui.notification.readings.NotificationReadingsActivity;
import lv.cytavel.elektrum.client.ui.notification.readings.NotificationReadingsActivity_MembersInjector;
import lv.cytavel.elektrum.client.ui.notification.readings.NotificationReadingsPresenter;
import lv.cytavel.elektrum.client.ui.notification.readings.NotificationReadingsPresenter_Factory;
import lv.cytavel.elektrum.client.ui.notification.readings.NotificationReadingsView;
import lv.cytavel.elektrum.client.ui.notification.readings.NotificationReadingsView_Factory;
import lv.cytavel.elektrum.databinding.ClientActivityNotificationReadingsBinding;

/**
 * Holds no state; its only public entry point is builder(), and a fresh Builder is returned on
 * each call.
 */
public final class DaggerNotificationReadingsComponent {
  private DaggerNotificationReadingsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two inputs of the component; setters return this so calls can be chained, and
   * build() may be called only after both required inputs are set.
   */
  public static final class Builder {
    private NotificationReadingsModule notificationReadingsModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a missing module surfaces here rather
     * than deep inside a later get().
     */
    public Builder notificationReadingsModule(
        NotificationReadingsModule notificationReadingsModule) {
      this.notificationReadingsModule = Preconditions.checkNotNull(notificationReadingsModule);
      return this;
    }

    @Deprecated
    public Builder clientActivityModule(ClientActivityModule clientActivityModule) {
      Preconditions.checkNotNull(clientActivityModule);
      return this;
    }

    /**
     * Supplies every application-wide dependency (sources, device, features, coroutine scopes and
     * the base activity fields); same null rule as the module setter.
     */
    public Builder clientApplicationComponent(
        ClientApplicationComponent clientApplicationComponent) {
      this.clientApplicationComponent = Preconditions.checkNotNull(clientApplicationComponent);
      return this;
    }

    /**
     * Either unset input makes checkBuilderRequirement throw IllegalStateException naming the
     * missing class, so no half-built component is ever returned.
     */
    public NotificationReadingsComponent build() {
      Preconditions.checkBuilderRequirement(notificationReadingsModule, NotificationReadingsModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      return new NotificationReadingsComponentImpl(notificationReadingsModule, clientApplicationComponent);
    }
  }

  /**
   * Each instance owns its own providers, so objects cached by DoubleCheck are shared within one
   * component but not across components built separately.
   */
  private static final class NotificationReadingsComponentImpl implements NotificationReadingsComponent {
    private final NotificationReadingsComponentImpl notificationReadingsComponentImpl = this;

    private Provider<NotificationProvider> notificationProvider;

    private Provider<Device> deviceProvider;

    private Provider<CustomerType> customerTypeProvider;

    private Provider<Features> featuresProvider;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    private Provider<NotificationReadingsPresenter> notificationReadingsPresenterProvider;

    /**
     * Scoped view of the presenter under its contract type; the activity and both listeners read
     * through this one provider, so they all see the same presenter instance.
     */
    private Provider<NotificationReadingsContract.Presenter> notificationsPresenterProvider;

    private Provider<NotificationReadingsView> notificationReadingsViewProvider;

    /**
     * Starts as an empty DelegateFactory and gets its real target only at the end of initialize;
     * calling get() before setDelegate would fail.
     */
    private Provider<NotificationReadingsContract.View> notificationsViewProvider;

    /**
     * Cached, so the view and the content view are both derived from one and the same binding
     * instance.
     */
    private Provider<ClientActivityNotificationReadingsBinding> activityNotificationsBindingProvider;

    private Provider<NotificationReadingsContract.OnNotificationConfigurationListener> notificationConfigurationListenerProvider;

    private Provider<CustomerSource> customerSourceProvider;

    private Provider<NotificationReadingsContract.OnCloseClickListener> closeListenerProvider;

    private Provider<ContractsSource> contractsSourceProvider;

    private Provider<View> contentViewProvider;

    /**
     * Kept for inject(), which asks it for the base activity fields on every call instead of
     * through providers.
     */
    private final ClientApplicationComponent clientApplicationComponent;

    private NotificationReadingsComponentImpl(NotificationReadingsModule notificationReadingsModuleParam,
        ClientApplicationComponent clientApplicationComponentParam) {

      this.clientApplicationComponent = clientApplicationComponentParam;
      initialize(notificationReadingsModuleParam, clientApplicationComponentParam);

    }

    /**
     * Order matters: the view placeholder must exist before the presenter factory that takes it.
     * The presenter must exist before the listeners, and the listeners before the view factory.
     * Only then can the placeholder be pointed at the real view.
     */
    private void initialize(final NotificationReadingsModule notificationReadingsModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {
      // Wrapped in DoubleCheck so the module's binding method runs at most once for this
      // component.
      this.activityNotificationsBindingProvider = DoubleCheck.provider(NotificationReadingsModule_ActivityNotificationsBindingFactory.create(notificationReadingsModuleParam));
      this.notificationsViewProvider = new DelegateFactory<>();
      // These forwarding providers keep no cache; each get() asks the application component again.
      this.customerSourceProvider = new CustomerSourceProvider(clientApplicationComponentParam);
      this.contractsSourceProvider = new ContractsSourceProvider(clientApplicationComponentParam);
      this.notificationProvider = new NotificationProviderProvider(clientApplicationComponentParam);
      this.deviceProvider = new DeviceProvider(clientApplicationComponentParam);
      // Cached like the binding; the module's customerType() result is computed once and reused.
      this.customerTypeProvider = DoubleCheck.provider(NotificationReadingsModule_CustomerTypeFactory.create(notificationReadingsModuleParam));
      this.featuresProvider = new FeaturesProvider(clientApplicationComponentParam);
      this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);
      this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);
      // Unscoped: each get() on this factory would make a new presenter. It is read only through
      // the cached contract provider on the next line, so in practice one presenter is built.
      this.notificationReadingsPresenterProvider = NotificationReadingsPresenter_Factory.create(notificationsViewProvider, customerSourceProvider, contractsSourceProvider, notificationProvider, deviceProvider, customerTypeProvider, featuresProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
      // Caching here is what lets the close and configuration listeners and the activity receive
      // the identical presenter object.
      this.notificationsPresenterProvider = DoubleCheck.provider(NotificationReadingsModule_NotificationsPresenterFactory.create(notificationReadingsModuleParam, notificationReadingsPresenterProvider));
      this.notificationConfigurationListenerProvider = DoubleCheck.provider(NotificationReadingsModule_NotificationConfigurationListenerFactory.create(notificationReadingsModuleParam, notificationsPresenterProvider));
      this.closeListenerProvider = DoubleCheck.provider(NotificationReadingsModule_CloseListenerFactory.create(notificationReadingsModuleParam, notificationsPresenterProvider));
      // The view needs both listeners, which in turn need the presenter, which was given the
      // still-empty view placeholder. This is the loop the DelegateFactory closes.
      this.notificationReadingsViewProvider = NotificationReadingsView_Factory.create(activityNotificationsBindingProvider, notificationConfigurationListenerProvider, closeListenerProvider, featuresProvider, deviceProvider);
      // Points the placeholder at the cached contract view; from now on
      // notificationsViewProvider.get() returns one view per component.
      DelegateFactory.setDelegate(notificationsViewProvider, DoubleCheck.provider(NotificationReadingsModule_NotificationsViewFactory.create(notificationReadingsModuleParam, notificationReadingsViewProvider)));
      // Content view is taken from the same cached binding the view uses, so the activity's
      // content and the view wrap the same layout.
      this.contentViewProvider = DoubleCheck.provider(NotificationReadingsModule_ContentViewFactory.create(notificationReadingsModuleParam, activityNotificationsBindingProvider));
    }

    @Override
    public void inject(NotificationReadingsActivity notificationReadingsActivity) {
      injectNotificationReadingsActivity(notificationReadingsActivity);
    }

    /**
     * Base-class fields are set first, then the screen fields in the order view, content,
     * presenter. Building the view may already create and cache the presenter, and the later
     * presenter read then returns that same object.
     */
    private NotificationReadingsActivity injectNotificationReadingsActivity(NotificationReadingsActivity instance) {
      // checkNotNullFromComponent throws NullPointerException if the application component returns
      // null, so a null never reaches the activity.
      BaseActivity_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.applicationObservable()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization()));
      BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase()));
      BaseActivity_MembersInjector.injectBannersSource(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.bannersSource()));
      BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope()));
      BaseActivity_MembersInjector.injectMainThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope()));
      NotificationReadingsActivity_MembersInjector.injectView(instance, notificationsViewProvider.get());
      NotificationReadingsActivity_MembersInjector.injectContent(instance, contentViewProvider.get());
      NotificationReadingsActivity_MembersInjector.injectPresenter(instance, notificationsPresenterProvider.get());
      return instance;
    }

    /**
     * Adapts one application component method to the Provider interface the factories expect; the
     * other forwarding classes below follow the same pattern for their types.
     */
    private static final class CustomerSourceProvider implements Provider<CustomerSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      CustomerSourceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public CustomerSource get() {
        // No caching: two get() calls make two calls on the application component, so any sharing
        // depends on how that component scopes the source.
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.customerSource());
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
