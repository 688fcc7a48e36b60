package lv.cytavel.elektrum.client.ui.web;

import dagger.internal.Factory;

import lv.cytavel.elektrum.databinding.ClientFragmentWebviewBinding;

/**
 * Unscoped: every get() calls the module again. The provided value may be null and is passed on
 * unchecked.
 */
public final class WebViewModule_WebViewBindingFactory implements Factory<ClientFragmentWebviewBinding> {
  private final WebViewModule module;

  public WebViewModule_WebViewBindingFactory(WebViewModule module) {
    this.module = module;
  }

  @Override
  public ClientFragmentWebviewBinding get() {
    return webViewBinding(module);
  }

  public static WebViewModule_WebViewBindingFactory create(WebViewModule module) {
    return new WebViewModule_WebViewBindingFactory(module);
  }

  public static ClientFragmentWebviewBinding webViewBinding(WebViewModule instance) {
    return instance.webViewBinding();
  }
}
