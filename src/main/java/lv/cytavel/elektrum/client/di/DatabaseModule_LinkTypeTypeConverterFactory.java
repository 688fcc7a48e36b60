/*
 * Builds the link type converter binding. get() pulls a LinkTypeTypeConverter from its provider
 * and sends it through DatabaseModule.linkTypeTypeConverter. It returns the result as Object, the
 * element type of the Set<Object> handed to the database factory.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.database.typeconverter.LinkTypeTypeConverter;

@SuppressWarnings("unchecked")
public final class DatabaseModule_LinkTypeTypeConverterFactory implements Factory<Object> {
  private final DatabaseModule module;

  private final Provider<LinkTypeTypeConverter> linkTypeTypeConverterProvider;

  public DatabaseModule_LinkTypeTypeConverterFactory(DatabaseModule module, Provider<LinkTypeTypeConverter> linkTypeTypeConverterProvider) {
    this.module = module;
    this.linkTypeTypeConverterProvider = linkTypeTypeConverterProvider;
  }

  @Override
  public Object get() {
    // Provider and module are both consulted on every call; there is no caching here.
    return linkTypeTypeConverter(module, linkTypeTypeConverterProvider.get());
  }

  public static DatabaseModule_LinkTypeTypeConverterFactory create(DatabaseModule module, Provider<LinkTypeTypeConverter> linkTypeTypeConverterProvider) {
    return new DatabaseModule_LinkTypeTypeConverterFactory(module, linkTypeTypeConverterProvider);
  }

  /**
   * A null result from the module method throws NullPointerException.
   */
  public static Object linkTypeTypeConverter(DatabaseModule instance, LinkTypeTypeConverter linkTypeTypeConverter) {
    return Preconditions.checkNotNullFromProvides(instance.linkTypeTypeConverter(linkTypeTypeConverter));
  }
}
