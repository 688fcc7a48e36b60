/*
 * Maps an AesEncryptor to the Encryptor binding. get() pulls an AesEncryptor from
 * aesEncryptorProvider and lets the module's encryptor(...) produce the Encryptor, which must not
 * be null. Consumers that ask for Encryptor receive whatever the module returns for the AES
 * implementation and never name AesEncryptor themselves.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.security.AesEncryptor;
import lv.cytavel.elektrum.client.security.Encryptor;

public final class ClientApplicationModule_EncryptorFactory implements Factory<Encryptor> {
  private final ClientApplicationModule module;

  private final Provider<AesEncryptor> aesEncryptorProvider;

  public ClientApplicationModule_EncryptorFactory(ClientApplicationModule module,
      Provider<AesEncryptor> aesEncryptorProvider) {
    this.module = module;
    this.aesEncryptorProvider = aesEncryptorProvider;
  }

  @Override
  public Encryptor get() {
    // The provider is queried on every call, so scoping of the AesEncryptor binding decides
    // whether instances are shared.
    return encryptor(module, aesEncryptorProvider.get());
  }

  public static ClientApplicationModule_EncryptorFactory create(ClientApplicationModule module,
      Provider<AesEncryptor> aesEncryptorProvider) {
    return new ClientApplicationModule_EncryptorFactory(module, aesEncryptorProvider);
  }

  public static Encryptor encryptor(ClientApplicationModule instance, AesEncryptor aesEncryptor) {
    // Throws a NullPointerException if encryptor(...) returns null.
    return Preconditions.checkNotNullFromProvides(instance.encryptor(aesEncryptor));
  }
}
