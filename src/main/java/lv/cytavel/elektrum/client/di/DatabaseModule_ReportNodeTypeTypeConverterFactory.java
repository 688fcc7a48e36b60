/*
 * Supplies the binding named for report node types, but the input it feeds is an
 * ActionTypeTypeConverter. get() pulls that converter from its provider and passes it to
 * DatabaseModule.reportNodeTypeTypeConverter, returning the result as Object. That is the same
 * element type as the Set<Object> given to the database factory.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.database.typeconverter.ActionTypeTypeConverter;

@SuppressWarnings("unchecked")
public final class DatabaseModule_ReportNodeTypeTypeConverterFactory implements Factory<Object> {
  private final DatabaseModule module;

  /**
   * Holds the provider of ActionTypeTypeConverter; this is the only input the report node method
   * receives.
   */
  private final Provider<ActionTypeTypeConverter> actionTypeTypeConverterProvider;

  public DatabaseModule_ReportNodeTypeTypeConverterFactory(DatabaseModule module, Provider<ActionTypeTypeConverter> actionTypeTypeConverterProvider) {
    this.module = module;
    this.actionTypeTypeConverterProvider = actionTypeTypeConverterProvider;
  }

  @Override
  public Object get() {
    // Both steps repeat on every call; nothing is cached here.
    return reportNodeTypeTypeConverter(module, actionTypeTypeConverterProvider.get());
  }

  public static DatabaseModule_ReportNodeTypeTypeConverterFactory create(DatabaseModule module, Provider<ActionTypeTypeConverter> actionTypeTypeConverterProvider) {
    return new DatabaseModule_ReportNodeTypeTypeConverterFactory(module, actionTypeTypeConverterProvider);
  }

  /**
   * A null result raises NullPointerException.
   */
  public static Object reportNodeTypeTypeConverter(DatabaseModule instance, ActionTypeTypeConverter actionTypeTypeConverter) {
    return Preconditions.checkNotNullFromProvides(instance.reportNodeTypeTypeConverter(actionTypeTypeConverter));
  }
}
