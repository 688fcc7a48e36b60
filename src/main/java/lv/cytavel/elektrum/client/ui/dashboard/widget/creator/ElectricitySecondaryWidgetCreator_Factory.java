/*
 * Builds ElectricitySecondaryWidgetCreator from the contract reading states source, the API
 * translations source and WidgetCreatorHelperImpl. get() resolves all three eagerly, in that
 * order, and passes them to newInstance(), which calls the constructor. create() wraps the
 * providers in a new factory.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.api_translations.ApiTranslationsSource;
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesSource;

/**
 * Takes the same sources and helper as ElectricityMainWidgetCreator_Factory but no creator map, so
 * nothing here is deferred through a Lazy.
 */
public final class ElectricitySecondaryWidgetCreator_Factory implements Factory<ElectricitySecondaryWidgetCreator> {
  private final Provider<ContractReadingStatesSource> contractReadingStatesSourceProvider;

  private final Provider<ApiTranslationsSource> apiTranslationsSourceProvider;

  private final Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider;

  public ElectricitySecondaryWidgetCreator_Factory(
      Provider<ContractReadingStatesSource> contractReadingStatesSourceProvider,
      Provider<ApiTranslationsSource> apiTranslationsSourceProvider,
      Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider) {
    this.contractReadingStatesSourceProvider = contractReadingStatesSourceProvider;
    this.apiTranslationsSourceProvider = apiTranslationsSourceProvider;
    this.widgetCreatorHelperProvider = widgetCreatorHelperProvider;
  }

  @Override
  public ElectricitySecondaryWidgetCreator get() {
    // Each call builds a new creator. If any of the three providers throws, construction does not
    // happen.
    return newInstance(contractReadingStatesSourceProvider.get(), apiTranslationsSourceProvider.get(), widgetCreatorHelperProvider.get());
  }

  public static ElectricitySecondaryWidgetCreator_Factory create(
      Provider<ContractReadingStatesSource> contractReadingStatesSourceProvider,
      Provider<ApiTranslationsSource> apiTranslationsSourceProvider,
      Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider) {
    return new ElectricitySecondaryWidgetCreator_Factory(contractReadingStatesSourceProvider, apiTranslationsSourceProvider, widgetCreatorHelperProvider);
  }

  /**
   * The parameter order matches the constructor: the reading states source, then the translations
   * source, then the helper.
   */
  public static ElectricitySecondaryWidgetCreator newInstance(
      ContractReadingStatesSource contractReadingStatesSource,
      ApiTranslationsSource apiTranslationsSource, WidgetCreatorHelperImpl widgetCreatorHelper) {
    return new ElectricitySecondaryWidgetCreator(contractReadingStatesSource, apiTranslationsSource, widgetCreatorHelper);
  }
}
