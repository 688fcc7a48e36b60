/*
 * Provides ClientManagerObservable by calling CommonSourceModule.clientManagerObservable() with no
 * dependencies of its own. Each get() calls the module method again, and this class does not hold
 * on to the result.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.client.data.source.clientmanager.ClientManagerObservable;

@SuppressWarnings("all")
public final class CommonSourceModule_ClientManagerObservableFactory implements Factory<ClientManagerObservable> {
  private final CommonSourceModule module;

  public CommonSourceModule_ClientManagerObservableFactory(CommonSourceModule module) {
    this.module = module;
  }

  @Override
  public ClientManagerObservable get() {
    return clientManagerObservable(module);
  }

  public static CommonSourceModule_ClientManagerObservableFactory create(CommonSourceModule module) {
    return new CommonSourceModule_ClientManagerObservableFactory(module);
  }

  public static ClientManagerObservable clientManagerObservable(CommonSourceModule instance) {
    // The module's return value must be non-null; otherwise checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.clientManagerObservable());
  }
}
