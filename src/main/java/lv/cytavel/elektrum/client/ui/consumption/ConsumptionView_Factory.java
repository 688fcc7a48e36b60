/*
 * Builds a ConsumptionView under Dagger's Factory contract by taking each constructor dependency
 * from an injected Provider. The constructor only stores the providers, and nothing is resolved
 * until get() runs. get() resolves the device, binding, error handler, localization and features
 * straight away. It wraps the six click-listener providers in DoubleCheck.lazy instead, so the
 * view receives Lazy handles and each listener is fetched only on the first get() of its handle
 * and then reused. The static create() and newInstance() let wiring code build the factory from
 * providers or build a view from values already resolved.
 */
package lv.cytavel.elektrum.client.ui.consumption;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.databinding.ClientActivityConsumptionBinding;

/**
 * Holds one provider per ConsumptionView constructor argument, and newInstance passes the resolved
 * values on positionally in this same order.
 */
public final class ConsumptionView_Factory implements Factory<ConsumptionView> {
  private final Provider<Device> deviceProvider;

  private final Provider<ClientActivityConsumptionBinding> consumptionBindingProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  /**
   * get() never calls this provider or the five listener providers after it directly; each one
   * only becomes the source of a memoizing Lazy.
   */
  private final Provider<ConsumptionContract.OnAddressClickListener> addressClickListenerProvider;

  private final Provider<ConsumptionContract.OnGranularityClickListener> granularityClickListenerProvider;

  private final Provider<ConsumptionContract.OnDatetimeOptionClickListener> datetimeOptionClickListenerProvider;

  private final Provider<ConsumptionContract.OnDataOptionClickListener> dataOptionClickListenerProvider;

  private final Provider<ConsumptionContract.OnNetoTabClickListener> netoTabClickListenerProvider;

  private final Provider<ConsumptionContract.OnConsumptionNodeClickListener> consumptionNodeClickListenerProvider;

  /**
   * Localization and Features are resolved eagerly like the first three dependencies, so these
   * providers run again on every get() call.
   */
  private final Provider<Localization> localizationProvider;

  private final Provider<Features> featuresProvider;

  public ConsumptionView_Factory(Provider<Device> deviceProvider,
      Provider<ClientActivityConsumptionBinding> consumptionBindingProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<ConsumptionContract.OnAddressClickListener> addressClickListenerProvider,
      Provider<ConsumptionContract.OnGranularityClickListener> granularityClickListenerProvider,
      Provider<ConsumptionContract.OnDatetimeOptionClickListener> datetimeOptionClickListenerProvider,
      Provider<ConsumptionContract.OnDataOptionClickListener> dataOptionClickListenerProvider,
      Provider<ConsumptionContract.OnNetoTabClickListener> netoTabClickListenerProvider,
      Provider<ConsumptionContract.OnConsumptionNodeClickListener> consumptionNodeClickListenerProvider,
      Provider<Localization> localizationProvider, Provider<Features> featuresProvider) {
    this.deviceProvider = deviceProvider;
    this.consumptionBindingProvider = consumptionBindingProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.addressClickListenerProvider = addressClickListenerProvider;
    this.granularityClickListenerProvider = granularityClickListenerProvider;
    this.datetimeOptionClickListenerProvider = datetimeOptionClickListenerProvider;
    this.dataOptionClickListenerProvider = dataOptionClickListenerProvider;
    this.netoTabClickListenerProvider = netoTabClickListenerProvider;
    this.consumptionNodeClickListenerProvider = consumptionNodeClickListenerProvider;
    this.localizationProvider = localizationProvider;
    this.featuresProvider = featuresProvider;
  }

  /**
   * Every call builds a new ConsumptionView with new Lazy wrappers, so views made by separate
   * calls never share a cached listener through this factory.
   */
  @Override
  public ConsumptionView get() {
    return newInstance(deviceProvider.get(), consumptionBindingProvider.get(), apiErrorHandlerProvider.get(), DoubleCheck.lazy(addressClickListenerProvider), DoubleCheck.lazy(granularityClickListenerProvider), DoubleCheck.lazy(datetimeOptionClickListenerProvider), DoubleCheck.lazy(dataOptionClickListenerProvider), DoubleCheck.lazy(netoTabClickListenerProvider), DoubleCheck.lazy(consumptionNodeClickListenerProvider), localizationProvider.get(), featuresProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory and resolves nothing
   * itself.
   */
  public static ConsumptionView_Factory create(Provider<Device> deviceProvider,
      Provider<ClientActivityConsumptionBinding> consumptionBindingProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<ConsumptionContract.OnAddressClickListener> addressClickListenerProvider,
      Provider<ConsumptionContract.OnGranularityClickListener> granularityClickListenerProvider,
      Provider<ConsumptionContract.OnDatetimeOptionClickListener> datetimeOptionClickListenerProvider,
      Provider<ConsumptionContract.OnDataOptionClickListener> dataOptionClickListenerProvider,
      Provider<ConsumptionContract.OnNetoTabClickListener> netoTabClickListenerProvider,
      Provider<ConsumptionContract.OnConsumptionNodeClickListener> consumptionNodeClickListenerProvider,
      Provider<Localization> localizationProvider, Provider<Features> featuresProvider) {
    return new ConsumptionView_Factory(deviceProvider, consumptionBindingProvider, apiErrorHandlerProvider, addressClickListenerProvider, granularityClickListenerProvider, datetimeOptionClickListenerProvider, dataOptionClickListenerProvider, netoTabClickListenerProvider, consumptionNodeClickListenerProvider, localizationProvider, featuresProvider);
  }

  /**
   * Builds a view from already resolved values and bypasses the providers, so the caller must
   * supply its own Lazy handles for the listeners.
   */
  public static ConsumptionView newInstance(Device device,
      ClientActivityConsumptionBinding consumptionBinding, ApiErrorHandler apiErrorHandler,
      Lazy<ConsumptionContract.OnAddressClickListener> addressClickListener,
      Lazy<ConsumptionContract.OnGranularityClickListener> granularityClickListener,
      Lazy<ConsumptionContract.OnDatetimeOptionClickListener> datetimeOptionClickListener,
      Lazy<ConsumptionContract.OnDataOptionClickListener> dataOptionClickListener,
      Lazy<ConsumptionContract.OnNetoTabClickListener> netoTabClickListener,
      Lazy<ConsumptionContract.OnConsumptionNodeClickListener> consumptionNodeClickListener,
      Localization localization, Features features) {
    return new ConsumptionView(device, consumptionBinding, apiErrorHandler, addressClickListener, granularityClickListener, datetimeOptionClickListener, dataOptionClickListener, netoTabClickListener, consumptionNodeClickListener, localization, features);
  }
}
