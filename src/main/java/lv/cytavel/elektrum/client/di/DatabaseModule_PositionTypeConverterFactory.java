/*
 * Provides the position converter binding. get() resolves a PositionTypeConverter from its
 * provider and passes it to DatabaseModule.positionTypeConverter. It returns the result typed as
 * Object, consistent with the Set<Object> element type of the database factory.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.database.typeconverter.PositionTypeConverter;

@SuppressWarnings("unchecked")
public final class DatabaseModule_PositionTypeConverterFactory implements Factory<Object> {
  private final DatabaseModule module;

  private final Provider<PositionTypeConverter> positionTypeConverterProvider;

  public DatabaseModule_PositionTypeConverterFactory(DatabaseModule module, Provider<PositionTypeConverter> positionTypeConverterProvider) {
    this.module = module;
    this.positionTypeConverterProvider = positionTypeConverterProvider;
  }

  @Override
  public Object get() {
    // Each call repeats the provider lookup and the module call; nothing is memoised.
    return positionTypeConverter(module, positionTypeConverterProvider.get());
  }

  public static DatabaseModule_PositionTypeConverterFactory create(DatabaseModule module, Provider<PositionTypeConverter> positionTypeConverterProvider) {
    return new DatabaseModule_PositionTypeConverterFactory(module, positionTypeConverterProvider);
  }

  /**
   * A null from the module method throws NullPointerException instead of being returned.
   */
  public static Object positionTypeConverter(DatabaseModule instance, PositionTypeConverter positionTypeConverter) {
    return Preconditions.checkNotNullFromProvides(instance.positionTypeConverter(positionTypeConverter));
  }
}
