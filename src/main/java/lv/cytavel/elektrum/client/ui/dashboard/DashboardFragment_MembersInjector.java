/*
 * Sets sixteen fields of a DashboardFragment in one pass: a dashboard presenter, a contacts
 * presenter, the dashboard view, twelve data observables and a node navigator. The constructor or
 * create keeps one provider per field. injectMembers then calls each provider's get() exactly
 * once, in a fixed order, and writes each result through the matching static inject method. Each
 * static method sets one field and can be called alone without an injector.
 */
package lv.cytavel.elektrum.client.ui.dashboard;

import android.view.View;
import dagger.MembersInjector;
import javax.inject.Provider;
import lv.cytavel.elektrum.client.data.source.banners.BannersObservable;
import lv.cytavel.elektrum.client.data.source.clientmanager.ClientManagerObservable;
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesObservable;
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesObservable;
import lv.cytavel.elektrum.client.data.source.contracts.ContractsObservable;
import lv.cytavel.elektrum.client.data.source.customer.CustomerObservable;
import lv.cytavel.elektrum.client.data.source.energopulse.EnergoPulseObservable;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeObservable;
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOffersObservable;
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupObservable;
import lv.cytavel.elektrum.client.data.source.notification.NotificationsObservable;
import lv.cytavel.elektrum.client.ui.contacts.ContactsContract;
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator;
import lv.cytavel.elektrum.client.usecase.AuthorizationObservable;

/**
 * Fills DashboardFragment's own injected fields. Providers are stored rather than values, so nothing is
 * resolved until injectMembers runs.
 */
public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  /**
   * Supplies DashboardContract.Presenter, the first value requested by injectMembers.
   */
  private final Provider<DashboardContract.Presenter> presenterProvider;

  /**
   * Provides a ContactsContract.Presenter from the contacts package, a different type from the
   * dashboard presenter; the fragment receives both.
   */
  private final Provider<ContactsContract.Presenter> contactsPresenterProvider;

  /**
   * Supplies the DashboardContract.View the fragment keeps alongside its presenter.
   */
  private final Provider<DashboardContract.View> dashboardViewProvider;

  /**
   * First of twelve observable providers, from here through notificationsObservableProvider, each
   * feeding the fragment field of the matching name.
   */
  private final Provider<BannersObservable> bannersObservableProvider;

  private final Provider<ClientManagerObservable> clientManagerObservableProvider;

  /**
   * Supplies the CustomerObservable written to the customerObservable field.
   */
  private final Provider<CustomerObservable> customerObservableProvider;

  private final Provider<ContractsObservable> contractsObservableProvider;

  /**
   * Supplies the EnergoPulseObservable for the energoPulseObservable field.
   */
  private final Provider<EnergoPulseObservable> energoPulseObservableProvider;

  private final Provider<NodeGroupObservable> nodeGroupObservableProvider;

  /**
   * AuthorizationObservable comes from the usecase package, while the other eleven observables
   * come from data.source packages.
   */
  private final Provider<AuthorizationObservable> authorizationObservableProvider;

  private final Provider<ExchangeObservable> exchangeObservableProvider;

  private final Provider<LoyaltyOffersObservable> loyaltyOffersObservableProvider;

  /**
   * Supplies the ContractBillStatesObservable for the field of the same name.
   */
  private final Provider<ContractBillStatesObservable> contractBillStatesObservableProvider;

  private final Provider<ContractReadingStatesObservable> contractReadingStatesObservableProvider;

  /**
   * Last of the observable providers; its value is written just before the navigator.
   */
  private final Provider<NotificationsObservable> notificationsObservableProvider;

  /**
   * NodeNavigator comes from dashboard.widget and is the last value injectMembers requests.
   */
  private final Provider<NodeNavigator> nodeNavigatorProvider;

  /**
   * All sixteen parameters have distinct Provider types, so passing two arguments in swapped
   * positions fails to compile instead of filling the wrong field.
   */
  public DashboardFragment_MembersInjector(Provider<DashboardContract.Presenter> presenterProvider,
      Provider<ContactsContract.Presenter> contactsPresenterProvider,
      Provider<DashboardContract.View> dashboardViewProvider,
      Provider<BannersObservable> bannersObservableProvider,
      Provider<ClientManagerObservable> clientManagerObservableProvider,
      Provider<CustomerObservable> customerObservableProvider,
      Provider<ContractsObservable> contractsObservableProvider,
      Provider<EnergoPulseObservable> energoPulseObservableProvider,
      Provider<NodeGroupObservable> nodeGroupObservableProvider,
      Provider<AuthorizationObservable> authorizationObservableProvider,
      Provider<ExchangeObservable> exchangeObservableProvider,
      Provider<LoyaltyOffersObservable> loyaltyOffersObservableProvider,
      Provider<ContractBillStatesObservable> contractBillStatesObservableProvider,
      Provider<ContractReadingStatesObservable> contractReadingStatesObservableProvider,
      Provider<NotificationsObservable> notificationsObservableProvider,
      Provider<NodeNavigator> nodeNavigatorProvider) {
    // No null checks: a null provider is stored as given and fails only when injectMembers calls
    // get() on it.
    this.presenterProvider = presenterProvider;
    this.contactsPresenterProvider = contactsPresenterProvider;
    this.dashboardViewProvider = dashboardViewProvider;
    this.bannersObservableProvider = bannersObservableProvider;
    this.clientManagerObservableProvider = clientManagerObservableProvider;
    this.customerObservableProvider = customerObservableProvider;
    this.contractsObservableProvider = contractsObservableProvider;
    this.energoPulseObservableProvider = energoPulseObservableProvider;
    this.nodeGroupObservableProvider = nodeGroupObservableProvider;
    this.authorizationObservableProvider = authorizationObservableProvider;
    this.exchangeObservableProvider = exchangeObservableProvider;
    this.loyaltyOffersObservableProvider = loyaltyOffersObservableProvider;
    this.contractBillStatesObservableProvider = contractBillStatesObservableProvider;
    this.contractReadingStatesObservableProvider = contractReadingStatesObservableProvider;
    this.notificationsObservableProvider = notificationsObservableProvider;
    this.nodeNavigatorProvider = nodeNavigatorProvider;
  }

  /**
   * Returns the MembersInjector interface rather than this class, and forwards its arguments
   * positionally to the constructor.
   */
  public static MembersInjector<DashboardFragment> create(Provider<DashboardContract.Presenter> presenterProvider,
      Provider<ContactsContract.Presenter> contactsPresenterProvider,
      Provider<DashboardContract.View> dashboardViewProvider,
      Provider<BannersObservable> bannersObservableProvider,
      Provider<ClientManagerObservable> clientManagerObservableProvider,
      Provider<CustomerObservable> customerObservableProvider,
      Provider<ContractsObservable> contractsObservableProvider,
      Provider<EnergoPulseObservable> energoPulseObservableProvider,
      Provider<NodeGroupObservable> nodeGroupObservableProvider,
      Provider<AuthorizationObservable> authorizationObservableProvider,
      Provider<ExchangeObservable> exchangeObservableProvider,
      Provider<LoyaltyOffersObservable> loyaltyOffersObservableProvider,
      Provider<ContractBillStatesObservable> contractBillStatesObservableProvider,
      Provider<ContractReadingStatesObservable> contractReadingStatesObservableProvider,
      Provider<NotificationsObservable> notificationsObservableProvider,
      Provider<NodeNavigator> nodeNavigatorProvider) {
    // Argument order here must follow the constructor's parameter order; the distinct types make a
    // mismatch a compile error.
    return new DashboardFragment_MembersInjector(presenterProvider, contactsPresenterProvider, dashboardViewProvider, bannersObservableProvider, clientManagerObservableProvider, customerObservableProvider, contractsObservableProvider, energoPulseObservableProvider, nodeGroupObservableProvider, authorizationObservableProvider, exchangeObservableProvider, loyaltyOffersObservableProvider, contractBillStatesObservableProvider, contractReadingStatesObservableProvider, notificationsObservableProvider, nodeNavigatorProvider);
  }

  /**
   * Calling this twice overwrites every field with fresh provider results. If a provider throws
   * partway, fields before it stay set and later ones keep their old values. A null instance fails
   * with NullPointerException only after presenterProvider.get() has already run, because
   * arguments are evaluated before the field write.
   */
  @Override
  public void injectMembers(DashboardFragment instance) {
    // Each step first resolves one provider, then assigns; the presenter is the earliest value the
    // fragment receives.
    injectPresenter(instance, presenterProvider.get());
    injectContactsPresenter(instance, contactsPresenterProvider.get());
    // The view is fetched after both presenters, so a provider for it runs with those already
    // resolved in this pass.
    injectDashboardView(instance, dashboardViewProvider.get());
    // Observable injection starts here and runs for twelve consecutive steps.
    injectBannersObservable(instance, bannersObservableProvider.get());
    injectClientManagerObservable(instance, clientManagerObservableProvider.get());
    injectCustomerObservable(instance, customerObservableProvider.get());
    injectContractsObservable(instance, contractsObservableProvider.get());
    injectEnergoPulseObservable(instance, energoPulseObservableProvider.get());
    injectNodeGroupObservable(instance, nodeGroupObservableProvider.get());
    // Authorization is resolved in the middle of the observable group, not first; changing the
    // order only changes which provider runs first.
    injectAuthorizationObservable(instance, authorizationObservableProvider.get());
    injectExchangeObservable(instance, exchangeObservableProvider.get());
    injectLoyaltyOffersObservable(instance, loyaltyOffersObservableProvider.get());
    injectContractBillStatesObservable(instance, contractBillStatesObservableProvider.get());
    injectContractReadingStatesObservable(instance, contractReadingStatesObservableProvider.get());
    // Last observable step; after it, only the navigator remains.
    injectNotificationsObservable(instance, notificationsObservableProvider.get());
    // Once this returns, all sixteen fields have been written.
    injectNodeNavigator(instance, nodeNavigatorProvider.get());
  }

  /**
   * A direct field write, so DashboardFragment's presenter field cannot be private. A null value
   * is assigned without any check.
   */
  public static void injectPresenter(DashboardFragment instance, DashboardContract.Presenter presenter) {
    // Replaces any earlier value; the old presenter is simply dropped.
    instance.presenter = presenter;
  }

  /**
   * Sets only the contacts presenter, independent of the dashboard presenter field.
   */
  public static void injectContactsPresenter(DashboardFragment instance, ContactsContract.Presenter contactsPresenter) {
    instance.contactsPresenter = contactsPresenter;
  }

  /**
   * Writes the dashboard view field; like the others, it does no null or type check beyond the
   * declared type.
   */
  public static void injectDashboardView(DashboardFragment instance, DashboardContract.View dashboardView) {
    instance.dashboardView = dashboardView;
  }

  /**
   * Sets bannersObservable; any value, null included, is stored as given.
   */
  public static void injectBannersObservable(DashboardFragment instance, BannersObservable bannersObservable) {
    instance.bannersObservable = bannersObservable;
  }

  /**
   * Writes clientManagerObservable directly.
   */
  public static void injectClientManagerObservable(DashboardFragment instance, ClientManagerObservable clientManagerObservable) {
    instance.clientManagerObservable = clientManagerObservable;
  }

  /**
   * Writes customerObservable directly.
   */
  public static void injectCustomerObservable(DashboardFragment instance, CustomerObservable customerObservable) {
    instance.customerObservable = customerObservable;
  }

  /**
   * Writes contractsObservable directly.
   */
  public static void injectContractsObservable(DashboardFragment instance, ContractsObservable contractsObservable) {
    instance.contractsObservable = contractsObservable;
  }

  /**
   * Writes energoPulseObservable directly.
   */
  public static void injectEnergoPulseObservable(DashboardFragment instance, EnergoPulseObservable energoPulseObservable) {
    instance.energoPulseObservable = energoPulseObservable;
  }

  /**
   * Writes nodeGroupObservable directly.
   */
  public static void injectNodeGroupObservable(DashboardFragment instance, NodeGroupObservable nodeGroupObservable) {
    instance.nodeGroupObservable = nodeGroupObservable;
  }

  /**
   * Writes authorizationObservable; its type comes from the usecase package.
   */
  public static void injectAuthorizationObservable(DashboardFragment instance, AuthorizationObservable authorizationObservable) {
    instance.authorizationObservable = authorizationObservable;
  }

  /**
   * Writes exchangeObservable directly.
   */
  public static void injectExchangeObservable(DashboardFragment instance, ExchangeObservable exchangeObservable) {
    instance.exchangeObservable = exchangeObservable;
  }

  /**
   * Writes loyaltyOffersObservable directly.
   */
  public static void injectLoyaltyOffersObservable(DashboardFragment instance, LoyaltyOffersObservable loyaltyOffersObservable) {
    instance.loyaltyOffersObservable = loyaltyOffersObservable;
  }

  /**
   * Writes contractBillStatesObservable directly.
   */
  public static void injectContractBillStatesObservable(DashboardFragment instance, ContractBillStatesObservable contractBillStatesObservable) {
    instance.contractBillStatesObservable = contractBillStatesObservable;
  }

  /**
   * Writes contractReadingStatesObservable directly.
   */
  public static void injectContractReadingStatesObservable(DashboardFragment instance, ContractReadingStatesObservable contractReadingStatesObservable) {
    instance.contractReadingStatesObservable = contractReadingStatesObservable;
  }

  /**
   * Writes notificationsObservable directly.
   */
  public static void injectNotificationsObservable(DashboardFragment instance, NotificationsObservable notificationsObservable) {
    instance.notificationsObservable = notificationsObservable;
  }

  /**
   * Writes nodeNavigator; called last by injectMembers but usable alone like the other static
   * setters.
   */
  public static void injectNodeNavigator(DashboardFragment instance, NodeNavigator nodeNavigator) {
    instance.nodeNavigator = nodeNavigator;
  }
}
