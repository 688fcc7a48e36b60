/*
 * Creates NotificationReadingsPresenter instances from nine dependency providers. get() resolves
 * each provider once per call and forwards the values to newInstance, which calls the presenter
 * constructor. create only stores the providers, so no dependency is resolved until get() runs.
 * newInstance can also be called directly by code that already holds resolved values.
 */
package lv.cytavel.elektrum.client.ui.notification.readings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.CustomerType;
import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.notifications.NotificationProvider;
import lv.cytavel.elektrum.client.ui.notification.readings.di.NotificationReadingsContract;

public final class NotificationReadingsPresenter_Factory implements Factory<NotificationReadingsPresenter> {
  private final Provider<NotificationReadingsContract.View> viewProvider;

  private final Provider<CustomerSource> customerSourceProvider;

  private final Provider<ContractsSource> contractsSourceProvider;

  /**
   * Unlike the other fields this one lacks a Provider suffix, so notificationProvider.get() yields
   * a NotificationProvider, not another provider.
   */
  private final Provider<NotificationProvider> notificationProvider;

  private final Provider<Device> deviceProvider;

  /**
   * CustomerType is injected as a value, so the presenter receives whatever CustomerType binding
   * is active in the graph rather than looking it up itself.
   */
  private final Provider<CustomerType> customerTypeProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Here the main-thread scope comes before the background one, the reverse of the order used by
   * the activity injector; both are plain CoroutineScope, so a swapped argument would not be
   * caught by the compiler.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  public NotificationReadingsPresenter_Factory(Provider<NotificationReadingsContract.View> viewProvider,
      Provider<CustomerSource> customerSourceProvider,
      Provider<ContractsSource> contractsSourceProvider,
      Provider<NotificationProvider> notificationProvider, Provider<Device> deviceProvider,
      Provider<CustomerType> customerTypeProvider, Provider<Features> featuresProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.customerSourceProvider = customerSourceProvider;
    this.contractsSourceProvider = contractsSourceProvider;
    this.notificationProvider = notificationProvider;
    this.deviceProvider = deviceProvider;
    this.customerTypeProvider = customerTypeProvider;
    this.featuresProvider = featuresProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public NotificationReadingsPresenter get() {
    // Argument order must match the presenter constructor exactly; each get() returns a new
    // presenter built from freshly fetched dependencies.
    return newInstance(viewProvider.get(), customerSourceProvider.get(), contractsSourceProvider.get(), notificationProvider.get(), deviceProvider.get(), customerTypeProvider.get(), featuresProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  public static NotificationReadingsPresenter_Factory create(
      Provider<NotificationReadingsContract.View> viewProvider,
      Provider<CustomerSource> customerSourceProvider,
      Provider<ContractsSource> contractsSourceProvider,
      Provider<NotificationProvider> notificationProvider, Provider<Device> deviceProvider,
      Provider<CustomerType> customerTypeProvider, Provider<Features> featuresProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new NotificationReadingsPresenter_Factory(viewProvider, customerSourceProvider, contractsSourceProvider, notificationProvider, deviceProvider, customerTypeProvider, featuresProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  public static NotificationReadingsPresenter newInstance(NotificationReadingsContract.View view,
      CustomerSource customerSource, ContractsSource contractsSource,
      NotificationProvider notificationProvider, Device device, CustomerType customerType,
      Features features, CoroutineScope mainThreadScope, CoroutineScope backgroundThreadScope) {
    // A direct constructor call, so any check or wiring the presenter needs happens in its
    // constructor, not in this factory.
    return new NotificationReadingsPresenter(view, customerSource, contractsSource, notificationProvider, device, customerType, features, mainThreadScope, backgroundThreadScope);
  }
}
