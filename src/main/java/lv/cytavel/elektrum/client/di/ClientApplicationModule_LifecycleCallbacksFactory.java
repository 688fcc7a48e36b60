/*
 * Provides LifecycleCallbacks by obtaining a LifecycleCallbacksImpl from its provider and passing
 * it through the module's lifecycleCallbacks(...). The module and provider are captured once at
 * construction, and every get() repeats the provider lookup and the module call. A null result is
 * rejected with an exception before it can reach any injection site.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.LifecycleCallbacks;
import lv.cytavel.elektrum.LifecycleCallbacksImpl;

public final class ClientApplicationModule_LifecycleCallbacksFactory implements Factory<LifecycleCallbacks> {
  private final ClientApplicationModule module;

  private final Provider<LifecycleCallbacksImpl> lifecycleCallbacksImplProvider;

  public ClientApplicationModule_LifecycleCallbacksFactory(ClientApplicationModule module,
      Provider<LifecycleCallbacksImpl> lifecycleCallbacksImplProvider) {
    this.module = module;
    this.lifecycleCallbacksImplProvider = lifecycleCallbacksImplProvider;
  }

  @Override
  public LifecycleCallbacks get() {
    // The implementation has to be resolved first, because it is the argument the module method
    // maps to the interface type.
    return lifecycleCallbacks(module, lifecycleCallbacksImplProvider.get());
  }

  public static ClientApplicationModule_LifecycleCallbacksFactory create(
      ClientApplicationModule module,
      Provider<LifecycleCallbacksImpl> lifecycleCallbacksImplProvider) {
    return new ClientApplicationModule_LifecycleCallbacksFactory(module, lifecycleCallbacksImplProvider);
  }

  public static LifecycleCallbacks lifecycleCallbacks(ClientApplicationModule instance,
      LifecycleCallbacksImpl lifecycleCallbacksImpl) {
    // A null from lifecycleCallbacks(...) makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.lifecycleCallbacks(lifecycleCallbacksImpl));
  }
}
