/*
 * Assembles the objects for the products screen. A builder collects a ProductsModule, a
 * ClientActivityModule and a ClientApplicationComponent, and build() creates one
 * ProductsComponentImpl from them. initialize() creates every provider once, in dependency order,
 * wrapping the fragment, binding, listeners, view interface and presenter in DoubleCheck so each
 * is made at most once per component. Values shared with the wider app (logger, image loader,
 * localization, features, product group source, authorization use case and both coroutine scopes)
 * are read through small adapters that call the application component on each get() and reject
 * null. inject() then fills a ProductsFragment's fields, taking its presenter from the cached
 * presenter provider.
 */
package lv.cytavel.elektrum.client.ui.products.di;

import android.content.Context;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.base.BackButtonInterceptor;
import lv.cytavel.elektrum.client.base.BaseFragment_MembersInjector;
import lv.cytavel.elektrum.client.data.source.productgroup.ProductGroupSource;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientActivityModule_ApiErrorHandlerFactory;
import lv.cytavel.elektrum.client.di.ClientActivityModule_CtxFactory;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.imageloader.ImageLoader;
import lv.cytavel.elektrum.client.ui.products.ProductsContract;
import lv.cytavel.elektrum.client.ui.products.ProductsFragment;
import lv.cytavel.elektrum.client.ui.products.ProductsFragment_MembersInjector;
import lv.cytavel.elektrum.client.ui.products.ProductsPresenter;
import lv.cytavel.elektrum.client.ui.products.ProductsPresenter_Factory;
import lv.cytavel.elektrum.client.ui.products.ProductsView;
import lv.cytavel.elektrum.client.ui.products.ProductsView_Factory;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandlerImpl;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandlerImpl_Factory;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.Logger;
import lv.cytavel.elektrum.databinding.ClientFragmentProductsBinding;

public final class DaggerProductsComponent {
  /**
   * The private constructor blocks instances; builder() is the only entry point.
   */
  private DaggerProductsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * All three setters must be called before build(). Each rejects null at once through
   * checkNotNull, and calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ProductsModule productsModule;

    private ClientActivityModule clientActivityModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    public Builder productsModule(ProductsModule productsModule) {
      this.productsModule = Preconditions.checkNotNull(productsModule);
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

    public ProductsComponent build() {
      // If a setter was never called, checkBuilderRequirement throws here, naming the missing
      // class. A half-configured component therefore fails at build time rather than later, on
      // some first get().
      Preconditions.checkBuilderRequirement(productsModule, ProductsModule.class);
      Preconditions.checkBuilderRequirement(clientActivityModule, ClientActivityModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      return new ProductsComponentImpl(productsModule, clientActivityModule, clientApplicationComponent);
    }
  }

  /**
   * One instance per build() call. The DoubleCheck-wrapped providers cache their values per
   * instance, so two components built from the same inputs do not share cached objects through
   * these wrappers.
   */
  private static final class ProductsComponentImpl implements ProductsComponent {
    /**
     * Kept for injectProductsFragment, which reads applicationObservable and localization from the
     * application component directly rather than through the providers below.
     */
    private final ClientApplicationComponent clientApplicationComponent;

    private final ProductsComponentImpl productsComponentImpl = this;

    private Provider<ProductsFragment> productsFragmentProvider;

    /**
     * Holds a DelegateFactory until the last line of initialize(). Calling get() on it before
     * setDelegate has run fails, so nothing in initialize() may ask it for a value.
     */
    private Provider<ProductsContract.Presenter> productsPresenterProvider;

    private Provider<ClientFragmentProductsBinding> productsBindingProvider;

    private Provider<Context> ctxProvider;

    private Provider<Logger> loggerProvider;

    private Provider<ApiErrorHandlerImpl> apiErrorHandlerImplProvider;

    private Provider<ApiErrorHandler> apiErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<Localization> localizationProvider;

    private Provider<ProductsContract.OnProductClickListener> productClickListenerProvider;

    private Provider<BackButtonInterceptor> backButtonInterceptorProvider;

    private Provider<ProductsContract.OnCustomerTypeClickListener> customerTypeClickListenerProvider;

    private Provider<Features> featuresProvider;

    private Provider<ProductsContract.View> productsViewInterfaceProvider;

    private Provider<ProductsView> productsViewProvider;

    private Provider<ProductGroupSource> productGroupSourceProvider;

    private Provider<AuthorizationUseCase> authorizationUseCaseProvider;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    /**
     * Not cached: each get() produces a new presenter through ProductsPresenter_Factory. Only the
     * DoubleCheck wrapper installed as the delegate of productsPresenterProvider keeps a single
     * presenter, so every consumer should use that provider.
     */
    private Provider<ProductsPresenter> productsPresenterInstanceProvider;

    private ProductsComponentImpl(ProductsModule productsModuleParam,
        ClientActivityModule clientActivityModuleParam,
        ClientApplicationComponent clientApplicationComponentParam) {
      this.clientApplicationComponent = clientApplicationComponentParam;
      // initialize() runs inside the constructor, so every provider field is set before inject()
      // or any other method can be called.
      initialize(productsModuleParam, clientActivityModuleParam, clientApplicationComponentParam);
    }

    private void initialize(final ProductsModule productsModuleParam,
        final ClientActivityModule clientActivityModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {
      // The fragment and binding are cached, so the view and anything else built in this component
      // receive the same fragment and binding.
      this.productsFragmentProvider = DoubleCheck.provider(ProductsModule_ProductsFragmentFactory.create(productsModuleParam));
      this.productsBindingProvider = DoubleCheck.provider(ProductsModule_ProductsBindingFactory.create(productsModuleParam));
      // The ctx and error-handler providers are not wrapped in DoubleCheck, so each new
      // ProductsView triggers a fresh pass through these factories.
      this.ctxProvider = ClientActivityModule_CtxFactory.create(clientActivityModuleParam);
      this.loggerProvider = new LoggerProvider(clientApplicationComponentParam);
      this.apiErrorHandlerImplProvider = ApiErrorHandlerImpl_Factory.create(ctxProvider, loggerProvider);
      this.apiErrorHandlerProvider = ClientActivityModule_ApiErrorHandlerFactory.create(clientActivityModuleParam, apiErrorHandlerImplProvider);
      this.imageLoaderProvider = new ImageLoaderProvider(clientApplicationComponentParam);
      this.localizationProvider = new LocalizationProvider(clientApplicationComponentParam);
      // The presenter depends on the view, which depends on listeners backed by the presenter; the cycle is closed below.
      this.productsPresenterProvider = new DelegateFactory<>();
      // The three listener providers receive the still-empty delegate, not a presenter. This works
      // only because ProductsView takes them lazily and nothing in initialize() calls get() on
      // them before setDelegate runs below.
      this.productClickListenerProvider = DoubleCheck.provider(ProductsModule_ProductClickListenerFactory.create(productsModuleParam, productsPresenterProvider));
      this.backButtonInterceptorProvider = DoubleCheck.provider(ProductsModule_BackButtonInterceptorFactory.create(productsModuleParam, productsPresenterProvider));
      this.customerTypeClickListenerProvider = DoubleCheck.provider(ProductsModule_CustomerTypeClickListenerFactory.create(productsModuleParam, productsPresenterProvider));
      this.featuresProvider = new FeaturesProvider(clientApplicationComponentParam);
      // Not cached itself: ProductsView_Factory makes a new view on each get(). Caching comes from
      // the DoubleCheck around productsViewInterfaceProvider on the next line, which is the only
      // route through which the presenter obtains its view.
      this.productsViewProvider = ProductsView_Factory.create(productsFragmentProvider, productsBindingProvider, apiErrorHandlerProvider, imageLoaderProvider, localizationProvider, productClickListenerProvider, backButtonInterceptorProvider, customerTypeClickListenerProvider, featuresProvider);
      this.productsViewInterfaceProvider = DoubleCheck.provider(ProductsModule_ProductsViewFactory.create(productsModuleParam, productsViewProvider));
      this.productGroupSourceProvider = new ProductGroupSourceProvider(clientApplicationComponentParam);
      this.authorizationUseCaseProvider = new AuthorizationUseCaseProvider(clientApplicationComponentParam);
      this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);
      this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);
      // The presenter factory receives the cached view interface provider, so every presenter
      // built here would see the same view.
      this.productsPresenterInstanceProvider = ProductsPresenter_Factory.create(productsViewInterfaceProvider, loggerProvider, productGroupSourceProvider, localizationProvider, authorizationUseCaseProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
      // Closes the cycle and must stay last, because it needs productsPresenterInstanceProvider
      // and every listener provider already holds the delegate. A DelegateFactory accepts only one
      // delegate. A first presenter request goes through this DoubleCheck to the instance
      // provider, then to the cached view interface, which builds a ProductsView holding Lazy
      // listeners. When a listener later calls get(), it asks productsPresenterProvider again and
      // receives the presenter already cached here.
      DelegateFactory.setDelegate(productsPresenterProvider, DoubleCheck.provider(ProductsModule_ProductsPresenterFactory.create(productsModuleParam, productsPresenterInstanceProvider)));
    }

    @Override
    public void inject(ProductsFragment productsFragment) {
      injectProductsFragment(productsFragment);
    }

    private ProductsFragment injectProductsFragment(ProductsFragment instance) {
      // Reads applicationObservable and localization straight from the application component on
      // each injection. checkNotNullFromComponent throws if that component returns null, so a
      // misconfigured application component fails here rather than inside the fragment.
      BaseFragment_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.applicationObservable()));
      ProductsFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization()));
      // Gives the fragment the same cached presenter that the listeners and back-button
      // interceptor resolve later, so the screen's pieces all talk to one presenter.
      ProductsFragment_MembersInjector.injectPresenter(instance, productsPresenterProvider.get());
      return instance;
    }

    /**
     * This adapter and the ones below each forward get() to a single ClientApplicationComponent
     * method on every call, adding no caching of their own. checkNotNullFromComponent turns a null
     * from the application component into an exception at the point of use.
     */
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

    private static final class ProductGroupSourceProvider implements Provider<ProductGroupSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      ProductGroupSourceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public ProductGroupSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.productGroupSource());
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

    /**
     * The two scope adapters share the CoroutineScope type and differ only by which component
     * method they call. Swapping their uses in initialize() would still compile and would give the
     * presenter the wrong scope.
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
  }
}
