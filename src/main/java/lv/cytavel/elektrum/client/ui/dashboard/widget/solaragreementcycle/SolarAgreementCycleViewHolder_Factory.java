/*
 * Constructs SolarAgreementCycleViewHolder objects from seven injected dependencies, matching the
 * gas and electricity holder factories parameter for parameter. A factory returned by create()
 * keeps the providers and resolves them only when get() is called; newInstance() is the path for
 * values already in hand.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.solaragreementcycle;

import android.view.View;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.CustomerType;
import lv.cytavel.elektrum.client.imageloader.ImageLoader;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract.OnListActionClickListener;
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences;
import lv.cytavel.elektrum.common.localization.Localization;

/**
 * The class is final and all its fields are final, so once a factory is built its set of providers
 * cannot change.
 */
public final class SolarAgreementCycleViewHolder_Factory implements Factory<SolarAgreementCycleViewHolder> {
  private final Provider<View> itemViewProvider;

  private final Provider<OnListActionClickListener> listActionClickListenerProvider;

  private final Provider<CustomerType> customerTypeProvider;

  /**
   * Resolved eagerly on each get(), unlike the vouchers creator factory, which defers the
   * preferences behind DoubleCheck.lazy.
   */
  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<NodeNavigator> nodeNavigatorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public SolarAgreementCycleViewHolder_Factory(Provider<View> itemViewProvider,
      Provider<OnListActionClickListener> listActionClickListenerProvider,
      Provider<CustomerType> customerTypeProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<Localization> localizationProvider,
      Provider<NodeNavigator> nodeNavigatorProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.itemViewProvider = itemViewProvider;
    this.listActionClickListenerProvider = listActionClickListenerProvider;
    this.customerTypeProvider = customerTypeProvider;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
    this.localizationProvider = localizationProvider;
    this.nodeNavigatorProvider = nodeNavigatorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public SolarAgreementCycleViewHolder get() {
    // Every call asks each provider afresh and returns a new holder. Whether the listener,
    // localization or image loader instances are shared across holders depends on how those
    // providers are scoped, not on this factory.
    return newInstance(itemViewProvider.get(), listActionClickListenerProvider.get(), customerTypeProvider.get(), widgetPreferencesProvider.get(), localizationProvider.get(), nodeNavigatorProvider.get(), imageLoaderProvider.get());
  }

  public static SolarAgreementCycleViewHolder_Factory create(Provider<View> itemViewProvider,
      Provider<OnListActionClickListener> listActionClickListenerProvider,
      Provider<CustomerType> customerTypeProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<Localization> localizationProvider,
      Provider<NodeNavigator> nodeNavigatorProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Cheap to call, as it only captures the seven providers without calling get() on any of them.
    return new SolarAgreementCycleViewHolder_Factory(itemViewProvider, listActionClickListenerProvider, customerTypeProvider, widgetPreferencesProvider, localizationProvider, nodeNavigatorProvider, imageLoaderProvider);
  }

  public static SolarAgreementCycleViewHolder newInstance(View itemView,
      OnListActionClickListener listActionClickListener, CustomerType customerType,
      WidgetPreferences widgetPreferences, Localization localization,
      NodeNavigator nodeNavigator, ImageLoader imageLoader) {
    // Parameter order here must match the holder's constructor. Because all seven parameter types
    // differ, a swap would fail to compile rather than misbind a value.
    return new SolarAgreementCycleViewHolder(itemView, listActionClickListener, customerType, widgetPreferences, localization, nodeNavigator, imageLoader);
  }
}
