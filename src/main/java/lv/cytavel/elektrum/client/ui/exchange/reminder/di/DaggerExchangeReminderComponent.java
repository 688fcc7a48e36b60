/*
 * Builds the exchange reminder bottom sheet's view and presenter from three inputs: the reminder
 * module, the client activity module and the client application component. The builder requires
 * all three before build creates the component. The component then wires every provider once in
 * initialize. Providers wrapped in DoubleCheck hand out one shared instance per component, while
 * the others build or fetch a new value on each get. The view and presenter depend on each other:
 * the presenter takes the view, and the view takes a click listener made from the presenter. A
 * DelegateFactory placeholder for the view breaks this loop and is filled in last. inject then
 * gives the fragment its view and presenter.
 */
package lv.cytavel.elektrum.client.ui.exchange.reminder.di;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.client.data.source.device.DeviceSource;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientActivityModule_ApiErrorHandlerFactory;
import lv.cytavel.elektrum.client.di.ClientActivityModule_CtxFactory;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.ui.exchange.reminder.ExchangeReminderBottomSheetDialogFragment;
import lv.cytavel.elektrum.client.ui.exchange.reminder.ExchangeReminderBottomSheetDialogFragment_MembersInjector;
import lv.cytavel.elektrum.client.ui.exchange.reminder.ExchangeReminderPresenter;
import lv.cytavel.elektrum.client.ui.exchange.reminder.ExchangeReminderPresenter_Factory;
import lv.cytavel.elektrum.client.ui.exchange.reminder.ExchangeReminderView;
import lv.cytavel.elektrum.client.ui.exchange.reminder.ExchangeReminderView_Factory;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandlerImpl;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandlerImpl_Factory;
import lv.cytavel.elektrum.common.logger.Logger;
import lv.cytavel.elektrum.databinding.ClientDialogExchangeReminderBinding;

@SuppressWarnings("all")
public final class DaggerExchangeReminderComponent {
  private DaggerExchangeReminderComponent() {
  }

  /**
   * Each call returns a fresh builder with nothing set, so separate components never share builder
   * state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once through checkNotNull, so a field can be left null only if its
   * setter was never called, and build catches exactly that case.
   */
  public static final class Builder {
    private ExchangeReminderModule exchangeReminderModule;

    private ClientActivityModule clientActivityModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    public Builder exchangeReminderModule(ExchangeReminderModule exchangeReminderModule) {
      this.exchangeReminderModule = Preconditions.checkNotNull(exchangeReminderModule);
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
     * Fails if any of the three setters was skipped. Only then are the collected objects passed
     * on. The component wires its providers right away, but no dependency object is created until
     * something calls get.
     */
    public ExchangeReminderComponent build() {
      Preconditions.checkBuilderRequirement(exchangeReminderModule, ExchangeReminderModule.class);
      Preconditions.checkBuilderRequirement(clientActivityModule, ClientActivityModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      return new ExchangeReminderComponentImpl(exchangeReminderModule, clientActivityModule, clientApplicationComponent);
    }
  }

  /**
   * Holds one provider per dependency. Every field is assigned exactly once, in initialize, so the
   * component can only be used after the constructor returns.
   */
  private static final class ExchangeReminderComponentImpl implements ExchangeReminderComponent {
    private final ExchangeReminderComponentImpl exchangeReminderComponentImpl = this;

    private Provider<Context> ctxProvider;

    private Provider<Logger> loggerProvider;

    private Provider<ApiErrorHandlerImpl> apiErrorHandlerImplProvider;

    private Provider<ApiErrorHandler> apiErrorHandlerProvider;

    private Provider<DialogFragment> dialogFragmentProvider;

    private Provider<Device> deviceProvider;

    private Provider<ExchangeItemSource> exchangeSourceProvider;

    private Provider<ClientDialogExchangeReminderBinding> reminderBindingProvider;

    /**
     * This is the contract-typed view shared by the presenter and the fragment. It starts as an
     * empty DelegateFactory so the presenter factory can be given it before the view's own wiring
     * exists.
     */
    private Provider<ExchangeReminderContract.View> exchangeReminderViewProvider;

    private Provider<DeviceSource> deviceSourceProvider;

    private Provider<ExchangeReminderContract.OnReminderUpdateListener> reminderUpdateListenerProvider;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    /**
     * Not cached: each get builds a new ExchangeReminderPresenter. Sharing depends on reading it
     * only through the cached contract provider below.
     */
    private Provider<ExchangeReminderPresenter> exchangeReminderPresenterProvider;

    /**
     * Cached through DoubleCheck, so the fragment and the click listener receive the same
     * presenter instance.
     */
    private Provider<ExchangeReminderContract.Presenter> exchangeReminderPresenterProvider2;

    private Provider<ExchangeReminderContract.OnActionClickListener> onActionClickListenerProvider;

    /**
     * Not cached: each get builds a new concrete view. It is read only through the cached
     * contract-view delegate set at the end of initialize.
     */
    private Provider<ExchangeReminderView> exchangeReminderViewProvider2;

    private ExchangeReminderComponentImpl(ExchangeReminderModule exchangeReminderModuleParam,
        ClientActivityModule clientActivityModuleParam,
        ClientApplicationComponent clientApplicationComponentParam) {

      initialize(exchangeReminderModuleParam, clientActivityModuleParam, clientApplicationComponentParam);

    }

    /**
     * The order of steps matters, because each create call takes providers that must already be
     * assigned. Using a field before this method assigns it would pass null into a factory. The
     * one planned exception is the view placeholder, which is passed to the presenter before its
     * delegate exists.
     */
    private void initialize(final ExchangeReminderModule exchangeReminderModuleParam,
        final ClientActivityModule clientActivityModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {
      // The context and logger feed ApiErrorHandlerImpl, and the activity module exposes it as
      // ApiErrorHandler. Neither step is wrapped in DoubleCheck here, so a handler is produced
      // each time one is requested.
      this.ctxProvider = ClientActivityModule_CtxFactory.create(clientActivityModuleParam);
      this.loggerProvider = new LoggerProvider(clientApplicationComponentParam);
      this.apiErrorHandlerImplProvider = ApiErrorHandlerImpl_Factory.create(ctxProvider, loggerProvider);
      this.apiErrorHandlerProvider = ClientActivityModule_ApiErrorHandlerFactory.create(clientActivityModuleParam, apiErrorHandlerImplProvider);
      // Cached, so the view always gets the same DialogFragment during this component's lifetime.
      this.dialogFragmentProvider = DoubleCheck.provider(ExchangeReminderModule_DialogFragmentFactory.create(exchangeReminderModuleParam));
      // Objects at application level are fetched from the application component on each get and
      // are not cached at this level.
      this.deviceProvider = new DeviceProvider(clientApplicationComponentParam);
      this.exchangeSourceProvider = new ExchangeSourceProvider(clientApplicationComponentParam);
      this.reminderBindingProvider = DoubleCheck.provider(ExchangeReminderModule_ReminderBindingFactory.create(exchangeReminderModuleParam));
      // Calling get on this placeholder before setDelegate below fails, so nothing may read the
      // view until initialize finishes.
      this.exchangeReminderViewProvider = new DelegateFactory<>();
      this.deviceSourceProvider = new DeviceSourceProvider(clientApplicationComponentParam);
      this.reminderUpdateListenerProvider = DoubleCheck.provider(ExchangeReminderModule_ReminderUpdateListenerFactory.create(exchangeReminderModuleParam));
      // Both scopes share the type CoroutineScope, so only their position in the presenter
      // factory's argument list tells main from background. Swapping them would run work on the
      // wrong thread.
      this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);
      this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);
      // Receives the view placeholder while it is still empty. This is why the loop between view
      // and presenter needs the DelegateFactory.
      this.exchangeReminderPresenterProvider = ExchangeReminderPresenter_Factory.create(exchangeReminderViewProvider, loggerProvider, deviceSourceProvider, reminderUpdateListenerProvider, exchangeSourceProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
      this.exchangeReminderPresenterProvider2 = DoubleCheck.provider(ExchangeReminderModule_ExchangeReminderPresenterFactory.create(exchangeReminderModuleParam, exchangeReminderPresenterProvider));
      // Built from the cached contract presenter, so clicks reach the same presenter the fragment
      // holds.
      this.onActionClickListenerProvider = DoubleCheck.provider(ExchangeReminderModule_OnActionClickListenerFactory.create(exchangeReminderModuleParam, exchangeReminderPresenterProvider2));
      // The view needs the click listener, which needs the presenter, which needs the view. This
      // provider closes that loop when it becomes the placeholder's delegate.
      this.exchangeReminderViewProvider2 = ExchangeReminderView_Factory.create(apiErrorHandlerProvider, dialogFragmentProvider, deviceProvider, exchangeSourceProvider, reminderBindingProvider, onActionClickListenerProvider);
      // Fills the placeholder with a cached provider. After this, every get on the view provider,
      // from the presenter or from inject, returns one shared view.
      DelegateFactory.setDelegate(exchangeReminderViewProvider, DoubleCheck.provider(ExchangeReminderModule_ExchangeReminderViewFactory.create(exchangeReminderModuleParam, exchangeReminderViewProvider2)));
    }

    /**
     * Both values come from cached providers, so calling inject again on the same component gives
     * the fragment the same view and presenter as before.
     */
    @Override
    public void inject(ExchangeReminderBottomSheetDialogFragment exchangeReminderBottomSheetDialogFragment) {
      injectExchangeReminderBottomSheetDialogFragment(exchangeReminderBottomSheetDialogFragment);
    }

    private ExchangeReminderBottomSheetDialogFragment injectExchangeReminderBottomSheetDialogFragment(
        ExchangeReminderBottomSheetDialogFragment instance) {
      ExchangeReminderBottomSheetDialogFragment_MembersInjector.injectView(instance, exchangeReminderViewProvider.get());
      ExchangeReminderBottomSheetDialogFragment_MembersInjector.injectPresenter(instance, exchangeReminderPresenterProvider2.get());
      return instance;
    }

    /**
     * Each of these adapters forwards get to the application component on every call.
     * checkNotNullFromComponent turns a null result into an error instead of passing null into the
     * reminder objects.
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
     * Like the logger adapter: asks the application component for the device on every get and
     * rejects null.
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

    private static final class ExchangeSourceProvider implements Provider<ExchangeItemSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      ExchangeSourceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public ExchangeItemSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.exchangeSource());
      }
    }

    private static final class DeviceSourceProvider implements Provider<DeviceSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      DeviceSourceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public DeviceSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.deviceSource());
      }
    }

    /**
     * Kept separate from the background adapter below because the two scopes share one type and
     * differ only in which component method they call.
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
