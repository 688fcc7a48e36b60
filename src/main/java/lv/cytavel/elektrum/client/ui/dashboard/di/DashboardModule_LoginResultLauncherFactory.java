/*
 * Supplies the ActivityResultLauncher<Intent> that DashboardModule creates for login results. It
 * has the same type as the bill payment launcher, and get() delegates to the static
 * loginResultLauncher.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_LoginResultLauncherFactory implements Factory<ActivityResultLauncher<Intent>> {
  private final DashboardModule module;

  public DashboardModule_LoginResultLauncherFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public ActivityResultLauncher<Intent> get() {
    return loginResultLauncher(module);
  }

  public static DashboardModule_LoginResultLauncherFactory create(DashboardModule module) {
    return new DashboardModule_LoginResultLauncherFactory(module);
  }

  public static ActivityResultLauncher<Intent> loginResultLauncher(DashboardModule instance) {
    // A null launcher from the module causes a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.loginResultLauncher());
  }
}
