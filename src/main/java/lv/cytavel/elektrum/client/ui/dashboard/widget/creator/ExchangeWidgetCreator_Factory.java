/*
 * Assembles ExchangeWidgetCreator objects from five dependencies: an HttpClient, an
 * ExchangeConfiguration, an ExchangeItemSource, an ExchangeDataFormattingFactory and a Device.
 * Each dependency arrives through its own javax.inject Provider, held in a final field that the
 * constructor sets once. Building the factory resolves nothing, because create() and the
 * constructor only capture providers. get() then asks each provider for a value and forwards the
 * five results to newInstance, which calls the creator's constructor with the same argument order.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory;
import lv.cytavel.elektrum.client.data.api.HttpClient;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeConfiguration;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource;
import lv.cytavel.elektrum.client.device.Device;

public final class ExchangeWidgetCreator_Factory implements Factory<ExchangeWidgetCreator> {
    private final Provider<HttpClient> httpClientProvider;

    private final Provider<ExchangeConfiguration> exchangeConfigurationProvider;

    private final Provider<ExchangeItemSource> exchangeItemSourceProvider;

    private final Provider<ExchangeDataFormattingFactory> exchangeDataFormattingFactoryProvider;

    private final Provider<Device> deviceProvider;

    public ExchangeWidgetCreator_Factory(Provider<HttpClient> httpClientProvider,
                                         Provider<ExchangeConfiguration> exchangeConfigurationProvider,
                                         Provider<ExchangeItemSource> exchangeItemSourceProvider,
                                         Provider<ExchangeDataFormattingFactory> exchangeDataFormattingFactoryProvider,
                                         Provider<Device> deviceProvider) {
        this.httpClientProvider = httpClientProvider;
        this.exchangeConfigurationProvider = exchangeConfigurationProvider;
        this.exchangeItemSourceProvider = exchangeItemSourceProvider;
        this.exchangeDataFormattingFactoryProvider = exchangeDataFormattingFactoryProvider;
        this.deviceProvider = deviceProvider;
    }

    /**
     * Builds a new creator on each call. Java evaluates arguments left to right, so the providers
     * run in field order, HTTP client first and device last, and any side effects of those
     * providers happen in that sequence.
     */
    @Override
    public ExchangeWidgetCreator get() {
        return newInstance(httpClientProvider.get(), exchangeConfigurationProvider.get(),
                exchangeItemSourceProvider.get(), exchangeDataFormattingFactoryProvider.get(),
                deviceProvider.get());
    }

    /**
     * Static equivalent of the public constructor, used to wire the factory without calling new.
     * Its argument order follows the constructor's.
     */
    public static ExchangeWidgetCreator_Factory create(Provider<HttpClient> httpClientProvider,
                                                       Provider<ExchangeConfiguration> exchangeConfigurationProvider,
                                                       Provider<ExchangeItemSource> exchangeItemSourceProvider,
                                                       Provider<ExchangeDataFormattingFactory> exchangeDataFormattingFactoryProvider,
                                                       Provider<Device> deviceProvider) {
        return new ExchangeWidgetCreator_Factory(httpClientProvider, exchangeConfigurationProvider,
                exchangeItemSourceProvider, exchangeDataFormattingFactoryProvider, deviceProvider);
    }

    /**
     * Builds the creator from values already in hand. Every parameter has a distinct type, so a
     * wrong argument order fails to compile instead of silently swapping dependencies.
     */
    public static ExchangeWidgetCreator newInstance(HttpClient httpClient,
                                                    ExchangeConfiguration exchangeConfiguration,
                                                    ExchangeItemSource exchangeItemSource,
                                                    ExchangeDataFormattingFactory exchangeDataFormattingFactory,
                                                    Device device) {
        return new ExchangeWidgetCreator(httpClient, exchangeConfiguration, exchangeItemSource,
                exchangeDataFormattingFactory, device);
    }
}
