/*
 * Supplies WidgetDragDropCallback objects to Dagger. Each callback receives a Lazy listener rather
 * than an already resolved one, and get() wraps the held provider before delegating to
 * newInstance.
 */
package lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract;

public final class WidgetDragDropCallback_Factory implements Factory<WidgetDragDropCallback> {
  private final Provider<DashboardContract.OnListActionClickListener> listActionClickListenerProvider;

  public WidgetDragDropCallback_Factory(
      Provider<DashboardContract.OnListActionClickListener> listActionClickListenerProvider) {
    this.listActionClickListenerProvider = listActionClickListenerProvider;
  }

  @Override
  public WidgetDragDropCallback get() {
    // DoubleCheck.lazy calls the provider at most once per Lazy. A fresh Lazy is made on every
    // get(), so separate callbacks never share one cached listener.
    return newInstance(DoubleCheck.lazy(listActionClickListenerProvider));
  }

  public static WidgetDragDropCallback_Factory create(
      Provider<DashboardContract.OnListActionClickListener> listActionClickListenerProvider) {
    return new WidgetDragDropCallback_Factory(listActionClickListenerProvider);
  }

  public static WidgetDragDropCallback newInstance(
      Lazy<DashboardContract.OnListActionClickListener> listActionClickListenerLazy) {
    return new WidgetDragDropCallback(listActionClickListenerLazy);
  }
}
