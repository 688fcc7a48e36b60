/*
 * Supplies a ViewGroup by passing a ClientFragmentWebviewBinding from webViewBindingProvider to
 * WebViewModule.webViewErrorViewGroup, so the group is taken from the binding that the provider
 * returns at call time. A null binding is passed to the module unchecked. Only the ViewGroup the
 * module returns goes through the non-null check.
 */
package lv.cytavel.elektrum.client.ui.web;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientFragmentWebviewBinding;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class WebViewModule_WebViewErrorViewGroupFactory implements Factory<ViewGroup> {
  private final WebViewModule module;

  private final Provider<ClientFragmentWebviewBinding> webViewBindingProvider;

  public WebViewModule_WebViewErrorViewGroupFactory(WebViewModule module, Provider<ClientFragmentWebviewBinding> webViewBindingProvider) {
    this.module = module;
    this.webViewBindingProvider = webViewBindingProvider;
  }

  @Override
  public ViewGroup get() {
    // The binding is fetched per call; if its provider builds a new binding each time, each
    // ViewGroup comes from a different binding.
    return webViewErrorViewGroup(module, webViewBindingProvider.get());
  }

  public static WebViewModule_WebViewErrorViewGroupFactory create(WebViewModule module, Provider<ClientFragmentWebviewBinding> webViewBindingProvider) {
    return new WebViewModule_WebViewErrorViewGroupFactory(module, webViewBindingProvider);
  }

  public static ViewGroup webViewErrorViewGroup(WebViewModule instance, ClientFragmentWebviewBinding webViewBinding) {
    return Preconditions.checkNotNullFromProvides(instance.webViewErrorViewGroup(webViewBinding));
  }
}
