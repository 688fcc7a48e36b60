/*
 * Builds WidgetFactoryImpl from four providers: widget preferences, the contracts source, a map
 * from widget type to WidgetCreator, and the Features object. get() resolves all four in that
 * order and passes them to newInstance(), which calls the WidgetFactoryImpl constructor. create()
 * only wraps the providers in a new factory.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;

public final class WidgetFactoryImpl_Factory implements Factory<WidgetFactoryImpl> {
  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  private final Provider<ContractsSource> contractsSourceProvider;

  /**
   * The creator map is keyed by Widget.Type and is resolved eagerly on each get().
   * ElectricityMainWidgetCreator_Factory, by contrast, defers the same map through a Lazy.
   */
  private final Provider<Map<lv.cytavel.elektrum.client.data.model.Widget.Type, WidgetCreator>> widgetCreatorsProvider;

  private final Provider<Features> featuresProvider;

  public WidgetFactoryImpl_Factory(Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<ContractsSource> contractsSourceProvider,
      Provider<Map<lv.cytavel.elektrum.client.data.model.Widget.Type, WidgetCreator>> widgetCreatorsProvider,
      Provider<Features> featuresProvider) {
    this.widgetPreferencesProvider = widgetPreferencesProvider;
    this.contractsSourceProvider = contractsSourceProvider;
    this.widgetCreatorsProvider = widgetCreatorsProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public WidgetFactoryImpl get() {
    // Each call yields a new WidgetFactoryImpl built from fresh reads of all four providers.
    return newInstance(widgetPreferencesProvider.get(), contractsSourceProvider.get(), widgetCreatorsProvider.get(), featuresProvider.get());
  }

  public static WidgetFactoryImpl_Factory create(
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<ContractsSource> contractsSourceProvider,
      Provider<Map<lv.cytavel.elektrum.client.data.model.Widget.Type, WidgetCreator>> widgetCreatorsProvider,
      Provider<Features> featuresProvider) {
    return new WidgetFactoryImpl_Factory(widgetPreferencesProvider, contractsSourceProvider, widgetCreatorsProvider, featuresProvider);
  }

  /**
   * Takes ready values in constructor order, so callers can build the object without any
   * providers.
   */
  public static WidgetFactoryImpl newInstance(WidgetPreferences widgetPreferences,
      ContractsSource contractsSource,
      Map<lv.cytavel.elektrum.client.data.model.Widget.Type, WidgetCreator> widgetCreators, Features features) {
    return new WidgetFactoryImpl(widgetPreferences, contractsSource, widgetCreators, features);
  }
}
