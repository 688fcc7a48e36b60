/*
 * Produces the OnConsentClickListener for the customer consents screen. get() takes the consents
 * presenter from its provider and passes it to CustomerConsentsModule.consentClickListener, whose
 * result is returned.
 */
package lv.cytavel.elektrum.client.ui.customerconsents.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class CustomerConsentsModule_ConsentClickListenerFactory implements Factory<CustomerConsentsContract.OnConsentClickListener> {
  private final CustomerConsentsModule module;

  /**
   * Only stored at construction; the presenter is not requested until get() runs.
   */
  private final Provider<CustomerConsentsContract.Presenter> contactsAcceptPresenterProvider;

  public CustomerConsentsModule_ConsentClickListenerFactory(CustomerConsentsModule module, Provider<CustomerConsentsContract.Presenter> contactsAcceptPresenterProvider) {
    this.module = module;
    this.contactsAcceptPresenterProvider = contactsAcceptPresenterProvider;
  }

  @Override
  public CustomerConsentsContract.OnConsentClickListener get() {
    // The presenter is fetched before the module call, so an exception from the presenter provider
    // ends the call before any listener is made.
    return consentClickListener(module, contactsAcceptPresenterProvider.get());
  }

  public static CustomerConsentsModule_ConsentClickListenerFactory create(CustomerConsentsModule module, Provider<CustomerConsentsContract.Presenter> contactsAcceptPresenterProvider) {
    return new CustomerConsentsModule_ConsentClickListenerFactory(module, contactsAcceptPresenterProvider);
  }

  /**
   * Static so a caller that already holds a presenter can build the listener without this factory
   * or its provider.
   */
  public static CustomerConsentsContract.OnConsentClickListener consentClickListener(CustomerConsentsModule instance, CustomerConsentsContract.Presenter contactsAcceptPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.consentClickListener(contactsAcceptPresenter));
  }
}
