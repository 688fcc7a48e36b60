/*
 * Creates NodeGroupSourceImpl instances from seven providers covering the API client, database,
 * localization, node group observable, widget preferences, authorization use case and general
 * preferences. get resolves each provider in order and passes the values to newInstance, which
 * calls the constructor directly. Nothing is cached in the factory, so each get builds a new
 * source.
 */
package lv.cytavel.elektrum.client.data.source.nodegroup;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase;
import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

public final class NodeGroupSourceImpl_Factory implements Factory<NodeGroupSourceImpl> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ElektrumDatabase> databaseProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<NodeGroupObservable> nodeGroupObservableProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Only stores the providers; none is called until get, so a provider that fails surfaces at get
   * time rather than here.
   */
  public NodeGroupSourceImpl_Factory(Provider<ApiClient> apiClientProvider,
      Provider<ElektrumDatabase> databaseProvider, Provider<Localization> localizationProvider,
      Provider<NodeGroupObservable> nodeGroupObservableProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<Preferences> preferencesProvider) {
    this.apiClientProvider = apiClientProvider;
    this.databaseProvider = databaseProvider;
    this.localizationProvider = localizationProvider;
    this.nodeGroupObservableProvider = nodeGroupObservableProvider;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NodeGroupSourceImpl get() {
    // AuthorizationUseCase is resolved right away here, while the EnergoPulse factory wraps the
    // same type in DoubleCheck.lazy. The authorization provider must therefore be ready whenever a
    // node group source is built. If the constructor took a Lazy instead, this call would need the
    // same wrapping.
    return newInstance(apiClientProvider.get(), databaseProvider.get(), localizationProvider.get(), nodeGroupObservableProvider.get(), widgetPreferencesProvider.get(), authorizationUseCaseProvider.get(), preferencesProvider.get());
  }

  public static NodeGroupSourceImpl_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<ElektrumDatabase> databaseProvider, Provider<Localization> localizationProvider,
      Provider<NodeGroupObservable> nodeGroupObservableProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<Preferences> preferencesProvider) {
    return new NodeGroupSourceImpl_Factory(apiClientProvider, databaseProvider, localizationProvider, nodeGroupObservableProvider, widgetPreferencesProvider, authorizationUseCaseProvider, preferencesProvider);
  }

  /**
   * Takes already resolved values, so a caller outside injection can build a source without
   * providers.
   */
  public static NodeGroupSourceImpl newInstance(ApiClient apiClient, ElektrumDatabase database,
      Localization localization, NodeGroupObservable nodeGroupObservable,
      WidgetPreferences widgetPreferences, AuthorizationUseCase authorizationUseCase,
      Preferences preferences) {
    return new NodeGroupSourceImpl(apiClient, database, localization, nodeGroupObservable, widgetPreferences, authorizationUseCase, preferences);
  }
}
