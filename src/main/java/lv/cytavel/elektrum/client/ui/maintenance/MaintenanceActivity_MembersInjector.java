/*
 * Fills a MaintenanceActivity's fields from nine providers. Six of the values go through
 * BaseActivity_MembersInjector's static setters, and three are written directly into the
 * activity's view, content and presenter fields. injectMembers calls get() on each provider once
 * per call, in a fixed order, so a provider that builds a new object each time gives every
 * injected activity its own object. The three static inject methods can also be used on their own,
 * which is how DaggerMaintenanceComponent sets these fields without building this injector.
 */
package lv.cytavel.elektrum.client.ui.maintenance;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.ui.maintenance.di.MaintenanceContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

public final class MaintenanceActivity_MembersInjector implements MembersInjector<MaintenanceActivity> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  /**
   * This and mainThreadScopeProvider share the type CoroutineScope and are told apart only by
   * constructor position, so swapping the two arguments would compile and silently swap the
   * scopes.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<MaintenanceContract.View> viewProvider;

  private final Provider<View> contentProvider;

  private final Provider<MaintenanceContract.Presenter> presenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so a provider that
   * fails is not noticed here.
   */
  public MaintenanceActivity_MembersInjector(Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<MaintenanceContract.View> viewProvider, Provider<View> contentProvider,
      Provider<MaintenanceContract.Presenter> presenterProvider) {
    this.applicationObservableProvider = applicationObservableProvider;
    this.localizationProvider = localizationProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.bannersSourceProvider = bannersSourceProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.viewProvider = viewProvider;
    this.contentProvider = contentProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Gives the same result as the constructor.
   */
  public static MembersInjector<MaintenanceActivity> create(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<MaintenanceContract.View> viewProvider, Provider<View> contentProvider,
      Provider<MaintenanceContract.Presenter> presenterProvider) {
    return new MaintenanceActivity_MembersInjector(applicationObservableProvider, localizationProvider, authorizationUseCaseProvider, bannersSourceProvider, backgroundThreadScopeProvider, mainThreadScopeProvider, viewProvider, contentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceActivity instance) {
    // Base-class fields are filled before this activity's own three fields, the same order that
    // DaggerMaintenanceComponent.injectMaintenanceActivity follows.
    BaseActivity_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBannersSource(instance, bannersSourceProvider.get());
    BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    BaseActivity_MembersInjector.injectMainThreadScope(instance, mainThreadScopeProvider.get());
    // These three go through the static setters below, so this path and the component's path write
    // the fields the same way.
    injectView(instance, viewProvider.get());
    injectContent(instance, contentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectView(MaintenanceActivity instance, MaintenanceContract.View view) {
    // Assigns the field directly with no null check, so a null view is stored as is; the field
    // therefore cannot be private.
    instance.view = view;
  }

  public static void injectContent(MaintenanceActivity instance, View content) {
    // As with injectView, the content view is assigned as given, with no null check.
    instance.content = content;
  }

  public static void injectPresenter(MaintenanceActivity instance,
      MaintenanceContract.Presenter presenter) {
    // Replaces any presenter already held, so injecting the same activity twice swaps in whatever
    // the provider returns on the second call.
    instance.presenter = presenter;
  }
}
