/*
 * Binds DefaultConcludeAgreementWidgetCreator under WidgetCreator. get() obtains the concrete
 * creator from its provider and passes it to the module's defaultConcludeAgreementWidgetCreator
 * method, which decides what is returned. The static helper makes that same call with a null
 * check, so code that already holds a creator can use it without a factory.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.DefaultConcludeAgreementWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;

@SuppressWarnings("unchecked")
public final class CommonWidgetCreatorModule_DefaultConcludeAgreementWidgetCreatorFactory implements Factory<WidgetCreator> {
  private final CommonWidgetCreatorModule module;

  /**
   * Resolved once per get(); the scoping of this provider decides whether the same creator comes
   * back.
   */
  private final Provider<DefaultConcludeAgreementWidgetCreator> defaultConcludeAgreementWidgetCreatorProvider;

  public CommonWidgetCreatorModule_DefaultConcludeAgreementWidgetCreatorFactory(CommonWidgetCreatorModule module, Provider<DefaultConcludeAgreementWidgetCreator> defaultConcludeAgreementWidgetCreatorProvider) {
    this.module = module;
    this.defaultConcludeAgreementWidgetCreatorProvider = defaultConcludeAgreementWidgetCreatorProvider;
  }

  @Override
  public WidgetCreator get() {
    return defaultConcludeAgreementWidgetCreator(module, defaultConcludeAgreementWidgetCreatorProvider.get());
  }

  public static CommonWidgetCreatorModule_DefaultConcludeAgreementWidgetCreatorFactory create(CommonWidgetCreatorModule module, Provider<DefaultConcludeAgreementWidgetCreator> defaultConcludeAgreementWidgetCreatorProvider) {
    // Only wraps its arguments; nothing is resolved here.
    return new CommonWidgetCreatorModule_DefaultConcludeAgreementWidgetCreatorFactory(module, defaultConcludeAgreementWidgetCreatorProvider);
  }

  public static WidgetCreator defaultConcludeAgreementWidgetCreator(CommonWidgetCreatorModule instance, DefaultConcludeAgreementWidgetCreator defaultConcludeAgreementWidgetCreator) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.defaultConcludeAgreementWidgetCreator(defaultConcludeAgreementWidgetCreator));
  }
}
