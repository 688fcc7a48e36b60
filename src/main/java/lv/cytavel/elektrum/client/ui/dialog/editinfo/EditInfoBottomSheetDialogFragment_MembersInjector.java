/*
 * Fills six fields of an EditInfoBottomSheetDialogFragment from providers. The constructor or the
 * static create method only stores the providers. injectMembers calls get on each provider once
 * per call and passes the value to the matching static setter, which writes the fragment field
 * directly. The setters can also be called alone with values already resolved, which skips the
 * providers.
 */
package lv.cytavel.elektrum.client.ui.dialog.editinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.imageloader.ImageLoader;
import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.Logger;

public final class EditInfoBottomSheetDialogFragment_MembersInjector
    implements MembersInjector<EditInfoBottomSheetDialogFragment> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Features> featuresProvider;

  public EditInfoBottomSheetDialogFragment_MembersInjector(
      Provider<Preferences> preferencesProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Localization> localizationProvider, Provider<Logger> loggerProvider,
      Provider<Device> deviceProvider, Provider<Features> featuresProvider) {
    this.preferencesProvider = preferencesProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationProvider = localizationProvider;
    this.loggerProvider = loggerProvider;
    this.deviceProvider = deviceProvider;
    this.featuresProvider = featuresProvider;
  }

  /**
   * Same as the constructor. The providers are stored but not called, so nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<EditInfoBottomSheetDialogFragment> create(
      Provider<Preferences> preferencesProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Localization> localizationProvider, Provider<Logger> loggerProvider,
      Provider<Device> deviceProvider, Provider<Features> featuresProvider) {
    return new EditInfoBottomSheetDialogFragment_MembersInjector(preferencesProvider, imageLoaderProvider, localizationProvider, loggerProvider, deviceProvider, featuresProvider);
  }

  /**
   * Every call asks each provider again. Whether the fragment gets a fresh object or a shared one
   * depends on the provider; for example, a DoubleCheck-wrapped provider returns the same instance
   * every time. No setter reads another field, so the order of the assignments does not change the
   * result.
   */
  @Override
  public void injectMembers(EditInfoBottomSheetDialogFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectDevice(instance, deviceProvider.get());
    injectFeatures(instance, featuresProvider.get());
  }

  /**
   * The setters assign without any null check, so a null from a provider reaches the fragment as
   * is.
   */
  public static void injectPreferences(EditInfoBottomSheetDialogFragment instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectImageLoader(EditInfoBottomSheetDialogFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectLocalization(EditInfoBottomSheetDialogFragment instance,
      Localization localization) {
    instance.localization = localization;
  }

  public static void injectLogger(EditInfoBottomSheetDialogFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectDevice(EditInfoBottomSheetDialogFragment instance, Device device) {
    instance.device = device;
  }

  public static void injectFeatures(EditInfoBottomSheetDialogFragment instance, Features features) {
    instance.features = features;
  }
}
