/*
 * Supplies the widget type converter through DatabaseModule. get() pulls a WidgetTypeTypeConverter
 * from its provider, passes it to the module's widgetTypeTypeConverter method, and returns the
 * result typed only as Object.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.database.typeconverter.WidgetTypeTypeConverter;

@SuppressWarnings("unchecked")
public final class DatabaseModule_WidgetTypeTypeConverterFactory implements Factory<Object> {
  private final DatabaseModule module;

  private final Provider<WidgetTypeTypeConverter> widgetTypeTypeConverterProvider;

  public DatabaseModule_WidgetTypeTypeConverterFactory(DatabaseModule module, Provider<WidgetTypeTypeConverter> widgetTypeTypeConverterProvider) {
    this.module = module;
    this.widgetTypeTypeConverterProvider = widgetTypeTypeConverterProvider;
  }

  @Override
  public Object get() {
    // This class holds no value of its own, so each call goes back to the provider and reruns the
    // module method.
    return widgetTypeTypeConverter(module, widgetTypeTypeConverterProvider.get());
  }

  public static DatabaseModule_WidgetTypeTypeConverterFactory create(DatabaseModule module, Provider<WidgetTypeTypeConverter> widgetTypeTypeConverterProvider) {
    return new DatabaseModule_WidgetTypeTypeConverterFactory(module, widgetTypeTypeConverterProvider);
  }

  /**
   * Usable without a factory instance when the converter is already at hand. A null from the
   * module method is turned into a NullPointerException here instead of being returned.
   */
  public static Object widgetTypeTypeConverter(DatabaseModule instance, WidgetTypeTypeConverter widgetTypeTypeConverter) {
    return Preconditions.checkNotNullFromProvides(instance.widgetTypeTypeConverter(widgetTypeTypeConverter));
  }
}
