/*
 * Supplies WebViewContract.State by calling WebViewModule.state() with no other dependencies.
 * get() and the static state() helper share that one path, so code holding a module can obtain the
 * checked value without building a factory.
 */
package lv.cytavel.elektrum.client.ui.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class WebViewModule_StateFactory implements Factory<WebViewContract.State> {
  private final WebViewModule module;

  public WebViewModule_StateFactory(WebViewModule module) {
    this.module = module;
  }

  @Override
  public WebViewContract.State get() {
    return state(module);
  }

  public static WebViewModule_StateFactory create(WebViewModule module) {
    return new WebViewModule_StateFactory(module);
  }

  public static WebViewContract.State state(WebViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.state());
  }
}
