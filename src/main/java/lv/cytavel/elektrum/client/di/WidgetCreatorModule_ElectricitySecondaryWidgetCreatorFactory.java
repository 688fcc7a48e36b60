/*
 * Supplies one WidgetCreator binding. get() takes an ElectricitySecondaryWidgetCreator from its
 * provider and passes it to WidgetCreatorModule.electricitySecondaryWidgetCreator, which returns
 * it as a WidgetCreator. Every WidgetCreatorModule factory in this package has the same shape and
 * the same return type, so they differ only in the concrete creator they consume and the module
 * method they call.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.ElectricitySecondaryWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;

@SuppressWarnings("unchecked")
public final class WidgetCreatorModule_ElectricitySecondaryWidgetCreatorFactory implements Factory<WidgetCreator> {
  private final WidgetCreatorModule module;

  private final Provider<ElectricitySecondaryWidgetCreator> electricitySecondaryWidgetCreatorProvider;

  public WidgetCreatorModule_ElectricitySecondaryWidgetCreatorFactory(WidgetCreatorModule module, Provider<ElectricitySecondaryWidgetCreator> electricitySecondaryWidgetCreatorProvider) {
    this.module = module;
    this.electricitySecondaryWidgetCreatorProvider = electricitySecondaryWidgetCreatorProvider;
  }

  @Override
  public WidgetCreator get() {
    // Each call resolves the provider and reruns the module method; this class keeps nothing.
    return electricitySecondaryWidgetCreator(module, electricitySecondaryWidgetCreatorProvider.get());
  }

  public static WidgetCreatorModule_ElectricitySecondaryWidgetCreatorFactory create(WidgetCreatorModule module, Provider<ElectricitySecondaryWidgetCreator> electricitySecondaryWidgetCreatorProvider) {
    return new WidgetCreatorModule_ElectricitySecondaryWidgetCreatorFactory(module, electricitySecondaryWidgetCreatorProvider);
  }

  public static WidgetCreator electricitySecondaryWidgetCreator(WidgetCreatorModule instance, ElectricitySecondaryWidgetCreator electricitySecondaryWidgetCreator) {
    // Static so a caller already holding the concrete creator can skip the Provider. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.electricitySecondaryWidgetCreator(electricitySecondaryWidgetCreator));
  }
}
