/*
 * Builds MaintenancePresenter objects from a contract view and two coroutine scopes. get() asks
 * all three providers again on every call and hands the results to newInstance, so this factory
 * caches nothing. In DaggerMaintenanceComponent, the sharing comes from the DoubleCheck wrapper
 * around the module's presenter binding, which sits on top of this factory.
 */
package lv.cytavel.elektrum.client.ui.maintenance;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.client.ui.maintenance.di.MaintenanceContract;

public final class MaintenancePresenter_Factory implements Factory<MaintenancePresenter> {
  private final Provider<MaintenanceContract.View> viewProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  public MaintenancePresenter_Factory(Provider<MaintenanceContract.View> viewProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public MaintenancePresenter get() {
    // The main scope comes before the background scope here and in newInstance; both are
    // CoroutineScope, so the compiler would not catch a swap.
    return newInstance(viewProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  public static MaintenancePresenter_Factory create(
      Provider<MaintenanceContract.View> viewProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new MaintenancePresenter_Factory(viewProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  public static MaintenancePresenter newInstance(MaintenanceContract.View view,
      CoroutineScope mainThreadScope, CoroutineScope backgroundThreadScope) {
    // Passes the arguments through unchecked, so any null check is left to the
    // MaintenancePresenter constructor.
    return new MaintenancePresenter(view, mainThreadScope, backgroundThreadScope);
  }
}
