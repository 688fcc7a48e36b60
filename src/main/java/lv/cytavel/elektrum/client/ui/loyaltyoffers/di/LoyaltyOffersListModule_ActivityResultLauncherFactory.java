/*
 * Obtains the screen's ActivityResultLauncher for Intents from LoyaltyOffersListModule and rejects
 * a null result with NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.di;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyOffersListModule_ActivityResultLauncherFactory implements Factory<ActivityResultLauncher<Intent>> {
  private final LoyaltyOffersListModule module;

  public LoyaltyOffersListModule_ActivityResultLauncherFactory(LoyaltyOffersListModule module) {
    this.module = module;
  }

  @Override
  public ActivityResultLauncher<Intent> get() {
    // Each call goes back to the module. Sharing one launcher relies on the DoubleCheck wrapper
    // the component puts around this factory.
    return activityResultLauncher(module);
  }

  public static LoyaltyOffersListModule_ActivityResultLauncherFactory create(
      LoyaltyOffersListModule module) {
    return new LoyaltyOffersListModule_ActivityResultLauncherFactory(module);
  }

  public static ActivityResultLauncher<Intent> activityResultLauncher(
      LoyaltyOffersListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activityResultLauncher());
  }
}
