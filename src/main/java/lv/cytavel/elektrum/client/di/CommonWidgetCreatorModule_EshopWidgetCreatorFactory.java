/*
 * Supplies the WidgetCreator binding for EshopWidgetCreator by passing the provider's creator
 * through the module's eshopWidgetCreator method; the result is null-checked before it is
 * returned.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.EshopWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;

@SuppressWarnings("unchecked")
public final class CommonWidgetCreatorModule_EshopWidgetCreatorFactory implements Factory<WidgetCreator> {
  /**
   * Fixed at construction and used as the receiver on each lookup.
   */
  private final CommonWidgetCreatorModule module;

  private final Provider<EshopWidgetCreator> eshopWidgetCreatorProvider;

  public CommonWidgetCreatorModule_EshopWidgetCreatorFactory(CommonWidgetCreatorModule module, Provider<EshopWidgetCreator> eshopWidgetCreatorProvider) {
    this.module = module;
    this.eshopWidgetCreatorProvider = eshopWidgetCreatorProvider;
  }

  @Override
  public WidgetCreator get() {
    // Each call repeats the provider lookup and the module call.
    return eshopWidgetCreator(module, eshopWidgetCreatorProvider.get());
  }

  /**
   * Stores the module and provider without calling either.
   */
  public static CommonWidgetCreatorModule_EshopWidgetCreatorFactory create(CommonWidgetCreatorModule module, Provider<EshopWidgetCreator> eshopWidgetCreatorProvider) {
    return new CommonWidgetCreatorModule_EshopWidgetCreatorFactory(module, eshopWidgetCreatorProvider);
  }

  public static WidgetCreator eshopWidgetCreator(CommonWidgetCreatorModule instance, EshopWidgetCreator eshopWidgetCreator) {
    // Throws NullPointerException when eshopWidgetCreator returns null, so a null never reaches
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.eshopWidgetCreator(eshopWidgetCreator));
  }
}
