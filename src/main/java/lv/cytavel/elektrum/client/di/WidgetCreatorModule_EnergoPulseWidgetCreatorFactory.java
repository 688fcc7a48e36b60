/*
 * Supplies a WidgetCreator backed by an EnergoPulseWidgetCreator. get() resolves the concrete
 * creator from its provider and hands it to WidgetCreatorModule.energoPulseWidgetCreator.
 * Consumers receive only the WidgetCreator interface, never the concrete class.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.EnergoPulseWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;

@SuppressWarnings("unchecked")
public final class WidgetCreatorModule_EnergoPulseWidgetCreatorFactory implements Factory<WidgetCreator> {
  private final WidgetCreatorModule module;

  private final Provider<EnergoPulseWidgetCreator> energoPulseWidgetCreatorProvider;

  public WidgetCreatorModule_EnergoPulseWidgetCreatorFactory(WidgetCreatorModule module, Provider<EnergoPulseWidgetCreator> energoPulseWidgetCreatorProvider) {
    this.module = module;
    this.energoPulseWidgetCreatorProvider = energoPulseWidgetCreatorProvider;
  }

  @Override
  public WidgetCreator get() {
    // Nothing is cached, so repeated get() calls resolve the provider and call the module method
    // each time.
    return energoPulseWidgetCreator(module, energoPulseWidgetCreatorProvider.get());
  }

  public static WidgetCreatorModule_EnergoPulseWidgetCreatorFactory create(WidgetCreatorModule module, Provider<EnergoPulseWidgetCreator> energoPulseWidgetCreatorProvider) {
    return new WidgetCreatorModule_EnergoPulseWidgetCreatorFactory(module, energoPulseWidgetCreatorProvider);
  }

  public static WidgetCreator energoPulseWidgetCreator(WidgetCreatorModule instance, EnergoPulseWidgetCreator energoPulseWidgetCreator) {
    // checkNotNullFromProvides rejects a null return from the module method with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.energoPulseWidgetCreator(energoPulseWidgetCreator));
  }
}
