/*
 * Turns a BrowserContract.Presenter into an OnContactsClickListener. This is the same listener
 * type BrowserView_Factory passes on through a Lazy. Each get() resolves the presenter first, then
 * passes it to BrowserModule.contactsClickListener.
 */
package lv.cytavel.elektrum.client.ui.browser.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.browser.BrowserContract;

public final class BrowserModule_ContactsClickListenerFactory implements Factory<BrowserContract.OnContactsClickListener> {
  private final BrowserModule module;

  /**
   * Held unresolved; the presenter is requested only when get() runs.
   */
  private final Provider<BrowserContract.Presenter> browserPresenterProvider;

  public BrowserModule_ContactsClickListenerFactory(BrowserModule module, Provider<BrowserContract.Presenter> browserPresenterProvider) {
    this.module = module;
    this.browserPresenterProvider = browserPresenterProvider;
  }

  @Override
  public BrowserContract.OnContactsClickListener get() {
    // A caller that defers get(), for example through a Lazy, defers the presenter lookup too,
    // because nothing is fetched before this call.
    return contactsClickListener(module, browserPresenterProvider.get());
  }

  public static BrowserModule_ContactsClickListenerFactory create(BrowserModule module, Provider<BrowserContract.Presenter> browserPresenterProvider) {
    return new BrowserModule_ContactsClickListenerFactory(module, browserPresenterProvider);
  }

  /**
   * Null from the module throws NullPointerException instead of reaching the listener's user.
   */
  public static BrowserContract.OnContactsClickListener contactsClickListener(BrowserModule instance, BrowserContract.Presenter browserPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.contactsClickListener(browserPresenter));
  }
}
