/*
 * Builds the Dagger object graph for the login screen and uses it to fill a LoginActivity's
 * fields. A caller sets three inputs on Builder, calls build(), then calls inject(activity).
 * build() runs initialize(), which wires providers together; the objects are made later, when
 * inject asks for them. Login-specific objects (binding, view, presenter, navigator, click
 * listeners, content view) come from LoginModule through providers cached per component. App-wide
 * services are read from ClientApplicationComponent on each request. The view and the presenter
 * depend on each other, and a delegate provider that is filled in at the end of initialize()
 * resolves that cycle.
 */
package lv.cytavel.elektrum.client.ui.login.di;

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
import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientActivityModule_ActivityFactory;
import lv.cytavel.elektrum.client.di.ClientActivityModule_CtxFactory;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.notifications.NotificationProvider;
import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.client.ui.login.LoginActivity;
import lv.cytavel.elektrum.client.ui.login.LoginActivity_MembersInjector;
import lv.cytavel.elektrum.client.ui.login.LoginPresenter;
import lv.cytavel.elektrum.client.ui.login.LoginPresenter_Factory;
import lv.cytavel.elektrum.client.ui.login.LoginView;
import lv.cytavel.elektrum.client.ui.login.LoginViewNavigator;
import lv.cytavel.elektrum.client.ui.login.LoginViewNavigator_Factory;
import lv.cytavel.elektrum.client.ui.login.LoginView_Factory;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.databinding.ClientActivityLoginBinding;

/**
 * Holds no state, and the private constructor stops it from being instantiated, so builder() is
 * the only entry point.
 */
public final class DaggerLoginComponent {

  private DaggerLoginComponent() {
  }

  /**
   * Each call returns a new Builder, so each built component has its own cached view, presenter
   * and navigator.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three required inputs. The setters may be called in any order, and a second call
   * to the same setter replaces the earlier value.
   */
  public static final class Builder {

    private ClientActivityModule clientActivityModule;

    private LoginModule loginModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    /**
     * Like the other two setters, this rejects null at once with a NullPointerException through
     * checkNotNull, so a missing value fails here and not later inside a provider.
     */
    public Builder loginModule(final LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder clientActivityModule(final ClientActivityModule clientActivityModule) {
      this.clientActivityModule = Preconditions.checkNotNull(clientActivityModule);
      return this;
    }

    public Builder clientApplicationComponent(
        final ClientApplicationComponent clientApplicationComponent) {
      this.clientApplicationComponent = Preconditions.checkNotNull(clientApplicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if any setter was never called. The
     * checks run in the order shown, so leaving out only the application component passes the
     * first two checks and fails on the third.
     */
    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(this.loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(this.clientActivityModule, ClientActivityModule.class);
      Preconditions.checkBuilderRequirement(this.clientApplicationComponent,
          ClientApplicationComponent.class);
      // The builder keeps its fields after this call, so a second build() gives a second component
      // that shares the same module objects but has separate caches.
      return new LoginComponentImpl(
          this.loginModule, this.clientActivityModule, this.clientApplicationComponent);
    }
  }

  /**
   * Owns every provider for one login screen. Instances cached by DoubleCheck live as long as this
   * object, so a new component means a new view, presenter and navigator.
   */
  private static final class LoginComponentImpl implements LoginComponent {

    private final LoginComponentImpl loginComponentImpl = this;

    /**
     * Kept as a field because injectLoginActivity reads the BaseActivity dependencies straight
     * from the parent component rather than through a provider field.
     */
    private final ClientApplicationComponent clientApplicationComponent;

    private Provider<ClientActivityLoginBinding> activityLoginBindingProvider;

    /**
     * Typed as the contract interface and backed by a DelegateFactory. The presenter factory is
     * given this provider, while loginViewProvider2 builds the concrete LoginView that ends up
     * behind it.
     */
    private Provider<LoginContract.View> loginViewProvider;

    private Provider<LoginView> loginViewProvider2;

    private Provider<Context> ctxProvider;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<LoginViewNavigator> loginViewNavigatorProvider;

    /**
     * Only this navigator provider caches, so it is the one to use when the same navigator
     * instance is wanted.
     */
    private Provider<LoginContract.ViewNavigator> loginViewNavigatorProvider2;

    private Provider<LoginPresenter> loginPresenterProvider;

    private Provider<Preferences> preferencesProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<Localization> localizationProvider;

    private Provider<AuthorizationUseCase> authorizationUseCaseProvider;

    private Provider<NotificationProvider> notificationProvider;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    /**
     * Cached presenter that both click-listener providers and the activity's presenter field take
     * their instance from.
     */
    private Provider<LoginContract.Presenter> loginPresenterProvider2;

    private Provider<LoginContract.OnSkipClickListener> skipClickListenerProvider;

    private Provider<LoginContract.OnCustomerTypeClickListener> customerTypeClickListenerProvider;

    private Provider<Features> featuresProvider;

    private Provider<View> contentViewProvider;

    /**
     * Stores the parent component first, then wires the graph. The module factories used by
     * initialize only store their arguments, so no login object is made until a get() call.
     */
    private LoginComponentImpl(final LoginModule loginModuleParam,
        final ClientActivityModule clientActivityModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {

      this.clientApplicationComponent = clientApplicationComponentParam;
      initialize(loginModuleParam, clientActivityModuleParam, clientApplicationComponentParam);

    }

    /**
     * The order matters here. Each create() call captures the current value of the provider fields
     * passed to it. If a factory were created before the field it depends on was assigned, it
     * would capture null.
     */
    private void initialize(final LoginModule loginModuleParam,
        final ClientActivityModule clientActivityModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {

      // Cached so that the LoginView and the content view are both built from one binding object.
      this.activityLoginBindingProvider = DoubleCheck
          .provider(LoginModule_ActivityLoginBindingFactory.create(loginModuleParam));

      // Breaks the view <-> presenter cycle; the delegate is set once the view provider exists
      this.loginViewProvider = new DelegateFactory<>();

      // Neither this context provider nor the activity provider below is wrapped in DoubleCheck,
      // so any caching of them is left to the module.
      this.ctxProvider = ClientActivityModule_CtxFactory
          .create(clientActivityModuleParam);

      this.activityProvider = ClientActivityModule_ActivityFactory
          .create(clientActivityModuleParam, ctxProvider);

      // Unscoped factory for the concrete navigator. It is reached only through
      // loginViewNavigatorProvider2, which caches one navigator for both the presenter and the
      // activity.
      this.loginViewNavigatorProvider = LoginViewNavigator_Factory
          .create(activityProvider);

      this.loginViewNavigatorProvider2 = DoubleCheck
          .provider(LoginModule_LoginViewNavigatorFactory
              .create(loginModuleParam, loginViewNavigatorProvider));

      // This provider, the six below it and featuresProvider forward to the parent component on
      // every get() and keep no cache, so whether callers share an instance depends on the parent.
      this.preferencesProvider = new PreferencesProvider(clientApplicationComponentParam);

      this.analyticsProvider = new AnalyticsProvider(clientApplicationComponentParam);

      this.localizationProvider = new LocalizationProvider(clientApplicationComponentParam);

      this.authorizationUseCaseProvider = new AuthorizationUseCaseProvider(
          clientApplicationComponentParam);

      this.notificationProvider = new NotificationProviderProvider(clientApplicationComponentParam);

      this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(
          clientApplicationComponentParam);

      this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(
          clientApplicationComponentParam);

      // Receives loginViewProvider while it is still an empty DelegateFactory. This works because
      // creating the factory only stores the provider, but a get() on that provider before
      // setDelegate runs below would throw IllegalStateException.
      this.loginPresenterProvider = LoginPresenter_Factory
          .create(loginViewProvider, loginViewNavigatorProvider2, preferencesProvider,
              analyticsProvider, localizationProvider, authorizationUseCaseProvider,
              notificationProvider, mainThreadCoroutineScopeProvider,
              backgroundThreadCoroutineScopeProvider);

      // DoubleCheck makes the presenter a single instance per component. The first get() builds
      // it, and later calls return that same object to both click listeners and the activity.
      this.loginPresenterProvider2 = DoubleCheck
          .provider(LoginModule_LoginPresenterFactory
              .create(loginModuleParam, loginPresenterProvider));

      // Both listener providers take the cached presenter, so the skip listener and the
      // customer-type listener are made from one presenter instance.
      this.skipClickListenerProvider = DoubleCheck
          .provider(LoginModule_SkipClickListenerFactory
              .create(loginModuleParam, loginPresenterProvider2));

      this.customerTypeClickListenerProvider = DoubleCheck
          .provider(LoginModule_CustomerTypeClickListenerFactory
              .create(loginModuleParam, loginPresenterProvider2));

      this.featuresProvider = new FeaturesProvider(clientApplicationComponentParam);

      // The concrete view needs the click listeners, the listeners need the presenter, and the
      // presenter needs the view. The delegate set next closes this cycle.
      this.loginViewProvider2 = LoginView_Factory
          .create(activityLoginBindingProvider, skipClickListenerProvider,
              customerTypeClickListenerProvider, featuresProvider);

      // The delegate is filled only now that loginViewProvider2 exists, and a DelegateFactory
      // accepts a delegate just once. The inner DoubleCheck makes the contract view a single
      // instance per component.
      DelegateFactory.setDelegate(loginViewProvider, DoubleCheck
          .provider(LoginModule_LoginViewFactory.create(loginModuleParam, loginViewProvider2)));

      // Reads the same cached binding as the LoginView, so the content handed to the activity
      // belongs to the binding the view works on.
      this.contentViewProvider = DoubleCheck
          .provider(LoginModule_ContentViewFactory
              .create(loginModuleParam, activityLoginBindingProvider));

    }

    /**
     * Repeated calls on one component hand over the same cached view, content, presenter and
     * navigator, while the values from the parent are fetched again on each call.
     */
    @Override
    public void inject(final LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    /**
     * Fills the BaseActivity fields first, straight from the parent component. Each value passes
     * through checkNotNullFromComponent, which throws NullPointerException if the parent returns
     * null.
     */
    private LoginActivity injectLoginActivity(final LoginActivity instance) {
      BaseActivity_MembersInjector.injectApplicationObservable(instance,
          Preconditions.checkNotNullFromComponent(
              clientApplicationComponent.applicationObservable()));

      BaseActivity_MembersInjector.injectLocalization(instance,
          Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization()));

      BaseActivity_MembersInjector.injectAuthorizationUseCase(instance,
          Preconditions.checkNotNullFromComponent(
              clientApplicationComponent.authorizationUseCase()));

      BaseActivity_MembersInjector.injectBannersSource(instance,
          Preconditions.checkNotNullFromComponent(clientApplicationComponent.bannersSource()));

      BaseActivity_MembersInjector.injectBackgroundThreadScope(instance,
          Preconditions.checkNotNullFromComponent(
              clientApplicationComponent.backgroundThreadCoroutineScope()));

      BaseActivity_MembersInjector.injectMainThreadScope(instance,
          Preconditions.checkNotNullFromComponent(
              clientApplicationComponent.mainThreadCoroutineScope()));

      // Goes through the delegate set in initialize(), so this is the cached LoginContract.View,
      // and later requests for that type in this component return this same object.
      LoginActivity_MembersInjector.injectView(instance, this.loginViewProvider.get());

      LoginActivity_MembersInjector.injectContent(instance, this.contentViewProvider.get());

      // The same cached instance that the skip and customer-type listeners were built from.
      LoginActivity_MembersInjector.injectPresenter(instance, this.loginPresenterProvider2.get());

      // The same cached navigator that was passed, through its provider, to
      // LoginPresenter_Factory.
      LoginActivity_MembersInjector.injectViewNavigator(instance, this.loginViewNavigatorProvider2
          .get());

      // Analytics and features are taken from the parent on each injection, like the BaseActivity
      // fields above.
      LoginActivity_MembersInjector.injectAnalytics(instance,
          Preconditions.checkNotNullFromComponent(clientApplicationComponent.analytics()));

      LoginActivity_MembersInjector.injectFeatures(instance,
          Preconditions.checkNotNullFromComponent(clientApplicationComponent.features()));

      return instance;
    }

    /**
     * Wraps a parent-component accessor as a Provider. Each get() calls the parent again and
     * throws NullPointerException on a null result, and the other nested provider classes follow
     * the same pattern for their own accessors.
     */
    private static final class PreferencesProvider implements Provider<Preferences> {

      private final ClientApplicationComponent clientApplicationComponent;

      PreferencesProvider(final ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public Preferences get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.preferences());
      }
    }

    private static final class AnalyticsProvider implements Provider<Analytics> {

      private final ClientApplicationComponent clientApplicationComponent;

      AnalyticsProvider(final ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.analytics());
      }
    }

    private static final class LocalizationProvider implements Provider<Localization> {

      private final ClientApplicationComponent clientApplicationComponent;

      LocalizationProvider(final ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public Localization get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization());
      }
    }

    private static final class AuthorizationUseCaseProvider implements
        Provider<AuthorizationUseCase> {

      private final ClientApplicationComponent clientApplicationComponent;

      AuthorizationUseCaseProvider(final ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public AuthorizationUseCase get() {
        return Preconditions.checkNotNullFromComponent(
            clientApplicationComponent.authorizationUseCase());
      }
    }

    private static final class NotificationProviderProvider implements Provider<NotificationProvider> {

      private final ClientApplicationComponent clientApplicationComponent;

      NotificationProviderProvider(final ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public NotificationProvider get() {
        return Preconditions.checkNotNullFromComponent(
            clientApplicationComponent.notificationProvider());
      }
    }

    /**
     * The two coroutine-scope providers share the type CoroutineScope, so only the accessor they
     * call tells them apart: this one calls mainThreadCoroutineScope() and the next calls
     * backgroundThreadCoroutineScope().
     */
    private static final class MainThreadCoroutineScopeProvider implements Provider<CoroutineScope> {

      private final ClientApplicationComponent clientApplicationComponent;

      MainThreadCoroutineScopeProvider(
          final ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(
            clientApplicationComponent.mainThreadCoroutineScope());
      }
    }

    private static final class BackgroundThreadCoroutineScopeProvider implements
        Provider<CoroutineScope> {

      private final ClientApplicationComponent clientApplicationComponent;

      BackgroundThreadCoroutineScopeProvider(
          final ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(
            clientApplicationComponent.backgroundThreadCoroutineScope());
      }
    }

    private static final class FeaturesProvider implements Provider<Features> {

      private final ClientApplicationComponent clientApplicationComponent;

      FeaturesProvider(final ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public Features get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.features());
      }
    }
  }
}
