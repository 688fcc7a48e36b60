/*
 * Turns a ConsumptionWebWidgetCreator into a WidgetCreator binding. get() asks the provider for
 * the concrete creator, hands it to the module's consumptionWebWidgetCreator method and returns
 * that result once it passes a null check.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.ConsumptionWebWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;

@SuppressWarnings("unchecked")
public final class CommonWidgetCreatorModule_ConsumptionWebWidgetCreatorFactory implements Factory<WidgetCreator> {
  private final CommonWidgetCreatorModule module;

  /**
   * Asked on every get(); this factory keeps no copy of what it returns.
   */
  private final Provider<ConsumptionWebWidgetCreator> consumptionWebWidgetCreatorProvider;

  public CommonWidgetCreatorModule_ConsumptionWebWidgetCreatorFactory(CommonWidgetCreatorModule module, Provider<ConsumptionWebWidgetCreator> consumptionWebWidgetCreatorProvider) {
    this.module = module;
    this.consumptionWebWidgetCreatorProvider = consumptionWebWidgetCreatorProvider;
  }

  @Override
  public WidgetCreator get() {
    return consumptionWebWidgetCreator(module, consumptionWebWidgetCreatorProvider.get());
  }

  /**
   * Stores both arguments unchecked; a null provider only fails when get() first runs.
   */
  public static CommonWidgetCreatorModule_ConsumptionWebWidgetCreatorFactory create(CommonWidgetCreatorModule module, Provider<ConsumptionWebWidgetCreator> consumptionWebWidgetCreatorProvider) {
    return new CommonWidgetCreatorModule_ConsumptionWebWidgetCreatorFactory(module, consumptionWebWidgetCreatorProvider);
  }

  public static WidgetCreator consumptionWebWidgetCreator(CommonWidgetCreatorModule instance, ConsumptionWebWidgetCreator consumptionWebWidgetCreator) {
    // Shared by get() and by callers that already hold a creator; throws NullPointerException if
    // the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.consumptionWebWidgetCreator(consumptionWebWidgetCreator));
  }
}
