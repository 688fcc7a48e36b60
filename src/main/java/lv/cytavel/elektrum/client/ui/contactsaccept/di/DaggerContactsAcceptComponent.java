/*
 * Assembles the object graph for the contacts-accept screen and fills a ContactsAcceptActivity's
 * fields from it. A caller sets three dependencies on the Builder, and build() creates
 * ContactsAcceptComponentImpl, whose constructor wires every provider once in initialize(). Screen
 * objects come from ContactsAcceptModule, the activity and context from ClientActivityModule, and
 * shared services from ClientApplicationComponent through small adapter providers. inject() then
 * pulls values from these providers into the activity's base and screen fields.
 */
package lv.cytavel.elektrum.client.ui.contactsaccept.di;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientActivityModule_ActivityFactory;
import lv.cytavel.elektrum.client.di.ClientActivityModule_CtxFactory;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.ui.contactsaccept.ContactsAcceptActivity;
import lv.cytavel.elektrum.client.ui.contactsaccept.ContactsAcceptActivity_MembersInjector;
import lv.cytavel.elektrum.client.ui.contactsaccept.ContactsAcceptPresenter;
import lv.cytavel.elektrum.client.ui.contactsaccept.ContactsAcceptPresenter_Factory;
import lv.cytavel.elektrum.client.ui.contactsaccept.ContactsAcceptView;
import lv.cytavel.elektrum.client.ui.contactsaccept.ContactsAcceptViewNavigator;
import lv.cytavel.elektrum.client.ui.contactsaccept.ContactsAcceptViewNavigator_Factory;
import lv.cytavel.elektrum.client.ui.contactsaccept.ContactsAcceptView_Factory;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.logger.Logger;
import lv.cytavel.elektrum.databinding.ClientActivityContactsAcceptBinding;

public final class DaggerContactsAcceptComponent {
  private DaggerContactsAcceptComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so builders are never shared between screens.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setter order is free, but build() must come after all three dependencies are set.
   */
  public static final class Builder {
    private ClientActivityModule clientActivityModule;

    private ClientApplicationComponent clientApplicationComponent;

    private ContactsAcceptModule contactsAcceptModule;

    private Builder() {
    }

    public Builder contactsAcceptModule(ContactsAcceptModule contactsAcceptModule) {
      // Passing null fails here with NullPointerException; a setter that is never called is caught
      // only by build().
      this.contactsAcceptModule = Preconditions.checkNotNull(contactsAcceptModule);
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
     * Throws IllegalStateException for the first missing dependency, checked in the order screen
     * module, activity module, application component; every call creates a new component, so
     * cached objects are never shared across builds.
     */
    public ContactsAcceptComponent build() {
      Preconditions.checkBuilderRequirement(contactsAcceptModule, ContactsAcceptModule.class);
      Preconditions.checkBuilderRequirement(clientActivityModule, ClientActivityModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      return new ContactsAcceptComponentImpl(contactsAcceptModule, clientActivityModule, clientApplicationComponent);
    }
  }

  /**
   * Holds one provider per binding. Fields wrapped in DoubleCheck yield a single instance for the
   * life of this component, while the rest build or fetch a value on each get().
   */
  private static final class ContactsAcceptComponentImpl implements ContactsAcceptComponent {
    /**
     * Kept after construction because inject() reads the base-activity services straight from it
     * on every call.
     */
    private final ClientApplicationComponent clientApplicationComponent;

    private final ContactsAcceptComponentImpl contactsAcceptComponentImpl = this;

    private Provider<ClientActivityContactsAcceptBinding> activityContactsAcceptBindingProvider;

    private Provider<ContactsAcceptContract.View> contactsAcceptViewProvider;

    /**
     * Builds a new concrete ContactsAcceptView on each get(); only contactsAcceptViewProvider,
     * which wraps it, caches.
     */
    private Provider<ContactsAcceptView> contactsAcceptViewProvider2;

    private Provider<ContactsAcceptViewNavigator> contactsAcceptViewNavigatorProvider;

    private Provider<ContactsAcceptContract.ViewNavigator> contactsAcceptViewNavigatorProvider2;

    /**
     * Creates a new ContactsAcceptPresenter on each get(); the shared instance comes from
     * contactsAcceptPresenterProvider2.
     */
    private Provider<ContactsAcceptPresenter> contactsAcceptPresenterProvider;

    private Provider<ContactsAcceptContract.Presenter> contactsAcceptPresenterProvider2;

    private Provider<ContactsAcceptContract.OnContinueClickListener> continueClickListenerProvider;

    private Provider<ContactsAcceptContract.OnLogoutClickListener> logoutClickListenerProvider;

    private Provider<View> contentViewProvider;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<CustomerSource> customerSourceProvider;

    private Provider<AuthorizationUseCase> authorizationUseCaseProvider;

    private Provider<Logger> loggerProvider;

    private Provider<Context> ctxProvider;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    private ContactsAcceptComponentImpl(ContactsAcceptModule contactsAcceptModuleParam,
        ClientActivityModule clientActivityModuleParam,
        ClientApplicationComponent clientApplicationComponentParam) {
      this.clientApplicationComponent = clientApplicationComponentParam;

      initialize(contactsAcceptModuleParam, clientActivityModuleParam, clientApplicationComponentParam);

    }

    /**
     * Fields are assigned in dependency order because each create call stores the provider
     * reference it is given; creating contactsAcceptPresenterProvider2 before
     * contactsAcceptPresenterProvider, for example, would store null and fail on the first get().
     */
    private void initialize(final ContactsAcceptModule contactsAcceptModuleParam,
        final ClientActivityModule clientActivityModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {
      // Cached so the content view and the concrete view receive the same binding object.
      this.activityContactsAcceptBindingProvider = DoubleCheck.provider(ContactsAcceptModule_ActivityContactsAcceptBindingFactory.create(contactsAcceptModuleParam));
      // The view and the presenter depend on each other; the delegate is filled in once the view can be built.
      this.contactsAcceptViewProvider = new DelegateFactory<>();
      // Neither the context nor the activity provider caches, so each get() calls into
      // ClientActivityModule again.
      this.ctxProvider = ClientActivityModule_CtxFactory.create(clientActivityModuleParam);
      this.activityProvider = ClientActivityModule_ActivityFactory.create(clientActivityModuleParam, ctxProvider);
      this.contactsAcceptViewNavigatorProvider = ContactsAcceptViewNavigator_Factory.create(activityProvider);
      // DoubleCheck gives the presenter and the activity the same navigator instance.
      this.contactsAcceptViewNavigatorProvider2 = DoubleCheck.provider(ContactsAcceptModule_ContactsAcceptViewNavigatorFactory.create(contactsAcceptModuleParam, contactsAcceptViewNavigatorProvider));
      // These adapters forward to the application component on every get() without caching here,
      // so the lifetime the application component gives its objects is the one that applies.
      this.authorizationUseCaseProvider = new AuthorizationUseCaseProvider(clientApplicationComponentParam);
      this.customerSourceProvider = new CustomerSourceProvider(clientApplicationComponentParam);
      this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);
      this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);
      this.loggerProvider = new LoggerProvider(clientApplicationComponentParam);
      // The presenter receives the still-empty delegate for its view; storing it is fine, but
      // resolving the view through it before the delegate is set throws IllegalStateException.
      this.contactsAcceptPresenterProvider = ContactsAcceptPresenter_Factory.create(contactsAcceptViewProvider, authorizationUseCaseProvider, customerSourceProvider, contactsAcceptViewNavigatorProvider2, loggerProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
      // From here on the presenter is one instance per component, shared by both click listeners
      // and the activity.
      this.contactsAcceptPresenterProvider2 = DoubleCheck.provider(ContactsAcceptModule_ContactsAcceptPresenterFactory.create(contactsAcceptModuleParam, contactsAcceptPresenterProvider));
      this.continueClickListenerProvider = DoubleCheck.provider(ContactsAcceptModule_ContinueClickListenerFactory.create(contactsAcceptModuleParam, contactsAcceptPresenterProvider2));
      this.logoutClickListenerProvider = DoubleCheck.provider(ContactsAcceptModule_LogoutClickListenerFactory.create(contactsAcceptModuleParam, contactsAcceptPresenterProvider2));
      // Every ContactsAcceptView built here gets the cached binding and the two cached listeners.
      this.contactsAcceptViewProvider2 = ContactsAcceptView_Factory.create(activityContactsAcceptBindingProvider, continueClickListenerProvider, logoutClickListenerProvider);
      // Setting the delegate last closes the cycle; afterwards a get() on
      // contactsAcceptViewProvider yields one cached view per component, and setDelegate accepts
      // only one delegate per DelegateFactory.
      DelegateFactory.setDelegate(contactsAcceptViewProvider, DoubleCheck.provider(ContactsAcceptModule_ContactsAcceptViewFactory.create(contactsAcceptModuleParam, contactsAcceptViewProvider2)));
      // Uses the same cached binding as the view, so the content view comes from that single
      // binding.
      this.contentViewProvider = DoubleCheck.provider(ContactsAcceptModule_ContentViewFactory.create(contactsAcceptModuleParam, activityContactsAcceptBindingProvider));
    }

    @Override
    public void inject(ContactsAcceptActivity activity) {
      injectContactsAcceptActivity(activity);
    }

    /**
     * Base-activity services are read from the application component on each call, and any
     * accessor that returns null ends the injection with NullPointerException.
     */
    private ContactsAcceptActivity injectContactsAcceptActivity(ContactsAcceptActivity instance) {
      BaseActivity_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.applicationObservable()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization()));
      BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase()));
      BaseActivity_MembersInjector.injectBannersSource(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.bannersSource()));
      BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope()));
      BaseActivity_MembersInjector.injectMainThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope()));
      // Screen fields come from DoubleCheck providers, so injecting two activities with one
      // component hands both the same view, content, presenter and navigator.
      ContactsAcceptActivity_MembersInjector.injectView(instance, contactsAcceptViewProvider.get());
      ContactsAcceptActivity_MembersInjector.injectContent(instance, contentViewProvider.get());
      ContactsAcceptActivity_MembersInjector.injectPresenter(instance, contactsAcceptPresenterProvider2.get());
      ContactsAcceptActivity_MembersInjector.injectViewNavigator(instance, contactsAcceptViewNavigatorProvider2.get());
      ContactsAcceptActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.analytics()));
      return instance;
    }

    /**
     * Each adapter here wraps one application-component accessor as a Provider, calling it again
     * on every get() and turning a null result into NullPointerException.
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

    private static final class CustomerSourceProvider implements Provider<CustomerSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      CustomerSourceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public CustomerSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.customerSource());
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
  }
}
