/*
 * Hands out the View that BrowserModule.contactsBlurView returns for the browser binding. The
 * binding is fetched from its provider on each get().
 */
package lv.cytavel.elektrum.client.ui.browser.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityBrowserBinding;

public final class BrowserModule_ContactsBlurViewFactory implements Factory<View> {
  private final BrowserModule module;

  /**
   * Not called at construction; it is read only when get() runs.
   */
  private final Provider<ClientActivityBrowserBinding> browserBindingProvider;

  public BrowserModule_ContactsBlurViewFactory(BrowserModule module, Provider<ClientActivityBrowserBinding> browserBindingProvider) {
    this.module = module;
    this.browserBindingProvider = browserBindingProvider;
  }

  @Override
  public View get() {
    // The binding is resolved anew on each call, and the module method runs again each time.
    return contactsBlurView(module, browserBindingProvider.get());
  }

  public static BrowserModule_ContactsBlurViewFactory create(BrowserModule module, Provider<ClientActivityBrowserBinding> browserBindingProvider) {
    return new BrowserModule_ContactsBlurViewFactory(module, browserBindingProvider);
  }

  /**
   * Static form for callers with a binding already in hand; null from the module throws
   * NullPointerException.
   */
  public static View contactsBlurView(BrowserModule instance, ClientActivityBrowserBinding browserBinding) {
    return Preconditions.checkNotNullFromProvides(instance.contactsBlurView(browserBinding));
  }
}
