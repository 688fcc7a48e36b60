/*
 * Fills the injectable fields of a NotificationReadingsActivity. injectMembers first passes six
 * shared dependencies to the static setters of BaseActivity_MembersInjector, then assigns the
 * activity's own view, content and presenter fields directly. Providers are only queried inside
 * injectMembers, so building the injector through create resolves nothing. Every call to
 * injectMembers takes a value from each of the nine providers once.
 */
package lv.cytavel.elektrum.client.ui.notification.readings;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.ui.notification.readings.di.NotificationReadingsContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

public final class NotificationReadingsActivity_MembersInjector implements MembersInjector<NotificationReadingsActivity>{
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  /**
   * This and the next field share the type CoroutineScope, so only their position in the
   * constructor call tells background from main; swapping the two arguments would still compile.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<NotificationReadingsContract.View> viewProvider;

  /**
   * This is android.view.View, the activity's content view, not the contract's View type held in
   * viewProvider.
   */
  private final Provider<View> contentProvider;

  private final Provider<NotificationReadingsContract.Presenter> presenterProvider;

  public NotificationReadingsActivity_MembersInjector(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<NotificationReadingsContract.View> viewProvider,
      Provider<View> contentProvider,
      Provider<NotificationReadingsContract.Presenter> presenterProvider) {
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

  public static MembersInjector<NotificationReadingsActivity> create(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<NotificationReadingsContract.View> viewProvider,
      Provider<View> contentProvider,
      Provider<NotificationReadingsContract.Presenter> presenterProvider) {
    // Returned as the MembersInjector interface, so callers depend only on injectMembers and not
    // on this class.
    return new NotificationReadingsActivity_MembersInjector(applicationObservableProvider, localizationProvider, authorizationUseCaseProvider, bannersSourceProvider, backgroundThreadScopeProvider, mainThreadScopeProvider, viewProvider, contentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NotificationReadingsActivity instance) {
    // Base-class members are set before the activity's own, so by the time view, content and
    // presenter are assigned the inherited fields are already filled.
    BaseActivity_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBannersSource(instance, bannersSourceProvider.get());
    BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    BaseActivity_MembersInjector.injectMainThreadScope(instance, mainThreadScopeProvider.get());
    // View, content and presenter come from three separate providers, so the presenter obtained
    // here is not automatically wired to the view instance injected on this line.
    injectView(instance, viewProvider.get());
    injectContent(instance, contentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * These static setters write the fields directly, which requires view, content and presenter on
   * the activity to be visible from this package; making them private would break these
   * assignments.
   */
  public static void injectView(NotificationReadingsActivity instance,
      NotificationReadingsContract.View view) {
    instance.view = view;
  }

  public static void injectContent(NotificationReadingsActivity instance, View content) {
    instance.content = content;
  }

  public static void injectPresenter(NotificationReadingsActivity instance,
      NotificationReadingsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
