/*
 * Supplies the WidgetPreferences binding. get() pulls a WidgetPreferencesImpl from its provider
 * and hands it to the module's widgetPreferences method, so consumers depend only on the
 * interface.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences;
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferencesImpl;

@SuppressWarnings("unchecked")
public final class CommonSourceModule_WidgetPreferencesFactory implements Factory<WidgetPreferences> {
  private final CommonSourceModule module;

  /**
   * Queried on every get() call; whether it returns a shared instance depends on how this provider
   * was bound.
   */
  private final Provider<WidgetPreferencesImpl> widgetPreferencesProvider;

  public CommonSourceModule_WidgetPreferencesFactory(CommonSourceModule module, Provider<WidgetPreferencesImpl> widgetPreferencesProvider) {
    this.module = module;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
  }

  @Override
  public WidgetPreferences get() {
    return widgetPreferences(module, widgetPreferencesProvider.get());
  }

  /**
   * Wraps the arguments without calling either, so no implementation is built until get() runs.
   */
  public static CommonSourceModule_WidgetPreferencesFactory create(CommonSourceModule module, Provider<WidgetPreferencesImpl> widgetPreferencesProvider) {
    return new CommonSourceModule_WidgetPreferencesFactory(module, widgetPreferencesProvider);
  }

  public static WidgetPreferences widgetPreferences(CommonSourceModule instance, WidgetPreferencesImpl widgetPreferences) {
    // Throws NullPointerException if the module method returns null, so the lookup fails at once.
    return Preconditions.checkNotNullFromProvides(instance.widgetPreferences(widgetPreferences));
  }
}
