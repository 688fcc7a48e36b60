/*
 * Supplies the WidgetCreatorHelper binding. get() takes a WidgetCreatorHelperImpl from its
 * provider and passes it through the module's widgetCreatorHelper method, so consumers depend only
 * on the interface type.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreatorHelper;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreatorHelperImpl;

@SuppressWarnings("unchecked")
public final class CommonWidgetCreatorModule_WidgetCreatorHelperFactory implements Factory<WidgetCreatorHelper> {
  /**
   * Receiver for widgetCreatorHelper on every lookup; a null module would throw on the first
   * get().
   */
  private final CommonWidgetCreatorModule module;

  /**
   * Asked again on each get(); this factory caches nothing.
   */
  private final Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider;

  public CommonWidgetCreatorModule_WidgetCreatorHelperFactory(CommonWidgetCreatorModule module, Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider) {
    this.module = module;
    this.widgetCreatorHelperProvider = widgetCreatorHelperProvider;
  }

  @Override
  public WidgetCreatorHelper get() {
    return widgetCreatorHelper(module, widgetCreatorHelperProvider.get());
  }

  public static CommonWidgetCreatorModule_WidgetCreatorHelperFactory create(CommonWidgetCreatorModule module, Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider) {
    // Only wraps its arguments; nothing is resolved until get().
    return new CommonWidgetCreatorModule_WidgetCreatorHelperFactory(module, widgetCreatorHelperProvider);
  }

  public static WidgetCreatorHelper widgetCreatorHelper(CommonWidgetCreatorModule instance, WidgetCreatorHelperImpl widgetCreatorHelper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.widgetCreatorHelper(widgetCreatorHelper));
  }
}
