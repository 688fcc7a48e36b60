/*
 * Exposes the Context returned by ClientActivityModule.ctx(), which takes no other dependencies,
 * and fails with a NullPointerException if the module returns null.
 */
package lv.cytavel.elektrum.client.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientActivityModule_CtxFactory implements Factory<Context> {
  private final ClientActivityModule module;

  public ClientActivityModule_CtxFactory(ClientActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // The module is asked again on each get() call, because this factory caches nothing.
    return ctx(module);
  }

  public static ClientActivityModule_CtxFactory create(ClientActivityModule module) {
    return new ClientActivityModule_CtxFactory(module);
  }

  public static Context ctx(ClientActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.ctx());
  }
}
