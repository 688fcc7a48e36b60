/*
 * Dagger factory that assembles a MoreDialogView from the dialog binding, its DialogFragment, four
 * click listeners and shared UI services. get() resolves the binding, the fragment and the
 * services at once, but wraps each listener provider in DoubleCheck.lazy so the view receives
 * handles it can resolve later. The listener factories in this package depend on
 * MoreDialogContract.Presenter, whose presenter depends on MoreDialogContract.View, which is this
 * view. The Lazy wrappers let the view be constructed without first asking for a presenter.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more;

import androidx.fragment.app.DialogFragment;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.imageloader.ImageLoader;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.databinding.ClientDialogMoreBinding;

/**
 * Builds a MoreDialogView from its providers. It caches nothing: every get() makes a new instance.
 */
public final class MoreDialogView_Factory implements Factory<MoreDialogView> {
  /**
   * The module's contacts anchor and blur view factories take a provider of this same binding
   * type.
   */
  private final Provider<ClientDialogMoreBinding> moreBindingProvider;

  private final Provider<DialogFragment> dialogFragmentProvider;

  private final Provider<MoreDialogContract.OnSectionClickListener> sectionClickListenerProvider;

  private final Provider<MoreDialogContract.OnCloseClickListener> closeClickListenerProvider;

  /**
   * Typed MoreDialogContract.OnNodeClickListener, not the MoreDialog.OnNodeClickListener the
   * presenter takes.
   */
  private final Provider<MoreDialogContract.OnNodeClickListener> nodeClickListenerProvider;

  private final Provider<MoreDialogContract.OnLogoutClickListener> logoutClickListenerProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Stores providers only; nothing is resolved until get().
   */
  public MoreDialogView_Factory(Provider<ClientDialogMoreBinding> moreBindingProvider,
      Provider<DialogFragment> dialogFragmentProvider,
      Provider<MoreDialogContract.OnSectionClickListener> sectionClickListenerProvider,
      Provider<MoreDialogContract.OnCloseClickListener> closeClickListenerProvider,
      Provider<MoreDialogContract.OnNodeClickListener> nodeClickListenerProvider,
      Provider<MoreDialogContract.OnLogoutClickListener> logoutClickListenerProvider,
      Provider<Localization> localizationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<Features> featuresProvider) {
    this.moreBindingProvider = moreBindingProvider;
    this.dialogFragmentProvider = dialogFragmentProvider;
    this.sectionClickListenerProvider = sectionClickListenerProvider;
    this.closeClickListenerProvider = closeClickListenerProvider;
    this.nodeClickListenerProvider = nodeClickListenerProvider;
    this.logoutClickListenerProvider = logoutClickListenerProvider;
    this.localizationProvider = localizationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public MoreDialogView get() {
    // Each DoubleCheck.lazy call makes a new Lazy per get(). That Lazy calls its provider at most
    // once, on its own first get(), and returns the cached listener after that. With the listener
    // factories in this package, resolving these listeners eagerly here would request the
    // presenter while the view is still being built.
    return newInstance(moreBindingProvider.get(), dialogFragmentProvider.get(), DoubleCheck.lazy(sectionClickListenerProvider), DoubleCheck.lazy(closeClickListenerProvider), DoubleCheck.lazy(nodeClickListenerProvider), DoubleCheck.lazy(logoutClickListenerProvider), localizationProvider.get(), imageLoaderProvider.get(), apiErrorHandlerProvider.get(), featuresProvider.get());
  }

  public static MoreDialogView_Factory create(Provider<ClientDialogMoreBinding> moreBindingProvider,
      Provider<DialogFragment> dialogFragmentProvider,
      Provider<MoreDialogContract.OnSectionClickListener> sectionClickListenerProvider,
      Provider<MoreDialogContract.OnCloseClickListener> closeClickListenerProvider,
      Provider<MoreDialogContract.OnNodeClickListener> nodeClickListenerProvider,
      Provider<MoreDialogContract.OnLogoutClickListener> logoutClickListenerProvider,
      Provider<Localization> localizationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<Features> featuresProvider) {
    return new MoreDialogView_Factory(moreBindingProvider, dialogFragmentProvider, sectionClickListenerProvider, closeClickListenerProvider, nodeClickListenerProvider, logoutClickListenerProvider, localizationProvider, imageLoaderProvider, apiErrorHandlerProvider, featuresProvider);
  }

  /**
   * Forwards all ten arguments unchanged and in order to the MoreDialogView constructor. The
   * listener arguments stay Lazy, so the view decides when they are resolved.
   */
  public static MoreDialogView newInstance(ClientDialogMoreBinding moreBinding,
      DialogFragment dialogFragment,
      Lazy<MoreDialogContract.OnSectionClickListener> sectionClickListener,
      Lazy<MoreDialogContract.OnCloseClickListener> closeClickListener,
      Lazy<MoreDialogContract.OnNodeClickListener> nodeClickListener,
      Lazy<MoreDialogContract.OnLogoutClickListener> logoutClickListener,
      Localization localization,
      ImageLoader imageLoader,
      ApiErrorHandler apiErrorHandler,
      Features features) {
    return new MoreDialogView(moreBinding, dialogFragment, sectionClickListener, closeClickListener, nodeClickListener, logoutClickListener, localization, imageLoader, apiErrorHandler, features);
  }
}
