/*
 * Assembles the campaign bottom sheet's object graph with Dagger and hands the result to a
 * CampaignBottomSheetDialogFragment. The Builder collects a CampaignModule and a parent
 * ClientApplicationComponent, and build() turns them into a CampaignComponentImpl. That
 * component's initialize wires one Provider per binding, and inject pulls the view and presenter
 * from those providers into the fragment. Bindings owned by the parent component are read through
 * small adapter providers that call back into clientApplicationComponent. The view and presenter
 * depend on each other, so initialize must create and connect the providers in a fixed order.
 */
package lv.cytavel.elektrum.client.ui.campaign.di;

import androidx.fragment.app.DialogFragment;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.client.data.source.campaign.CampaignSource;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.ui.campaign.CampaignBottomSheetDialogFragment;
import lv.cytavel.elektrum.client.ui.campaign.CampaignBottomSheetDialogFragment_MembersInjector;
import lv.cytavel.elektrum.client.ui.campaign.CampaignPresenter;
import lv.cytavel.elektrum.client.ui.campaign.CampaignPresenter_Factory;
import lv.cytavel.elektrum.client.ui.campaign.CampaignView;
import lv.cytavel.elektrum.client.ui.campaign.CampaignView_Factory;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.databinding.ClientDialogCampaignBinding;

@SuppressWarnings("all")
public final class DaggerCampaignComponent {
  /**
   * Not instantiable; a component can only be obtained through builder().
   */
  private DaggerCampaignComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter null-checks its argument at once, so a null fails at the call site rather than
   * later inside build().
   */
  public static final class Builder {
    private CampaignModule campaignModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    public Builder campaignModule(CampaignModule campaignModule) {
      this.campaignModule = Preconditions.checkNotNull(campaignModule);
      return this;
    }

    /**
     * The module is null-checked and then discarded; nothing in this component reads it, so the
     * call does nothing beyond rejecting null.
     */
    @Deprecated
    public Builder clientActivityModule(ClientActivityModule clientActivityModule) {
      Preconditions.checkNotNull(clientActivityModule);
      return this;
    }

    public Builder clientApplicationComponent(
        ClientApplicationComponent clientApplicationComponent) {
      this.clientApplicationComponent = Preconditions.checkNotNull(clientApplicationComponent);
      return this;
    }

    /**
     * Both campaignModule and clientApplicationComponent must have been set, or
     * checkBuilderRequirement throws an IllegalStateException naming the missing class. Each call
     * returns a new component with its own set of scoped instances.
     */
    public CampaignComponent build() {
      Preconditions.checkBuilderRequirement(campaignModule, CampaignModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      return new CampaignComponentImpl(campaignModule, clientApplicationComponent);
    }
  }

  /**
   * Providers wrapped in DoubleCheck hand out one instance per component. The fragment, binding,
   * presenter, listeners and view are therefore shared by everything this component builds.
   */
  private static final class CampaignComponentImpl implements CampaignComponent {
    private final CampaignComponentImpl campaignComponentImpl = this;

    private Provider<DialogFragment> dialogFragmentProvider;

    private Provider<ClientDialogCampaignBinding> campaignBindingProvider;

    private Provider<CampaignSource> campaignSourceProvider;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    private Provider<CampaignPresenter> campaignPresenterProvider;

    private Provider<AuthorizationUseCase> authorizationUseCaseProvider;

    /**
     * This is the scoped, contract-typed presenter. All three click listeners are drawn from it,
     * so they share one presenter instance.
     */
    private Provider<CampaignContract.Presenter> campaignPresenterProvider2;

    private Provider<CampaignContract.OnSendClickListener> sendClickListenerProvider;

    private Provider<CampaignContract.OnCloseClickListener> closeListenerProvider;

    private Provider<CampaignContract.OnScaleClickListener> scaleListenerProvider;

    private Provider<Localization> localizationProvider;

    private Provider<CampaignView> campaignViewProvider;

    /**
     * This is the scoped, contract-typed view. Both the presenter factory and the fragment
     * injection read from it, so they see the same view object.
     */
    private Provider<CampaignContract.View> campaignViewProvider2;

    private CampaignComponentImpl(CampaignModule campaignModuleParam,
        ClientApplicationComponent clientApplicationComponentParam) {

      initialize(campaignModuleParam, clientApplicationComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CampaignModule campaignModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {

      this.dialogFragmentProvider = DoubleCheck.provider(CampaignModule_DialogFragmentFactory.create(campaignModuleParam));
      this.campaignBindingProvider = DoubleCheck.provider(CampaignModule_CampaignBindingFactory.create(campaignModuleParam));
      // Created empty because the presenter needs the view, while the view needs the presenter
      // through its click listeners. Handing this placeholder to the presenter factory first
      // breaks that cycle.
      this.campaignViewProvider2 = new DelegateFactory<>();
      // Providers for parent bindings cache nothing, so every get asks clientApplicationComponent
      // again.
      this.authorizationUseCaseProvider = new AuthorizationUseCaseProvider(clientApplicationComponentParam);
      this.campaignSourceProvider = new CampaignSourceProvider(clientApplicationComponentParam);
      this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);
      this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);
      // This provider is unscoped, so each get builds a new CampaignPresenter. The only reader
      // here is the scoped campaignPresenterProvider2 on the next line.
      this.campaignPresenterProvider = CampaignPresenter_Factory.create(campaignViewProvider2, authorizationUseCaseProvider, campaignSourceProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
      this.campaignPresenterProvider2 = DoubleCheck.provider(CampaignModule_CampaignPresenterFactory.create(campaignModuleParam, campaignPresenterProvider));
      this.sendClickListenerProvider = DoubleCheck.provider(CampaignModule_SendClickListenerFactory.create(campaignModuleParam, campaignPresenterProvider2));
      this.closeListenerProvider = DoubleCheck.provider(CampaignModule_CloseListenerFactory.create(campaignModuleParam, campaignPresenterProvider2));
      this.scaleListenerProvider = DoubleCheck.provider(CampaignModule_ScaleListenerFactory.create(campaignModuleParam, campaignPresenterProvider2));
      this.localizationProvider = new LocalizationProvider(clientApplicationComponentParam);
      this.campaignViewProvider = CampaignView_Factory.create(dialogFragmentProvider, campaignBindingProvider, sendClickListenerProvider, closeListenerProvider, scaleListenerProvider, localizationProvider);
      // Fills the placeholder last, after every provider the view depends on exists. Calling get
      // on campaignViewProvider2 before this line would fail because the delegate is still unset.
      DelegateFactory.setDelegate(campaignViewProvider2, DoubleCheck.provider(CampaignModule_CampaignViewFactory.create(campaignModuleParam, campaignViewProvider)));
    }

    @Override
    public void inject(CampaignBottomSheetDialogFragment campaignBottomSheetDialogFragment) {

      injectCampaignBottomSheetDialogFragment(campaignBottomSheetDialogFragment);
    }

    @SuppressWarnings("unchecked")
    private CampaignBottomSheetDialogFragment injectCampaignBottomSheetDialogFragment(
        CampaignBottomSheetDialogFragment instance) {

      // The view is injected before the presenter. Both providers are scoped, so a second fragment
      // injected through the same component receives the same view and presenter objects.
      CampaignBottomSheetDialogFragment_MembersInjector.injectView(instance, campaignViewProvider2.get());
      CampaignBottomSheetDialogFragment_MembersInjector.injectPresenter(instance, campaignPresenterProvider2.get());
      return instance;
    }

    /**
     * Adapts a parent-component accessor to a Provider. checkNotNullFromComponent throws a
     * NullPointerException when the accessor returns null, so a missing parent binding surfaces at
     * the first get.
     */
    private static final class AuthorizationUseCaseProvider implements Provider<AuthorizationUseCase> {
      private final ClientApplicationComponent clientApplicationComponent;

      AuthorizationUseCaseProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public AuthorizationUseCase get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase());
      }
    }

    /**
     * Same adapter pattern as AuthorizationUseCaseProvider, here for the campaign source.
     */
    private static final class CampaignSourceProvider implements Provider<CampaignSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      CampaignSourceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public CampaignSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.campaignSource());
      }
    }

    /**
     * Returns the parent's main-thread scope. Both scope adapters share the type CoroutineScope,
     * so only the accessor each one calls tells them apart.
     */
    private static final class MainThreadCoroutineScopeProvider implements Provider<CoroutineScope> {
      private final ClientApplicationComponent clientApplicationComponent;

      MainThreadCoroutineScopeProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope());
      }
    }

    /**
     * Returns the parent's background-thread scope through the same uncached adapter pattern.
     */
    private static final class BackgroundThreadCoroutineScopeProvider implements Provider<CoroutineScope> {
      private final ClientApplicationComponent clientApplicationComponent;

      BackgroundThreadCoroutineScopeProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope());
      }
    }

    /**
     * Same adapter pattern, here for localization; it is used only by the view factory.
     */
    private static final class LocalizationProvider implements Provider<Localization> {
      private final ClientApplicationComponent clientApplicationComponent;

      LocalizationProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public Localization get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization());
      }
    }
  }
}
