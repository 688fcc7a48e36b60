/*
 * Builds a ContactsPresenter from a ContactsContract.View and Features, taking both from providers
 * on each get() call; create wraps the providers, and newInstance builds directly from values a
 * caller already holds.
 */
package lv.cytavel.elektrum.client.ui.contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.Features;

public final class ContactsPresenter_Factory implements Factory<ContactsPresenter> {
  private final Provider<ContactsContract.View> viewProvider;

  private final Provider<Features> featuresProvider;

  public ContactsPresenter_Factory(Provider<ContactsContract.View> viewProvider,
      Provider<Features> featuresProvider) {
    this.viewProvider = viewProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public ContactsPresenter get() {
    // Each call asks both providers again and constructs a new presenter, because this factory
    // caches nothing, so any sharing of presenters depends on the providers passed in.
    return newInstance(viewProvider.get(), featuresProvider.get());
  }

  public static ContactsPresenter_Factory create(Provider<ContactsContract.View> viewProvider,
      Provider<Features> featuresProvider) {
    return new ContactsPresenter_Factory(viewProvider, featuresProvider);
  }

  public static ContactsPresenter newInstance(ContactsContract.View view, Features features) {
    return new ContactsPresenter(view, features);
  }
}
