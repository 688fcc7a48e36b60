/*
 * Supplies a Context that WebViewModule.context derives from a ClientFragmentWebviewBinding; on
 * every get() the binding is resolved from its provider first.
 */
package lv.cytavel.elektrum.client.ui.web;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientFragmentWebviewBinding;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class WebViewModule_ContextFactory implements Factory<Context> {
  private final WebViewModule module;

  /**
   * The binding comes through a provider, so the module sees whichever binding that provider
   * returns at call time. WebViewModule_CameraManagerFactory and WebViewFileChooserImpl_Factory
   * both take a Provider<Context> that this factory can fill.
   */
  private final Provider<ClientFragmentWebviewBinding> webViewBindingProvider;

  public WebViewModule_ContextFactory(WebViewModule module, Provider<ClientFragmentWebviewBinding> webViewBindingProvider) {
    this.module = module;
    this.webViewBindingProvider = webViewBindingProvider;
  }

  @Override
  public Context get() {
    return context(module, webViewBindingProvider.get());
  }

  public static WebViewModule_ContextFactory create(WebViewModule module, Provider<ClientFragmentWebviewBinding> webViewBindingProvider) {
    return new WebViewModule_ContextFactory(module, webViewBindingProvider);
  }

  public static Context context(WebViewModule instance, ClientFragmentWebviewBinding webViewBinding) {
    return Preconditions.checkNotNullFromProvides(instance.context(webViewBinding));
  }
}
