/*
 * Provides NewAgreementWidgetCreator under WidgetCreator. get() obtains it from the provider,
 * passes it to the module's newAgreementWidgetCreator method and returns that result only if it is
 * not null.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.NewAgreementWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;

@SuppressWarnings("unchecked")
public final class CommonWidgetCreatorModule_NewAgreementWidgetCreatorFactory implements Factory<WidgetCreator> {
  /**
   * The module whose newAgreementWidgetCreator method does the mapping; set once at construction.
   */
  private final CommonWidgetCreatorModule module;

  private final Provider<NewAgreementWidgetCreator> newAgreementWidgetCreatorProvider;

  public CommonWidgetCreatorModule_NewAgreementWidgetCreatorFactory(CommonWidgetCreatorModule module, Provider<NewAgreementWidgetCreator> newAgreementWidgetCreatorProvider) {
    this.module = module;
    this.newAgreementWidgetCreatorProvider = newAgreementWidgetCreatorProvider;
  }

  @Override
  public WidgetCreator get() {
    // Delegates to the static helper so both entry points share the same call and null check.
    return newAgreementWidgetCreator(module, newAgreementWidgetCreatorProvider.get());
  }

  public static CommonWidgetCreatorModule_NewAgreementWidgetCreatorFactory create(CommonWidgetCreatorModule module, Provider<NewAgreementWidgetCreator> newAgreementWidgetCreatorProvider) {
    // Nothing is resolved here; the provider is first used in get().
    return new CommonWidgetCreatorModule_NewAgreementWidgetCreatorFactory(module, newAgreementWidgetCreatorProvider);
  }

  public static WidgetCreator newAgreementWidgetCreator(CommonWidgetCreatorModule instance, NewAgreementWidgetCreator newAgreementWidgetCreator) {
    // A null module result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.newAgreementWidgetCreator(newAgreementWidgetCreator));
  }
}
