/*
 * Supplies the nullable ContactsContract.View binding for Dagger straight from the module's
 * contactsView method on each get(). Unlike most of the banner-popup factories, no null check is
 * applied, so a null result passes through and consumers must accept it.
 */
package lv.cytavel.elektrum.client.ui.bannerpopup.di;

import androidx.annotation.Nullable;
import dagger.internal.Factory;
import lv.cytavel.elektrum.client.ui.contacts.ContactsContract;

/**
 * Supplies the module's contacts view, which is null here; a nullable binding is not checked.
 */
public final class BannerPopupModule_ContactsViewFactory implements Factory<ContactsContract.View> {
  private final BannerPopupModule module;

  public BannerPopupModule_ContactsViewFactory(BannerPopupModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public ContactsContract.View get() {
    return contactsView(module);
  }

  public static BannerPopupModule_ContactsViewFactory create(BannerPopupModule module) {
    return new BannerPopupModule_ContactsViewFactory(module);
  }

  @Nullable
  public static ContactsContract.View contactsView(BannerPopupModule instance) {
    return instance.contactsView();
  }
}
