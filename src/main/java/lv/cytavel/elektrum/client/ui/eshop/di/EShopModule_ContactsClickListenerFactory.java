/*
 * Supplies the contacts click listener by asking EShopModule.contactsClickListener to derive it
 * from the e-shop presenter. The presenter comes through a Provider typed to the
 * EShopContract.Presenter interface and is fetched on each get, so the listener is built around
 * whatever implementation the component binds to that interface.
 */
package lv.cytavel.elektrum.client.ui.eshop.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.eshop.EShopContract;

public final class EShopModule_ContactsClickListenerFactory implements Factory<EShopContract.OnContactsClickListener> {
  private final EShopModule module;

  private final Provider<EShopContract.Presenter> eShopPresenterProvider;

  public EShopModule_ContactsClickListenerFactory(EShopModule module,
      Provider<EShopContract.Presenter> eShopPresenterProvider) {
    this.module = module;
    this.eShopPresenterProvider = eShopPresenterProvider;
  }

  @Override
  public EShopContract.OnContactsClickListener get() {
    return contactsClickListener(module, eShopPresenterProvider.get());
  }

  public static EShopModule_ContactsClickListenerFactory create(EShopModule module,
      Provider<EShopContract.Presenter> eShopPresenterProvider) {
    return new EShopModule_ContactsClickListenerFactory(module, eShopPresenterProvider);
  }

  public static EShopContract.OnContactsClickListener contactsClickListener(EShopModule instance,
      EShopContract.Presenter eShopPresenter) {
    // A null listener from the module causes an immediate exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.contactsClickListener(eShopPresenter));
  }
}
