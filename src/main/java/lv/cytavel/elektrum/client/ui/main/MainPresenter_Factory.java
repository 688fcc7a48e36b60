/*
 * Builds MainPresenter objects by pulling one value from each of nine providers and passing them
 * to the MainPresenter constructor. The static create method wraps a set of providers in a
 * factory, get resolves them on demand, and newInstance is the only place here that calls the
 * constructor, so get and any caller holding ready values share one construction path. Nothing is
 * cached here; any scoping comes from whoever wraps this factory.
 */
package lv.cytavel.elektrum.client.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource;
import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.client.ui.main.di.MainContract;
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialog;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainContract.View> viewProvider;

  private final Provider<MoreDialog> moreDialogProvider;

  private final Provider<MainContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<NodeGroupSource> nodeGroupSourceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * The two CoroutineScope providers share a type, so only their position in the constructor and
   * in newInstance tells the main-thread scope from the background one; swapping two arguments
   * still compiles.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  public MainPresenter_Factory(Provider<MainContract.View> viewProvider,
      Provider<MoreDialog> moreDialogProvider,
      Provider<MainContract.ViewNavigator> viewNavigatorProvider,
      Provider<NodeGroupSource> nodeGroupSourceProvider, Provider<Analytics> analyticsProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<Preferences> preferencesProvider, Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.moreDialogProvider = moreDialogProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.nodeGroupSourceProvider = nodeGroupSourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public MainPresenter get() {
    // Each call resolves all nine providers afresh, in parameter order, and returns a new
    // MainPresenter; a provider that throws stops construction before the constructor runs.
    // Repeated calls give distinct presenters unless an outer provider caches the result.
    return newInstance(viewProvider.get(), moreDialogProvider.get(), viewNavigatorProvider.get(), nodeGroupSourceProvider.get(), analyticsProvider.get(), authorizationUseCaseProvider.get(), preferencesProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  public static MainPresenter_Factory create(Provider<MainContract.View> viewProvider,
      Provider<MoreDialog> moreDialogProvider,
      Provider<MainContract.ViewNavigator> viewNavigatorProvider,
      Provider<NodeGroupSource> nodeGroupSourceProvider, Provider<Analytics> analyticsProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<Preferences> preferencesProvider, Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new MainPresenter_Factory(viewProvider, moreDialogProvider, viewNavigatorProvider, nodeGroupSourceProvider, analyticsProvider, authorizationUseCaseProvider, preferencesProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * Takes already resolved values, so callers can build a presenter without providers; get
   * delegates here, so a change to the constructor only needs mirroring in this signature and in
   * the call inside get.
   */
  public static MainPresenter newInstance(MainContract.View view, MoreDialog moreDialog,
      MainContract.ViewNavigator viewNavigator, NodeGroupSource nodeGroupSource,
      Analytics analytics, AuthorizationUseCase authorizationUseCase, Preferences preferences,
      CoroutineScope mainThreadScope, CoroutineScope backgroundThreadScope) {
    return new MainPresenter(view, moreDialog, viewNavigator, nodeGroupSource, analytics, authorizationUseCase, preferences, mainThreadScope, backgroundThreadScope);
  }
}
