/*
 * Binds NewGasAgreementWidgetCreator as a WidgetCreator. Each get() resolves the concrete creator,
 * hands it to the module's newGasAgreementWidgetCreator method and returns the result once it is
 * checked for null.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.NewGasAgreementWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;

@SuppressWarnings("unchecked")
public final class CommonWidgetCreatorModule_NewGasAgreementWidgetCreatorFactory implements Factory<WidgetCreator> {
  private final CommonWidgetCreatorModule module;

  /**
   * Consulted on every get(); the provider's binding, not this factory, decides whether instances
   * are shared.
   */
  private final Provider<NewGasAgreementWidgetCreator> newGasAgreementWidgetCreatorProvider;

  public CommonWidgetCreatorModule_NewGasAgreementWidgetCreatorFactory(CommonWidgetCreatorModule module, Provider<NewGasAgreementWidgetCreator> newGasAgreementWidgetCreatorProvider) {
    this.module = module;
    this.newGasAgreementWidgetCreatorProvider = newGasAgreementWidgetCreatorProvider;
  }

  @Override
  public WidgetCreator get() {
    // Creation errors from the provider surface from this call, before the module method runs.
    return newGasAgreementWidgetCreator(module, newGasAgreementWidgetCreatorProvider.get());
  }

  public static CommonWidgetCreatorModule_NewGasAgreementWidgetCreatorFactory create(CommonWidgetCreatorModule module, Provider<NewGasAgreementWidgetCreator> newGasAgreementWidgetCreatorProvider) {
    // Stores both arguments without validating them.
    return new CommonWidgetCreatorModule_NewGasAgreementWidgetCreatorFactory(module, newGasAgreementWidgetCreatorProvider);
  }

  public static WidgetCreator newGasAgreementWidgetCreator(CommonWidgetCreatorModule instance, NewGasAgreementWidgetCreator newGasAgreementWidgetCreator) {
    // Static so the conversion can run without a factory; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.newGasAgreementWidgetCreator(newGasAgreementWidgetCreator));
  }
}
