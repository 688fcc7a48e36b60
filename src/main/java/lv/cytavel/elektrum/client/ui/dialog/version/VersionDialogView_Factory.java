/*
 * Builds a VersionDialogView from the layout binding, the hosting DialogFragment and the click
 * listener. get resolves the binding and the fragment at once, but hands over the listener only as
 * a DoubleCheck.lazy wrapper. The listener is therefore created on first use and then reused by
 * that view. The laziness matters because the listener is built from the presenter, and the
 * presenter needs this view; resolving the listener inside get would ask for the presenter while
 * the view is still being built.
 */
package lv.cytavel.elektrum.client.ui.dialog.version;

import androidx.fragment.app.DialogFragment;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientDialogLatestVersionBinding;

public final class VersionDialogView_Factory implements Factory<VersionDialogView> {
  private final Provider<ClientDialogLatestVersionBinding> dialogLatestVersionBindingProvider;

  private final Provider<DialogFragment> dialogFragmentProvider;

  private final Provider<VersionDialogContract.OnDialogClickListener> dialogClickListenerProvider;

  public VersionDialogView_Factory(
      Provider<ClientDialogLatestVersionBinding> dialogLatestVersionBindingProvider,
      Provider<DialogFragment> dialogFragmentProvider,
      Provider<VersionDialogContract.OnDialogClickListener> dialogClickListenerProvider) {
    this.dialogLatestVersionBindingProvider = dialogLatestVersionBindingProvider;
    this.dialogFragmentProvider = dialogFragmentProvider;
    this.dialogClickListenerProvider = dialogClickListenerProvider;
  }

  @Override
  public VersionDialogView get() {
    // Each get creates a new Lazy, so the memoising happens per view. In the component the
    // listener provider is itself DoubleCheck-scoped, so views there share one listener anyway.
    return newInstance(dialogLatestVersionBindingProvider.get(), dialogFragmentProvider.get(), DoubleCheck.lazy(dialogClickListenerProvider));
  }

  public static VersionDialogView_Factory create(
      Provider<ClientDialogLatestVersionBinding> dialogLatestVersionBindingProvider,
      Provider<DialogFragment> dialogFragmentProvider,
      Provider<VersionDialogContract.OnDialogClickListener> dialogClickListenerProvider) {
    return new VersionDialogView_Factory(dialogLatestVersionBindingProvider, dialogFragmentProvider, dialogClickListenerProvider);
  }

  /**
   * Takes a Lazy rather than the listener itself, so the view decides when the listener's provider
   * is first called.
   */
  public static VersionDialogView newInstance(
      ClientDialogLatestVersionBinding dialogLatestVersionBinding, DialogFragment dialogFragment,
      Lazy<VersionDialogContract.OnDialogClickListener> dialogClickListener) {
    return new VersionDialogView(dialogLatestVersionBinding, dialogFragment, dialogClickListener);
  }
}
