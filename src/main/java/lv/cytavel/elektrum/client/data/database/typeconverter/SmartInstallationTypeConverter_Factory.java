/*
 * Creates SmartInstallationTypeConverter objects for Dagger, each wired with a Gson and an
 * ErrorLogger taken from the stored providers when get() runs. The factory keeps no reference to
 * the converters it returns, so each get() call returns a distinct instance.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.ErrorLogger;

public final class SmartInstallationTypeConverter_Factory implements Factory<SmartInstallationTypeConverter> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  public SmartInstallationTypeConverter_Factory(Provider<Gson> gsonProvider, Provider<ErrorLogger> errorLoggerProvider) {
    this.gsonProvider = gsonProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public SmartInstallationTypeConverter get() {
    // Both providers are called on every get(). If either throws, the exception propagates and no
    // converter is created.
    return newInstance(gsonProvider.get(), errorLoggerProvider.get());
  }

  public static SmartInstallationTypeConverter_Factory create(Provider<Gson> gsonProvider, Provider<ErrorLogger> errorLoggerProvider) {
    return new SmartInstallationTypeConverter_Factory(gsonProvider, errorLoggerProvider);
  }

  /**
   * Builds the converter directly from ready values, for callers that already hold a Gson and an
   * ErrorLogger.
   */
  public static SmartInstallationTypeConverter newInstance(Gson gson, ErrorLogger errorLogger) {
    return new SmartInstallationTypeConverter(gson, errorLogger);
  }
}
