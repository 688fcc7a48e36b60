/*
 * Builds BannerPopupView objects for Dagger from the hosting DialogFragment, its view binding, an
 * image loader, localization, analytics, a node navigator and two click listeners. get resolves
 * six providers right away. It wraps the close and banner click listener providers in Lazy handles
 * instead, so neither listener is obtained while the view is built; each is fetched when the view
 * first asks for it. Building a view therefore does not require either listener to be
 * constructable yet.
 */
package lv.cytavel.elektrum.client.ui.bannerpopup;

import androidx.fragment.app.DialogFragment;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.imageloader.ImageLoader;
import lv.cytavel.elektrum.client.ui.bannerpopup.di.BannerPopupContract;
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.databinding.ClientDialogBannerPopupBinding;

public final class BannerPopupView_Factory implements Factory<BannerPopupView> {
  private final Provider<DialogFragment> dialogFragmentProvider;

  private final Provider<ClientDialogBannerPopupBinding> dialogBannerPopupBindingProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Localization> localizationProvider;

  /**
   * Never read directly in this class. get hands it to DoubleCheck.lazy, which calls it on the
   * first Lazy.get; the same applies to bannerPopupListenerProvider.
   */
  private final Provider<BannerPopupContract.OnCloseClickListener> closeListenerProvider;

  private final Provider<BannerPopupContract.OnBannerClickListener> bannerPopupListenerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<NodeNavigator> nodeNavigatorProvider;

  public BannerPopupView_Factory(Provider<DialogFragment> dialogFragmentProvider,
      Provider<ClientDialogBannerPopupBinding> dialogBannerPopupBindingProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Localization> localizationProvider,
      Provider<BannerPopupContract.OnCloseClickListener> closeListenerProvider,
      Provider<BannerPopupContract.OnBannerClickListener> bannerPopupListenerProvider,
      Provider<Analytics> analyticsProvider, Provider<NodeNavigator> nodeNavigatorProvider) {
    this.dialogFragmentProvider = dialogFragmentProvider;
    this.dialogBannerPopupBindingProvider = dialogBannerPopupBindingProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationProvider = localizationProvider;
    this.closeListenerProvider = closeListenerProvider;
    this.bannerPopupListenerProvider = bannerPopupListenerProvider;
    this.analyticsProvider = analyticsProvider;
    this.nodeNavigatorProvider = nodeNavigatorProvider;
  }

  @Override
  public BannerPopupView get() {
    // DoubleCheck.lazy caches its result: the first Lazy.get on each wrapper calls the provider
    // once, and later calls return that same listener even if the provider would build a new one
    // each time. Each BannerPopupView gets its own pair of Lazy wrappers, so two views share a
    // listener only if the provider itself returns a shared one.
    return newInstance(dialogFragmentProvider.get(), dialogBannerPopupBindingProvider.get(), imageLoaderProvider.get(), localizationProvider.get(), DoubleCheck.lazy(closeListenerProvider), DoubleCheck.lazy(bannerPopupListenerProvider), analyticsProvider.get(), nodeNavigatorProvider.get());
  }

  public static BannerPopupView_Factory create(
      Provider<DialogFragment> dialogFragmentProvider,
      Provider<ClientDialogBannerPopupBinding> dialogBannerPopupBindingProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Localization> localizationProvider,
      Provider<BannerPopupContract.OnCloseClickListener> closeListenerProvider,
      Provider<BannerPopupContract.OnBannerClickListener> bannerPopupListenerProvider,
      Provider<Analytics> analyticsProvider, Provider<NodeNavigator> nodeNavigatorProvider) {
    return new BannerPopupView_Factory(dialogFragmentProvider, dialogBannerPopupBindingProvider, imageLoaderProvider, localizationProvider, closeListenerProvider, bannerPopupListenerProvider, analyticsProvider, nodeNavigatorProvider);
  }

  /**
   * Takes Lazy values rather than plain listeners, so direct callers must supply Lazy wrappers,
   * for example DoubleCheck.lazy(provider) as get does.
   */
  public static BannerPopupView newInstance(DialogFragment dialogFragment,
      ClientDialogBannerPopupBinding dialogBannerPopupBinding, ImageLoader imageLoader,
      Localization localization, Lazy<BannerPopupContract.OnCloseClickListener> closeListener,
      Lazy<BannerPopupContract.OnBannerClickListener> bannerPopupListener, Analytics analytics,
      NodeNavigator nodeNavigator) {
    return new BannerPopupView(dialogFragment, dialogBannerPopupBinding, imageLoader, localization, closeListener, bannerPopupListener, analytics, nodeNavigator);
  }
}
