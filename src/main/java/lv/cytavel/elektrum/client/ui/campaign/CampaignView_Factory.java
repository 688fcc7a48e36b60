/*
 * Builds CampaignView instances for the campaign dialog from a DialogFragment, its
 * ClientDialogCampaignBinding, three click listeners and a Localization. get resolves the
 * fragment, binding and localization at once. It wraps the send, close and scale listener
 * providers in DoubleCheck.lazy, so those listeners are created only when the view first asks for
 * them. newInstance is the one place the CampaignView constructor is called; create only stores
 * the providers.
 */
package lv.cytavel.elektrum.client.ui.campaign;

import androidx.fragment.app.DialogFragment;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.campaign.di.CampaignContract;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.databinding.ClientDialogCampaignBinding;

public final class CampaignView_Factory implements Factory<CampaignView> {
  private final Provider<DialogFragment> dialogFragmentProvider;

  private final Provider<ClientDialogCampaignBinding> dialogCampaignBindingProvider;

  /**
   * The listener providers are stored as providers rather than values so that get can defer them.
   */
  private final Provider<CampaignContract.OnSendClickListener> onSendListenerProvider;

  private final Provider<CampaignContract.OnCloseClickListener> closeListenerProvider;

  private final Provider<CampaignContract.OnScaleClickListener> scaleListenerProvider;

  private final Provider<Localization> localizationProvider;

  public CampaignView_Factory(Provider<DialogFragment> dialogFragmentProvider,
      Provider<ClientDialogCampaignBinding> dialogCampaignBindingProvider,
      Provider<CampaignContract.OnSendClickListener> onSendListenerProvider,
      Provider<CampaignContract.OnCloseClickListener> closeListenerProvider,
      Provider<CampaignContract.OnScaleClickListener> scaleListenerProvider,
      Provider<Localization> localizationProvider) {
    this.dialogFragmentProvider = dialogFragmentProvider;
    this.dialogCampaignBindingProvider = dialogCampaignBindingProvider;
    this.onSendListenerProvider = onSendListenerProvider;
    this.closeListenerProvider = closeListenerProvider;
    this.scaleListenerProvider = scaleListenerProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public CampaignView get() {
    // The listener factories in the di package each resolve a Presenter, and CampaignPresenter
    // takes a View. Resolving the listeners eagerly here would therefore require a presenter
    // before this view exists. Lazy defers that work until after construction. Each DoubleCheck
    // Lazy calls its provider at most once and caches the result, so repeated get calls on the
    // same Lazy return the same listener.
    return newInstance(dialogFragmentProvider.get(), dialogCampaignBindingProvider.get(), DoubleCheck.lazy(onSendListenerProvider), DoubleCheck.lazy(closeListenerProvider), DoubleCheck.lazy(scaleListenerProvider), localizationProvider.get());
  }

  public static CampaignView_Factory create(Provider<DialogFragment> dialogFragmentProvider,
      Provider<ClientDialogCampaignBinding> dialogCampaignBindingProvider,
      Provider<CampaignContract.OnSendClickListener> onSendListenerProvider,
      Provider<CampaignContract.OnCloseClickListener> closeListenerProvider,
      Provider<CampaignContract.OnScaleClickListener> scaleListenerProvider,
      Provider<Localization> localizationProvider) {
    return new CampaignView_Factory(dialogFragmentProvider, dialogCampaignBindingProvider, onSendListenerProvider, closeListenerProvider, scaleListenerProvider, localizationProvider);
  }

  /**
   * Takes Lazy handles rather than listeners, so a caller using this method directly must supply
   * wrappers, for example ones made with DoubleCheck.lazy.
   */
  public static CampaignView newInstance(DialogFragment dialogFragment,
      ClientDialogCampaignBinding dialogCampaignBinding,
      Lazy<CampaignContract.OnSendClickListener> onSendListenerLazy,
      Lazy<CampaignContract.OnCloseClickListener> closeListenerLazy,
      Lazy<CampaignContract.OnScaleClickListener> scaleListenerLazy,
      Localization localization) {
    return new CampaignView(dialogFragment, dialogCampaignBinding, onSendListenerLazy, closeListenerLazy, scaleListenerLazy, localization);
  }
}
