/*
 * Binds WidgetFactory to WidgetFactoryImpl. get() fetches the implementation from
 * widgetFactoryProvider, passes it to CommonSourceModule.widgetFactory, and returns the
 * null-checked result. Code that depends on the WidgetFactory interface receives whatever that
 * module method returns.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactoryImpl;

@SuppressWarnings("unchecked")
public final class CommonSourceModule_WidgetFactoryFactory implements Factory<WidgetFactory> {
  private final CommonSourceModule module;

  private final Provider<WidgetFactoryImpl> widgetFactoryProvider;

  public CommonSourceModule_WidgetFactoryFactory(CommonSourceModule module, Provider<WidgetFactoryImpl> widgetFactoryProvider) {
    this.module = module;
    this.widgetFactoryProvider = widgetFactoryProvider;
  }

  @Override
  public WidgetFactory get() {
    // The provider is queried on each call, so whether callers share one WidgetFactory depends on
    // its binding.
    return widgetFactory(module, widgetFactoryProvider.get());
  }

  public static CommonSourceModule_WidgetFactoryFactory create(CommonSourceModule module, Provider<WidgetFactoryImpl> widgetFactoryProvider) {
    return new CommonSourceModule_WidgetFactoryFactory(module, widgetFactoryProvider);
  }

  public static WidgetFactory widgetFactory(CommonSourceModule instance, WidgetFactoryImpl widgetFactory) {
    // A null return becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.widgetFactory(widgetFactory));
  }
}
