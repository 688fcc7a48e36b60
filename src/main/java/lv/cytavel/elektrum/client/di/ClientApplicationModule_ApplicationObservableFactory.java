/*
 * Provides ApplicationObservable straight from ClientApplicationModule.applicationObservable(),
 * which takes no injected inputs. get() and the static method share the same path, and a null
 * result throws a NullPointerException.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.ApplicationObservable;

public final class ClientApplicationModule_ApplicationObservableFactory implements Factory<ApplicationObservable> {
  private final ClientApplicationModule module;

  public ClientApplicationModule_ApplicationObservableFactory(ClientApplicationModule module) {
    this.module = module;
  }

  @Override
  public ApplicationObservable get() {
    // The module method runs again on each call, so any sharing of the observable instance is up
    // to the module or the component's scoping.
    return applicationObservable(module);
  }

  public static ClientApplicationModule_ApplicationObservableFactory create(ClientApplicationModule module) {
    return new ClientApplicationModule_ApplicationObservableFactory(module);
  }

  public static ApplicationObservable applicationObservable(ClientApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.applicationObservable());
  }
}
