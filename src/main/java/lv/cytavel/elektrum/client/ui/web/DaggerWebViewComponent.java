/*
 * Builds the object graph for the web view screen and injects a WebViewFragment with its
 * presenter, view, file chooser and chrome client. The builder takes a WebViewModule and the
 * application-wide ClientApplicationComponent. Both are required, and build() passes them to the
 * implementation, whose constructor wires every provider once in initialize. Most module-backed
 * bindings are wrapped in DoubleCheck, so each is created at most once per component instance.
 * Application-level objects are fetched from the application component on every request through
 * small adapter providers that reject null. The presenter is referenced before it exists through a
 * DelegateFactory, which is filled in as the last step of initialize.
 */
package lv.cytavel.elektrum.client.ui.web;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.webkit.WebViewClientCompat;

import com.google.gson.Gson;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.base.BaseFragment_MembersInjector;
import lv.cytavel.elektrum.client.data.api.HttpClient;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.data.source.terms_version.TermsVersionSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.notifications.NotificationProvider;
import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.downloader.Downloader;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandlerImpl;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandlerImpl_Factory;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.ErrorLogger;
import lv.cytavel.elektrum.common.logger.Logger;
import lv.cytavel.elektrum.common.torch.Torch;
import lv.cytavel.elektrum.common.torch.TorchImpl;
import lv.cytavel.elektrum.common.torch.TorchImpl_Factory;
import lv.cytavel.elektrum.databinding.ClientFragmentWebviewBinding;

/**
 * Creates {@link WebViewComponent}.
 */
public final class DaggerWebViewComponent {
  /**
   * The private constructor keeps this class as a holder only; components are obtained through
   * builder() and never by instantiating the outer class.
   */
  private DaggerWebViewComponent() {}

  /**
   * Each call returns a fresh builder, and each component it builds owns its own set of memoized
   * instances, so two components never share a presenter or view.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until webViewModule() is called; build() refuses to proceed while it is null.
     */
    private WebViewModule webViewModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {}

    /**
     * Rejects null at once with a NullPointerException rather than deferring the failure to
     * build(); calling it again simply replaces the earlier module.
     */
    public Builder webViewModule(WebViewModule webViewModule) {
      this.webViewModule = Preconditions.checkNotNull(webViewModule);
      return this;
    }

    public Builder clientApplicationComponent(ClientApplicationComponent clientApplicationComponent) {
      this.clientApplicationComponent = Preconditions.checkNotNull(clientApplicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class if either
     * setter was never called, so the order of the two setter calls does not matter but both are
     * mandatory.
     */
    public WebViewComponent build() {
      Preconditions.checkBuilderRequirement(webViewModule, WebViewModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      return new WebViewComponentImpl(webViewModule, clientApplicationComponent);
    }
  }

  /**
   * Holds one provider per binding; every provider field is assigned exactly once, during
   * construction via initialize, and is not reassigned afterwards.
   */
  private static final class WebViewComponentImpl implements WebViewComponent {
    /**
     * Kept separately because injectWebViewFragment reads applicationObservable() directly from it
     * instead of through a provider field.
     */
    private final ClientApplicationComponent clientApplicationComponent;

    private final WebViewComponentImpl webViewComponentImpl = this;

    /**
     * Module-backed fields such as this one hold DoubleCheck-wrapped providers, so repeated get()
     * calls on the same component return the same object.
     */
    private Provider<WebViewFragment> fragmentProvider;

    private Provider<ClientFragmentWebviewBinding> webViewBindingProvider;

    private Provider<String> imageFileNamePrefixProvider;

    private Provider<Bundle> savedInstanceStateProvider;

    private Provider<WebViewContract.HistoryListener> historyListenerProvider;

    private Provider<Logger> loggerProvider;

    private Provider<ErrorLogger> errorLoggerProvider;

    private Provider<ViewGroup> webViewErrorViewGroupProvider;

    /**
     * This factory is unscoped and builds a new client on each get(), but it is read only by the
     * factory behind webViewClientCompatProvider, whose result DoubleCheck memoizes.
     */
    private Provider<ExtendedWebViewClient> extendedWebViewClientProvider;

    private Provider<WebViewClientCompat> webViewClientCompatProvider;

    private Provider<Context> contextProvider;

    private Provider<ActivityResultLauncher<String>> recordAudioPermissionResultLauncherProvider;

    private Provider<WebViewContract.FileChooser> fileChooserProvider;

    /**
     * Unscoped like the client above; it is consumed only through fileChooserProvider, which the
     * fragment and the chrome client both read, so they share one chooser.
     */
    private Provider<WebViewFileChooserImpl> webViewFileChooserImplProvider;

    private Provider<Device> deviceProvider;

    private Provider<List<WebViewContract.ProgressListener>> progressListenersProvider;

    private Provider<AuthorizationUseCase> authorizationUseCaseProvider;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    private Provider<ExtendedWebChromeClient> extendedWebChromeClientProvider;

    private Provider<WebChromeClient> webChromeClientProvider;

    private Provider<AppInfo> appInfoProvider;

    private Provider<WebToAppInterface> webToAppInterfaceProvider;

    private Provider<WebViewContract.OnReloadClickListener> reloadClickListenerProvider;

    private Provider<WebViewContract.OnTorchClickListener> torchClickListenerProvider;

    private Provider<Preferences> preferencesProvider;

    private Provider<ApiErrorHandlerImpl> apiErrorHandlerImplProvider;

    private Provider<ApiErrorHandler> apiErrorHandlerProvider;

    private Provider<Downloader> downloaderProvider;

    private Provider<CameraManager> cameraManagerProvider;

    private Provider<TorchImpl> torchImplProvider;

    private Provider<Torch> torchProvider;

    private Provider<Features> featuresProvider;

    private Provider<WebViewContract.State> stateProvider;

    private Provider<Localization> localizationProvider;

    /**
     * Raw, unscoped factory for the concrete view; consumers read webViewViewProvider2 instead, so
     * the fragment and the presenter see the same view instance.
     */
    private Provider<WebViewView> webViewViewProvider;

    private Provider<WebViewContract.View> webViewViewProvider2;

    private Provider<Gson> gsonProvider;

    private Provider<CustomerSource> customerSourceProvider;

    private Provider<WebViewContract.OnAuthorizationListener> authorizationListenerProvider;

    private Provider<HttpClient> httpClientProvider;

    private Provider<TermsVersionSource> termsVersionSourceProvider;

    /**
     * Holds a provider of the application's NotificationProvider type, not a notification itself.
     */
    private Provider<NotificationProvider> notificationProvider;

    private Provider<ActivityResultLauncher<Intent>> loginLauncherResultProvider;

    private Provider<WebViewViewNavigator> webViewViewNavigatorProvider;

    private Provider<WebViewContract.ViewNavigator> webViewViewNavigatorProvider2;

    /**
     * Raw factory for the concrete presenter; it becomes the delegate of webViewPresenterProvider
     * at the end of initialize and is not read anywhere else.
     */
    private Provider<WebViewPresenter> webViewPresenterProvider2;

    /**
     * Exposed presenter provider, created first as an empty DelegateFactory so that listeners
     * built before the presenter can already hold a reference to it.
     */
    private Provider<WebViewContract.Presenter> webViewPresenterProvider;

    private WebViewComponentImpl(WebViewModule webViewModuleParam,
        ClientApplicationComponent clientApplicationComponentParam) {
      this.clientApplicationComponent = clientApplicationComponentParam;
      initialize(webViewModuleParam, clientApplicationComponentParam);
    }

    /**
     * Assignment order matters: each factory is handed the provider fields that exist at that
     * point, so a field must be assigned before any line that passes it, or the factory would
     * capture null. The single exception is the presenter, which is bridged through a
     * DelegateFactory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WebViewModule webViewModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {
      // Values the module supplies directly, such as the fragment, binding, file name prefix and
      // saved state, are memoized so every consumer sees one instance.
      this.fragmentProvider =
          DoubleCheck.provider(WebViewModule_FragmentFactory.create(webViewModuleParam));
      this.webViewBindingProvider =
          DoubleCheck.provider(WebViewModule_WebViewBindingFactory.create(webViewModuleParam));
      this.imageFileNamePrefixProvider =
          DoubleCheck.provider(
              WebViewModule_ImageFileNamePrefixFactory.create(webViewModuleParam));
      this.savedInstanceStateProvider =
          DoubleCheck.provider(
              WebViewModule_SavedInstanceStateFactory.create(webViewModuleParam));
      this.historyListenerProvider =
          DoubleCheck.provider(WebViewModule_HistoryListenerFactory.create(webViewModuleParam));
      // Application-level adapters are not wrapped in DoubleCheck here; each get() asks the
      // application component again.
      this.loggerProvider = new LoggerProvider(clientApplicationComponentParam);
      this.errorLoggerProvider = new ErrorLoggerProvider(clientApplicationComponentParam);
      // Depends on webViewBindingProvider, which is why the binding is assigned above; the error
      // view group is resolved from the binding when first requested.
      this.webViewErrorViewGroupProvider =
          DoubleCheck.provider(
              WebViewModule_WebViewErrorViewGroupFactory.create(
                  webViewModuleParam, webViewBindingProvider));
      // Factories receive providers rather than instances, so nothing is constructed during
      // initialize; objects are created only when a get() reaches them.
      this.extendedWebViewClientProvider =
          ExtendedWebViewClient_Factory.create(
              historyListenerProvider,
              loggerProvider,
              errorLoggerProvider,
              webViewErrorViewGroupProvider);
      this.webViewClientCompatProvider =
          DoubleCheck.provider(
              WebViewModule_WebViewClientCompatFactory.create(
                  webViewModuleParam, extendedWebViewClientProvider));
      // The context is derived from the binding, so it shares the binding's lifetime; the file
      // chooser, error handler, camera manager, torch and navigator all obtain it from here.
      this.contextProvider =
          DoubleCheck.provider(
              WebViewModule_ContextFactory.create(webViewModuleParam, webViewBindingProvider));
      this.recordAudioPermissionResultLauncherProvider =
          DoubleCheck.provider(
              WebViewModule_RecordAudioPermissionResultLauncherFactory.create(webViewModuleParam));
      this.webViewFileChooserImplProvider =
          WebViewFileChooserImpl_Factory.create(contextProvider, imageFileNamePrefixProvider);
      this.fileChooserProvider =
          DoubleCheck.provider(
              WebViewModule_FileChooserFactory.create(
                  webViewModuleParam, webViewFileChooserImplProvider));
      this.deviceProvider = new DeviceProvider(clientApplicationComponentParam);
      // The progress listener list is built from the binding and the device, and it is memoized so
      // the chrome client and any later reader share the same list.
      this.progressListenersProvider =
          DoubleCheck.provider(
              WebViewModule_ProgressListenersFactory.create(
                  webViewModuleParam, webViewBindingProvider, deviceProvider));
      this.authorizationUseCaseProvider =
          new AuthorizationUseCaseProvider(clientApplicationComponentParam);
      this.mainThreadCoroutineScopeProvider =
          new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);
      this.backgroundThreadCoroutineScopeProvider =
          new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);
      // The chrome client gets the fragment provider and the audio permission launcher along with
      // both coroutine scopes; the scopes are matched by position, main first and background
      // second.
      this.extendedWebChromeClientProvider =
          ExtendedWebChromeClient_Factory.create(
              fileChooserProvider,
              progressListenersProvider,
              authorizationUseCaseProvider,
              mainThreadCoroutineScopeProvider,
              backgroundThreadCoroutineScopeProvider,
              fragmentProvider,
              errorLoggerProvider,
              recordAudioPermissionResultLauncherProvider);
      this.webChromeClientProvider =
          DoubleCheck.provider(
              WebViewModule_WebChromeClientFactory.create(
                  webViewModuleParam, extendedWebChromeClientProvider));
      this.appInfoProvider = new AppInfoProvider(clientApplicationComponentParam);
      // Left empty on purpose. The web-to-app interface and the reload and torch listeners need
      // the presenter, while the presenter needs the view, which in turn needs those three.
      // Calling get() on this provider before setDelegate runs would fail, and nothing here calls
      // get().
      this.webViewPresenterProvider = new DelegateFactory<>();
      this.webToAppInterfaceProvider =
          DoubleCheck.provider(
              WebViewModule_WebToAppInterfaceFactory.create(
                  webViewModuleParam, webViewPresenterProvider));
      this.reloadClickListenerProvider =
          DoubleCheck.provider(
              WebViewModule_ReloadClickListenerFactory.create(
                  webViewModuleParam, webViewPresenterProvider));
      this.torchClickListenerProvider =
          DoubleCheck.provider(
              WebViewModule_TorchClickListenerFactory.create(
                  webViewModuleParam, webViewPresenterProvider));
      this.preferencesProvider = new PreferencesProvider(clientApplicationComponentParam);
      // The error handler is built from the screen's context and the shared logger, then exposed
      // through the module as the ApiErrorHandler interface.
      this.apiErrorHandlerImplProvider =
          ApiErrorHandlerImpl_Factory.create(contextProvider, loggerProvider);
      this.apiErrorHandlerProvider =
          DoubleCheck.provider(
              WebViewModule_ApiErrorHandlerFactory.create(
                  webViewModuleParam, apiErrorHandlerImplProvider));
      this.downloaderProvider = new DownloaderProvider(clientApplicationComponentParam);
      // The camera manager comes from the context and is memoized; the torch implementation then
      // combines the context, the camera manager and the logger.
      this.cameraManagerProvider =
          DoubleCheck.provider(
              WebViewModule_CameraManagerFactory.create(webViewModuleParam, contextProvider));
      this.torchImplProvider =
          TorchImpl_Factory.create(contextProvider, cameraManagerProvider, loggerProvider);
      this.torchProvider =
          DoubleCheck.provider(
              WebViewModule_TorchFactory.create(webViewModuleParam, torchImplProvider));
      this.featuresProvider = new FeaturesProvider(clientApplicationComponentParam);
      this.stateProvider = DoubleCheck.provider(WebViewModule_StateFactory.create(webViewModuleParam));
      this.localizationProvider = new LocalizationProvider(clientApplicationComponentParam);
      // The view takes nineteen providers in a fixed positional order. Several share a type with
      // neighbours, so reordering arguments here can compile yet wire the wrong object.
      this.webViewViewProvider =
          WebViewView_Factory.create(
              fragmentProvider,
              webViewBindingProvider,
              savedInstanceStateProvider,
              webViewClientCompatProvider,
              webChromeClientProvider,
              appInfoProvider,
              historyListenerProvider,
              loggerProvider,
              webToAppInterfaceProvider,
              reloadClickListenerProvider,
              torchClickListenerProvider,
              preferencesProvider,
              apiErrorHandlerProvider,
              downloaderProvider,
              deviceProvider,
              torchProvider,
              featuresProvider,
              stateProvider,
              localizationProvider);
      // Wraps the concrete view factory so the view is built once; both injectView and the
      // presenter factory read this wrapper.
      this.webViewViewProvider2 =
          DoubleCheck.provider(
              WebViewModule_WebViewViewFactory.create(webViewModuleParam, webViewViewProvider));
      this.gsonProvider = new GsonProvider(clientApplicationComponentParam);
      this.customerSourceProvider = new CustomerSourceProvider(clientApplicationComponentParam);
      this.authorizationListenerProvider =
          DoubleCheck.provider(WebViewModule_AuthorizationListenerFactory.create(webViewModuleParam));
      this.httpClientProvider = new HttpClientProvider(clientApplicationComponentParam);
      this.termsVersionSourceProvider =
          new TermsVersionSourceProvider(clientApplicationComponentParam);
      this.notificationProvider = new NotificationProviderProvider(clientApplicationComponentParam);
      // The login launcher comes from the module and feeds the navigator alongside the context,
      // the features and the localization.
      this.loginLauncherResultProvider =
          DoubleCheck.provider(WebViewModule_LoginLauncherResultFactory.create(webViewModuleParam));
      this.webViewViewNavigatorProvider =
          WebViewViewNavigator_Factory.create(
              contextProvider, featuresProvider, localizationProvider, loginLauncherResultProvider);
      this.webViewViewNavigatorProvider2 =
          DoubleCheck.provider(
              WebViewModule_WebViewViewNavigatorFactory.create(
                  webViewModuleParam, webViewViewNavigatorProvider));
      // The presenter takes sixteen providers, ending with the main-thread and background scopes
      // in that order; both scopes share the CoroutineScope type, so swapping them would still
      // compile.
      this.webViewPresenterProvider2 =
          WebViewPresenter_Factory.create(
              webViewViewProvider2,
              gsonProvider,
              authorizationUseCaseProvider,
              customerSourceProvider,
              loggerProvider,
              authorizationListenerProvider,
              httpClientProvider,
              termsVersionSourceProvider,
              preferencesProvider,
              errorLoggerProvider,
              notificationProvider,
              featuresProvider,
              webViewViewNavigatorProvider2,
              appInfoProvider,
              mainThreadCoroutineScopeProvider,
              backgroundThreadCoroutineScopeProvider);
      // Closes the cycle opened above: the delegate is the memoized presenter factory, so every
      // holder of webViewPresenterProvider ends up with one shared presenter. DelegateFactory
      // allows the delegate to be set only once.
      DelegateFactory.setDelegate(
          webViewPresenterProvider,
          DoubleCheck.provider(
              WebViewModule_WebViewPresenterFactory.create(
                  webViewModuleParam, webViewPresenterProvider2)));
    }

    /**
     * Entry point for a fragment; the fragment must call this before it uses any injected member.
     */
    @Override
    public void inject(WebViewFragment webViewFragment) {
      injectWebViewFragment(webViewFragment);
    }

    /**
     * The base-class member is filled first, then presenter, view, file chooser and chrome client.
     * These four are memoized, so injecting a second fragment with the same component hands it the
     * same instances. checkNotNullFromComponent throws if the application component returns null.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      BaseFragment_MembersInjector.injectApplicationObservable(
          instance,
          Preconditions.checkNotNullFromComponent(
              clientApplicationComponent.applicationObservable()));
      WebViewFragment_MembersInjector.injectPresenter(instance, webViewPresenterProvider.get());
      WebViewFragment_MembersInjector.injectView(instance, webViewViewProvider2.get());
      WebViewFragment_MembersInjector.injectFileChooser(instance, fileChooserProvider.get());
      WebViewFragment_MembersInjector.injectWebChromeClient(
          instance, webChromeClientProvider.get());
      return instance;
    }

    /**
     * Adapts one accessor of the application component into a Provider. It caches nothing, so
     * whatever the component returns on each call is passed through, and a null result raises an
     * exception instead of being injected.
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
     * Same adapter pattern for the error logger, which the web view client, the chrome client and
     * the presenter all take.
     */
    private static final class ErrorLoggerProvider implements Provider<ErrorLogger> {
      private final ClientApplicationComponent clientApplicationComponent;

      ErrorLoggerProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public ErrorLogger get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.errorLogger());
      }
    }

    /**
     * Supplies the device to both the progress listener list and the view.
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

    /**
     * The authorization use case is shared between the chrome client and the presenter, each of
     * which asks for it through this adapter.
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
     * Separated from the background adapter below only by the component method it calls; both
     * return CoroutineScope, so consumers tell them apart by argument position alone.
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
     * Calls backgroundThreadCoroutineScope(); it is passed right after the main-thread scope in
     * both factory calls that use the two scopes.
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
     * The app info is read by both the view and the presenter.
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
     * Preferences likewise reach both the view and the presenter through this adapter.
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
     * Only the view takes the downloader.
     */
    private static final class DownloaderProvider implements Provider<Downloader> {
      private final ClientApplicationComponent clientApplicationComponent;

      DownloaderProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public Downloader get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.downloader());
      }
    }

    /**
     * Features are read by the view, the navigator and the presenter.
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
     * Localization is read by the view and the navigator.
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

    /**
     * Only the presenter takes Gson.
     */
    private static final class GsonProvider implements Provider<Gson> {
      private final ClientApplicationComponent clientApplicationComponent;

      GsonProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.gson());
      }
    }

    /**
     * Only the presenter takes the customer source.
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
     * Only the presenter takes the HTTP client.
     */
    private static final class HttpClientProvider implements Provider<HttpClient> {
      private final ClientApplicationComponent clientApplicationComponent;

      HttpClientProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public HttpClient get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.httpClient());
      }
    }

    /**
     * Only the presenter takes the terms version source.
     */
    private static final class TermsVersionSourceProvider implements Provider<TermsVersionSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      TermsVersionSourceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public TermsVersionSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.termsVersionSource());
      }
    }

    /**
     * The name repeats Provider because the supplied type is itself called NotificationProvider;
     * only the presenter consumes it.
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
  }
}
