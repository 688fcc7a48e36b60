package lv.cytavel.elektrum.client.ui.web;

import android.os.Bundle;

import dagger.internal.Factory;

/**
 * Unscoped: every get() calls the module again. The provided value may be null and is passed on
 * unchecked.
 */
public final class WebViewModule_SavedInstanceStateFactory implements Factory<Bundle> {
  private final WebViewModule module;

  public WebViewModule_SavedInstanceStateFactory(WebViewModule module) {
    this.module = module;
  }

  @Override
  public Bundle get() {
    return savedInstanceState(module);
  }

  public static WebViewModule_SavedInstanceStateFactory create(WebViewModule module) {
    return new WebViewModule_SavedInstanceStateFactory(module);
  }

  public static Bundle savedInstanceState(WebViewModule instance) {
    return instance.savedInstanceState();
  }
}
