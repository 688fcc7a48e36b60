/*
 * Supplies the list of WebViewContract.ProgressListener values. It resolves a
 * ClientFragmentWebviewBinding and then a Device, and passes both to
 * WebViewModule.progressListeners. ExtendedWebChromeClient_Factory takes a Provider of this list
 * type, so this factory can fill it.
 */
package lv.cytavel.elektrum.client.ui.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.databinding.ClientFragmentWebviewBinding;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class WebViewModule_ProgressListenersFactory implements Factory<List<WebViewContract.ProgressListener>> {
  private final WebViewModule module;

  private final Provider<ClientFragmentWebviewBinding> webViewBindingProvider;

  private final Provider<Device> deviceProvider;

  public WebViewModule_ProgressListenersFactory(WebViewModule module, Provider<ClientFragmentWebviewBinding> webViewBindingProvider, Provider<Device> deviceProvider) {
    this.module = module;
    this.webViewBindingProvider = webViewBindingProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public List<WebViewContract.ProgressListener> get() {
    // Both providers are asked on every get(), even if the module ignores one of the values.
    return progressListeners(module, webViewBindingProvider.get(), deviceProvider.get());
  }

  public static WebViewModule_ProgressListenersFactory create(WebViewModule module, Provider<ClientFragmentWebviewBinding> webViewBindingProvider, Provider<Device> deviceProvider) {
    return new WebViewModule_ProgressListenersFactory(module, webViewBindingProvider, deviceProvider);
  }

  /**
   * Only a null list is rejected. An empty list, or a list holding null entries, passes the check
   * and reaches the consumer as is.
   */
  public static List<WebViewContract.ProgressListener> progressListeners(WebViewModule instance, ClientFragmentWebviewBinding webViewBinding, Device device) {
    return Preconditions.checkNotNullFromProvides(instance.progressListeners(webViewBinding, device));
  }
}
