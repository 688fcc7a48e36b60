/*
 * Wraps the module's authorizationListener method as a Dagger factory for
 * WebViewContract.OnAuthorizationListener, with no dependencies besides the module.
 */
package lv.cytavel.elektrum.client.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.client.ui.web.WebViewContract;

public final class MainModule_AuthorizationListenerFactory
    implements Factory<WebViewContract.OnAuthorizationListener> {
  private final MainModule module;

  public MainModule_AuthorizationListenerFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public WebViewContract.OnAuthorizationListener get() {
    // The module is asked on every call; this class holds only the module.
    return authorizationListener(module);
  }

  public static MainModule_AuthorizationListenerFactory create(MainModule module) {
    return new MainModule_AuthorizationListenerFactory(module);
  }

  public static WebViewContract.OnAuthorizationListener authorizationListener(MainModule instance) {
    // checkNotNullFromProvides throws NullPointerException rather than let a null listener reach
    // the code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.authorizationListener());
  }
}
