/*
 * Supplies a CoroutineScope by calling the module's backgroundThreadCoroutineScope method on each
 * get(), with no other dependencies; a null result throws NullPointerException.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class ConcurrencyModule_BackgroundThreadCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final ConcurrencyModule module;

  public ConcurrencyModule_BackgroundThreadCoroutineScopeFactory(ConcurrencyModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // Nothing is cached here, so whether callers share one scope depends on the module method.
    return backgroundThreadCoroutineScope(module);
  }

  public static ConcurrencyModule_BackgroundThreadCoroutineScopeFactory create(ConcurrencyModule module) {
    // Only wraps the module; no scope is requested until get().
    return new ConcurrencyModule_BackgroundThreadCoroutineScopeFactory(module);
  }

  public static CoroutineScope backgroundThreadCoroutineScope(ConcurrencyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.backgroundThreadCoroutineScope());
  }
}
