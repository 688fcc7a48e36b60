/*
 * Wires the objects behind the energy efficiency activity. Builder collects three required inputs,
 * and build() checks them and hands them to the private implementation, whose constructor creates
 * every provider once in initialize(). inject() takes the base-activity dependencies straight from
 * the application component, and the screen's view, content view, presenter and navigator from
 * scoped providers. The view and presenter depend on each other, so the view is first registered
 * as an empty DelegateFactory placeholder and filled in at the end of initialize(). Each
 * DoubleCheck-wrapped provider yields one shared instance per built component.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.di;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.data.source.energy_efficiency.EnergyEfficiencyItemsSource;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientActivityModule_ActivityFactory;
import lv.cytavel.elektrum.client.di.ClientActivityModule_CtxFactory;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.imageloader.ImageLoader;
import lv.cytavel.elektrum.client.ui.energy_efficiency.EnergyEfficiencyActivity;
import lv.cytavel.elektrum.client.ui.energy_efficiency.EnergyEfficiencyActivity_MembersInjector;
import lv.cytavel.elektrum.client.ui.energy_efficiency.EnergyEfficiencyPresenter;
import lv.cytavel.elektrum.client.ui.energy_efficiency.EnergyEfficiencyPresenter_Factory;
import lv.cytavel.elektrum.client.ui.energy_efficiency.EnergyEfficiencyView;
import lv.cytavel.elektrum.client.ui.energy_efficiency.EnergyEfficiencyViewNavigator;
import lv.cytavel.elektrum.client.ui.energy_efficiency.EnergyEfficiencyViewNavigator_Factory;
import lv.cytavel.elektrum.client.ui.energy_efficiency.EnergyEfficiencyView_Factory;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.Logger;
import lv.cytavel.elektrum.databinding.ClientActivityEnergyEfficiencyBinding;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerEnergyEfficiencyComponent {
  // Not instantiable; builder() is the only entry point.
  private DaggerEnergyEfficiencyComponent() {
  }

  // Returns a fresh Builder on each call, so separate builds never share inputs.
  public static Builder builder() {
    return new Builder();
  }

  // Each setter rejects null at once through checkNotNull, and calling a setter twice keeps only
  // the last value.
  public static final class Builder {
    private EnergyEfficiencyModule energyEfficiencyModule;

    private ClientActivityModule clientActivityModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    public Builder energyEfficiencyModule(EnergyEfficiencyModule energyEfficiencyModule) {
      this.energyEfficiencyModule = Preconditions.checkNotNull(energyEfficiencyModule);
      return this;
    }

    public Builder clientActivityModule(ClientActivityModule clientActivityModule) {
      this.clientActivityModule = Preconditions.checkNotNull(clientActivityModule);
      return this;
    }

    public Builder clientApplicationComponent(ClientApplicationComponent clientApplicationComponent) {
      this.clientApplicationComponent = Preconditions.checkNotNull(clientApplicationComponent);
      return this;
    }

    /**
     * Throws an exception naming the missing type if any of the three setters was never called.
     * Each successful call creates a new, independent component with its own scoped instances.
     */
    public EnergyEfficiencyComponent build() {
      Preconditions.checkBuilderRequirement(energyEfficiencyModule, EnergyEfficiencyModule.class);
      Preconditions.checkBuilderRequirement(clientActivityModule, ClientActivityModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      return new EnergyEfficiencyComponentImpl(energyEfficiencyModule, clientActivityModule, clientApplicationComponent);
    }
  }

  // Holds one provider per dependency. Every provider field is assigned only inside initialize(),
  // so none may be read before the constructor returns.
  private static final class EnergyEfficiencyComponentImpl implements EnergyEfficiencyComponent {
    private final EnergyEfficiencyComponentImpl energyEfficiencyComponentImpl = this;

    /**
     * Kept so that inject() can read the base-activity dependencies directly, with no provider
     * field in between.
     */
    private final ClientApplicationComponent clientApplicationComponent;

    /**
     * Scoped, so the view implementation and the content view are built from the same binding
     * object.
     */
    private Provider<ClientActivityEnergyEfficiencyBinding> activityEnergyEfficiencyBindingProvider;

    /**
     * Declared with the contract type so the presenter can depend on the view before the view
     * exists. It stays an empty placeholder until setDelegate runs, and calling get() before that
     * fails.
     */
    private Provider<EnergyEfficiencyContract.View> energyEfficiencyViewProvider;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<Context> ctxProvider;

    private Provider<EnergyEfficiencyViewNavigator> energyEfficiencyViewNavigatorProvider;

    private Provider<EnergyEfficiencyContract.ViewNavigator> energyEfficiencyContractViewNavigatorProvider;

    private Provider<EnergyEfficiencyItemsSource> energyEfficiencyItemsSourceProvider;

    private Provider<AuthorizationUseCase> authorizationUseCaseProvider;

    private Provider<Localization> localizationProvider;

    private Provider<Logger> loggerProvider;

    private Provider<Features> featuresProvider;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    private Provider<EnergyEfficiencyPresenter> energyEfficiencyPresenterProvider;

    private Provider<EnergyEfficiencyContract.Presenter> energyEfficiencyContractPresenterProvider;

    private Provider<EnergyEfficiencyContract.OnItemClickListener> itemClickListenerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<EnergyEfficiencyView> energyEfficiencyViewImplProvider;

    private Provider<View> contentViewProvider;

    private EnergyEfficiencyComponentImpl(EnergyEfficiencyModule energyEfficiencyModuleParam,
        ClientActivityModule clientActivityModuleParam,
        ClientApplicationComponent clientApplicationComponentParam) {
      this.clientApplicationComponent = clientApplicationComponentParam;
      initialize(energyEfficiencyModuleParam, clientActivityModuleParam, clientApplicationComponentParam);
    }

    private void initialize(final EnergyEfficiencyModule energyEfficiencyModuleParam,
        final ClientActivityModule clientActivityModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {
      // The binding is scoped first because both the view implementation and the content view are
      // built on it further down.
      this.activityEnergyEfficiencyBindingProvider = DoubleCheck.provider(EnergyEfficiencyModule_ActivityEnergyEfficiencyBindingFactory.create(energyEfficiencyModuleParam));
      this.energyEfficiencyViewProvider = new DelegateFactory<>();
      // The context provider must exist before the activity provider, which takes it as an input.
      this.ctxProvider = ClientActivityModule_CtxFactory.create(clientActivityModuleParam);
      this.activityProvider = ClientActivityModule_ActivityFactory.create(clientActivityModuleParam, ctxProvider);
      this.energyEfficiencyViewNavigatorProvider = EnergyEfficiencyViewNavigator_Factory.create(activityProvider);
      // The inner navigator factory is unscoped. The DoubleCheck around the module method is what
      // makes the activity and the presenter share one navigator.
      this.energyEfficiencyContractViewNavigatorProvider = DoubleCheck.provider(EnergyEfficiencyModule_EnergyEfficiencyViewNavigatorFactory.create(energyEfficiencyModuleParam, energyEfficiencyViewNavigatorProvider));
      // These wrappers are unscoped. Each get() asks the application component again and throws if
      // it returns null.
      this.energyEfficiencyItemsSourceProvider = new EnergyEfficiencyItemsSourceProvider(clientApplicationComponentParam);
      this.authorizationUseCaseProvider = new AuthorizationUseCaseProvider(clientApplicationComponentParam);
      this.localizationProvider = new LocalizationProvider(clientApplicationComponentParam);
      this.loggerProvider = new LoggerProvider(clientApplicationComponentParam);
      this.featuresProvider = new FeaturesProvider(clientApplicationComponentParam);
      // The main-thread and background scopes have the same CoroutineScope type and differ only in
      // which application component method their wrapper calls. Swapping the two arguments on the
      // presenter line would still compile.
      this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);
      this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);
      // Receives the still-empty view placeholder. This works because providers are only stored at
      // this point, not called.
      this.energyEfficiencyPresenterProvider = EnergyEfficiencyPresenter_Factory.create(energyEfficiencyViewProvider, energyEfficiencyContractViewNavigatorProvider, energyEfficiencyItemsSourceProvider, authorizationUseCaseProvider, localizationProvider, loggerProvider, featuresProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
      // Scoped, so the activity and the item click listener get the same presenter.
      this.energyEfficiencyContractPresenterProvider = DoubleCheck.provider(EnergyEfficiencyModule_EnergyEfficiencyPresenterFactory.create(energyEfficiencyModuleParam, energyEfficiencyPresenterProvider));
      // The click listener is built from the scoped presenter, which makes the view depend on the
      // presenter and closes the cycle.
      this.itemClickListenerProvider = DoubleCheck.provider(EnergyEfficiencyModule_ItemClickListenerFactory.create(energyEfficiencyModuleParam, energyEfficiencyContractPresenterProvider));
      this.imageLoaderProvider = new ImageLoaderProvider(clientApplicationComponentParam);
      // The view implementation needs the binding, the click listener and the image loader, all of
      // which are created above.
      this.energyEfficiencyViewImplProvider = EnergyEfficiencyView_Factory.create(activityEnergyEfficiencyBindingProvider, itemClickListenerProvider, imageLoaderProvider);
      // Fills the placeholder from the constructor's view provider. This must stay after the
      // presenter and view-implementation lines, and from here on every get() returns one scoped
      // view.
      DelegateFactory.setDelegate(energyEfficiencyViewProvider, DoubleCheck.provider(EnergyEfficiencyModule_EnergyEfficiencyViewFactory.create(energyEfficiencyModuleParam, energyEfficiencyViewImplProvider)));
      // Uses the same scoped binding as the view implementation, so the content view belongs to
      // the binding the view works with.
      this.contentViewProvider = DoubleCheck.provider(EnergyEfficiencyModule_ContentViewFactory.create(energyEfficiencyModuleParam, activityEnergyEfficiencyBindingProvider));
    }

    @Override
    public void inject(EnergyEfficiencyActivity energyEfficiencyActivity) {
      injectEnergyEfficiencyActivity(energyEfficiencyActivity);
    }

    /**
     * Sets the base-activity fields first, each read fresh from the application component and
     * rejected if null. It then sets the screen fields from the scoped providers, so the activity
     * holds the same view, presenter and navigator that the rest of the graph received.
     */
    private EnergyEfficiencyActivity injectEnergyEfficiencyActivity(
        EnergyEfficiencyActivity instance) {
      BaseActivity_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.applicationObservable()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization()));
      BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase()));
      BaseActivity_MembersInjector.injectBannersSource(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.bannersSource()));
      BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope()));
      BaseActivity_MembersInjector.injectMainThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope()));
      // Read through the delegate that initialize() filled in, so inject() must not run before
      // construction completes.
      EnergyEfficiencyActivity_MembersInjector.injectView(instance, energyEfficiencyViewProvider.get());
      EnergyEfficiencyActivity_MembersInjector.injectContent(instance, contentViewProvider.get());
      EnergyEfficiencyActivity_MembersInjector.injectPresenter(instance, energyEfficiencyContractPresenterProvider.get());
      EnergyEfficiencyActivity_MembersInjector.injectViewNavigator(instance, energyEfficiencyContractViewNavigatorProvider.get());
      return instance;
    }

    /**
     * This wrapper and the ones after it keep no instance. Every get() calls the application
     * component, and checkNotNullFromComponent throws if that call returns null.
     */
    private static final class EnergyEfficiencyItemsSourceProvider implements Provider<EnergyEfficiencyItemsSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      EnergyEfficiencyItemsSourceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public EnergyEfficiencyItemsSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.energyEfficiencyItemsSource());
      }
    }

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

    private static final class LoggerProvider implements Provider<Logger> {
      private final ClientApplicationComponent clientApplicationComponent;

      LoggerProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public Logger get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.logger());
      }
    }

    private static final class FeaturesProvider implements Provider<Features> {
      private final ClientApplicationComponent clientApplicationComponent;

      FeaturesProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public Features get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.features());
      }
    }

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
     * Used only by the view implementation's factory.
     */
    private static final class ImageLoaderProvider implements Provider<ImageLoader> {
      private final ClientApplicationComponent clientApplicationComponent;

      ImageLoaderProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.imageLoader());
      }
    }
  }
}
