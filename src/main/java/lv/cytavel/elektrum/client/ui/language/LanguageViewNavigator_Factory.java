/*
 * Creates a LanguageViewNavigator from an Android Context: get resolves the context from
 * ctxProvider and passes it to newInstance, which calls the constructor, while create and the
 * constructor only store the provider.
 */
package lv.cytavel.elektrum.client.ui.language;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get call builds a new LanguageViewNavigator from the held providers.
 */
public final class LanguageViewNavigator_Factory implements Factory<LanguageViewNavigator> {
  private final Provider<Context> ctxProvider;

  public LanguageViewNavigator_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public LanguageViewNavigator get() {
    return newInstance(ctxProvider.get());
  }

  public static LanguageViewNavigator_Factory create(Provider<Context> ctxProvider) {
    return new LanguageViewNavigator_Factory(ctxProvider);
  }

  /**
   * Usable without any provider when a Context is already at hand.
   */
  public static LanguageViewNavigator newInstance(Context ctx) {
    return new LanguageViewNavigator(ctx);
  }
}
