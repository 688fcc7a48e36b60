/*
 * Creates SmartCounterConsumptionTypeConverter objects for Dagger from three providers, for Gson,
 * Encryptor and ErrorLogger. The constructor only stores the providers, and nothing is resolved
 * until get(). get() asks each provider in turn and hands the three values to newInstance, so
 * every get() yields a new converter.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.client.security.Encryptor;
import lv.cytavel.elektrum.common.logger.ErrorLogger;

public final class SmartCounterConsumptionTypeConverter_Factory implements Factory<SmartCounterConsumptionTypeConverter> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Encryptor> encryptorProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  public SmartCounterConsumptionTypeConverter_Factory(Provider<Gson> gsonProvider, Provider<Encryptor> encryptorProvider, Provider<ErrorLogger> errorLoggerProvider) {
    this.gsonProvider = gsonProvider;
    this.encryptorProvider = encryptorProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public SmartCounterConsumptionTypeConverter get() {
    // Providers are queried in the order Gson, Encryptor, ErrorLogger. A provider that throws
    // stops the call before later providers are asked and before the converter is built.
    return newInstance(gsonProvider.get(), encryptorProvider.get(), errorLoggerProvider.get());
  }

  public static SmartCounterConsumptionTypeConverter_Factory create(Provider<Gson> gsonProvider, Provider<Encryptor> encryptorProvider, Provider<ErrorLogger> errorLoggerProvider) {
    return new SmartCounterConsumptionTypeConverter_Factory(gsonProvider, encryptorProvider, errorLoggerProvider);
  }

  /**
   * Parameter order must match the converter's constructor: Gson, then Encryptor, then
   * ErrorLogger.
   */
  public static SmartCounterConsumptionTypeConverter newInstance(Gson gson, Encryptor encryptor, ErrorLogger errorLogger) {
    return new SmartCounterConsumptionTypeConverter(gson, encryptor, errorLogger);
  }
}
