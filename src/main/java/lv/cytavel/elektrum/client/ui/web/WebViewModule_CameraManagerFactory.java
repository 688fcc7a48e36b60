/*
 * Supplies the camera2 CameraManager by resolving a Context and passing it to
 * WebViewModule.cameraManager.
 */
package lv.cytavel.elektrum.client.ui.web;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class WebViewModule_CameraManagerFactory implements Factory<CameraManager> {
  private final WebViewModule module;

  private final Provider<Context> ctxProvider;

  /**
   * The context provider is stored uncalled and read once per get(), so an unscoped context
   * binding is resolved again each time.
   */
  public WebViewModule_CameraManagerFactory(WebViewModule module, Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public CameraManager get() {
    return cameraManager(module, ctxProvider.get());
  }

  public static WebViewModule_CameraManagerFactory create(WebViewModule module, Provider<Context> ctxProvider) {
    return new WebViewModule_CameraManagerFactory(module, ctxProvider);
  }

  /**
   * Static path for a context already in hand; the module result is still null-checked.
   */
  public static CameraManager cameraManager(WebViewModule instance, Context ctx) {
    return Preconditions.checkNotNullFromProvides(instance.cameraManager(ctx));
  }
}
