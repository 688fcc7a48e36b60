/*
 * Dagger factory that assembles a MoreDialogPresenter from twelve dependencies. The constructor,
 * or the static create(), stores one provider per dependency without resolving any. get() then
 * resolves all twelve in argument order and hands them to the static newInstance, which calls the
 * presenter's constructor. newInstance can also be called directly when the values are already at
 * hand. The MoreDialogContract.View provider is resolved here as well, so building a presenter
 * also asks for a view.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource;
import lv.cytavel.elektrum.client.ui.contacts.ContactsContract;
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;

/**
 * Builds a MoreDialogPresenter from its providers. It caches nothing: every get() makes a new instance.
 */
public final class MoreDialogPresenter_Factory implements Factory<MoreDialogPresenter> {
  /**
   * Resolved on every get(); whether that yields a fresh or a shared view depends on the provider
   * passed in.
   */
  private final Provider<MoreDialogContract.View> viewProvider;

  private final Provider<NodeGroupSource> nodeGroupSourceProvider;

  private final Provider<NodeNavigator> nodeNavigatorProvider;

  private final Provider<ContactsContract.View> contactsViewProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  /**
   * Typed MoreDialog.OnNodeClickListener, a different type from the
   * MoreDialogContract.OnNodeClickListener the view receives; the two cannot stand in for each
   * other.
   */
  private final Provider<MoreDialog.OnNodeClickListener> moreDialogNodeClickListenerProvider;

  private final Provider<WidgetFactory> widgetFactoryProvider;

  private final Provider<ContractsSource> contractsSourceProvider;

  private final Provider<CustomerSource> customerSourceProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Two providers share the type CoroutineScope and are told apart only by position. Swapping them
   * in the constructor, create() or newInstance still compiles and gives the presenter the wrong
   * scope.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  /**
   * Always comes last, after the main-thread scope; keep that order in all three parameter lists.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  /**
   * Only stores the providers; none is called here, so nothing in the dependency graph is touched
   * until get().
   */
  public MoreDialogPresenter_Factory(Provider<MoreDialogContract.View> viewProvider,
      Provider<NodeGroupSource> nodeGroupSourceProvider,
      Provider<NodeNavigator> nodeNavigatorProvider,
      Provider<ContactsContract.View> contactsViewProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<MoreDialog.OnNodeClickListener> moreDialogNodeClickListenerProvider,
      Provider<WidgetFactory> widgetFactoryProvider,
      Provider<ContractsSource> contractsSourceProvider,
      Provider<CustomerSource> customerSourceProvider,
      Provider<Features> featuresProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.nodeGroupSourceProvider = nodeGroupSourceProvider;
    this.nodeNavigatorProvider = nodeNavigatorProvider;
    this.contactsViewProvider = contactsViewProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.moreDialogNodeClickListenerProvider = moreDialogNodeClickListenerProvider;
    this.widgetFactoryProvider = widgetFactoryProvider;
    this.contractsSourceProvider = contractsSourceProvider;
    this.customerSourceProvider = customerSourceProvider;
    this.featuresProvider = featuresProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public MoreDialogPresenter get() {
    // Java evaluates arguments left to right, so providers are called in parameter order, each
    // exactly once per get(). If one throws, the later ones are not called and no presenter is
    // built.
    return newInstance(viewProvider.get(), nodeGroupSourceProvider.get(), nodeNavigatorProvider.get(), contactsViewProvider.get(), authorizationUseCaseProvider.get(), moreDialogNodeClickListenerProvider.get(), widgetFactoryProvider.get(), contractsSourceProvider.get(), customerSourceProvider.get(), featuresProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static MoreDialogPresenter_Factory create(Provider<MoreDialogContract.View> viewProvider,
      Provider<NodeGroupSource> nodeGroupSourceProvider,
      Provider<NodeNavigator> nodeNavigatorProvider,
      Provider<ContactsContract.View> contactsViewProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<MoreDialog.OnNodeClickListener> moreDialogNodeClickListenerProvider,
      Provider<WidgetFactory> widgetFactoryProvider,
      Provider<ContractsSource> contractsSourceProvider,
      Provider<CustomerSource> customerSourceProvider,
      Provider<Features> featuresProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new MoreDialogPresenter_Factory(viewProvider, nodeGroupSourceProvider, nodeNavigatorProvider, contactsViewProvider, authorizationUseCaseProvider, moreDialogNodeClickListenerProvider, widgetFactoryProvider, contractsSourceProvider, customerSourceProvider, featuresProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * Passes its arguments to the MoreDialogPresenter constructor unchanged and in the same order;
   * no checks are done here.
   */
  public static MoreDialogPresenter newInstance(MoreDialogContract.View view,
      NodeGroupSource nodeGroupSource,
      NodeNavigator nodeNavigator,
      ContactsContract.View contactsView,
      AuthorizationUseCase authorizationUseCase,
      MoreDialog.OnNodeClickListener moreDialogNodeClickListener,
      WidgetFactory widgetFactory,
      ContractsSource contractsSource,
      CustomerSource customerSource,
      Features features,
      CoroutineScope mainThreadScope,
      CoroutineScope backgroundThreadScope) {
    return new MoreDialogPresenter(view, nodeGroupSource, nodeNavigator, contactsView, authorizationUseCase, moreDialogNodeClickListener, widgetFactory, contractsSource, customerSource, features, mainThreadScope, backgroundThreadScope);
  }
}
