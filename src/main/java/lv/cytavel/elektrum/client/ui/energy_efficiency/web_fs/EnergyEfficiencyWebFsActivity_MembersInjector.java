/*
 * Fills the injected fields of EnergyEfficiencyWebFsActivity in one pass. injectMembers first sets
 * the six base-activity fields through the static helpers of BaseActivity_MembersInjector, then
 * sets this screen's presenter, content view and view contract through the static methods below.
 * Each provider is asked exactly once per injectMembers call, in field order. The values are
 * assigned directly, so the target fields must be visible from this package. The static inject
 * methods are public, so a single field can also be set without a full injection.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.di.EnergyEfficiencyWebFsContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

public final class EnergyEfficiencyWebFsActivity_MembersInjector implements MembersInjector<EnergyEfficiencyWebFsActivity> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  /**
   * This scope and the main-thread scope share the CoroutineScope type, so the compiler cannot
   * catch a swap. The constructor, create() and injectMembers must keep them in the same order.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<EnergyEfficiencyWebFsContract.Presenter> presenterProvider;

  /**
   * Supplies the activity's content as a plain android View rather than a contract type.
   */
  private final Provider<View> contentProvider;

  private final Provider<EnergyEfficiencyWebFsContract.View> viewProvider;

  /**
   * Parameter order must match create() and the field list, because several providers share a
   * generic type.
   */
  public EnergyEfficiencyWebFsActivity_MembersInjector(Provider<ApplicationObservable> applicationObservableProvider, Provider<Localization> localizationProvider, Provider<AuthorizationUseCase> authorizationUseCaseProvider, Provider<BannersSource> bannersSourceProvider, Provider<CoroutineScope> backgroundThreadScopeProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<EnergyEfficiencyWebFsContract.Presenter> presenterProvider, Provider<View> contentProvider, Provider<EnergyEfficiencyWebFsContract.View> viewProvider) {
    this.applicationObservableProvider = applicationObservableProvider;
    this.localizationProvider = localizationProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.bannersSourceProvider = bannersSourceProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.presenterProvider = presenterProvider;
    this.contentProvider = contentProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<EnergyEfficiencyWebFsActivity> create(Provider<ApplicationObservable> applicationObservableProvider, Provider<Localization> localizationProvider, Provider<AuthorizationUseCase> authorizationUseCaseProvider, Provider<BannersSource> bannersSourceProvider, Provider<CoroutineScope> backgroundThreadScopeProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<EnergyEfficiencyWebFsContract.Presenter> presenterProvider, Provider<View> contentProvider, Provider<EnergyEfficiencyWebFsContract.View> viewProvider) {
    return new EnergyEfficiencyWebFsActivity_MembersInjector(applicationObservableProvider, localizationProvider, authorizationUseCaseProvider, bannersSourceProvider, backgroundThreadScopeProvider, mainThreadScopeProvider, presenterProvider, contentProvider, viewProvider);
  }

  /**
   * Fields are assigned in provider order. A provider that throws stops injection partway and
   * leaves the later fields unset.
   */
  @Override
  public void injectMembers(EnergyEfficiencyWebFsActivity instance) {
    // The base injector's static helpers fill the base-class fields first.
    BaseActivity_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBannersSource(instance, bannersSourceProvider.get());
    BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    BaseActivity_MembersInjector.injectMainThreadScope(instance, mainThreadScopeProvider.get());
    // The screen's own fields come next. Each get() here may create a new instance unless its
    // provider caches.
    injectPresenter(instance, presenterProvider.get());
    injectContent(instance, contentProvider.get());
    injectView(instance, viewProvider.get());
  }

  /**
   * A plain field write with no null check, so whatever the provider returned is stored as it is.
   */
  public static void injectPresenter(EnergyEfficiencyWebFsActivity instance, EnergyEfficiencyWebFsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectContent(EnergyEfficiencyWebFsActivity instance, View content) {
    instance.content = content;
  }

  public static void injectView(EnergyEfficiencyWebFsActivity instance, EnergyEfficiencyWebFsContract.View view) {
    instance.view = view;
  }
}
