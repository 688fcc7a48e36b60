/*
 * Supplies the language screen's ClientActivityLanguageBinding by calling
 * LanguageModule.activityLanguageBinding(); the factory holds only the module, and each get()
 * calls the module again, so a single shared binding depends on the DoubleCheck wrapper the
 * component puts around it.
 */
package lv.cytavel.elektrum.client.ui.language.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientActivityLanguageBinding;

public final class LanguageModule_ActivityLanguageBindingFactory implements Factory<ClientActivityLanguageBinding> {
  private final LanguageModule module;

  public LanguageModule_ActivityLanguageBindingFactory(LanguageModule module) {
    this.module = module;
  }

  @Override
  public ClientActivityLanguageBinding get() {
    return activityLanguageBinding(module);
  }

  public static LanguageModule_ActivityLanguageBindingFactory create(LanguageModule module) {
    return new LanguageModule_ActivityLanguageBindingFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static ClientActivityLanguageBinding activityLanguageBinding(LanguageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activityLanguageBinding());
  }
}
