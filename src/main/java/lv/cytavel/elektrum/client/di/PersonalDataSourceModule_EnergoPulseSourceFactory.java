/*
 * Exposes an EnergoPulseSource as a PersonalDataSource. get() resolves the source from its
 * provider and hands it to PersonalDataSourceModule.energoPulseSource. It consumes the interface
 * type returned by SourceModule_EnergoPulseSourceFactory, which in turn starts from
 * EnergoPulseSourceImpl, so the binding passes through both modules.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.PersonalDataSource;
import lv.cytavel.elektrum.client.data.source.energopulse.EnergoPulseSource;

@SuppressWarnings("unchecked")
public final class PersonalDataSourceModule_EnergoPulseSourceFactory implements Factory<PersonalDataSource> {
  private final PersonalDataSourceModule module;

  private final Provider<EnergoPulseSource> energoPulseSourceProvider;

  public PersonalDataSourceModule_EnergoPulseSourceFactory(PersonalDataSourceModule module, Provider<EnergoPulseSource> energoPulseSourceProvider) {
    this.module = module;
    this.energoPulseSourceProvider = energoPulseSourceProvider;
  }

  @Override
  public PersonalDataSource get() {
    // No caching: each call resolves the provider and reruns the module method.
    return energoPulseSource(module, energoPulseSourceProvider.get());
  }

  public static PersonalDataSourceModule_EnergoPulseSourceFactory create(PersonalDataSourceModule module, Provider<EnergoPulseSource> energoPulseSourceProvider) {
    return new PersonalDataSourceModule_EnergoPulseSourceFactory(module, energoPulseSourceProvider);
  }

  public static PersonalDataSource energoPulseSource(PersonalDataSourceModule instance, EnergoPulseSource energoPulseSource) {
    // checkNotNullFromProvides rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.energoPulseSource(energoPulseSource));
  }
}
