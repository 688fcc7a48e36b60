/*
 * Supplies a WidgetCreator backed by a SolarStatusWidgetCreator. get() resolves the concrete
 * creator from its provider and forwards it to WidgetCreatorModule.solarStatusWidgetCreator.
 * Consumers see only the WidgetCreator interface.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.SolarStatusWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;

@SuppressWarnings("unchecked")
public final class WidgetCreatorModule_SolarStatusWidgetCreatorFactory implements Factory<WidgetCreator> {
  private final WidgetCreatorModule module;

  private final Provider<SolarStatusWidgetCreator> solarStatusWidgetCreatorProvider;

  public WidgetCreatorModule_SolarStatusWidgetCreatorFactory(WidgetCreatorModule module, Provider<SolarStatusWidgetCreator> solarStatusWidgetCreatorProvider) {
    this.module = module;
    this.solarStatusWidgetCreatorProvider = solarStatusWidgetCreatorProvider;
  }

  @Override
  public WidgetCreator get() {
    // The provider is asked again on every call, since this factory stores nothing.
    return solarStatusWidgetCreator(module, solarStatusWidgetCreatorProvider.get());
  }

  public static WidgetCreatorModule_SolarStatusWidgetCreatorFactory create(WidgetCreatorModule module, Provider<SolarStatusWidgetCreator> solarStatusWidgetCreatorProvider) {
    return new WidgetCreatorModule_SolarStatusWidgetCreatorFactory(module, solarStatusWidgetCreatorProvider);
  }

  public static WidgetCreator solarStatusWidgetCreator(WidgetCreatorModule instance, SolarStatusWidgetCreator solarStatusWidgetCreator) {
    // A null from solarStatusWidgetCreator is rejected with NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.solarStatusWidgetCreator(solarStatusWidgetCreator));
  }
}
