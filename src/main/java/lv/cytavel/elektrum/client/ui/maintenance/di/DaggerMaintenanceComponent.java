/*
 * Assembles the maintenance screen's dependencies. Builder collects a MaintenanceModule and a
 * ClientApplicationComponent, build() checks that both were set, and MaintenanceComponentImpl
 * wires its providers once in initialize. The binding, the contract view, the content view and the
 * contract presenter are wrapped in DoubleCheck, so each is created at most once per component.
 * The coroutine scopes and the app-wide services are fetched from the parent component on every
 * request. inject then fills a MaintenanceActivity, base-class fields first.
 */
package lv.cytavel.elektrum.client.ui.maintenance.di;

import android.view.View;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.ui.maintenance.MaintenanceActivity;
import lv.cytavel.elektrum.client.ui.maintenance.MaintenanceActivity_MembersInjector;
import lv.cytavel.elektrum.client.ui.maintenance.MaintenancePresenter;
import lv.cytavel.elektrum.client.ui.maintenance.MaintenancePresenter_Factory;
import lv.cytavel.elektrum.client.ui.maintenance.MaintenanceView;
import lv.cytavel.elektrum.client.ui.maintenance.MaintenanceView_Factory;
import lv.cytavel.elektrum.databinding.ClientActivityMaintenanceBinding;

public final class DaggerMaintenanceComponent {
  private DaggerMaintenanceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MaintenanceModule maintenanceModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    public Builder maintenanceModule(MaintenanceModule maintenanceModule) {
      // checkNotNull throws NullPointerException at once, so a null module fails at this call
      // rather than later in build().
      this.maintenanceModule = Preconditions.checkNotNull(maintenanceModule);
      return this;
    }

    /**
     * @deprecated The module instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder clientActivityModule(ClientActivityModule clientActivityModule) {
      // Although the argument is discarded, a null value still throws NullPointerException.
      Preconditions.checkNotNull(clientActivityModule);
      return this;
    }

    public Builder clientApplicationComponent(
        ClientApplicationComponent clientApplicationComponent) {
      this.clientApplicationComponent = Preconditions.checkNotNull(clientApplicationComponent);
      return this;
    }

    public MaintenanceComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class if its setter was
      // never called; the setters may be called in any order.
      Preconditions.checkBuilderRequirement(maintenanceModule, MaintenanceModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      return new MaintenanceComponentImpl(maintenanceModule, clientApplicationComponent);
    }
  }

  private static final class MaintenanceComponentImpl implements MaintenanceComponent {
    private final ClientApplicationComponent clientApplicationComponent;

    private final MaintenanceComponentImpl maintenanceComponentImpl = this;

    private Provider<ClientActivityMaintenanceBinding> activityMaintenanceBindingProvider;

    private Provider<MaintenanceView> maintenanceViewProvider;

    /**
     * maintenanceViewProvider yields the concrete MaintenanceView, while this one yields the
     * contract type that MaintenanceModule.maintenanceView maps it to; only this one is cached.
     */
    private Provider<MaintenanceContract.View> maintenanceViewProvider2;

    private Provider<View> contentViewProvider;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    private Provider<MaintenancePresenter> maintenancePresenterProvider;

    private Provider<MaintenanceContract.Presenter> maintenancePresenterProvider2;

    private MaintenanceComponentImpl(MaintenanceModule maintenanceModuleParam,
        ClientApplicationComponent clientApplicationComponentParam) {
      // Kept so that injectMaintenanceActivity can read the base-class dependencies straight from
      // the parent component, without field providers.
      this.clientApplicationComponent = clientApplicationComponentParam;

      initialize(maintenanceModuleParam, clientApplicationComponentParam);
    }

    /**
     * Each create call captures the current value of the provider fields it is given, so every
     * field must be assigned after the ones it depends on. Moving a line up would capture null and
     * fail on the first get().
     */
    private void initialize(final MaintenanceModule maintenanceModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {
      // With this cache, the view and the content view receive the same binding. Without it, each
      // would call activityMaintenanceBinding() separately and could end up with different binding
      // instances.
      this.activityMaintenanceBindingProvider = DoubleCheck.provider(MaintenanceModule_ActivityMaintenanceBindingFactory.create(maintenanceModuleParam));
      // Left uncached, because the only consumer is the cached contract-view provider on the next
      // line.
      this.maintenanceViewProvider = MaintenanceView_Factory.create(activityMaintenanceBindingProvider);
      this.maintenanceViewProvider2 = DoubleCheck.provider(MaintenanceModule_MaintenanceViewFactory.create(maintenanceModuleParam, maintenanceViewProvider));
      this.contentViewProvider = DoubleCheck.provider(MaintenanceModule_ContentViewFactory.create(maintenanceModuleParam, activityMaintenanceBindingProvider));
      // The scope providers are not cached, so each get() asks the parent component again.
      this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);
      this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);
      this.maintenancePresenterProvider = MaintenancePresenter_Factory.create(maintenanceViewProvider2, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
      // For example, presenter get() goes to the module factory, then
      // MaintenancePresenter_Factory.get(), then the cached maintenanceViewProvider2. The
      // presenter therefore holds the same view object that injectMaintenanceActivity puts into
      // the activity.
      this.maintenancePresenterProvider2 = DoubleCheck.provider(MaintenanceModule_MaintenancePresenterFactory.create(maintenanceModuleParam, maintenancePresenterProvider));
    }

    @Override
    public void inject(MaintenanceActivity maintenanceActivity) {
      injectMaintenanceActivity(maintenanceActivity);
    }

    private MaintenanceActivity injectMaintenanceActivity(MaintenanceActivity instance) {
      // checkNotNullFromComponent throws NullPointerException if the parent component returns null
      // for any of these six values.
      BaseActivity_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.applicationObservable()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization()));
      BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase()));
      BaseActivity_MembersInjector.injectBannersSource(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.bannersSource()));
      BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope()));
      BaseActivity_MembersInjector.injectMainThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope()));
      // Because the view, content and presenter providers are all DoubleCheck-cached, injecting a
      // second activity from the same component hands it the same three objects.
      MaintenanceActivity_MembersInjector.injectView(instance, maintenanceViewProvider2.get());
      MaintenanceActivity_MembersInjector.injectContent(instance, contentViewProvider.get());
      MaintenanceActivity_MembersInjector.injectPresenter(instance, maintenancePresenterProvider2.get());
      return instance;
    }

    /**
     * Defers to the parent component on every get() rather than holding a scope, so the value
     * always reflects what the parent currently returns.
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
     * Same pattern as MainThreadCoroutineScopeProvider, but for the background scope.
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
