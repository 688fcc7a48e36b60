/*
 * Exposes a ClientManagerSource as a PersonalDataSource. get() resolves the source from its
 * provider and passes it to PersonalDataSourceModule.clientManagerSource, returning whatever that
 * method yields. Its input is the interface type that SourceModule_ClientManagerSourceFactory
 * produces from ClientManagerSourceImpl, so the two factories form a two-step chain from
 * implementation to PersonalDataSource.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.PersonalDataSource;
import lv.cytavel.elektrum.client.data.source.clientmanager.ClientManagerSource;

@SuppressWarnings("unchecked")
public final class PersonalDataSourceModule_ClientManagerSourceFactory implements Factory<PersonalDataSource> {
  private final PersonalDataSourceModule module;

  private final Provider<ClientManagerSource> clientManagerSourceProvider;

  public PersonalDataSourceModule_ClientManagerSourceFactory(PersonalDataSourceModule module, Provider<ClientManagerSource> clientManagerSourceProvider) {
    this.module = module;
    this.clientManagerSourceProvider = clientManagerSourceProvider;
  }

  @Override
  public PersonalDataSource get() {
    return clientManagerSource(module, clientManagerSourceProvider.get());
  }

  public static PersonalDataSourceModule_ClientManagerSourceFactory create(PersonalDataSourceModule module, Provider<ClientManagerSource> clientManagerSourceProvider) {
    return new PersonalDataSourceModule_ClientManagerSourceFactory(module, clientManagerSourceProvider);
  }

  public static PersonalDataSource clientManagerSource(PersonalDataSourceModule instance, ClientManagerSource clientManagerSource) {
    // A null from the module method becomes a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.clientManagerSource(clientManagerSource));
  }
}
