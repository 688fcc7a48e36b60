/*
 * Fills the injectable fields of a ProductsFragment from three providers: the application
 * observable field it inherits, then localization, then the presenter. Each injectMembers call
 * asks every provider for a fresh value, so whether the fragment shares objects with others
 * depends on how those providers were built. The static inject helpers only assign a field, so a
 * component that already holds the values can call them without building this class.
 */
package lv.cytavel.elektrum.client.ui.products;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.client.base.BaseFragment_MembersInjector;
import lv.cytavel.elektrum.common.localization.Localization;

public final class ProductsFragment_MembersInjector implements MembersInjector<ProductsFragment> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<ProductsContract.Presenter> presenterProvider;

  public ProductsFragment_MembersInjector(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<ProductsContract.Presenter> presenterProvider) {
    this.applicationObservableProvider = applicationObservableProvider;
    this.localizationProvider = localizationProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductsFragment> create(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<ProductsContract.Presenter> presenterProvider) {
    return new ProductsFragment_MembersInjector(applicationObservableProvider, localizationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProductsFragment instance) {
    // The inherited field is filled through the base fragment's injector before the fragment's own
    // two fields are set.
    BaseFragment_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so localization and presenter on ProductsFragment must stay
   * visible from this package; making either private would break these helpers.
   */
  public static void injectLocalization(ProductsFragment instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectPresenter(ProductsFragment instance, ProductsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
