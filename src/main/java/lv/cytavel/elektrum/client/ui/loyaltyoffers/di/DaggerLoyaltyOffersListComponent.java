/*
 * Builds and wires the objects behind the loyalty offers list screen, then places them into a
 * LoyaltyOffersListActivity. The Builder collects three required inputs: the screen module, the
 * activity module and the application-level component. build checks all three and creates the
 * component. Its constructor runs initialize once, which links every provider in dependency order.
 * Providers wrapped in DoubleCheck hand out one shared instance for the life of a component, so
 * the binding, view, presenter, navigator, customer type, both click listeners and the content
 * view are each created at most once per component. Application-wide objects are not cached here;
 * they are read from ClientApplicationComponent whenever they are requested.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.di;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.CustomerType;
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOfferSource;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientActivityModule_ActivityFactory;
import lv.cytavel.elektrum.client.di.ClientActivityModule_CtxFactory;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.imageloader.ImageLoader;
import lv.cytavel.elektrum.client.preferences.LoyaltyOfferPreferences;
import lv.cytavel.elektrum.client.ui.loyaltyoffers.LoyaltyOfferListView;
import lv.cytavel.elektrum.client.ui.loyaltyoffers.LoyaltyOfferListView_Factory;
import lv.cytavel.elektrum.client.ui.loyaltyoffers.LoyaltyOffersListActivity;
import lv.cytavel.elektrum.client.ui.loyaltyoffers.LoyaltyOffersListActivity_MembersInjector;
import lv.cytavel.elektrum.client.ui.loyaltyoffers.LoyaltyOffersListPresenter;
import lv.cytavel.elektrum.client.ui.loyaltyoffers.LoyaltyOffersListPresenter_Factory;
import lv.cytavel.elektrum.client.ui.loyaltyoffers.LoyaltyOffersListViewNavigator;
import lv.cytavel.elektrum.client.ui.loyaltyoffers.LoyaltyOffersListViewNavigator_Factory;
import lv.cytavel.elektrum.databinding.ClientActivityLoyaltyOffersListBinding;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerLoyaltyOffersListComponent {
  // The constructor is private, so builder() is the only way in.
  private DaggerLoyaltyOffersListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each setter rejects null at once through checkNotNull. Calling a setter twice keeps the last
  // value. A setter that is never called leaves its field null, and build then fails.
  public static final class Builder {
    private LoyaltyOffersListModule loyaltyOffersListModule;

    private ClientActivityModule clientActivityModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    public Builder loyaltyOffersListModule(LoyaltyOffersListModule loyaltyOffersListModule) {
      this.loyaltyOffersListModule = Preconditions.checkNotNull(loyaltyOffersListModule);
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
     * checkBuilderRequirement throws IllegalStateException naming the missing class if any of the
     * three inputs was never set. Each successful call returns a new component with its own set of
     * cached instances, so two builds give two separate presenters and views.
     */
    public LoyaltyOffersListComponent build() {
      Preconditions.checkBuilderRequirement(loyaltyOffersListModule, LoyaltyOffersListModule.class);
      Preconditions.checkBuilderRequirement(clientActivityModule, ClientActivityModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      return new LoyaltyOffersListComponentImpl(loyaltyOffersListModule, clientActivityModule, clientApplicationComponent);
    }
  }

  private static final class LoyaltyOffersListComponentImpl implements LoyaltyOffersListComponent {
    private final LoyaltyOffersListComponentImpl loyaltyOffersListComponentImpl = this;

    /**
     * This is kept apart from the providers because the inject path reads several
     * application-level objects straight from the component rather than through a provider.
     */
    private final ClientApplicationComponent clientApplicationComponent;

    private Provider<ClientActivityLoyaltyOffersListBinding> activityLoyaltyOffersListBindingProvider;

    /**
     * This starts out as a DelegateFactory placeholder, because the view depends on the click
     * listeners, the listeners depend on the presenter, and the presenter depends on the view. The
     * real provider is attached at the end of initialize.
     */
    private Provider<LoyaltyOffersListContract.View> loyaltyOffersListViewProvider;

    private Provider<Context> ctxProvider;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<ActivityResultLauncher<Intent>> activityResultLauncherProvider;

    /**
     * This produces the concrete navigator without caching. It is only consumed through the cached
     * contract-typed provider below, so in practice one navigator is built per component.
     */
    private Provider<LoyaltyOffersListViewNavigator> loyaltyOffersListViewNavigatorProvider;

    private Provider<LoyaltyOffersListContract.ViewNavigator> loyaltyOffersListViewNavigatorProvider2;

    private Provider<LoyaltyOfferSource> loyaltyOffersItemsSourceProvider;

    private Provider<LoyaltyOfferPreferences> loyaltyOfferPreferencesProvider;

    private Provider<CustomerType> customerTypeProvider;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    /**
     * This is the uncached concrete presenter. Everything else reaches the presenter through the
     * cached contract-typed provider after it, which is what makes the listeners and the activity
     * share one instance.
     */
    private Provider<LoyaltyOffersListPresenter> loyaltyOffersListPresenterProvider;

    private Provider<LoyaltyOffersListContract.Presenter> loyaltyOffersListPresenterProvider2;

    private Provider<LoyaltyOffersListContract.LoyaltyOfferListClickListener> loyaltyOffersListClickListenerProvider;

    private Provider<LoyaltyOffersListContract.OnLoyaltyOfferClickListener> onLoyaltyOfferClickListenerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<LoyaltyOfferListView> loyaltyOfferListViewProvider;

    private Provider<View> contentViewProvider;

    private LoyaltyOffersListComponentImpl(LoyaltyOffersListModule loyaltyOffersListModuleParam,
        ClientActivityModule clientActivityModuleParam,
        ClientApplicationComponent clientApplicationComponentParam) {
      this.clientApplicationComponent = clientApplicationComponentParam;
      initialize(loyaltyOffersListModuleParam, clientActivityModuleParam, clientApplicationComponentParam);

    }

    /**
     * The order matters: each factory captures the provider objects it is given at create time. A
     * field must therefore be assigned before it is passed on, or the factory would hold null and
     * fail on its first get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoyaltyOffersListModule loyaltyOffersListModuleParam,
        final ClientActivityModule clientActivityModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {
      this.activityLoyaltyOffersListBindingProvider = DoubleCheck.provider(LoyaltyOffersListModule_ActivityLoyaltyOffersListBindingFactory.create(loyaltyOffersListModuleParam));
      // The placeholder has to exist before the presenter factory is created, since the presenter
      // needs a view provider and the real view cannot be built yet.
      this.loyaltyOffersListViewProvider = new DelegateFactory<>();
      // The context and activity providers are not wrapped in DoubleCheck here. Any caching of
      // them rests with the activity module's factories.
      this.ctxProvider = ClientActivityModule_CtxFactory.create(clientActivityModuleParam);
      this.activityProvider = ClientActivityModule_ActivityFactory.create(clientActivityModuleParam, ctxProvider);
      this.activityResultLauncherProvider = DoubleCheck.provider(LoyaltyOffersListModule_ActivityResultLauncherFactory.create(loyaltyOffersListModuleParam));
      this.loyaltyOffersListViewNavigatorProvider = LoyaltyOffersListViewNavigator_Factory.create(activityProvider, activityResultLauncherProvider);
      this.loyaltyOffersListViewNavigatorProvider2 = DoubleCheck.provider(LoyaltyOffersListModule_LoyaltyOffersListViewNavigatorFactory.create(loyaltyOffersListModuleParam, loyaltyOffersListViewNavigatorProvider));
      this.loyaltyOffersItemsSourceProvider = new LoyaltyOffersItemsSourceProvider(clientApplicationComponentParam);
      this.loyaltyOfferPreferencesProvider = new LoyaltyOfferPreferencesProvider(clientApplicationComponentParam);
      // Customer type is cached, so the presenter and the list view see the same value.
      this.customerTypeProvider = DoubleCheck.provider(LoyaltyOffersListModule_CustomerTypeFactory.create(loyaltyOffersListModuleParam));
      this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);
      this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);
      // The presenter receives the placeholder view provider plus the navigator, data source,
      // preferences, customer type and both coroutine scopes.
      this.loyaltyOffersListPresenterProvider = LoyaltyOffersListPresenter_Factory.create(loyaltyOffersListViewProvider, loyaltyOffersListViewNavigatorProvider2, loyaltyOffersItemsSourceProvider, loyaltyOfferPreferencesProvider, customerTypeProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
      this.loyaltyOffersListPresenterProvider2 = DoubleCheck.provider(LoyaltyOffersListModule_LoyaltyOffersListPresenterFactory.create(loyaltyOffersListModuleParam, loyaltyOffersListPresenterProvider));
      // Both click listeners are built from the same cached presenter. Clicks therefore reach the
      // very presenter instance that inject hands to the activity.
      this.loyaltyOffersListClickListenerProvider = DoubleCheck.provider(LoyaltyOffersListModule_LoyaltyOffersListClickListenerFactory.create(loyaltyOffersListModuleParam, loyaltyOffersListPresenterProvider2));
      this.onLoyaltyOfferClickListenerProvider = DoubleCheck.provider(LoyaltyOffersListModule_OnLoyaltyOfferClickListenerFactory.create(loyaltyOffersListModuleParam, loyaltyOffersListPresenterProvider2));
      this.imageLoaderProvider = new ImageLoaderProvider(clientApplicationComponentParam);
      this.loyaltyOfferListViewProvider = LoyaltyOfferListView_Factory.create(activityLoyaltyOffersListBindingProvider, loyaltyOffersListClickListenerProvider, onLoyaltyOfferClickListenerProvider, customerTypeProvider, imageLoaderProvider);
      // This closes the view–presenter cycle. Calling get on the placeholder before this point
      // throws IllegalStateException. Because the step ends initialize, it completes before inject
      // can be called.
      DelegateFactory.setDelegate(loyaltyOffersListViewProvider, DoubleCheck.provider(LoyaltyOffersListModule_LoyaltyOffersListViewFactory.create(loyaltyOffersListModuleParam, loyaltyOfferListViewProvider)));
      // The content view is taken from the cached binding rather than built separately.
      this.contentViewProvider = DoubleCheck.provider(LoyaltyOffersListModule_ContentViewFactory.create(loyaltyOffersListModuleParam, activityLoyaltyOffersListBindingProvider));
    }

    @Override
    public void inject(LoyaltyOffersListActivity loyaltyOffersListActivity) {
      injectLoyaltyOffersListActivity(loyaltyOffersListActivity);
    }

    /**
     * The BaseActivity fields are filled first, then the screen-specific ones. Every
     * application-level value passes through checkNotNullFromComponent, which throws
     * NullPointerException if the application component returns null.
     */
    private LoyaltyOffersListActivity injectLoyaltyOffersListActivity(
        LoyaltyOffersListActivity instance) {
      BaseActivity_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.applicationObservable()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization()));
      BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase()));
      BaseActivity_MembersInjector.injectBannersSource(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.bannersSource()));
      BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope()));
      BaseActivity_MembersInjector.injectMainThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope()));
      // The first get here triggers construction of the whole shared screen graph. The later
      // presenter and navigator calls then return the cached instances.
      LoyaltyOffersListActivity_MembersInjector.injectView(instance, loyaltyOffersListViewProvider.get());
      LoyaltyOffersListActivity_MembersInjector.injectContent(instance, contentViewProvider.get());
      LoyaltyOffersListActivity_MembersInjector.injectPresenter(instance, loyaltyOffersListPresenterProvider2.get());
      LoyaltyOffersListActivity_MembersInjector.injectViewNavigator(instance, loyaltyOffersListViewNavigatorProvider2.get());
      LoyaltyOffersListActivity_MembersInjector.injectLoyaltyOffersObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.loyaltyOffersObservable()));
      return instance;
    }

    /**
     * Each of these small providers adapts one accessor of the application component to Provider.
     * Every get asks the component again; nothing is cached at this level, and a null result
     * throws NullPointerException.
     */
    private static final class LoyaltyOffersItemsSourceProvider implements Provider<LoyaltyOfferSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      LoyaltyOffersItemsSourceProvider(ClientApplicationComponent clientApplicationComponent) {this.clientApplicationComponent = clientApplicationComponent;}

      @Override
      public LoyaltyOfferSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.loyaltyOffersItemsSource());
      }
    }

    private static final class LoyaltyOfferPreferencesProvider implements Provider<LoyaltyOfferPreferences> {
      private final ClientApplicationComponent clientApplicationComponent;

      LoyaltyOfferPreferencesProvider(ClientApplicationComponent clientApplicationComponent) {this.clientApplicationComponent = clientApplicationComponent;}

      @Override
      public LoyaltyOfferPreferences get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.loyaltyOfferPreferences());
      }
    }

    private static final class MainThreadCoroutineScopeProvider implements Provider<CoroutineScope> {
      private final ClientApplicationComponent clientApplicationComponent;

      MainThreadCoroutineScopeProvider(ClientApplicationComponent clientApplicationComponent) {this.clientApplicationComponent = clientApplicationComponent;}

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope());
      }
    }

    private static final class BackgroundThreadCoroutineScopeProvider implements Provider<CoroutineScope> {
      private final ClientApplicationComponent clientApplicationComponent;

      BackgroundThreadCoroutineScopeProvider(ClientApplicationComponent clientApplicationComponent) {this.clientApplicationComponent = clientApplicationComponent;}

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope());
      }
    }

    /**
     * This follows the same pattern for the image loader, which the list view needs alongside its
     * binding, listeners and customer type.
     */
    private static final class ImageLoaderProvider implements Provider<ImageLoader> {
      private final ClientApplicationComponent clientApplicationComponent;

      ImageLoaderProvider(ClientApplicationComponent clientApplicationComponent) {this.clientApplicationComponent = clientApplicationComponent;}

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.imageLoader());
      }
    }
  }
}
