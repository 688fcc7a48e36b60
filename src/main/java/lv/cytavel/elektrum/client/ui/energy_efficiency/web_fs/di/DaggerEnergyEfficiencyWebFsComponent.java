/*
 * Wires the energy-efficiency full-screen web activity to its binding, view, content view and
 * presenter. The Builder collects a module instance and the application component, and build()
 * checks that both are set. The component then creates all its providers once in its constructor.
 * Each inject call first fills the base activity fields from the application component and then
 * fills the view, content view and presenter from the component's own providers.
 * DoubleCheck-wrapped providers keep their first result, so one component hands the same binding,
 * views and presenter to every injection. Coroutine scopes are asked for again from the
 * application component on each get.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.di;

import android.view.View;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.EnergyEfficiencyWebFsActivity;
import lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.EnergyEfficiencyWebFsActivity_MembersInjector;
import lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.EnergyEfficiencyWebFsPresenter;
import lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.EnergyEfficiencyWebFsPresenter_Factory;
import lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.EnergyEfficiencyWebFsView;
import lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.EnergyEfficiencyWebFsView_Factory;
import lv.cytavel.elektrum.client.ui.web.WebViewModule;
import lv.cytavel.elektrum.databinding.ClientActivityEnergyEfficiencyWebFsBinding;

public final class DaggerEnergyEfficiencyWebFsComponent {
  private DaggerEnergyEfficiencyWebFsComponent() {
  }

  /**
   * Each call returns a fresh Builder with neither field set, so nothing is shared between
   * builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private EnergyEfficiencyWebFsModule energyEfficiencyWebFsModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException at once rather than at build time, and calling
     * this again replaces the earlier module.
     */
    public Builder energyEfficiencyWebFsModule(EnergyEfficiencyWebFsModule energyEfficiencyWebFsModule) {
      this.energyEfficiencyWebFsModule = Preconditions.checkNotNull(energyEfficiencyWebFsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder clientActivityModule(ClientActivityModule clientActivityModule) {
      Preconditions.checkNotNull(clientActivityModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder webViewModule(WebViewModule webViewModule) {
      Preconditions.checkNotNull(webViewModule);
      return this;
    }

    /**
     * A null argument fails at once. This component supplies every BaseActivity field and both
     * coroutine scopes used by the presenter.
     */
    public Builder clientApplicationComponent(ClientApplicationComponent clientApplicationComponent) {
      this.clientApplicationComponent = Preconditions.checkNotNull(clientApplicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either required setter was not
     * called; the setters may be called in any order. Each call builds a new component with its
     * own caches, so two builds from one Builder share the module but not the cached binding,
     * views or presenter.
     */
    public EnergyEfficiencyWebFsComponent build() {
      Preconditions.checkBuilderRequirement(energyEfficiencyWebFsModule, EnergyEfficiencyWebFsModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      return new EnergyEfficiencyWebFsComponentImpl(energyEfficiencyWebFsModule, clientApplicationComponent);
    }
  }

  private static final class EnergyEfficiencyWebFsComponentImpl implements EnergyEfficiencyWebFsComponent {
    private final ClientApplicationComponent clientApplicationComponent;

    private final EnergyEfficiencyWebFsComponentImpl energyEfficiencyWebFsComponentImpl = this;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    private Provider<EnergyEfficiencyWebFsPresenter> energyEfficiencyWebFsPresenterProvider;

    /**
     * Cached wrapper around the presenter factory; this is the presenter the activity receives.
     */
    private Provider<EnergyEfficiencyWebFsContract.Presenter> energyEfficiencyWebFsContractPresenterProvider;

    /**
     * Cached, and passed to both the screen view factory and the content view factory, so both are
     * built from one binding object.
     */
    private Provider<ClientActivityEnergyEfficiencyWebFsBinding> activityEnergyEfficiencyWebFsBindingProvider;

    private Provider<EnergyEfficiencyWebFsView> energyEfficiencyWebFsViewProvider;

    private Provider<EnergyEfficiencyWebFsContract.View> energyEfficiencyWebFsContractViewProvider;

    private Provider<View> contentViewProvider;

    /**
     * The field must be set before initialize runs, because the coroutine scope providers created
     * there read the field rather than the parameter.
     */
    private EnergyEfficiencyWebFsComponentImpl(EnergyEfficiencyWebFsModule energyEfficiencyWebFsModuleParam, ClientApplicationComponent clientApplicationComponentParam) {
      this.clientApplicationComponent = clientApplicationComponentParam;
      initialize(energyEfficiencyWebFsModuleParam, clientApplicationComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final EnergyEfficiencyWebFsModule energyEfficiencyWebFsModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {
      // Order matters: the view, content and presenter factories store the providers passed to
      // them, so each provider must be assigned before it is handed on. Otherwise a null provider
      // would be stored and later fail on get.
      this.activityEnergyEfficiencyWebFsBindingProvider = DoubleCheck.provider(EnergyEfficiencyWebFsModule_ActivityEnergyEfficiencyWebFsBindingFactory.create(energyEfficiencyWebFsModuleParam));
      // Not cached on its own, but it is only read through the cached contract view provider
      // below, so one component ends up with one screen view.
      this.energyEfficiencyWebFsViewProvider = EnergyEfficiencyWebFsView_Factory.create(activityEnergyEfficiencyWebFsBindingProvider);
      // The raw cast is the unchecked conversion that the method's SuppressWarnings covers. It
      // lets the contract-typed factory go into DoubleCheck.
      this.energyEfficiencyWebFsContractViewProvider = DoubleCheck.provider((Provider) EnergyEfficiencyWebFsModule_EnergyEfficiencyWebFsViewFactory.create(energyEfficiencyWebFsModuleParam, energyEfficiencyWebFsViewProvider));
      this.contentViewProvider = DoubleCheck.provider((Provider) EnergyEfficiencyWebFsModule_ContentViewFactory.create(energyEfficiencyWebFsModuleParam, activityEnergyEfficiencyWebFsBindingProvider));
      this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(this.clientApplicationComponent);
      this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(this.clientApplicationComponent);
      // The presenter receives the cached contract view provider, so the presenter and the view
      // injected into the activity are the same object.
      this.energyEfficiencyWebFsPresenterProvider = EnergyEfficiencyWebFsPresenter_Factory.create(energyEfficiencyWebFsContractViewProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
      // Cached, so the module's presenter method and the presenter factory behind it run at most
      // once per component.
      this.energyEfficiencyWebFsContractPresenterProvider = DoubleCheck.provider((Provider) EnergyEfficiencyWebFsModule_EnergyEfficiencyWebFsPresenterFactory.create(energyEfficiencyWebFsModuleParam, energyEfficiencyWebFsPresenterProvider));
    }

    @Override
    public void inject(EnergyEfficiencyWebFsActivity energyEfficiencyWebFsActivity) {
      injectEnergyEfficiencyWebFsActivity(energyEfficiencyWebFsActivity);
    }

    /**
     * Returns the instance it was given; the public inject ignores the return value.
     */
    private EnergyEfficiencyWebFsActivity injectEnergyEfficiencyWebFsActivity(
        EnergyEfficiencyWebFsActivity instance) {
      // Base activity fields come first, straight from the application component. Any of these
      // accessors returning null makes checkNotNullFromComponent throw NullPointerException.
      BaseActivity_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.applicationObservable()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization()));
      BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase()));
      BaseActivity_MembersInjector.injectBannersSource(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.bannersSource()));
      BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope()));
      BaseActivity_MembersInjector.injectMainThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope()));
      // The first get here sets off the chain: the binding is made, then the screen view, then the
      // contract view. Later injections reuse these cached objects.
      EnergyEfficiencyWebFsActivity_MembersInjector.injectView(instance, energyEfficiencyWebFsContractViewProvider.get());
      EnergyEfficiencyWebFsActivity_MembersInjector.injectContent(instance, contentViewProvider.get());
      // Getting the presenter reads the already cached view and fresh coroutine scopes from the
      // application component.
      EnergyEfficiencyWebFsActivity_MembersInjector.injectPresenter(instance, energyEfficiencyWebFsContractPresenterProvider.get());
      return instance;
    }

    /**
     * Adapts the application component's main-thread scope accessor to a Provider for the
     * presenter factory. It is not cached, so each get asks the application component again.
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
     * Same adapter for the background-thread scope. A null scope from the application component
     * throws NullPointerException on get.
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
  }
}
