/*
 * Yields the primitive list converter binding. Every get() obtains a PrimitiveListTypeConverter
 * from the provider and passes it to DatabaseModule.primitiveListTypeConverter. It returns the
 * non-null result as Object, the element type of the Set<Object> passed to the database factory.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.database.typeconverter.PrimitiveListTypeConverter;

@SuppressWarnings("unchecked")
public final class DatabaseModule_PrimitiveListTypeConverterFactory implements Factory<Object> {
  private final DatabaseModule module;

  /**
   * Looked up only inside get(), not at construction.
   */
  private final Provider<PrimitiveListTypeConverter> primitiveListTypeConverterProvider;

  public DatabaseModule_PrimitiveListTypeConverterFactory(DatabaseModule module, Provider<PrimitiveListTypeConverter> primitiveListTypeConverterProvider) {
    this.module = module;
    this.primitiveListTypeConverterProvider = primitiveListTypeConverterProvider;
  }

  @Override
  public Object get() {
    // The provider and module method both run anew on each call, so this class holds no converter.
    return primitiveListTypeConverter(module, primitiveListTypeConverterProvider.get());
  }

  public static DatabaseModule_PrimitiveListTypeConverterFactory create(DatabaseModule module, Provider<PrimitiveListTypeConverter> primitiveListTypeConverterProvider) {
    return new DatabaseModule_PrimitiveListTypeConverterFactory(module, primitiveListTypeConverterProvider);
  }

  /**
   * A null from the module ends in NullPointerException.
   */
  public static Object primitiveListTypeConverter(DatabaseModule instance, PrimitiveListTypeConverter primitiveListTypeConverter) {
    return Preconditions.checkNotNullFromProvides(instance.primitiveListTypeConverter(primitiveListTypeConverter));
  }
}
