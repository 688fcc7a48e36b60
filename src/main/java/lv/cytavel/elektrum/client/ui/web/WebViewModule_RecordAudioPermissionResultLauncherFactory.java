/*
 * Supplies an ActivityResultLauncher<String> to the dependency graph by asking WebViewModule for
 * it, with no other inputs. get() delegates to the static recordAudioPermissionResultLauncher
 * helper, which applies the non-null check, so callers that already hold a module can use the
 * helper directly and get the same behaviour.
 */
package lv.cytavel.elektrum.client.ui.web;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class WebViewModule_RecordAudioPermissionResultLauncherFactory implements Factory<ActivityResultLauncher<String>> {
  private final WebViewModule module;

  public WebViewModule_RecordAudioPermissionResultLauncherFactory(WebViewModule module) {
    this.module = module;
  }

  @Override
  public ActivityResultLauncher<String> get() {
    return recordAudioPermissionResultLauncher(module);
  }

  public static WebViewModule_RecordAudioPermissionResultLauncherFactory create(WebViewModule module) {
    return new WebViewModule_RecordAudioPermissionResultLauncherFactory(module);
  }

  public static ActivityResultLauncher<String> recordAudioPermissionResultLauncher(WebViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.recordAudioPermissionResultLauncher());
  }
}
