/*
 * Supplies NotificationArchiveViewNavigator instances built from an Android Context and a Features
 * object. create wraps the two providers, and newInstance holds the constructor call.
 */
package lv.cytavel.elektrum.client.ui.notificationarchive;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.Features;

/**
 * Unscoped: each get() builds a new NotificationArchiveViewNavigator from whatever context and
 * features the providers return at that moment.
 */
public final class NotificationArchiveViewNavigator_Factory implements Factory<NotificationArchiveViewNavigator> {
  private final Provider<Context> ctxProvider;

  private final Provider<Features> featuresProvider;

  public NotificationArchiveViewNavigator_Factory(Provider<Context> ctxProvider,
      Provider<Features> featuresProvider) {
    this.ctxProvider = ctxProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public NotificationArchiveViewNavigator get() {
    // The context is resolved before the features, each once per call.
    return newInstance(ctxProvider.get(), featuresProvider.get());
  }

  public static NotificationArchiveViewNavigator_Factory create(Provider<Context> ctxProvider,
      Provider<Features> featuresProvider) {
    return new NotificationArchiveViewNavigator_Factory(ctxProvider, featuresProvider);
  }

  /**
   * Static form for callers that already hold a context and features.
   */
  public static NotificationArchiveViewNavigator newInstance(Context ctx, Features features) {
    return new NotificationArchiveViewNavigator(ctx, features);
  }
}
