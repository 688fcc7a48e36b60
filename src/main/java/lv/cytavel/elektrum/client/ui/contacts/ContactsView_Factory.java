/*
 * Assembles a ContactsView for the contacts dialog. get() resolves ten providers at once, wraps
 * the two listener providers in Lazy, and passes everything to newInstance in constructor order.
 * The listener factories in this package need a ContactsPresenter, whose factory needs a
 * ContactsContract.View, which is built from a ContactsView. Deferring the listeners lets the view
 * exist before any listener is requested.
 */
package lv.cytavel.elektrum.client.ui.contacts;

import android.view.View;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.imageloader.ImageLoader;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.databinding.ClientIncludeDialogContactsBinding;

public final class ContactsView_Factory implements Factory<ContactsView> {
  /**
   * blurViewProvider and anchorViewProvider share the type Provider<View>, so only argument
   * position tells them apart; swapping them in create or the constructor still compiles but hands
   * the wrong view to ContactsView.
   */
  private final Provider<View> blurViewProvider;

  private final Provider<View> anchorViewProvider;

  private final Provider<ClientIncludeDialogContactsBinding> contactsBindingProvider;

  /**
   * The two listener providers are kept as Provider and not resolved here, because get() wraps
   * them in Lazy instead of calling them.
   */
  private final Provider<ContactsContract.OnCloseClickListener> closeClickListenerProvider;

  private final Provider<ContactsContract.OnShowListener> showListenerProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The main and background scopes are both Provider<CoroutineScope> and are likewise told apart
   * only by position.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  public ContactsView_Factory(Provider<View> blurViewProvider,
      Provider<View> anchorViewProvider,
      Provider<ClientIncludeDialogContactsBinding> contactsBindingProvider,
      Provider<ContactsContract.OnCloseClickListener> closeClickListenerProvider,
      Provider<ContactsContract.OnShowListener> showListenerProvider,
      Provider<Device> deviceProvider, Provider<AppInfo> appInfoProvider,
      Provider<Features> featuresProvider, Provider<Localization> localizationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.blurViewProvider = blurViewProvider;
    this.anchorViewProvider = anchorViewProvider;
    this.contactsBindingProvider = contactsBindingProvider;
    this.closeClickListenerProvider = closeClickListenerProvider;
    this.showListenerProvider = showListenerProvider;
    this.deviceProvider = deviceProvider;
    this.appInfoProvider = appInfoProvider;
    this.featuresProvider = featuresProvider;
    this.localizationProvider = localizationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public ContactsView get() {
    // DoubleCheck.lazy returns a Lazy that calls the provider on the first Lazy.get() and returns
    // that same listener afterwards, so ContactsView sees one close listener and one show listener
    // however often it asks. The other ten values are fetched now, on every get() call, and a new
    // ContactsView is built each time.
    return newInstance(blurViewProvider.get(), anchorViewProvider.get(), contactsBindingProvider.get(), DoubleCheck.lazy(closeClickListenerProvider), DoubleCheck.lazy(showListenerProvider), deviceProvider.get(), appInfoProvider.get(), featuresProvider.get(), localizationProvider.get(), imageLoaderProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  public static ContactsView_Factory create(Provider<View> blurViewProvider,
      Provider<View> anchorViewProvider,
      Provider<ClientIncludeDialogContactsBinding> contactsBindingProvider,
      Provider<ContactsContract.OnCloseClickListener> closeClickListenerProvider,
      Provider<ContactsContract.OnShowListener> showListenerProvider,
      Provider<Device> deviceProvider, Provider<AppInfo> appInfoProvider,
      Provider<Features> featuresProvider, Provider<Localization> localizationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new ContactsView_Factory(blurViewProvider, anchorViewProvider, contactsBindingProvider, closeClickListenerProvider, showListenerProvider, deviceProvider, appInfoProvider, featuresProvider, localizationProvider, imageLoaderProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * Parameter order matches the ContactsView constructor one to one; the listeners stay as Lazy
   * here, so a direct caller decides when, if ever, they are resolved.
   */
  public static ContactsView newInstance(View blurView, View anchorView,
      ClientIncludeDialogContactsBinding contactsBinding,
      Lazy<ContactsContract.OnCloseClickListener> closeClickListener,
      Lazy<ContactsContract.OnShowListener> showListener, Device device, AppInfo appInfo,
      Features features, Localization localization, ImageLoader imageLoader,
      CoroutineScope mainThreadScope, CoroutineScope backgroundThreadScope) {
    return new ContactsView(blurView, anchorView, contactsBinding, closeClickListener, showListener, device, appInfo, features, localization, imageLoader, mainThreadScope, backgroundThreadScope);
  }
}
