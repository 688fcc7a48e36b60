/*
 * Fills the widgetPreferences and features fields of an already constructed
 * ChooseContractBottomSheetDialog from two providers. injectMembers takes one value from each
 * provider and passes it to the matching static setter. Each setter assigns the field directly, so
 * those fields cannot be private.
 */
package lv.cytavel.elektrum.client.ui.dashboard.choosecontract;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences;

public final class ChooseContractBottomSheetDialog_MembersInjector implements MembersInjector<ChooseContractBottomSheetDialog> {
  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  private final Provider<Features> featuresProvider;

  public ChooseContractBottomSheetDialog_MembersInjector(
      Provider<WidgetPreferences> widgetPreferencesProvider, Provider<Features> featuresProvider) {
    this.widgetPreferencesProvider = widgetPreferencesProvider;
    this.featuresProvider = featuresProvider;
  }

  public static MembersInjector<ChooseContractBottomSheetDialog> create(
      Provider<WidgetPreferences> widgetPreferencesProvider, Provider<Features> featuresProvider) {
    return new ChooseContractBottomSheetDialog_MembersInjector(widgetPreferencesProvider, featuresProvider);
  }

  /**
   * Every call pulls fresh values from both providers, preferences first and then features, and
   * overwrites whatever the two fields held before.
   */
  @Override
  public void injectMembers(ChooseContractBottomSheetDialog instance) {
    injectWidgetPreferences(instance, widgetPreferencesProvider.get());
    injectFeatures(instance, featuresProvider.get());
  }

  public static void injectWidgetPreferences(ChooseContractBottomSheetDialog instance,
      WidgetPreferences widgetPreferences) {
    instance.widgetPreferences = widgetPreferences;
  }

  public static void injectFeatures(ChooseContractBottomSheetDialog instance, Features features) {
    instance.features = features;
  }
}
