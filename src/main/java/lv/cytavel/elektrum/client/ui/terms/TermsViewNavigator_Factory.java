/*
 * Supplies TermsViewNavigator objects built from an AppCompatActivity and Features. get() asks
 * activityProvider first, then featuresProvider, and passes both values to newInstance.
 */
package lv.cytavel.elektrum.client.ui.terms;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.Features;

/**
 * Each get call builds a new TermsViewNavigator from the held providers.
 */
public final class TermsViewNavigator_Factory implements Factory<TermsViewNavigator> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Keeps both providers uncalled until get(). create wraps this constructor one to one.
   */
  public TermsViewNavigator_Factory(Provider<AppCompatActivity> activityProvider, Provider<Features> featuresProvider) {
    this.activityProvider = activityProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public TermsViewNavigator get() {
    return newInstance(activityProvider.get(), featuresProvider.get());
  }

  public static TermsViewNavigator_Factory create(Provider<AppCompatActivity> activityProvider, Provider<Features> featuresProvider) {
    return new TermsViewNavigator_Factory(activityProvider, featuresProvider);
  }

  /**
   * Direct path to a navigator when the activity and features are already in hand, bypassing both
   * providers.
   */
  public static TermsViewNavigator newInstance(AppCompatActivity activity, Features features) {
    return new TermsViewNavigator(activity, features);
  }
}
