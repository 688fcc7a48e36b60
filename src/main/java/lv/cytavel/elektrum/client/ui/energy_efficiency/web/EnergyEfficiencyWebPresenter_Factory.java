/*
 * Builds EnergyEfficiencyWebPresenter instances, each constructed around a contract View taken
 * from the held provider.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.energy_efficiency.web.di.EnergyEfficiencyWebContract;

public final class EnergyEfficiencyWebPresenter_Factory implements Factory<EnergyEfficiencyWebPresenter> {
  private final Provider<EnergyEfficiencyWebContract.View> viewProvider;

  public EnergyEfficiencyWebPresenter_Factory(Provider<EnergyEfficiencyWebContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public EnergyEfficiencyWebPresenter get() {
    // Nothing is cached here: every get() builds a new presenter, though the view may be shared if
    // its provider caches.
    return newInstance(viewProvider.get());
  }

  public static EnergyEfficiencyWebPresenter_Factory create(
      Provider<EnergyEfficiencyWebContract.View> viewProvider) {
    return new EnergyEfficiencyWebPresenter_Factory(viewProvider);
  }

  /**
   * Lets callers that already hold a view construct the presenter without a provider.
   */
  public static EnergyEfficiencyWebPresenter newInstance(EnergyEfficiencyWebContract.View view) {
    return new EnergyEfficiencyWebPresenter(view);
  }
}
