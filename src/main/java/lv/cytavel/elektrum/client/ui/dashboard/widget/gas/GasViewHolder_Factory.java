/*
 * Creates GasViewHolder objects in the same shape as the electricity holder: seven providers, one
 * per constructor parameter, with the item View supplied by the graph. get() is the path the graph
 * uses, create() builds a factory around the providers, and newInstance() constructs a holder
 * straight from resolved values.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.gas;

import android.view.View;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.CustomerType;
import lv.cytavel.elektrum.client.imageloader.ImageLoader;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract.OnListActionClickListener;
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences;
import lv.cytavel.elektrum.common.localization.Localization;

public final class GasViewHolder_Factory implements Factory<GasViewHolder> {
  /**
   * Holds the source of the row view, and nothing here inflates it, so the view a holder wraps
   * depends entirely on what this provider returns.
   */
  private final Provider<View> itemViewProvider;

  private final Provider<OnListActionClickListener> listActionClickListenerProvider;

  private final Provider<CustomerType> customerTypeProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<NodeNavigator> nodeNavigatorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public GasViewHolder_Factory(Provider<View> itemViewProvider,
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
  public GasViewHolder get() {
    // Each call pulls a value from every provider, including the widget preferences with no Lazy
    // wrapper. If any provider throws, the exception stops construction and no holder is returned.
    return newInstance(itemViewProvider.get(), listActionClickListenerProvider.get(), customerTypeProvider.get(), widgetPreferencesProvider.get(), localizationProvider.get(), nodeNavigatorProvider.get(), imageLoaderProvider.get());
  }

  public static GasViewHolder_Factory create(Provider<View> itemViewProvider,
      Provider<OnListActionClickListener> listActionClickListenerProvider,
      Provider<CustomerType> customerTypeProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<Localization> localizationProvider,
      Provider<NodeNavigator> nodeNavigatorProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Only stores the providers and resolves nothing until get() runs, so creating the factory
    // early costs no view or loader lookups.
    return new GasViewHolder_Factory(itemViewProvider, listActionClickListenerProvider, customerTypeProvider, widgetPreferencesProvider, localizationProvider, nodeNavigatorProvider, imageLoaderProvider);
  }

  /**
   * Bypasses the providers, so callers must supply all seven resolved values directly, in
   * constructor order, with the View first and the ImageLoader last.
   */
  public static GasViewHolder newInstance(View itemView,
      OnListActionClickListener listActionClickListener, CustomerType customerType,
      WidgetPreferences widgetPreferences, Localization localization,
      NodeNavigator nodeNavigator, ImageLoader imageLoader) {
    return new GasViewHolder(itemView, listActionClickListener, customerType, widgetPreferences, localization, nodeNavigator, imageLoader);
  }
}
