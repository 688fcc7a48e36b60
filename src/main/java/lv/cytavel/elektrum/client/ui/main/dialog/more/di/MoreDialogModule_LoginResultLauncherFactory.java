/*
 * Dagger factory that exposes the ActivityResultLauncher<Intent> returned by
 * MoreDialogModule.loginResultLauncher. Each get() calls the module method again and needs no
 * other input.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more.di;

import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Turns the module's loginResultLauncher method into a Factory.
 */
public final class MoreDialogModule_LoginResultLauncherFactory implements Factory<ActivityResultLauncher<Intent>> {
  private final MoreDialogModule module;

  public MoreDialogModule_LoginResultLauncherFactory(MoreDialogModule module) {
    this.module = module;
  }

  @Override
  public ActivityResultLauncher<Intent> get() {
    return loginResultLauncher(module);
  }

  public static MoreDialogModule_LoginResultLauncherFactory create(MoreDialogModule module) {
    return new MoreDialogModule_LoginResultLauncherFactory(module);
  }

  public static ActivityResultLauncher<Intent> loginResultLauncher(MoreDialogModule instance) {
    // A null from the module throws NullPointerException here, so a class injected with the
    // launcher never receives null through this path.
    return Preconditions.checkNotNullFromProvides(instance.loginResultLauncher());
  }
}
