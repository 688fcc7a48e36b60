/*
 * Produces ElectricityViewHolder objects from seven providers, one per constructor argument,
 * including the item View itself. A factory is made with create(), stored, and asked through get()
 * for each holder; newInstance() is the direct route when the seven values are already at hand.
 * Unlike the vouchers creator factory, this one passes the widget preferences eagerly rather than
 * behind a Lazy.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.electricity;

import android.view.View;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.CustomerType;
import lv.cytavel.elektrum.client.imageloader.ImageLoader;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract.OnListActionClickListener;
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences;
import lv.cytavel.elektrum.common.localization.Localization;

public final class ElectricityViewHolder_Factory implements Factory<ElectricityViewHolder> {
  /**
   * The row view is itself an injected value, so the binding behind this provider decides which
   * inflated view each holder wraps.
   */
  private final Provider<View> itemViewProvider;

  private final Provider<OnListActionClickListener> listActionClickListenerProvider;

  private final Provider<CustomerType> customerTypeProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<NodeNavigator> nodeNavigatorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ElectricityViewHolder_Factory(Provider<View> itemViewProvider,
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
  public ElectricityViewHolder get() {
    // All seven providers are resolved on every call, left to right in the order the
    // ElectricityViewHolder constructor declares them, and each call yields a new holder. All
    // seven parameter types differ, so a reordered argument would be rejected by the compiler
    // instead of silently binding a value to the wrong parameter.
    return newInstance(itemViewProvider.get(), listActionClickListenerProvider.get(), customerTypeProvider.get(), widgetPreferencesProvider.get(), localizationProvider.get(), nodeNavigatorProvider.get(), imageLoaderProvider.get());
  }

  public static ElectricityViewHolder_Factory create(Provider<View> itemViewProvider,
      Provider<OnListActionClickListener> listActionClickListenerProvider,
      Provider<CustomerType> customerTypeProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<Localization> localizationProvider,
      Provider<NodeNavigator> nodeNavigatorProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ElectricityViewHolder_Factory(itemViewProvider, listActionClickListenerProvider, customerTypeProvider, widgetPreferencesProvider, localizationProvider, nodeNavigatorProvider, imageLoaderProvider);
  }

  /**
   * Takes resolved values with no provider in between, which lets a holder be built outside the
   * object graph from values the caller creates directly.
   */
  public static ElectricityViewHolder newInstance(View itemView,
      OnListActionClickListener listActionClickListener, CustomerType customerType,
      WidgetPreferences widgetPreferences, Localization localization,
      NodeNavigator nodeNavigator, ImageLoader imageLoader) {
    return new ElectricityViewHolder(itemView, listActionClickListener, customerType, widgetPreferences, localization, nodeNavigator, imageLoader);
  }
}
