/*
 * Builds the dashboard view navigator from a Context and an ActivityResultLauncher<Intent> for
 * login results. Both providers are stored by the constructor or by create and are called only
 * inside get(). newInstance takes ready values and is the one place in this class where the
 * navigator is constructed.
 */
package lv.cytavel.elektrum.client.ui.dashboard;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a DashboardViewNavigator from its providers. It caches nothing: every get() makes a new instance.
 */
public final class DashboardViewNavigator_Factory implements Factory<DashboardViewNavigator> {
  private final Provider<Context> ctxProvider;

  private final Provider<ActivityResultLauncher<Intent>> loginResultLauncherProvider;

  public DashboardViewNavigator_Factory(Provider<Context> ctxProvider,
      Provider<ActivityResultLauncher<Intent>> loginResultLauncherProvider) {
    this.ctxProvider = ctxProvider;
    this.loginResultLauncherProvider = loginResultLauncherProvider;
  }

  @Override
  public DashboardViewNavigator get() {
    // The context is fetched before the launcher; if the context provider throws, the launcher
    // provider is never called.
    return newInstance(ctxProvider.get(), loginResultLauncherProvider.get());
  }

  public static DashboardViewNavigator_Factory create(Provider<Context> ctxProvider,
      Provider<ActivityResultLauncher<Intent>> loginResultLauncherProvider) {
    return new DashboardViewNavigator_Factory(ctxProvider, loginResultLauncherProvider);
  }

  public static DashboardViewNavigator newInstance(Context ctx,
      ActivityResultLauncher<Intent> loginResultLauncher) {
    return new DashboardViewNavigator(ctx, loginResultLauncher);
  }
}
