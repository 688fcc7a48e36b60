/*
 * Provides a WidgetCreator built from ElectricityMainWidgetCreator. Each get() takes the concrete
 * creator from the provider, calls the module's electricityMainWidgetCreator method with it and
 * returns the result after a null check.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.ElectricityMainWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;

@SuppressWarnings("unchecked")
public final class CommonWidgetCreatorModule_ElectricityMainWidgetCreatorFactory implements Factory<WidgetCreator> {
  /**
   * Receiver for electricityMainWidgetCreator; it must be non-null before get() runs, or the call
   * throws.
   */
  private final CommonWidgetCreatorModule module;

  private final Provider<ElectricityMainWidgetCreator> electricityMainWidgetCreatorProvider;

  public CommonWidgetCreatorModule_ElectricityMainWidgetCreatorFactory(CommonWidgetCreatorModule module, Provider<ElectricityMainWidgetCreator> electricityMainWidgetCreatorProvider) {
    this.module = module;
    this.electricityMainWidgetCreatorProvider = electricityMainWidgetCreatorProvider;
  }

  @Override
  public WidgetCreator get() {
    // The provider lookup comes first, so the module method receives whatever the provider yields
    // at the moment of this call.
    return electricityMainWidgetCreator(module, electricityMainWidgetCreatorProvider.get());
  }

  public static CommonWidgetCreatorModule_ElectricityMainWidgetCreatorFactory create(CommonWidgetCreatorModule module, Provider<ElectricityMainWidgetCreator> electricityMainWidgetCreatorProvider) {
    return new CommonWidgetCreatorModule_ElectricityMainWidgetCreatorFactory(module, electricityMainWidgetCreatorProvider);
  }

  public static WidgetCreator electricityMainWidgetCreator(CommonWidgetCreatorModule instance, ElectricityMainWidgetCreator electricityMainWidgetCreator) {
    // Static so wiring code can call the module method directly; throws NullPointerException if it
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.electricityMainWidgetCreator(electricityMainWidgetCreator));
  }
}
