/*
 * Builds ScaleTypeConverter objects for Dagger from a Gson provider and an ErrorLogger provider.
 * The constructor only stores the providers, and both are queried again inside each get(), which
 * returns a new converter. create() does the same wiring from providers, and newInstance() does it
 * from values the caller already holds.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.ErrorLogger;

public final class ScaleTypeConverter_Factory implements Factory<ScaleTypeConverter> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  public ScaleTypeConverter_Factory(Provider<Gson> gsonProvider, Provider<ErrorLogger> errorLoggerProvider) {
    this.gsonProvider = gsonProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public ScaleTypeConverter get() {
    // Gson is fetched before ErrorLogger, matching the parameter order of newInstance and of the
    // converter's constructor.
    return newInstance(gsonProvider.get(), errorLoggerProvider.get());
  }

  public static ScaleTypeConverter_Factory create(Provider<Gson> gsonProvider, Provider<ErrorLogger> errorLoggerProvider) {
    return new ScaleTypeConverter_Factory(gsonProvider, errorLoggerProvider);
  }

  public static ScaleTypeConverter newInstance(Gson gson, ErrorLogger errorLogger) {
    return new ScaleTypeConverter(gson, errorLogger);
  }
}
