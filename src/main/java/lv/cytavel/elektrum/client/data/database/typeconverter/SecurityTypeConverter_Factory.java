/*
 * Creates SecurityTypeConverter objects wired with an Encryptor for Dagger. The Encryptor provider
 * is kept as given and asked for a value on every get(), and each call returns a separate
 * converter instance.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.client.security.Encryptor;

public final class SecurityTypeConverter_Factory implements Factory<SecurityTypeConverter> {
  private final Provider<Encryptor> encryptorProvider;

  public SecurityTypeConverter_Factory(Provider<Encryptor> encryptorProvider) {
    this.encryptorProvider = encryptorProvider;
  }

  @Override
  public SecurityTypeConverter get() {
    return newInstance(encryptorProvider.get());
  }

  public static SecurityTypeConverter_Factory create(Provider<Encryptor> encryptorProvider) {
    return new SecurityTypeConverter_Factory(encryptorProvider);
  }

  /**
   * Builds the converter from an Encryptor the caller already holds, bypassing the provider.
   */
  public static SecurityTypeConverter newInstance(Encryptor encryptor) {
    return new SecurityTypeConverter(encryptor);
  }
}
