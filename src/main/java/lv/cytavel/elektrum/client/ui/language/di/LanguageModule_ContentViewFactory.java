/*
 * Derives the screen's root View from a ClientActivityLanguageBinding by passing it to
 * LanguageModule.contentView(). get() first pulls a binding from the supplied provider and then
 * calls the module; the static contentView() performs only the second step with a binding already
 * in hand, rejecting a null result with a NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.language.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityLanguageBinding;

public final class LanguageModule_ContentViewFactory implements Factory<View> {
  private final LanguageModule module;

  private final Provider<ClientActivityLanguageBinding> languageBindingProvider;

  public LanguageModule_ContentViewFactory(LanguageModule module,
      Provider<ClientActivityLanguageBinding> languageBindingProvider) {
    this.module = module;
    this.languageBindingProvider = languageBindingProvider;
  }

  @Override
  public View get() {
    // Whether the binding is shared depends on the provider passed in; the component passes a
    // memoized one.
    return contentView(module, languageBindingProvider.get());
  }

  public static LanguageModule_ContentViewFactory create(LanguageModule module,
      Provider<ClientActivityLanguageBinding> languageBindingProvider) {
    return new LanguageModule_ContentViewFactory(module, languageBindingProvider);
  }

  public static View contentView(LanguageModule instance,
      ClientActivityLanguageBinding languageBinding) {
    return Preconditions.checkNotNullFromProvides(instance.contentView(languageBinding));
  }
}
