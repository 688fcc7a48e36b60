/*
 * Assembles the object graph for the energy efficiency web activity and injects it. Builder
 * collects the web module, the client activity module and the application-wide component, and
 * build() stops unless all three are set. The implementation wires its providers once in
 * initialize, each built on providers assigned before it. It wraps six of them in DoubleCheck, so
 * one component hands out a single binding, view, content view, presenter, navigator and history
 * listener. inject then copies the parent component's objects and these cached screen objects into
 * the activity.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web.di;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientActivityModule_ActivityFactory;
import lv.cytavel.elektrum.client.di.ClientActivityModule_CtxFactory;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.ui.energy_efficiency.web.EnergyEfficiencyWebActivity;
import lv.cytavel.elektrum.client.ui.energy_efficiency.web.EnergyEfficiencyWebActivity_MembersInjector;
import lv.cytavel.elektrum.client.ui.energy_efficiency.web.EnergyEfficiencyWebPresenter;
import lv.cytavel.elektrum.client.ui.energy_efficiency.web.EnergyEfficiencyWebPresenter_Factory;
import lv.cytavel.elektrum.client.ui.energy_efficiency.web.EnergyEfficiencyWebView;
import lv.cytavel.elektrum.client.ui.energy_efficiency.web.EnergyEfficiencyWebViewNavigator;
import lv.cytavel.elektrum.client.ui.energy_efficiency.web.EnergyEfficiencyWebViewNavigator_Factory;
import lv.cytavel.elektrum.client.ui.energy_efficiency.web.EnergyEfficiencyWebView_Factory;
import lv.cytavel.elektrum.client.ui.web.WebViewContract;
import lv.cytavel.elektrum.databinding.ClientActivityEnergyEfficiencyWebBinding;

public final class DaggerEnergyEfficiencyWebComponent {
  /**
   * Private, so the class is reached only through builder().
   */
  private DaggerEnergyEfficiencyWebComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter stores one required input and returns the builder for chaining; calling a setter
   * twice keeps the later value.
   */
  public static final class Builder {
    private EnergyEfficiencyWebModule energyEfficiencyWebModule;

    private ClientActivityModule clientActivityModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    public Builder energyEfficiencyWebModule(EnergyEfficiencyWebModule energyEfficiencyWebModule) {
      // checkNotNull rejects null here with NullPointerException, so a null module fails at the
      // call site rather than in build().
      this.energyEfficiencyWebModule = Preconditions.checkNotNull(energyEfficiencyWebModule);
      return this;
    }

    public Builder clientActivityModule(ClientActivityModule clientActivityModule) {
      this.clientActivityModule = Preconditions.checkNotNull(clientActivityModule);
      return this;
    }

    public Builder clientApplicationComponent(
        ClientApplicationComponent clientApplicationComponent) {
      this.clientApplicationComponent = Preconditions.checkNotNull(clientApplicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class of an input whose
     * setter was never called; the checks run in order, so only the first missing input is
     * reported.
     */
    public EnergyEfficiencyWebComponent build() {
      Preconditions.checkBuilderRequirement(energyEfficiencyWebModule, EnergyEfficiencyWebModule.class);
      Preconditions.checkBuilderRequirement(clientActivityModule, ClientActivityModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      return new EnergyEfficiencyWebComponentImpl(energyEfficiencyWebModule, clientActivityModule, clientApplicationComponent);
    }
  }

  /**
   * Holds the providers for one activity's graph; objects behind DoubleCheck providers live as
   * long as this instance.
   */
  private static final class EnergyEfficiencyWebComponentImpl implements EnergyEfficiencyWebComponent {
    /**
     * Kept as a field because injection reads the application-wide objects from it on every inject
     * call. The modules, by contrast, are only needed while initialize builds the providers.
     */
    private final ClientApplicationComponent clientApplicationComponent;

    private final EnergyEfficiencyWebComponentImpl energyEfficiencyWebComponentImpl = this;

    private Provider<ClientActivityEnergyEfficiencyWebBinding> activityEnergyEfficiencyWebBindingProvider;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<EnergyEfficiencyWebView> energyEfficiencyWebViewProvider;

    /**
     * Exposes the same cached EnergyEfficiencyWebView under its contract type. The unsuffixed
     * provider makes a new view per call and is read only through this wrapper.
     */
    private Provider<EnergyEfficiencyWebContract.View> energyEfficiencyWebViewProvider2;

    private Provider<View> contentViewProvider;

    private Provider<EnergyEfficiencyWebPresenter> energyEfficiencyWebPresenterProvider;

    private Provider<EnergyEfficiencyWebContract.Presenter> energyEfficiencyWebPresenterProvider2;

    private Provider<Context> ctxProvider;

    private Provider<EnergyEfficiencyWebViewNavigator> energyEfficiencyWebViewNavigatorProvider;

    private Provider<EnergyEfficiencyWebContract.ViewNavigator> energyEfficiencyWebViewNavigatorProvider2;

    private Provider<WebViewContract.HistoryListener> historyListenerProvider;

    private EnergyEfficiencyWebComponentImpl(EnergyEfficiencyWebModule energyEfficiencyWebModuleParam,
        ClientActivityModule clientActivityModuleParam,
        ClientApplicationComponent clientApplicationComponentParam) {
      this.clientApplicationComponent = clientApplicationComponentParam;

      initialize(energyEfficiencyWebModuleParam, clientActivityModuleParam, clientApplicationComponentParam);

    }

    /**
     * Assignment order matters: each create call receives provider fields that must already be
     * assigned. Moving a line above the one that sets its input passes null, which fails only
     * later, when get() is called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EnergyEfficiencyWebModule energyEfficiencyWebModuleParam,
        final ClientActivityModule clientActivityModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {

      // DoubleCheck makes the binding a single instance per component, shared by the web view on
      // the next line and by the content view.
      this.activityEnergyEfficiencyWebBindingProvider = DoubleCheck.provider(EnergyEfficiencyWebModule_ActivityEnergyEfficiencyWebBindingFactory.create(energyEfficiencyWebModuleParam));
      this.energyEfficiencyWebViewProvider = EnergyEfficiencyWebView_Factory.create(activityEnergyEfficiencyWebBindingProvider);
      // This cached view feeds the presenter, the history listener and the activity's view field,
      // so all three see the same object.
      this.energyEfficiencyWebViewProvider2 = DoubleCheck.provider(EnergyEfficiencyWebModule_EnergyEfficiencyWebViewFactory.create(energyEfficiencyWebModuleParam, energyEfficiencyWebViewProvider));
      this.contentViewProvider = DoubleCheck.provider(EnergyEfficiencyWebModule_ContentViewFactory.create(energyEfficiencyWebModuleParam, activityEnergyEfficiencyWebBindingProvider));
      this.energyEfficiencyWebPresenterProvider = EnergyEfficiencyWebPresenter_Factory.create(energyEfficiencyWebViewProvider2);
      this.energyEfficiencyWebPresenterProvider2 = DoubleCheck.provider(EnergyEfficiencyWebModule_EnergyEfficiencyWebPresenterFactory.create(energyEfficiencyWebModuleParam, energyEfficiencyWebPresenterProvider));
      // The context and activity providers are not cached. The activity is fetched when the
      // navigator is first built, and the DoubleCheck wrapper two lines down makes that happen at
      // most once.
      this.ctxProvider = ClientActivityModule_CtxFactory.create(clientActivityModuleParam);
      this.activityProvider = ClientActivityModule_ActivityFactory.create(clientActivityModuleParam, ctxProvider);
      this.energyEfficiencyWebViewNavigatorProvider = EnergyEfficiencyWebViewNavigator_Factory.create(activityProvider);
      this.energyEfficiencyWebViewNavigatorProvider2 = DoubleCheck.provider(EnergyEfficiencyWebModule_EnergyEfficiencyWebViewNavigatorFactory.create(energyEfficiencyWebModuleParam, energyEfficiencyWebViewNavigatorProvider));
      // The history listener is built from the contract view, not from the presenter.
      this.historyListenerProvider = DoubleCheck.provider(EnergyEfficiencyWebModule_HistoryListenerFactory.create(energyEfficiencyWebModuleParam, energyEfficiencyWebViewProvider2));
    }

    @Override
    public void inject(EnergyEfficiencyWebActivity energyEfficiencyWebActivity) {
      injectEnergyEfficiencyWebActivity(energyEfficiencyWebActivity);
    }

    private EnergyEfficiencyWebActivity injectEnergyEfficiencyWebActivity(
        EnergyEfficiencyWebActivity instance) {
      // Base activity fields come from the parent component; checkNotNullFromComponent throws
      // NullPointerException if the component returns null for any of them.
      BaseActivity_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.applicationObservable()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization()));
      BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase()));
      BaseActivity_MembersInjector.injectBannersSource(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.bannersSource()));
      BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope()));
      BaseActivity_MembersInjector.injectMainThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope()));
      // Screen fields come from the providers wired in initialize. The first get() on each
      // DoubleCheck provider creates the object, and later injections through the same component
      // reuse it.
      EnergyEfficiencyWebActivity_MembersInjector.injectView(instance, energyEfficiencyWebViewProvider2.get());
      EnergyEfficiencyWebActivity_MembersInjector.injectContent(instance, contentViewProvider.get());
      EnergyEfficiencyWebActivity_MembersInjector.injectPresenter(instance, energyEfficiencyWebPresenterProvider2.get());
      EnergyEfficiencyWebActivity_MembersInjector.injectViewNavigator(instance, energyEfficiencyWebViewNavigatorProvider2.get());
      EnergyEfficiencyWebActivity_MembersInjector.injectHistoryListener(instance, historyListenerProvider.get());
      return instance;
    }
  }
}
