/*
 * Builds DashboardView instances by resolving twenty-six injected dependencies from javax.inject
 * providers and passing them, in a fixed order, to the DashboardView constructor. The eleven click
 * and dialog-close listener providers are wrapped in DoubleCheck.lazy, so those listeners are only
 * resolved when the view first asks for them. Every other provider is resolved eagerly each time
 * get runs. The static create and newInstance methods give two other entry points: one wraps
 * providers into a factory, and the other builds a view directly from values a caller already has.
 */
package lv.cytavel.elektrum.client.ui.dashboard;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.CustomerType;
import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.imageloader.ImageLoader;
import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract.OnChatbotClickListener;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract.OnContactsClickListener;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract.OnContractBillPayClickListener;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract.OnCustomerClickListener;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract.OnInsuranceClickListener;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract.OnListActionClickListener;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract.OnMessagesClickListener;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract.OnNewContractClickListener;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract.OnNotificationArchiveClickListener;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract.OnProposalClickListener;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract.OnUserListDialogCloseListener;
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.WidgetDragDropCallback;
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.Logger;
import lv.cytavel.elektrum.databinding.ClientFragmentDashboardBinding;

/**
 * Holds no instance cache of its own, so each get call yields a fresh DashboardView. Any reuse or
 * scoping has to come from whatever wraps this factory or from the providers themselves. The
 * factory's only state is the final provider references, which are set once in the constructor and
 * read on every get.
 */
public final class DashboardView_Factory implements Factory<DashboardView> {
  /**
   * Resolved on every get call and passed first, so the view receives the binding object this
   * provider currently supplies.
   */
  private final Provider<ClientFragmentDashboardBinding> dashboardBindingProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * The eleven listener provider fields from here through insuranceClickListenerProvider are never
   * called directly; get only hands them to DoubleCheck.lazy.
   */
  private final Provider<OnCustomerClickListener> dashboardCustomerClickListenerProvider;

  private final Provider<OnUserListDialogCloseListener> dashboardListDialogCloseListenerProvider;

  private final Provider<OnContactsClickListener> contactsClickListenerProvider;

  private final Provider<OnListActionClickListener> listActionClickListenerProvider;

  private final Provider<OnContractBillPayClickListener> billPaymentClickListenerProvider;

  private final Provider<OnProposalClickListener> proposalClickListenerProvider;

  private final Provider<OnNewContractClickListener> newContractClickListenerProvider;

  private final Provider<OnNotificationArchiveClickListener> notificationArchiveClickListenerProvider;

  private final Provider<OnChatbotClickListener> chatbotClickListenerProvider;

  private final Provider<OnMessagesClickListener> messagesClickListenerProvider;

  private final Provider<OnInsuranceClickListener> insuranceClickListenerProvider;

  /**
   * From here through loggerProvider, each provider's get is called once per factory get call, and
   * the plain resolved value is passed on.
   */
  private final Provider<CustomerType> customerTypeProvider;

  private final Provider<WidgetDragDropCallback> dragDropCallbackProvider;

  private final Provider<ExchangeItemSource> exchangeItemSourceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  private final Provider<NodeNavigator> nodeNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The bill-payment ActivityResultLauncher is resolved eagerly like the other non-listener values
   * and passed as the last constructor argument.
   */
  private final Provider<ActivityResultLauncher<Intent>> billPaymentResultLauncherProvider;

  /**
   * Parameter order here matches the field list and the create method. All twenty-six provider
   * types are distinct, so passing them in the wrong order fails type checking rather than
   * silently swapping dependencies.
   */
  public DashboardView_Factory(Provider<ClientFragmentDashboardBinding> dashboardBindingProvider,
      Provider<Preferences> preferencesProvider,
      Provider<OnCustomerClickListener> dashboardCustomerClickListenerProvider,
      Provider<OnUserListDialogCloseListener> dashboardListDialogCloseListenerProvider,
      Provider<OnContactsClickListener> contactsClickListenerProvider,
      Provider<OnListActionClickListener> listActionClickListenerProvider,
      Provider<OnContractBillPayClickListener> billPaymentClickListenerProvider,
      Provider<OnProposalClickListener> proposalClickListenerProvider,
      Provider<OnNewContractClickListener> newContractClickListenerProvider,
      Provider<OnNotificationArchiveClickListener> notificationArchiveClickListenerProvider,
      Provider<OnChatbotClickListener> chatbotClickListenerProvider,
      Provider<OnMessagesClickListener> messagesClickListenerProvider,
      Provider<OnInsuranceClickListener> insuranceClickListenerProvider,
      Provider<CustomerType> customerTypeProvider,
      Provider<WidgetDragDropCallback> dragDropCallbackProvider,
      Provider<ExchangeItemSource> exchangeItemSourceProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Localization> localizationProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<NodeNavigator> nodeNavigatorProvider, Provider<Analytics> analyticsProvider,
      Provider<Features> featuresProvider, Provider<Device> deviceProvider,
      Provider<AppInfo> appInfoProvider, Provider<Logger> loggerProvider,
      Provider<ActivityResultLauncher<Intent>> billPaymentResultLauncherProvider) {
    // Assignments only store references. No provider is called during construction, so a provider
    // that cannot yet supply a value causes no failure until get runs.
    this.dashboardBindingProvider = dashboardBindingProvider;
    this.preferencesProvider = preferencesProvider;
    this.dashboardCustomerClickListenerProvider = dashboardCustomerClickListenerProvider;
    this.dashboardListDialogCloseListenerProvider = dashboardListDialogCloseListenerProvider;
    this.contactsClickListenerProvider = contactsClickListenerProvider;
    this.listActionClickListenerProvider = listActionClickListenerProvider;
    this.billPaymentClickListenerProvider = billPaymentClickListenerProvider;
    this.proposalClickListenerProvider = proposalClickListenerProvider;
    this.newContractClickListenerProvider = newContractClickListenerProvider;
    this.notificationArchiveClickListenerProvider = notificationArchiveClickListenerProvider;
    this.chatbotClickListenerProvider = chatbotClickListenerProvider;
    this.messagesClickListenerProvider = messagesClickListenerProvider;
    this.insuranceClickListenerProvider = insuranceClickListenerProvider;
    this.customerTypeProvider = customerTypeProvider;
    this.dragDropCallbackProvider = dragDropCallbackProvider;
    this.exchangeItemSourceProvider = exchangeItemSourceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationProvider = localizationProvider;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
    this.nodeNavigatorProvider = nodeNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.featuresProvider = featuresProvider;
    this.deviceProvider = deviceProvider;
    this.appInfoProvider = appInfoProvider;
    this.loggerProvider = loggerProvider;
    this.billPaymentResultLauncherProvider = billPaymentResultLauncherProvider;
  }

  /**
   * Each call resolves the eager dependencies anew. If any provider throws, the exception
   * propagates and no DashboardView is created.
   */
  @Override
  public DashboardView get() {
    // Java evaluates these arguments left to right, so the binding provider is called first, then
    // preferences, then the eleven DoubleCheck.lazy wrappers, which resolve nothing yet, and
    // finally the remaining providers through billPaymentResultLauncherProvider. Each Lazy made
    // here belongs to this one view. Its first get calls the underlying provider, and later get
    // calls on the same Lazy return that cached listener under double-checked locking. For
    // example, two get calls on this factory produce two views with separate Lazy wrappers. Each
    // view's first listener access triggers its own provider call, unless the provider itself
    // returns a shared instance.
    return newInstance(dashboardBindingProvider.get(), preferencesProvider.get(), DoubleCheck.lazy(dashboardCustomerClickListenerProvider), DoubleCheck.lazy(dashboardListDialogCloseListenerProvider), DoubleCheck.lazy(contactsClickListenerProvider), DoubleCheck.lazy(listActionClickListenerProvider), DoubleCheck.lazy(billPaymentClickListenerProvider), DoubleCheck.lazy(proposalClickListenerProvider), DoubleCheck.lazy(newContractClickListenerProvider), DoubleCheck.lazy(notificationArchiveClickListenerProvider), DoubleCheck.lazy(chatbotClickListenerProvider), DoubleCheck.lazy(messagesClickListenerProvider), DoubleCheck.lazy(insuranceClickListenerProvider), customerTypeProvider.get(), dragDropCallbackProvider.get(), exchangeItemSourceProvider.get(), imageLoaderProvider.get(), localizationProvider.get(), widgetPreferencesProvider.get(), nodeNavigatorProvider.get(), analyticsProvider.get(), featuresProvider.get(), deviceProvider.get(), appInfoProvider.get(), loggerProvider.get(), billPaymentResultLauncherProvider.get());
  }

  /**
   * Static counterpart to the constructor with the same twenty-six providers in the same order. It
   * performs no validation and resolves nothing.
   */
  public static DashboardView_Factory create(
      Provider<ClientFragmentDashboardBinding> dashboardBindingProvider,
      Provider<Preferences> preferencesProvider,
      Provider<OnCustomerClickListener> dashboardCustomerClickListenerProvider,
      Provider<OnUserListDialogCloseListener> dashboardListDialogCloseListenerProvider,
      Provider<OnContactsClickListener> contactsClickListenerProvider,
      Provider<OnListActionClickListener> listActionClickListenerProvider,
      Provider<OnContractBillPayClickListener> billPaymentClickListenerProvider,
      Provider<OnProposalClickListener> proposalClickListenerProvider,
      Provider<OnNewContractClickListener> newContractClickListenerProvider,
      Provider<OnNotificationArchiveClickListener> notificationArchiveClickListenerProvider,
      Provider<OnChatbotClickListener> chatbotClickListenerProvider,
      Provider<OnMessagesClickListener> messagesClickListenerProvider,
      Provider<OnInsuranceClickListener> insuranceClickListenerProvider,
      Provider<CustomerType> customerTypeProvider,
      Provider<WidgetDragDropCallback> dragDropCallbackProvider,
      Provider<ExchangeItemSource> exchangeItemSourceProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Localization> localizationProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<NodeNavigator> nodeNavigatorProvider, Provider<Analytics> analyticsProvider,
      Provider<Features> featuresProvider, Provider<Device> deviceProvider,
      Provider<AppInfo> appInfoProvider, Provider<Logger> loggerProvider,
      Provider<ActivityResultLauncher<Intent>> billPaymentResultLauncherProvider) {
    // Delegates straight to the constructor, so a factory built here behaves identically to one
    // built with new.
    return new DashboardView_Factory(dashboardBindingProvider, preferencesProvider, dashboardCustomerClickListenerProvider, dashboardListDialogCloseListenerProvider, contactsClickListenerProvider, listActionClickListenerProvider, billPaymentClickListenerProvider, proposalClickListenerProvider, newContractClickListenerProvider, notificationArchiveClickListenerProvider, chatbotClickListenerProvider, messagesClickListenerProvider, insuranceClickListenerProvider, customerTypeProvider, dragDropCallbackProvider, exchangeItemSourceProvider, imageLoaderProvider, localizationProvider, widgetPreferencesProvider, nodeNavigatorProvider, analyticsProvider, featuresProvider, deviceProvider, appInfoProvider, loggerProvider, billPaymentResultLauncherProvider);
  }

  /**
   * Builds a view from values already in hand, bypassing providers entirely. Callers must supply
   * the listeners as Lazy instances themselves. Whether those Lazy instances cache their results
   * depends on how the caller creates them, unlike the DoubleCheck wrappers that get uses.
   */
  public static DashboardView newInstance(ClientFragmentDashboardBinding dashboardBinding,
      Preferences preferences,
      Lazy<OnCustomerClickListener> lazyDashboardCustomerClickListener,
      Lazy<OnUserListDialogCloseListener> lazyDashboardListDialogCloseListener,
      Lazy<OnContactsClickListener> lazyContactsClickListener,
      Lazy<OnListActionClickListener> lazyListActionClickListener,
      Lazy<OnContractBillPayClickListener> lazyBillPaymentClickListener,
      Lazy<OnProposalClickListener> lazyProposalClickListener,
      Lazy<OnNewContractClickListener> lazyNewContractClickListener,
      Lazy<OnNotificationArchiveClickListener> lazyNotificationArchiveClickListener,
      Lazy<OnChatbotClickListener> lazyChatbotClickListener,
      Lazy<OnMessagesClickListener> lazyMessagesClickListener,
      Lazy<OnInsuranceClickListener> lazyInsuranceClickListener, CustomerType customerType,
      WidgetDragDropCallback dragDropCallback, ExchangeItemSource exchangeItemSource,
      ImageLoader imageLoader, Localization localization, WidgetPreferences widgetPreferences,
      NodeNavigator nodeNavigator, Analytics analytics, Features features, Device device,
      AppInfo appInfo, Logger logger,
      ActivityResultLauncher<Intent> billPaymentResultLauncher) {
    // Argument positions mirror DashboardView's constructor. Adding or reordering a dependency
    // there means updating the fields, constructor, create, get and this call together.
    return new DashboardView(dashboardBinding, preferences, lazyDashboardCustomerClickListener, lazyDashboardListDialogCloseListener, lazyContactsClickListener, lazyListActionClickListener, lazyBillPaymentClickListener, lazyProposalClickListener, lazyNewContractClickListener, lazyNotificationArchiveClickListener, lazyChatbotClickListener, lazyMessagesClickListener, lazyInsuranceClickListener, customerType, dragDropCallback, exchangeItemSource, imageLoader, localization, widgetPreferences, nodeNavigator, analytics, features, device, appInfo, logger, billPaymentResultLauncher);
  }
}
