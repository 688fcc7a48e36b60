/*
 * Turns a ClientManagerSourceImpl into the ClientManagerSource interface. get() resolves the
 * implementation from its provider and passes it to SourceModule.clientManagerSource. The
 * interface it returns is the input that PersonalDataSourceModule_ClientManagerSourceFactory
 * expects.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.clientmanager.ClientManagerSource;
import lv.cytavel.elektrum.client.data.source.clientmanager.ClientManagerSourceImpl;

@SuppressWarnings("unchecked")
public final class SourceModule_ClientManagerSourceFactory implements Factory<ClientManagerSource> {
  private final SourceModule module;

  private final Provider<ClientManagerSourceImpl> clientManagerSourceProvider;

  public SourceModule_ClientManagerSourceFactory(SourceModule module, Provider<ClientManagerSourceImpl> clientManagerSourceProvider) {
    this.module = module;
    this.clientManagerSourceProvider = clientManagerSourceProvider;
  }

  @Override
  public ClientManagerSource get() {
    // Each call resolves the provider and reruns the module method; this class keeps nothing
    // between calls.
    return clientManagerSource(module, clientManagerSourceProvider.get());
  }

  public static SourceModule_ClientManagerSourceFactory create(SourceModule module, Provider<ClientManagerSourceImpl> clientManagerSourceProvider) {
    return new SourceModule_ClientManagerSourceFactory(module, clientManagerSourceProvider);
  }

  public static ClientManagerSource clientManagerSource(SourceModule instance, ClientManagerSourceImpl clientManagerSource) {
    // A null from SourceModule.clientManagerSource raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.clientManagerSource(clientManagerSource));
  }
}
