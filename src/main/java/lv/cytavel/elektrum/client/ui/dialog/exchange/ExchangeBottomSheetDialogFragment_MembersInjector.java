/*
 * Assigns the single Preferences field of an ExchangeBottomSheetDialogFragment. The provider is
 * stored at construction and read only when injectMembers runs, once per call. injectPreferences
 * is the direct setter that injectMembers delegates to, and it can also be called on its own.
 */
package lv.cytavel.elektrum.client.ui.dialog.exchange;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.preferences.Preferences;

public final class ExchangeBottomSheetDialogFragment_MembersInjector
    implements MembersInjector<ExchangeBottomSheetDialogFragment> {
  private final Provider<Preferences> preferencesProvider;

  public ExchangeBottomSheetDialogFragment_MembersInjector(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ExchangeBottomSheetDialogFragment> create(
      Provider<Preferences> preferencesProvider) {
    return new ExchangeBottomSheetDialogFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ExchangeBottomSheetDialogFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Writes the field directly with no null check.
   */
  public static void injectPreferences(ExchangeBottomSheetDialogFragment instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }
}
