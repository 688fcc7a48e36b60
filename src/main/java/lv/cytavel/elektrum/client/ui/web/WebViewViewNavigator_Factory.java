/*
 * Builds a WebViewViewNavigator from a Context, Features, Localization and a login
 * ActivityResultLauncher<Intent>, each resolved through its provider on every get() call.
 * newInstance calls the constructor directly with plain values. create() and the constructor only
 * store the providers, so the four dependencies are resolved lazily, when a navigator is
 * requested.
 */
package lv.cytavel.elektrum.client.ui.web;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.common.localization.Localization;

/**
 * Each get call builds a new WebViewViewNavigator from the held providers.
 */
public final class WebViewViewNavigator_Factory implements Factory<WebViewViewNavigator> {
  private final Provider<Context> ctxProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Localization> localizationProvider;

  /**
   * Because the graph tells types apart by their type arguments, this
   * ActivityResultLauncher<Intent> is a separate binding from the ActivityResultLauncher<String>
   * supplied by WebViewModule_RecordAudioPermissionResultLauncherFactory.
   */
  private final Provider<ActivityResultLauncher<Intent>> loginResultLauncherProvider;

  public WebViewViewNavigator_Factory(Provider<Context> ctxProvider, Provider<Features> featuresProvider, Provider<Localization> localizationProvider, Provider<ActivityResultLauncher<Intent>> loginResultLauncherProvider) {
    this.ctxProvider = ctxProvider;
    this.featuresProvider = featuresProvider;
    this.localizationProvider = localizationProvider;
    this.loginResultLauncherProvider = loginResultLauncherProvider;
  }

  @Override
  public WebViewViewNavigator get() {
    // The providers are asked in argument order (context, features, localization, launcher), so a
    // throwing provider stops the later ones from being called.
    return newInstance(ctxProvider.get(), featuresProvider.get(), localizationProvider.get(), loginResultLauncherProvider.get());
  }

  public static WebViewViewNavigator_Factory create(Provider<Context> ctxProvider, Provider<Features> featuresProvider, Provider<Localization> localizationProvider, Provider<ActivityResultLauncher<Intent>> loginResultLauncherProvider) {
    return new WebViewViewNavigator_Factory(ctxProvider, featuresProvider, localizationProvider, loginResultLauncherProvider);
  }

  public static WebViewViewNavigator newInstance(Context ctx, Features features, Localization localization, ActivityResultLauncher<Intent> loginResultLauncher) {
    return new WebViewViewNavigator(ctx, features, localization, loginResultLauncher);
  }
}
