/*
 * Supplies an ActivityResultLauncher<Intent> from the no-argument
 * WebViewModule.loginLauncherResult method, with no providers involved.
 */
package lv.cytavel.elektrum.client.ui.web;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class WebViewModule_LoginLauncherResultFactory implements Factory<ActivityResultLauncher<Intent>> {
  /**
   * Every get() reaches this one module object, so whether callers share a launcher depends on
   * what the module returns each time.
   */
  private final WebViewModule module;

  public WebViewModule_LoginLauncherResultFactory(WebViewModule module) {
    this.module = module;
  }

  @Override
  public ActivityResultLauncher<Intent> get() {
    return loginLauncherResult(module);
  }

  public static WebViewModule_LoginLauncherResultFactory create(WebViewModule module) {
    return new WebViewModule_LoginLauncherResultFactory(module);
  }

  public static ActivityResultLauncher<Intent> loginLauncherResult(WebViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.loginLauncherResult());
  }
}
