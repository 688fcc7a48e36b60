/*
 * Wires the object graph for the main screen: a builder collects the main module, the activity
 * module and the application component, and the component implementation turns them into providers
 * that feed MainActivity through inject. Screen-level objects such as the view binding, view,
 * presenter, navigator contract, more dialog and content view are wrapped in DoubleCheck and live
 * once per component, while values from the application component are fetched from it on each
 * request. The view and presenter depend on each other, a cycle that initialize breaks with a
 * DelegateFactory for the view and a Lazy listener inside MainView.
 */
package lv.cytavel.elektrum.client.ui.main.di;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientActivityModule_ActivityFactory;
import lv.cytavel.elektrum.client.di.ClientActivityModule_CtxFactory;
import lv.cytavel.elektrum.client.di.ClientActivityModule_FragmentManagerFactory;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.client.ui.main.MainActivity;
import lv.cytavel.elektrum.client.ui.main.MainActivity_MembersInjector;
import lv.cytavel.elektrum.client.ui.main.MainModule;
import lv.cytavel.elektrum.client.ui.main.MainModule_ActivityMainBindingFactory;
import lv.cytavel.elektrum.client.ui.main.MainModule_ContentViewFactory;
import lv.cytavel.elektrum.client.ui.main.MainModule_MainPresenterFactory;
import lv.cytavel.elektrum.client.ui.main.MainModule_MainViewFactory;
import lv.cytavel.elektrum.client.ui.main.MainModule_MainViewNavigatorFactory;
import lv.cytavel.elektrum.client.ui.main.MainModule_MoreDialogFactory;
import lv.cytavel.elektrum.client.ui.main.MainModule_TabClickListenerFactory;
import lv.cytavel.elektrum.client.ui.main.MainPresenter;
import lv.cytavel.elektrum.client.ui.main.MainPresenter_Factory;
import lv.cytavel.elektrum.client.ui.main.MainView;
import lv.cytavel.elektrum.client.ui.main.MainViewNavigator;
import lv.cytavel.elektrum.client.ui.main.MainViewNavigator_Factory;
import lv.cytavel.elektrum.client.ui.main.MainView_Factory;
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialog;
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogImpl;
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogImpl_Factory;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.databinding.ClientActivityMainBinding;

public final class DaggerMainComponent {
  private DaggerMainComponent() {
  }

  /**
   * Entry point for building the component; all three setters below must be called before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MainModule mainModule;

    private ClientActivityModule clientActivityModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a missing module shows up at the call
     * site rather than in build; calling a setter twice keeps the last value.
     */
    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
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
     * Throws an IllegalStateException naming the class if any of the three inputs was never set;
     * the component is constructed only once all of them are present.
     */
    public MainComponent build() {
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(clientActivityModule, ClientActivityModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      return new MainComponentImpl(mainModule, clientActivityModule, clientApplicationComponent);
    }
  }

  /**
   * Holds one provider per binding for a single main screen; the providers are created once in
   * initialize and reused by every inject call.
   */
  private static final class MainComponentImpl implements MainComponent {
    private final ClientApplicationComponent clientApplicationComponent;

    private final MainComponentImpl mainComponentImpl = this;

    private Provider<ClientActivityMainBinding> activityMainBindingProvider;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<AppInfo> appInfoProvider;

    private Provider<AuthorizationUseCase> authorizationUseCaseProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    private Provider<View> contentViewProvider;

    private Provider<Context> ctxProvider;

    private Provider<Features> featuresProvider;

    private Provider<FragmentManager> fragmentManagerProvider;

    private Provider<MainPresenter> mainPresenterProvider;

    /**
     * The presenter as seen through the contract interface; this scoped provider, not
     * mainPresenterProvider, is the one that yields a shared presenter.
     */
    private Provider<MainContract.Presenter> mainPresenterContractProvider;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<MainViewNavigator> mainViewNavigatorProvider;

    private Provider<MainContract.ViewNavigator> mainViewNavigatorContractProvider;

    private Provider<MainContract.View> mainViewProvider;

    /**
     * Unscoped factory for the concrete view; only the scoped wrapper installed into
     * mainViewProvider caches its result.
     */
    private Provider<MainView> mainViewImplProvider;

    private Provider<NodeGroupSource> menuGroupSourceProvider;

    private Provider<MoreDialogImpl> moreDialogImplProvider;

    private Provider<MoreDialog> moreDialogProvider;

    private Provider<Preferences> preferencesProvider;

    private Provider<MainContract.OnTabClickListener> tabClickListenerProvider;

    /**
     * The application component is kept because injectMainActivity reads the base activity members
     * from it directly instead of going through the providers.
     */
    private MainComponentImpl(MainModule mainModuleParam,
        ClientActivityModule clientActivityModuleParam,
        ClientApplicationComponent clientApplicationComponentParam) {
      this.clientApplicationComponent = clientApplicationComponentParam;
      initialize(mainModuleParam, clientActivityModuleParam, clientApplicationComponentParam);
    }

    private void initialize(final MainModule mainModuleParam,
        final ClientActivityModule clientActivityModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {
      // Scoped, so MainView and the content view built by the module both receive the same binding
      // instance.
      this.activityMainBindingProvider = DoubleCheck.provider(MainModule_ActivityMainBindingFactory.create(mainModuleParam));
      // Placeholder for the view. The presenter factory below needs a view provider before the
      // view factory, which reaches the presenter through the listener, can exist; the real
      // provider is attached near the end of this method, and calling get before that throws.
      this.mainViewProvider = new DelegateFactory<>();
      // Context, activity and fragment manager stay unscoped, so each get calls the module method
      // again; they chain, with the activity built from the context and the fragment manager from
      // the activity.
      this.ctxProvider = ClientActivityModule_CtxFactory.create(clientActivityModuleParam);
      this.activityProvider = ClientActivityModule_ActivityFactory.create(clientActivityModuleParam, ctxProvider);
      this.fragmentManagerProvider = ClientActivityModule_FragmentManagerFactory.create(clientActivityModuleParam, activityProvider);
      // A new MoreDialogImpl is made on each get, but the scoped wrapper means the module method
      // runs once and the presenter always sees the same dialog.
      this.moreDialogImplProvider = MoreDialogImpl_Factory.create(fragmentManagerProvider);
      this.moreDialogProvider = DoubleCheck.provider(MainModule_MoreDialogFactory.create(mainModuleParam, moreDialogImplProvider));
      // MainView receives this unscoped provider directly, so the navigator it gets is a separate
      // instance from the one handed to the module for the scoped contract binding below.
      this.mainViewNavigatorProvider = MainViewNavigator_Factory.create(activityProvider);
      this.mainViewNavigatorContractProvider = DoubleCheck.provider(MainModule_MainViewNavigatorFactory.create(mainModuleParam, mainViewNavigatorProvider));
      // These adapters forward to the application component on each get and do no caching of their
      // own.
      this.menuGroupSourceProvider = new MenuGroupSourceProvider(clientApplicationComponentParam);
      this.analyticsProvider = new AnalyticsProvider(clientApplicationComponentParam);
      this.authorizationUseCaseProvider = new AuthorizationUseCaseProvider(clientApplicationComponentParam);
      this.preferencesProvider = new PreferencesProvider(clientApplicationComponentParam);
      this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);
      this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);
      // Receives the still empty mainViewProvider, which works because the presenter factory calls
      // get only when a presenter is built, and by then the delegate is set.
      this.mainPresenterProvider = MainPresenter_Factory.create(mainViewProvider, moreDialogProvider, mainViewNavigatorContractProvider, menuGroupSourceProvider, analyticsProvider, authorizationUseCaseProvider, preferencesProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
      // Scoping here makes the presenter a single instance per component, shared by the tab click
      // listener and by the activity's presenter member.
      this.mainPresenterContractProvider = DoubleCheck.provider(MainModule_MainPresenterFactory.create(mainModuleParam, mainPresenterProvider));
      // The listener is derived from the scoped presenter, so when the view is requested first,
      // its Lazy listener later resolves to the same presenter that inject hands to the activity.
      this.tabClickListenerProvider = DoubleCheck.provider(MainModule_TabClickListenerFactory.create(mainModuleParam, mainPresenterContractProvider));
      this.appInfoProvider = new AppInfoProvider(clientApplicationComponentParam);
      this.featuresProvider = new FeaturesProvider(clientApplicationComponentParam);
      this.mainViewImplProvider = MainView_Factory.create(activityMainBindingProvider, tabClickListenerProvider, analyticsProvider, appInfoProvider, preferencesProvider, featuresProvider, mainViewNavigatorProvider);
      // Closes the cycle: from here on mainViewProvider returns one cached MainView. Requesting
      // the view builds MainView with a Lazy listener, and requesting the presenter then asks for
      // the view and gets that cached instance, so neither path recurses.
      DelegateFactory.setDelegate(mainViewProvider, DoubleCheck.provider(MainModule_MainViewFactory.create(mainModuleParam, mainViewImplProvider)));
      // The content view comes from the same scoped binding as MainView, so both work from one
      // binding instance.
      this.contentViewProvider = DoubleCheck.provider(MainModule_ContentViewFactory.create(mainModuleParam, activityMainBindingProvider));
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Fills the base activity members straight from the application component, throwing a
     * NullPointerException if any of its methods returns null, then fills the MainActivity members
     * from this component's scoped providers.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.applicationObservable()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization()));
      BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase()));
      BaseActivity_MembersInjector.injectBannersSource(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.bannersSource()));
      BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope()));
      BaseActivity_MembersInjector.injectMainThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope()));
      // The view is requested before the presenter, but either order works because of the delegate
      // and the Lazy listener. Since all four providers are scoped, a second inject on the same
      // component hands over the same instances.
      MainActivity_MembersInjector.injectView(instance, mainViewProvider.get());
      MainActivity_MembersInjector.injectContent(instance, contentViewProvider.get());
      MainActivity_MembersInjector.injectPresenter(instance, mainPresenterContractProvider.get());
      MainActivity_MembersInjector.injectViewNavigator(instance, mainViewNavigatorContractProvider.get());
      return instance;
    }

    /**
     * Adapts the application component's menuGroupSource method to a Provider of NodeGroupSource
     * and checks for null on every get; the same adapter pattern repeats in each provider class
     * below.
     */
    private static final class MenuGroupSourceProvider implements Provider<NodeGroupSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      MenuGroupSourceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public NodeGroupSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.menuGroupSource());
      }
    }

    private static final class AnalyticsProvider implements Provider<Analytics> {
      private final ClientApplicationComponent clientApplicationComponent;

      AnalyticsProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.analytics());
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

    private static final class PreferencesProvider implements Provider<Preferences> {
      private final ClientApplicationComponent clientApplicationComponent;

      PreferencesProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public Preferences get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.preferences());
      }
    }

    /**
     * The two coroutine scope adapters both return CoroutineScope and differ only in which
     * component method they call, so the field each one is assigned to decides which scope the
     * presenter receives.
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

    private static final class AppInfoProvider implements Provider<AppInfo> {
      private final ClientApplicationComponent clientApplicationComponent;

      AppInfoProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public AppInfo get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.appInfo());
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
  }
}
