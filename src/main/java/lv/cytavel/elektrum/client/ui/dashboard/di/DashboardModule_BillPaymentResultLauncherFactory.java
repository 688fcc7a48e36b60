/*
 * Supplies the ActivityResultLauncher<Intent> that DashboardModule creates for bill payment
 * results. get() delegates to the static billPaymentResultLauncher method.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_BillPaymentResultLauncherFactory implements Factory<ActivityResultLauncher<Intent>> {
  private final DashboardModule module;

  public DashboardModule_BillPaymentResultLauncherFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public ActivityResultLauncher<Intent> get() {
    return billPaymentResultLauncher(module);
  }

  public static DashboardModule_BillPaymentResultLauncherFactory create(DashboardModule module) {
    return new DashboardModule_BillPaymentResultLauncherFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * this path never hands out a null launcher.
   */
  public static ActivityResultLauncher<Intent> billPaymentResultLauncher(DashboardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.billPaymentResultLauncher());
  }
}
