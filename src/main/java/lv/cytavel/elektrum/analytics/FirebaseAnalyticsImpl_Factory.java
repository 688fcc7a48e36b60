/*
 * Builds FirebaseAnalyticsImpl objects from four providers: the Firebase analytics instance, a
 * logger, the feature flags and the authorization use case. The constructor only stores the
 * providers, so nothing is resolved until get runs. get pulls one value from each provider and
 * hands them to newInstance. create and newInstance are static routes to the same steps: the first
 * wraps providers, and the second takes values that are already resolved.
 */
package lv.cytavel.elektrum.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.logger.Logger;

@SuppressWarnings("unchecked")
public final class FirebaseAnalyticsImpl_Factory implements Factory<FirebaseAnalyticsImpl> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  public FirebaseAnalyticsImpl_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Logger> loggerProvider, Provider<Features> featuresProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.featuresProvider = featuresProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
  }

  @Override
  public FirebaseAnalyticsImpl get() {
    // Each call asks all four providers again, so whether two results share a logger or use case
    // depends on how those providers are scoped.
    return newInstance(firebaseAnalyticsProvider.get(), loggerProvider.get(), featuresProvider.get(), authorizationUseCaseProvider.get());
  }

  public static FirebaseAnalyticsImpl_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<Logger> loggerProvider,
      Provider<Features> featuresProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider) {
    return new FirebaseAnalyticsImpl_Factory(firebaseAnalyticsProvider, loggerProvider, featuresProvider, authorizationUseCaseProvider);
  }

  public static FirebaseAnalyticsImpl newInstance(FirebaseAnalytics firebaseAnalytics,
      Logger logger, Features features, AuthorizationUseCase authorizationUseCase) {
    return new FirebaseAnalyticsImpl(firebaseAnalytics, logger, features, authorizationUseCase);
  }
}
