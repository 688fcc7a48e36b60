/*
 * Creates AesEncryptor instances for Dagger from a Context alone; each get reads the Context
 * provider and constructs a new AesEncryptor through newInstance.
 */
package lv.cytavel.elektrum.client.security;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AesEncryptor_Factory implements Factory<AesEncryptor> {
  private final Provider<Context> ctxProvider;

  public AesEncryptor_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public AesEncryptor get() {
    return newInstance(ctxProvider.get());
  }

  public static AesEncryptor_Factory create(Provider<Context> ctxProvider) {
    return new AesEncryptor_Factory(ctxProvider);
  }

  /**
   * Usable without a provider when a Context is already at hand.
   */
  public static AesEncryptor newInstance(Context ctx) {
    return new AesEncryptor(ctx);
  }
}
