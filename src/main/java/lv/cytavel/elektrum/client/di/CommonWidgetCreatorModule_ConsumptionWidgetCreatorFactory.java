/*
 * Supplies ConsumptionWidgetCreator as a WidgetCreator. get() resolves it from the provider and
 * passes it through the module's consumptionWidgetCreator method, and the returned value is
 * checked for null before it reaches callers.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.ConsumptionWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;

@SuppressWarnings("unchecked")
public final class CommonWidgetCreatorModule_ConsumptionWidgetCreatorFactory implements Factory<WidgetCreator> {
  /**
   * The module whose consumptionWidgetCreator method does the conversion; fixed at construction.
   */
  private final CommonWidgetCreatorModule module;

  private final Provider<ConsumptionWidgetCreator> consumptionWidgetCreatorProvider;

  public CommonWidgetCreatorModule_ConsumptionWidgetCreatorFactory(CommonWidgetCreatorModule module, Provider<ConsumptionWidgetCreator> consumptionWidgetCreatorProvider) {
    this.module = module;
    this.consumptionWidgetCreatorProvider = consumptionWidgetCreatorProvider;
  }

  @Override
  public WidgetCreator get() {
    // Each call resolves the provider and calls the module again, so any sharing depends on the
    // provider's binding.
    return consumptionWidgetCreator(module, consumptionWidgetCreatorProvider.get());
  }

  public static CommonWidgetCreatorModule_ConsumptionWidgetCreatorFactory create(CommonWidgetCreatorModule module, Provider<ConsumptionWidgetCreator> consumptionWidgetCreatorProvider) {
    return new CommonWidgetCreatorModule_ConsumptionWidgetCreatorFactory(module, consumptionWidgetCreatorProvider);
  }

  public static WidgetCreator consumptionWidgetCreator(CommonWidgetCreatorModule instance, ConsumptionWidgetCreator consumptionWidgetCreator) {
    // checkNotNullFromProvides throws NullPointerException on a null result instead of passing it
    // on.
    return Preconditions.checkNotNullFromProvides(instance.consumptionWidgetCreator(consumptionWidgetCreator));
  }
}
