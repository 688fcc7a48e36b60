/*
 * Creates SubmissionsViewNavigator instances from an Android Context and a Localization. Both are
 * fetched from their providers on each get and passed to newInstance, which calls the constructor;
 * nothing is cached, so each get yields a new navigator.
 */
package lv.cytavel.elektrum.client.ui.submissions;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.common.localization.Localization;

public final class SubmissionsViewNavigator_Factory implements Factory<SubmissionsViewNavigator> {
  private final Provider<Context> ctxProvider;

  private final Provider<Localization> localizationProvider;

  public SubmissionsViewNavigator_Factory(Provider<Context> ctxProvider,
      Provider<Localization> localizationProvider) {
    this.ctxProvider = ctxProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public SubmissionsViewNavigator get() {
    return newInstance(ctxProvider.get(), localizationProvider.get());
  }

  public static SubmissionsViewNavigator_Factory create(Provider<Context> ctxProvider,
      Provider<Localization> localizationProvider) {
    return new SubmissionsViewNavigator_Factory(ctxProvider, localizationProvider);
  }

  /**
   * Can be called on its own when a Context and a Localization are already in hand.
   */
  public static SubmissionsViewNavigator newInstance(Context ctx, Localization localization) {
    return new SubmissionsViewNavigator(ctx, localization);
  }
}
