/*
 * Builds SubmissionsView instances from a view binding, two click listeners, an image loader and a
 * localization. get resolves the binding, the image loader and the localization at once, but wraps
 * the two listener providers with DoubleCheck.lazy. The listeners are therefore created only when
 * the view first asks for them, and are reused after that. Every get produces a new view with new
 * lazy wrappers.
 */
package lv.cytavel.elektrum.client.ui.submissions;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.imageloader.ImageLoader;
import lv.cytavel.elektrum.client.ui.submissions.di.SubmissionsContract;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.databinding.ClientActivitySubmissionsBinding;

public final class SubmissionsView_Factory implements Factory<SubmissionsView> {
  /**
   * The binding is fetched eagerly, so its provider runs on every get.
   */
  private final Provider<ClientActivitySubmissionsBinding> submissionsBindingProvider;

  private final Provider<SubmissionsContract.OnSubmissionClickListener> submissionClickListenerProvider;

  private final Provider<SubmissionsContract.OnBackClickListener> backClickListenerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Localization> localizationProvider;

  public SubmissionsView_Factory(
      Provider<ClientActivitySubmissionsBinding> submissionsBindingProvider,
      Provider<SubmissionsContract.OnSubmissionClickListener> submissionClickListenerProvider,
      Provider<SubmissionsContract.OnBackClickListener> backClickListenerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Localization> localizationProvider) {
    this.submissionsBindingProvider = submissionsBindingProvider;
    this.submissionClickListenerProvider = submissionClickListenerProvider;
    this.backClickListenerProvider = backClickListenerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public SubmissionsView get() {
    // Deferring the listeners lets the view be built before the objects that handle its clicks
    // exist, so a listener whose own construction needs this view can be supplied without a
    // construction cycle. Each Lazy calls its provider at most once.
    return newInstance(submissionsBindingProvider.get(), DoubleCheck.lazy(submissionClickListenerProvider), DoubleCheck.lazy(backClickListenerProvider), imageLoaderProvider.get(), localizationProvider.get());
  }

  public static SubmissionsView_Factory create(
      Provider<ClientActivitySubmissionsBinding> submissionsBindingProvider,
      Provider<SubmissionsContract.OnSubmissionClickListener> submissionClickListenerProvider,
      Provider<SubmissionsContract.OnBackClickListener> backClickListenerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Localization> localizationProvider) {
    return new SubmissionsView_Factory(submissionsBindingProvider, submissionClickListenerProvider, backClickListenerProvider, imageLoaderProvider, localizationProvider);
  }

  /**
   * Callers of newInstance must supply Lazy wrappers rather than listener instances, while the
   * binding, image loader and localization are passed as resolved values.
   */
  public static SubmissionsView newInstance(ClientActivitySubmissionsBinding submissionsBinding,
      Lazy<SubmissionsContract.OnSubmissionClickListener> submissionClickListenerLazy,
      Lazy<SubmissionsContract.OnBackClickListener> backClickListenerLazy,
      ImageLoader imageLoader, Localization localization) {
    return new SubmissionsView(submissionsBinding, submissionClickListenerLazy, backClickListenerLazy, imageLoader, localization);
  }
}
