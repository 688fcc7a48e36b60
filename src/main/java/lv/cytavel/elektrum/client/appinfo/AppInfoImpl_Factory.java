/*
 * Makes AppInfoImpl objects from an Android Context. get takes the context from its provider and
 * passes it to newInstance, which calls the constructor; create only wraps the provider in a new
 * factory.
 */
package lv.cytavel.elektrum.client.appinfo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AppInfoImpl_Factory implements Factory<AppInfoImpl> {
  private final Provider<Context> ctxProvider;

  public AppInfoImpl_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public AppInfoImpl get() {
    return newInstance(ctxProvider.get());
  }

  public static AppInfoImpl_Factory create(Provider<Context> ctxProvider) {
    return new AppInfoImpl_Factory(ctxProvider);
  }

  public static AppInfoImpl newInstance(Context ctx) {
    return new AppInfoImpl(ctx);
  }
}
