/*
 * Populates an EShopFragment's dependencies. The constructor stores six providers, and
 * injectMembers asks each one for a value and hands it to a static setter that assigns the
 * matching field on the fragment. The application observable goes through
 * BaseFragment_MembersInjector, which owns that inherited field, while the other five have setters
 * here. The static setters take ready values rather than providers, so a component can call them
 * directly with instances it resolved itself, as DaggerEShopComponent.injectEShopFragment does.
 */
package lv.cytavel.elektrum.client.ui.eshop;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.base.BaseFragment_MembersInjector;
import lv.cytavel.elektrum.client.ui.contacts.ContactsContract;
import lv.cytavel.elektrum.client.ui.web.WebViewContract;
import lv.cytavel.elektrum.common.localization.Localization;

public final class EShopFragment_MembersInjector implements MembersInjector<EShopFragment> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<EShopContract.Presenter> presenterProvider;

  private final Provider<ContactsContract.Presenter> contactsPresenterProvider;

  private final Provider<WebViewContract.HistoryListener> historyListenerProvider;

  private final Provider<Features> featuresProvider;

  public EShopFragment_MembersInjector(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<EShopContract.Presenter> presenterProvider,
      Provider<ContactsContract.Presenter> contactsPresenterProvider,
      Provider<WebViewContract.HistoryListener> historyListenerProvider,
      Provider<Features> featuresProvider) {
    this.applicationObservableProvider = applicationObservableProvider;
    this.localizationProvider = localizationProvider;
    this.presenterProvider = presenterProvider;
    this.contactsPresenterProvider = contactsPresenterProvider;
    this.historyListenerProvider = historyListenerProvider;
    this.featuresProvider = featuresProvider;
  }

  /**
   * Builds an injector over the given providers without validating them; a null provider only
   * fails later, when injectMembers calls get on it.
   */
  public static MembersInjector<EShopFragment> create(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<EShopContract.Presenter> presenterProvider,
      Provider<ContactsContract.Presenter> contactsPresenterProvider,
      Provider<WebViewContract.HistoryListener> historyListenerProvider,
      Provider<Features> featuresProvider) {
    return new EShopFragment_MembersInjector(applicationObservableProvider, localizationProvider, presenterProvider, contactsPresenterProvider, historyListenerProvider, featuresProvider);
  }

  /**
   * Each call resolves every provider again, so whether two fragments share a presenter or
   * listener depends on the providers passed in, not on this class.
   */
  @Override
  public void injectMembers(EShopFragment instance) {
    BaseFragment_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectContactsPresenter(instance, contactsPresenterProvider.get());
    injectHistoryListener(instance, historyListenerProvider.get());
    injectFeatures(instance, featuresProvider.get());
  }

  /**
   * Writes the field directly, so a null value is stored as is; no check happens here or in the
   * other setters.
   */
  public static void injectLocalization(EShopFragment instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectPresenter(EShopFragment instance, EShopContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectContactsPresenter(EShopFragment instance,
      ContactsContract.Presenter contactsPresenter) {
    instance.contactsPresenter = contactsPresenter;
  }

  public static void injectHistoryListener(EShopFragment instance,
      WebViewContract.HistoryListener historyListener) {
    instance.historyListener = historyListener;
  }

  public static void injectFeatures(EShopFragment instance, Features features) {
    instance.features = features;
  }
}
