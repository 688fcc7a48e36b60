/*
 * Supplies a String prefix from WebViewModule.imageFileNamePrefix. WebViewFileChooserImpl_Factory
 * takes a Provider<String> that this factory can fill.
 */
package lv.cytavel.elektrum.client.ui.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class WebViewModule_ImageFileNamePrefixFactory implements Factory<String> {
  private final WebViewModule module;

  public WebViewModule_ImageFileNamePrefixFactory(WebViewModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return imageFileNamePrefix(module);
  }

  public static WebViewModule_ImageFileNamePrefixFactory create(WebViewModule module) {
    return new WebViewModule_ImageFileNamePrefixFactory(module);
  }

  /**
   * Static path that needs only the module; the String is passed on with no trimming or validation
   * beyond the null check.
   */
  public static String imageFileNamePrefix(WebViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.imageFileNamePrefix());
  }
}
