/*
 * Supplies ContactSource. get() takes a ContactSourceImpl from its provider and hands it to
 * CommonSourceModule.contactSource, whose non-null result is returned. The class keeps only the
 * module and provider references, so every get() repeats the lookup and the module call.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.contact.ContactSource;
import lv.cytavel.elektrum.client.data.source.contact.ContactSourceImpl;

@SuppressWarnings("all")
public final class CommonSourceModule_ContactSourceFactory implements Factory<ContactSource> {
  private final CommonSourceModule module;

  /**
   * Gives the ContactSourceImpl for each get(). Whether it is shared or new is up to this
   * provider.
   */
  private final Provider<ContactSourceImpl> contactSourceProvider;

  public CommonSourceModule_ContactSourceFactory(CommonSourceModule module,
      Provider<ContactSourceImpl> contactSourceProvider) {
    this.module = module;
    this.contactSourceProvider = contactSourceProvider;
  }

  @Override
  public ContactSource get() {
    return contactSource(module, contactSourceProvider.get());
  }

  public static CommonSourceModule_ContactSourceFactory create(CommonSourceModule module,
      Provider<ContactSourceImpl> contactSourceProvider) {
    return new CommonSourceModule_ContactSourceFactory(module, contactSourceProvider);
  }

  public static ContactSource contactSource(CommonSourceModule instance,
      ContactSourceImpl contactSource) {
    // Null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.contactSource(contactSource));
  }
}
