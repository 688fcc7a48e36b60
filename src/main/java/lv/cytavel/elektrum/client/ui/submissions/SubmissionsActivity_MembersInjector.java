/*
 * Fills the injectable fields of a SubmissionsActivity from ten providers. injectMembers first
 * hands the six shared activity dependencies to BaseActivity_MembersInjector's static injectors,
 * then assigns the four screen-specific fields through this class's own static setters. Every call
 * to injectMembers asks each provider for a value anew, so whether the activity gets a shared or a
 * fresh object depends on how that provider is scoped. The static setters write the fields
 * directly, so those fields must be visible from this package.
 */
package lv.cytavel.elektrum.client.ui.submissions;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.CustomerType;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.ui.submissions.di.SubmissionsContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

public final class SubmissionsActivity_MembersInjector implements MembersInjector<SubmissionsActivity> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  /**
   * The background and main scope providers share the CoroutineScope type and are told apart only
   * by position, so the order of the constructor arguments decides which scope lands in which
   * field.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<SubmissionsContract.View> viewProvider;

  private final Provider<View> contentProvider;

  private final Provider<SubmissionsContract.Presenter> presenterProvider;

  private final Provider<CustomerType> customerTypeProvider;

  public SubmissionsActivity_MembersInjector(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider, Provider<SubmissionsContract.View> viewProvider,
      Provider<View> contentProvider, Provider<SubmissionsContract.Presenter> presenterProvider,
      Provider<CustomerType> customerTypeProvider) {
    this.applicationObservableProvider = applicationObservableProvider;
    this.localizationProvider = localizationProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.bannersSourceProvider = bannersSourceProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.viewProvider = viewProvider;
    this.contentProvider = contentProvider;
    this.presenterProvider = presenterProvider;
    this.customerTypeProvider = customerTypeProvider;
  }

  /**
   * create does nothing beyond calling the constructor, so the ten providers must be passed in the
   * same order as there.
   */
  public static MembersInjector<SubmissionsActivity> create(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider, Provider<SubmissionsContract.View> viewProvider,
      Provider<View> contentProvider, Provider<SubmissionsContract.Presenter> presenterProvider,
      Provider<CustomerType> customerTypeProvider) {
    return new SubmissionsActivity_MembersInjector(applicationObservableProvider, localizationProvider, authorizationUseCaseProvider, bannersSourceProvider, backgroundThreadScopeProvider, mainThreadScopeProvider, viewProvider, contentProvider, presenterProvider, customerTypeProvider);
  }

  /**
   * Each provider's get is called once per injection; if one throws, the fields assigned before it
   * stay set and the rest stay unassigned, leaving the activity partly injected.
   */
  @Override
  public void injectMembers(SubmissionsActivity instance) {
    BaseActivity_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBannersSource(instance, bannersSourceProvider.get());
    BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    BaseActivity_MembersInjector.injectMainThreadScope(instance, mainThreadScopeProvider.get());
    injectView(instance, viewProvider.get());
    injectContent(instance, contentProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCustomerType(instance, customerTypeProvider.get());
  }

  /**
   * These static setters let a single field be assigned without building the injector; they store
   * whatever value is passed, null included.
   */
  public static void injectView(SubmissionsActivity instance, SubmissionsContract.View view) {
    instance.view = view;
  }

  /**
   * content holds an Android View, which is separate from the SubmissionsContract.View stored in
   * view.
   */
  public static void injectContent(SubmissionsActivity instance, View content) {
    instance.content = content;
  }

  public static void injectPresenter(SubmissionsActivity instance,
      SubmissionsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * customerType is taken from its own provider on every injection; the presenter factory in this
   * package takes the same type, so both receive whatever that provider yields.
   */
  public static void injectCustomerType(SubmissionsActivity instance, CustomerType customerType) {
    instance.customerType = customerType;
  }
}
