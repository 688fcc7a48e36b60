/*
 * Builds ElectricityMainWidgetCreator from four dependencies: the map of widget creators keyed by
 * Widget.Type, the contract reading states source, the API translations source and
 * WidgetCreatorHelperImpl. Unlike the other three, the creator map is not resolved in get(). It is
 * wrapped with DoubleCheck.lazy and handed over as a dagger.Lazy, so the map is fetched only when
 * the creator first calls get() on it. create() stores the providers, and newInstance() calls the
 * constructor.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.model.Widget;
import lv.cytavel.elektrum.client.data.source.api_translations.ApiTranslationsSource;
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesSource;

public final class ElectricityMainWidgetCreator_Factory implements Factory<ElectricityMainWidgetCreator> {
  /**
   * Read only through DoubleCheck.lazy in get(), and never with a direct get() call in this class.
   */
  private final Provider<Map<Widget.Type, WidgetCreator>> widgetCreatorsProvider;

  private final Provider<ContractReadingStatesSource> contractReadingStatesSourceProvider;

  private final Provider<ApiTranslationsSource> apiTranslationsSourceProvider;

  private final Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider;

  public ElectricityMainWidgetCreator_Factory(
      Provider<Map<Widget.Type, WidgetCreator>> widgetCreatorsProvider,
      Provider<ContractReadingStatesSource> contractReadingStatesSourceProvider,
      Provider<ApiTranslationsSource> apiTranslationsSourceProvider,
      Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider) {
    this.widgetCreatorsProvider = widgetCreatorsProvider;
    this.contractReadingStatesSourceProvider = contractReadingStatesSourceProvider;
    this.apiTranslationsSourceProvider = apiTranslationsSourceProvider;
    this.widgetCreatorHelperProvider = widgetCreatorHelperProvider;
  }

  @Override
  public ElectricityMainWidgetCreator get() {
    // DoubleCheck.lazy wraps the provider so that the first Lazy.get() reads the map and later
    // calls return that same map. Each call here makes a new wrapper, so separate creators do not
    // share one cached map. The other three values are resolved eagerly.
    return newInstance(DoubleCheck.lazy(widgetCreatorsProvider), contractReadingStatesSourceProvider.get(), apiTranslationsSourceProvider.get(), widgetCreatorHelperProvider.get());
  }

  public static ElectricityMainWidgetCreator_Factory create(
      Provider<Map<Widget.Type, WidgetCreator>> widgetCreatorsProvider,
      Provider<ContractReadingStatesSource> contractReadingStatesSourceProvider,
      Provider<ApiTranslationsSource> apiTranslationsSourceProvider,
      Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider) {
    return new ElectricityMainWidgetCreator_Factory(widgetCreatorsProvider, contractReadingStatesSourceProvider, apiTranslationsSourceProvider, widgetCreatorHelperProvider);
  }

  /**
   * Accepts the map already wrapped as a Lazy, so callers using this path choose when the map is
   * resolved.
   */
  public static ElectricityMainWidgetCreator newInstance(
      Lazy<Map<Widget.Type, WidgetCreator>> widgetCreators,
      ContractReadingStatesSource contractReadingStatesSource,
      ApiTranslationsSource apiTranslationsSource, WidgetCreatorHelperImpl widgetCreatorHelper) {
    return new ElectricityMainWidgetCreator(widgetCreators, contractReadingStatesSource, apiTranslationsSource, widgetCreatorHelper);
  }
}
