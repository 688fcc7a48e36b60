/*
 * Creates a ReportViewNavigator from an Android Context and the Localization service; get()
 * resolves both providers on every call and forwards them to newInstance, which calls the
 * constructor, so each call yields a separate navigator.
 */
package lv.cytavel.elektrum.client.ui.report;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.common.localization.Localization;

public final class ReportViewNavigator_Factory implements Factory<ReportViewNavigator> {
  /**
   * Which Context is supplied here is decided by the component that provides this provider.
   */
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

  public static ReportViewNavigator newInstance(Context ctx, Localization localization) {
    return new ReportViewNavigator(ctx, localization);
  }
}
