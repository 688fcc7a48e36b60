/*
 * Builds WebViewView objects for Dagger by pulling each constructor dependency from its own
 * Provider and passing them to the WebViewView constructor. The constructor and create() only
 * store the nineteen providers; nothing is resolved until get() runs. Each get() call reads
 * sixteen providers right away and wraps the other three in Lazy handles, then hands everything to
 * newInstance(), which calls the constructor. newInstance() can also be called directly when the
 * caller already holds the values and wants to skip the providers.
 */
package lv.cytavel.elektrum.client.ui.web;

import android.os.Bundle;
import android.webkit.WebChromeClient;

import androidx.webkit.WebViewClientCompat;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.common.downloader.Downloader;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.Logger;
import lv.cytavel.elektrum.common.torch.Torch;
import lv.cytavel.elektrum.databinding.ClientFragmentWebviewBinding;

/**
 * Holds one Provider per WebViewView constructor parameter, in the same order as that constructor,
 * so the wiring stays a plain positional hand-off.
 */
public final class WebViewView_Factory implements Factory<WebViewView> {
  private final Provider<WebViewFragment> webViewFragmentProvider;

  private final Provider<ClientFragmentWebviewBinding> webViewBindingProvider;

  private final Provider<Bundle> savedInstanceStateProvider;

  private final Provider<WebViewClientCompat> webViewClientProvider;

  private final Provider<WebChromeClient> webChromeClientProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<WebViewContract.HistoryListener> historyListenerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * This provider and the two below it are never called inside get(). They are only wrapped in
   * Lazy handles, so their values are built the first time the view asks for them, if it ever
   * does.
   */
  private final Provider<WebToAppInterface> webToAppInterfaceProvider;

  private final Provider<WebViewContract.OnReloadClickListener> reloadClickListenerProvider;

  private final Provider<WebViewContract.OnTorchClickListener> torchClickListenerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<Downloader> downloaderProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Torch> torchProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<WebViewContract.State> stateProvider;

  private final Provider<Localization> localizationProvider;

  /**
   * Only assigns fields. No provider is called here, so creating the factory does not build any
   * dependency.
   */
  public WebViewView_Factory(Provider<WebViewFragment> webViewFragmentProvider,
      Provider<ClientFragmentWebviewBinding> webViewBindingProvider,
      Provider<Bundle> savedInstanceStateProvider,
      Provider<WebViewClientCompat> webViewClientProvider,
      Provider<WebChromeClient> webChromeClientProvider, Provider<AppInfo> appInfoProvider,
      Provider<WebViewContract.HistoryListener> historyListenerProvider, Provider<Logger> loggerProvider,
      Provider<WebToAppInterface> webToAppInterfaceProvider,
      Provider<WebViewContract.OnReloadClickListener> reloadClickListenerProvider,
      Provider<WebViewContract.OnTorchClickListener> torchClickListenerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider, Provider<Downloader> downloaderProvider,
      Provider<Device> deviceProvider, Provider<Torch> torchProvider,
      Provider<Features> featuresProvider, Provider<WebViewContract.State> stateProvider,
      Provider<Localization> localizationProvider) {
    this.webViewFragmentProvider = webViewFragmentProvider;
    this.webViewBindingProvider = webViewBindingProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
    this.webViewClientProvider = webViewClientProvider;
    this.webChromeClientProvider = webChromeClientProvider;
    this.appInfoProvider = appInfoProvider;
    this.historyListenerProvider = historyListenerProvider;
    this.loggerProvider = loggerProvider;
    this.webToAppInterfaceProvider = webToAppInterfaceProvider;
    this.reloadClickListenerProvider = reloadClickListenerProvider;
    this.torchClickListenerProvider = torchClickListenerProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.downloaderProvider = downloaderProvider;
    this.deviceProvider = deviceProvider;
    this.torchProvider = torchProvider;
    this.featuresProvider = featuresProvider;
    this.stateProvider = stateProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public WebViewView get() {
    // Java evaluates arguments left to right, so the providers are called in parameter order,
    // which matters if any of them has side effects. Each call makes a new WebViewView and new
    // DoubleCheck.lazy wrappers. A Lazy therefore caches its value for one view only: two get()
    // calls give two views whose Lazy handles resolve on their own.
    return newInstance(webViewFragmentProvider.get(), webViewBindingProvider.get(), savedInstanceStateProvider.get(), webViewClientProvider.get(), webChromeClientProvider.get(), appInfoProvider.get(), historyListenerProvider.get(), loggerProvider.get(), DoubleCheck.lazy(webToAppInterfaceProvider), DoubleCheck.lazy(reloadClickListenerProvider), DoubleCheck.lazy(torchClickListenerProvider), preferencesProvider.get(), apiErrorHandlerProvider.get(), downloaderProvider.get(), deviceProvider.get(), torchProvider.get(), featuresProvider.get(), stateProvider.get(), localizationProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It takes the providers in the same
   * positional order.
   */
  public static WebViewView_Factory create(Provider<WebViewFragment> webViewFragmentProvider,
      Provider<ClientFragmentWebviewBinding> webViewBindingProvider,
      Provider<Bundle> savedInstanceStateProvider,
      Provider<WebViewClientCompat> webViewClientProvider,
      Provider<WebChromeClient> webChromeClientProvider, Provider<AppInfo> appInfoProvider,
      Provider<WebViewContract.HistoryListener> historyListenerProvider, Provider<Logger> loggerProvider,
      Provider<WebToAppInterface> webToAppInterfaceProvider,
      Provider<WebViewContract.OnReloadClickListener> reloadClickListenerProvider,
      Provider<WebViewContract.OnTorchClickListener> torchClickListenerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider, Provider<Downloader> downloaderProvider,
      Provider<Device> deviceProvider, Provider<Torch> torchProvider,
      Provider<Features> featuresProvider, Provider<WebViewContract.State> stateProvider,
      Provider<Localization> localizationProvider) {
    return new WebViewView_Factory(webViewFragmentProvider, webViewBindingProvider, savedInstanceStateProvider, webViewClientProvider, webChromeClientProvider, appInfoProvider, historyListenerProvider, loggerProvider, webToAppInterfaceProvider, reloadClickListenerProvider, torchClickListenerProvider, preferencesProvider, apiErrorHandlerProvider, downloaderProvider, deviceProvider, torchProvider, featuresProvider, stateProvider, localizationProvider);
  }

  /**
   * Takes plain values, except the three Lazy handles, and passes them straight through. Because
   * the match is by position and several parameters are interfaces, reordering arguments here or
   * in the WebViewView constructor could still compile while wiring the wrong listener.
   */
  public static WebViewView newInstance(WebViewFragment webViewFragment,
      ClientFragmentWebviewBinding webViewBinding, Bundle savedInstanceState,
      WebViewClientCompat webViewClient, WebChromeClient webChromeClient, AppInfo appInfo,
      WebViewContract.HistoryListener historyListener, Logger logger, Lazy<WebToAppInterface> webToAppInterface,
      Lazy<WebViewContract.OnReloadClickListener> reloadClickListener,
      Lazy<WebViewContract.OnTorchClickListener> torchClickListener, Preferences preferences,
      ApiErrorHandler apiErrorHandler, Downloader downloader, Device device, Torch torch,
      Features features, WebViewContract.State state, Localization localization) {
    // Argument order mirrors the parameter list above one for one.
    return new WebViewView(webViewFragment, webViewBinding, savedInstanceState, webViewClient, webChromeClient, appInfo, historyListener, logger, webToAppInterface, reloadClickListener, torchClickListener, preferences, apiErrorHandler, downloader, device, torch, features, state, localization);
  }
}
