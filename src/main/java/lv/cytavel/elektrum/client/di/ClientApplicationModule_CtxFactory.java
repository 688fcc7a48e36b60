/*
 * Supplies the application Context by calling the module's ctx() on each get(). The static ctx()
 * holds that call, so other code can reuse it without a factory instance.
 */
package lv.cytavel.elektrum.client.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientApplicationModule_CtxFactory implements Factory<Context> {
  private final ClientApplicationModule module;

  public ClientApplicationModule_CtxFactory(ClientApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return ctx(module);
  }

  public static ClientApplicationModule_CtxFactory create(ClientApplicationModule module) {
    return new ClientApplicationModule_CtxFactory(module);
  }

  public static Context ctx(ClientApplicationModule instance) {
    // If ctx() returns null, checkNotNullFromProvides throws a NullPointerException rather than
    // letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.ctx());
  }
}
