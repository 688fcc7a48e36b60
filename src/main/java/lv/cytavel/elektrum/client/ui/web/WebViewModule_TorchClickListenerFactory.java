/*
 * Supplies the torch click listener by handing a Presenter to WebViewModule.torchClickListener.
 * get() first resolves the presenter from presenterProvider, then routes through the static helper
 * that applies the non-null check, so direct callers of torchClickListener(...) get the same
 * check.
 */
package lv.cytavel.elektrum.client.ui.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class WebViewModule_TorchClickListenerFactory implements Factory<WebViewContract.OnTorchClickListener> {
  private final WebViewModule module;

  private final Provider<WebViewContract.Presenter> presenterProvider;

  public WebViewModule_TorchClickListenerFactory(WebViewModule module, Provider<WebViewContract.Presenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WebViewContract.OnTorchClickListener get() {
    // The provider is asked before the module, so a provider that throws stops the call before the
    // module is reached.
    return torchClickListener(module, presenterProvider.get());
  }

  public static WebViewModule_TorchClickListenerFactory create(WebViewModule module, Provider<WebViewContract.Presenter> presenterProvider) {
    return new WebViewModule_TorchClickListenerFactory(module, presenterProvider);
  }

  public static WebViewContract.OnTorchClickListener torchClickListener(WebViewModule instance, WebViewContract.Presenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.torchClickListener(presenter));
  }
}
