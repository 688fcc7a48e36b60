/*
 * Supplies the reload click listener by passing a Presenter into
 * WebViewModule.reloadClickListener. get() pulls a presenter from presenterProvider first and then
 * calls the static helper, so each listener is built around whatever presenter that provider hands
 * out at the moment of the call.
 */
package lv.cytavel.elektrum.client.ui.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class WebViewModule_ReloadClickListenerFactory implements Factory<WebViewContract.OnReloadClickListener> {
  private final WebViewModule module;

  private final Provider<WebViewContract.Presenter> presenterProvider;

  public WebViewModule_ReloadClickListenerFactory(WebViewModule module, Provider<WebViewContract.Presenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WebViewContract.OnReloadClickListener get() {
    // The presenter is fetched anew on every call; whether it is the same instance each time
    // depends only on how presenterProvider is scoped.
    return reloadClickListener(module, presenterProvider.get());
  }

  public static WebViewModule_ReloadClickListenerFactory create(WebViewModule module, Provider<WebViewContract.Presenter> presenterProvider) {
    return new WebViewModule_ReloadClickListenerFactory(module, presenterProvider);
  }

  public static WebViewContract.OnReloadClickListener reloadClickListener(WebViewModule instance, WebViewContract.Presenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.reloadClickListener(presenter));
  }
}
