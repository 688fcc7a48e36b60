/*
 * Turns an EnergoPulseSourceImpl into the EnergoPulseSource interface. get() resolves the
 * implementation and passes it to SourceModule.energoPulseSource. The returned interface is the
 * input that PersonalDataSourceModule_EnergoPulseSourceFactory consumes.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.energopulse.EnergoPulseSource;
import lv.cytavel.elektrum.client.data.source.energopulse.EnergoPulseSourceImpl;

@SuppressWarnings("unchecked")
public final class SourceModule_EnergoPulseSourceFactory implements Factory<EnergoPulseSource> {
  private final SourceModule module;

  private final Provider<EnergoPulseSourceImpl> energoPulseSourceProvider;

  public SourceModule_EnergoPulseSourceFactory(SourceModule module, Provider<EnergoPulseSourceImpl> energoPulseSourceProvider) {
    this.module = module;
    this.energoPulseSourceProvider = energoPulseSourceProvider;
  }

  @Override
  public EnergoPulseSource get() {
    // Each call reruns the provider and the module method; no value is kept here.
    return energoPulseSource(module, energoPulseSourceProvider.get());
  }

  public static SourceModule_EnergoPulseSourceFactory create(SourceModule module, Provider<EnergoPulseSourceImpl> energoPulseSourceProvider) {
    return new SourceModule_EnergoPulseSourceFactory(module, energoPulseSourceProvider);
  }

  public static EnergoPulseSource energoPulseSource(SourceModule instance, EnergoPulseSourceImpl energoPulseSource) {
    // A null from the module method becomes a NullPointerException rather than a null binding.
    return Preconditions.checkNotNullFromProvides(instance.energoPulseSource(energoPulseSource));
  }
}
