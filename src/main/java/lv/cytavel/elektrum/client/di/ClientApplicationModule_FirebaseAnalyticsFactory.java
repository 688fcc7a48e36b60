/*
 * Builds the FirebaseAnalytics binding from two inputs, a Context and an AppInfo. get() resolves
 * both through their providers and hands them to the module's firebaseAnalytics(...), then
 * null-checks the result. Both the Context and AppInfo bindings must be resolvable each time get()
 * runs.
 */
package lv.cytavel.elektrum.client.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.appinfo.AppInfo;

public final class ClientApplicationModule_FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final ClientApplicationModule module;

  private final Provider<Context> ctxProvider;

  private final Provider<AppInfo> appInfoProvider;

  public ClientApplicationModule_FirebaseAnalyticsFactory(ClientApplicationModule module,
      Provider<Context> ctxProvider, Provider<AppInfo> appInfoProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // Java evaluates the arguments left to right, so ctxProvider is queried before
    // appInfoProvider. If the first lookup throws, the second is never made.
    return firebaseAnalytics(module, ctxProvider.get(), appInfoProvider.get());
  }

  public static ClientApplicationModule_FirebaseAnalyticsFactory create(
      ClientApplicationModule module, Provider<Context> ctxProvider,
      Provider<AppInfo> appInfoProvider) {
    return new ClientApplicationModule_FirebaseAnalyticsFactory(module, ctxProvider, appInfoProvider);
  }

  public static FirebaseAnalytics firebaseAnalytics(ClientApplicationModule instance, Context ctx,
      AppInfo appInfo) {
    // Throws a NullPointerException if firebaseAnalytics(...) returns null.
    return Preconditions.checkNotNullFromProvides(instance.firebaseAnalytics(ctx, appInfo));
  }
}
