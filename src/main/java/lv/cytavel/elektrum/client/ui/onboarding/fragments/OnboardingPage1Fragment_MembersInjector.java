/*
 * Fills four fields of an OnboardingPage1Fragment from providers given at construction.
 * injectMembers takes one value from each provider and assigns it through the static inject
 * methods, which can also be called on their own. Nothing is cached here: every injectMembers call
 * runs get() on all four providers again.
 */
package lv.cytavel.elektrum.client.ui.onboarding.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.imageloader.ImageLoader;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.Logger;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OnboardingPage1Fragment_MembersInjector implements MembersInjector<OnboardingPage1Fragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Features> featuresProvider;

  public OnboardingPage1Fragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<Localization> localizationProvider, Provider<Logger> loggerProvider,
      Provider<Features> featuresProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationProvider = localizationProvider;
    this.loggerProvider = loggerProvider;
    this.featuresProvider = featuresProvider;
  }

  // Static factory that does exactly what the constructor does.
  public static MembersInjector<OnboardingPage1Fragment> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<Localization> localizationProvider,
      Provider<Logger> loggerProvider, Provider<Features> featuresProvider) {
    return new OnboardingPage1Fragment_MembersInjector(imageLoaderProvider, localizationProvider, loggerProvider, featuresProvider);
  }

  // Assigns fields in a fixed order: image loader, localization, logger, then features. If one
  // provider's get() throws, the fields after it stay unset. Call this before the fragment reads
  // any of them.
  @Override
  public void injectMembers(OnboardingPage1Fragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectFeatures(instance, featuresProvider.get());
  }

  // These static setters write the fragment's fields directly. That only compiles because the
  // fields are not private and this class is in the same package.
  public static void injectImageLoader(OnboardingPage1Fragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectLocalization(OnboardingPage1Fragment instance,
      Localization localization) {
    instance.localization = localization;
  }

  public static void injectLogger(OnboardingPage1Fragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectFeatures(OnboardingPage1Fragment instance, Features features) {
    instance.features = features;
  }
}
