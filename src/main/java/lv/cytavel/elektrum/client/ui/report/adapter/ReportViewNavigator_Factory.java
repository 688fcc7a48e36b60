/*
 * Builds a ReportViewNavigator from a Context and a Localization, taking each from its own
 * provider at the moment get runs, so nothing is cached here and each get returns a new navigator.
 */
package lv.cytavel.elektrum.client.ui.report.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.common.localization.Localization;

public final class ReportViewNavigator_Factory implements Factory<ReportViewNavigator> {
  private final Provider<Context> ctxProvider;

  private final Provider<Localization> localizationProvider;

  public ReportViewNavigator_Factory(Provider<Context> ctxProvider,
      Provider<Localization> localizationProvider) {
    this.ctxProvider = ctxProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public ReportViewNavigator get() {
    return newInstance(ctxProvider.get(), localizationProvider.get());
  }

  public static ReportViewNavigator_Factory create(Provider<Context> ctxProvider,
      Provider<Localization> localizationProvider) {
    return new ReportViewNavigator_Factory(ctxProvider, localizationProvider);
  }

  /**
   * Lets a caller that already holds both values skip the providers; get only feeds it the two
   * provider results.
   */
  public static ReportViewNavigator newInstance(Context ctx, Localization localization) {
    return new ReportViewNavigator(ctx, localization);
  }
}
