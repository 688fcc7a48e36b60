/*
 * Supplies WebViewContract.OnAuthorizationListener by calling the no-argument
 * authorizationListener method on the held WebViewModule.
 */
package lv.cytavel.elektrum.client.ui.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class WebViewModule_AuthorizationListenerFactory implements Factory<WebViewContract.OnAuthorizationListener> {
  /**
   * The same module object serves every call, so any state it keeps is shared by every listener it
   * returns.
   */
  private final WebViewModule module;

  public WebViewModule_AuthorizationListenerFactory(WebViewModule module) {
    this.module = module;
  }

  @Override
  public WebViewContract.OnAuthorizationListener get() {
    return authorizationListener(module);
  }

  public static WebViewModule_AuthorizationListenerFactory create(WebViewModule module) {
    return new WebViewModule_AuthorizationListenerFactory(module);
  }

  /**
   * Needs no providers, so it can be called with only a module.
   */
  public static WebViewContract.OnAuthorizationListener authorizationListener(WebViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.authorizationListener());
  }
}
