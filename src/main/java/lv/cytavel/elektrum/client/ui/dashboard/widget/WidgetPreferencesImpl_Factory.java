/*
 * Builds WidgetPreferencesImpl from a single Context provider: get() reads the Context and passes
 * it to newInstance(), which calls the constructor.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetPreferencesImpl_Factory implements Factory<WidgetPreferencesImpl> {
  private final Provider<Context> ctxProvider;

  public WidgetPreferencesImpl_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public WidgetPreferencesImpl get() {
    // A new WidgetPreferencesImpl is returned on every call, even though the same provider is used
    // each time.
    return newInstance(ctxProvider.get());
  }

  public static WidgetPreferencesImpl_Factory create(Provider<Context> ctxProvider) {
    return new WidgetPreferencesImpl_Factory(ctxProvider);
  }

  public static WidgetPreferencesImpl newInstance(Context ctx) {
    return new WidgetPreferencesImpl(ctx);
  }
}
