/*
 * Binds AgreementsWidgetCreator under the broader WidgetCreator type. get() resolves the concrete
 * creator from its provider and passes it through the module's agreementsWidgetCreator method,
 * then returns the non-null result.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.AgreementsWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;

@SuppressWarnings("unchecked")
public final class CommonWidgetCreatorModule_AgreementsWidgetCreatorFactory implements Factory<WidgetCreator> {
  /**
   * The module whose agreementsWidgetCreator method does the conversion; it must be non-null
   * before get() is called, or that call throws.
   */
  private final CommonWidgetCreatorModule module;

  private final Provider<AgreementsWidgetCreator> agreementsWidgetCreatorProvider;

  public CommonWidgetCreatorModule_AgreementsWidgetCreatorFactory(CommonWidgetCreatorModule module, Provider<AgreementsWidgetCreator> agreementsWidgetCreatorProvider) {
    this.module = module;
    this.agreementsWidgetCreatorProvider = agreementsWidgetCreatorProvider;
  }

  @Override
  public WidgetCreator get() {
    // Resolves the provider first, then calls the static helper, so direct callers of that helper
    // follow the same path.
    return agreementsWidgetCreator(module, agreementsWidgetCreatorProvider.get());
  }

  public static CommonWidgetCreatorModule_AgreementsWidgetCreatorFactory create(CommonWidgetCreatorModule module, Provider<AgreementsWidgetCreator> agreementsWidgetCreatorProvider) {
    return new CommonWidgetCreatorModule_AgreementsWidgetCreatorFactory(module, agreementsWidgetCreatorProvider);
  }

  public static WidgetCreator agreementsWidgetCreator(CommonWidgetCreatorModule instance, AgreementsWidgetCreator agreementsWidgetCreator) {
    // A null from the module method becomes a NullPointerException here, not a null WidgetCreator
    // further on.
    return Preconditions.checkNotNullFromProvides(instance.agreementsWidgetCreator(agreementsWidgetCreator));
  }
}
