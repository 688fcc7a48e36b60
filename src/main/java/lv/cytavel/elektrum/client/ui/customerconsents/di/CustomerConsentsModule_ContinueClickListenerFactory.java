/*
 * Produces the OnButtonClickListener that CustomerConsentsModule.continueClickListener builds from
 * the consents presenter. It takes a provider of the same presenter type as
 * CustomerConsentsModule_ConsentClickListenerFactory. Whether both listeners share one presenter
 * rests on what that provider returns.
 */
package lv.cytavel.elektrum.client.ui.customerconsents.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class CustomerConsentsModule_ContinueClickListenerFactory implements Factory<CustomerConsentsContract.OnButtonClickListener> {
  private final CustomerConsentsModule module;

  /**
   * Held unresolved; the presenter is looked up only inside get().
   */
  private final Provider<CustomerConsentsContract.Presenter> contactsAcceptPresenterProvider;

  public CustomerConsentsModule_ContinueClickListenerFactory(CustomerConsentsModule module, Provider<CustomerConsentsContract.Presenter> contactsAcceptPresenterProvider) {
    this.module = module;
    this.contactsAcceptPresenterProvider = contactsAcceptPresenterProvider;
  }

  @Override
  public CustomerConsentsContract.OnButtonClickListener get() {
    // Presenter first, module second; a failing presenter provider stops the call before
    // continueClickListener runs.
    return continueClickListener(module, contactsAcceptPresenterProvider.get());
  }

  public static CustomerConsentsModule_ContinueClickListenerFactory create(CustomerConsentsModule module, Provider<CustomerConsentsContract.Presenter> contactsAcceptPresenterProvider) {
    return new CustomerConsentsModule_ContinueClickListenerFactory(module, contactsAcceptPresenterProvider);
  }

  /**
   * Static form for callers that already hold a presenter, so no provider is involved.
   */
  public static CustomerConsentsContract.OnButtonClickListener continueClickListener(CustomerConsentsModule instance, CustomerConsentsContract.Presenter contactsAcceptPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.continueClickListener(contactsAcceptPresenter));
  }
}
