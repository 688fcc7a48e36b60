/*
 * Supplies the WebViewFragment returned by WebViewModule.fragment. ExtendedWebChromeClient_Factory
 * takes a Provider<WebViewFragment> that this factory can fill.
 */
package lv.cytavel.elektrum.client.ui.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class WebViewModule_FragmentFactory implements Factory<WebViewFragment> {
  private final WebViewModule module;

  public WebViewModule_FragmentFactory(WebViewModule module) {
    this.module = module;
  }

  @Override
  public WebViewFragment get() {
    return fragment(module);
  }

  public static WebViewModule_FragmentFactory create(WebViewModule module) {
    return new WebViewModule_FragmentFactory(module);
  }

  /**
   * Takes no providers, so only the module decides which fragment comes back.
   */
  public static WebViewFragment fragment(WebViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.fragment());
  }
}
