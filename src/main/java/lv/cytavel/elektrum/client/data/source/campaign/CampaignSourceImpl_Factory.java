/*
 * Creates CampaignSourceImpl objects for Dagger from a Context, an ApiClient, the
 * ElektrumDatabase, a Device and a Localization. The five providers are stored unchanged. Every
 * get() asks each one once, in constructor order, and returns a new source, and none of these
 * dependencies is wrapped lazily.
 */
package lv.cytavel.elektrum.client.data.source.campaign;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.common.localization.Localization;

public final class CampaignSourceImpl_Factory implements Factory<CampaignSourceImpl> {
  private final Provider<Context> ctxProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ElektrumDatabase> databaseProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Localization> localizationProvider;

  /**
   * The constructor does nothing beyond storing the providers, so no dependency is created until
   * get().
   */
  public CampaignSourceImpl_Factory(Provider<Context> ctxProvider, Provider<ApiClient> apiClientProvider, Provider<ElektrumDatabase> databaseProvider, Provider<Device> deviceProvider, Provider<Localization> localizationProvider) {
    this.ctxProvider = ctxProvider;
    this.apiClientProvider = apiClientProvider;
    this.databaseProvider = databaseProvider;
    this.deviceProvider = deviceProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public CampaignSourceImpl get() {
    // Providers run in the order Context, ApiClient, database, Device, Localization. If one
    // throws, the later ones are not asked and no source is built.
    return newInstance(ctxProvider.get(), apiClientProvider.get(), databaseProvider.get(), deviceProvider.get(), localizationProvider.get());
  }

  public static CampaignSourceImpl_Factory create(Provider<Context> ctxProvider, Provider<ApiClient> apiClientProvider, Provider<ElektrumDatabase> databaseProvider, Provider<Device> deviceProvider, Provider<Localization> localizationProvider) {
    return new CampaignSourceImpl_Factory(ctxProvider, apiClientProvider, databaseProvider, deviceProvider, localizationProvider);
  }

  /**
   * Builds a source directly from resolved values, for use outside the provider path. The argument
   * order must match the CampaignSourceImpl constructor.
   */
  public static CampaignSourceImpl newInstance(Context ctx, ApiClient apiClient, ElektrumDatabase database, Device device, Localization localization) {
    return new CampaignSourceImpl(ctx, apiClient, database, device, localization);
  }
}
