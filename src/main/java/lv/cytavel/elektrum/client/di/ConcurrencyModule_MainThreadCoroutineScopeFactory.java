/*
 * Supplies a CoroutineScope by calling the module's mainThreadCoroutineScope method. Both get()
 * and the static helper take this same path. A null from the module is rejected and never handed
 * to the caller.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class ConcurrencyModule_MainThreadCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final ConcurrencyModule module;

  public ConcurrencyModule_MainThreadCoroutineScopeFactory(ConcurrencyModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // Calls the module again on every get(), so this factory keeps no scope of its own.
    return mainThreadCoroutineScope(module);
  }

  public static ConcurrencyModule_MainThreadCoroutineScopeFactory create(ConcurrencyModule module) {
    return new ConcurrencyModule_MainThreadCoroutineScopeFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static CoroutineScope mainThreadCoroutineScope(ConcurrencyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.mainThreadCoroutineScope());
  }
}
