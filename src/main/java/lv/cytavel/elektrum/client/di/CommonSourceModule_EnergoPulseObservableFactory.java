/*
 * Provides EnergoPulseObservable directly from CommonSourceModule.energoPulseObservable(), which
 * has no injected inputs, and throws a NullPointerException if it returns null.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.client.data.source.energopulse.EnergoPulseObservable;

public final class CommonSourceModule_EnergoPulseObservableFactory implements Factory<EnergoPulseObservable> {
  private final CommonSourceModule module;

  public CommonSourceModule_EnergoPulseObservableFactory(CommonSourceModule module) {
    this.module = module;
  }

  @Override
  public EnergoPulseObservable get() {
    // This factory does no caching. Each call goes to the module, so a shared observable relies on
    // the module or the component scope.
    return energoPulseObservable(module);
  }

  public static CommonSourceModule_EnergoPulseObservableFactory create(CommonSourceModule module) {
    return new CommonSourceModule_EnergoPulseObservableFactory(module);
  }

  public static EnergoPulseObservable energoPulseObservable(CommonSourceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.energoPulseObservable());
  }
}
