/*
 * Supplies the nullable ActivityResultLauncher<Intent> binding for Dagger directly from the
 * module's loginResultLauncher method. The result is returned without a null check, in line with
 * the @Nullable marks on get() and on the static helper. Anything that injects this launcher must
 * therefore handle null before calling launch on it.
 */
package lv.cytavel.elektrum.client.ui.bannerpopup.di;

import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import dagger.internal.Factory;

/**
 * Supplies the module's login launcher, which is null here; a nullable binding is not checked.
 */
public final class BannerPopupModule_LoginResultLauncherFactory implements Factory<ActivityResultLauncher<Intent>> {
  private final BannerPopupModule module;

  public BannerPopupModule_LoginResultLauncherFactory(BannerPopupModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public ActivityResultLauncher<Intent> get() {
    return loginResultLauncher(module);
  }

  public static BannerPopupModule_LoginResultLauncherFactory create(BannerPopupModule module) {
    return new BannerPopupModule_LoginResultLauncherFactory(module);
  }

  @Nullable
  public static ActivityResultLauncher<Intent> loginResultLauncher(BannerPopupModule instance) {
    return instance.loginResultLauncher();
  }
}
