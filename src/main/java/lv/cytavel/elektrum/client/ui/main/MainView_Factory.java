/*
 * Builds MainView objects from seven providers, resolving six of them at once and handing the tab
 * click listener over as a Lazy. The listener is wrapped with DoubleCheck.lazy, so nothing behind
 * it is touched while the view is being made; the first Lazy.get call resolves it, and later calls
 * return that same value. Each get call yields a new MainView, and create and newInstance follow
 * the same construction path that get uses.
 */
package lv.cytavel.elektrum.client.ui.main;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.client.ui.main.di.MainContract;
import lv.cytavel.elektrum.databinding.ClientActivityMainBinding;

public final class MainView_Factory implements Factory<MainView> {
  private final Provider<ClientActivityMainBinding> mainBindingProvider;

  private final Provider<MainContract.OnTabClickListener> tabClickListenerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<MainViewNavigator> mainViewNavigatorProvider;

  public MainView_Factory(Provider<ClientActivityMainBinding> mainBindingProvider,
      Provider<MainContract.OnTabClickListener> tabClickListenerProvider,
      Provider<Analytics> analyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<Preferences> preferencesProvider, Provider<Features> featuresProvider,
      Provider<MainViewNavigator> mainViewNavigatorProvider) {
    this.mainBindingProvider = mainBindingProvider;
    this.tabClickListenerProvider = tabClickListenerProvider;
    this.analyticsProvider = analyticsProvider;
    this.appInfoProvider = appInfoProvider;
    this.preferencesProvider = preferencesProvider;
    this.featuresProvider = featuresProvider;
    this.mainViewNavigatorProvider = mainViewNavigatorProvider;
  }

  @Override
  public MainView get() {
    // Deferring the listener matters when the listener comes from a presenter that itself needs
    // the view, as in the main component: resolving it here would call back into the view provider
    // before that provider had returned. Each get builds a new Lazy, so two MainViews share a
    // cached listener only if the listener provider itself is scoped.
    return newInstance(mainBindingProvider.get(), DoubleCheck.lazy(tabClickListenerProvider), analyticsProvider.get(), appInfoProvider.get(), preferencesProvider.get(), featuresProvider.get(), mainViewNavigatorProvider.get());
  }

  public static MainView_Factory create(Provider<ClientActivityMainBinding> mainBindingProvider,
      Provider<MainContract.OnTabClickListener> tabClickListenerProvider,
      Provider<Analytics> analyticsProvider, Provider<AppInfo> appInfoProvider,
      Provider<Preferences> preferencesProvider, Provider<Features> featuresProvider,
      Provider<MainViewNavigator> mainViewNavigatorProvider) {
    return new MainView_Factory(mainBindingProvider, tabClickListenerProvider, analyticsProvider, appInfoProvider, preferencesProvider, featuresProvider, mainViewNavigatorProvider);
  }

  /**
   * Accepts the listener as a Lazy, so callers may pass one that has not been resolved yet.
   */
  public static MainView newInstance(ClientActivityMainBinding mainBinding,
      Lazy<MainContract.OnTabClickListener> lazyTabClickListener, Analytics analytics,
      AppInfo appInfo, Preferences preferences, Features features,
      MainViewNavigator mainViewNavigator) {
    return new MainView(mainBinding, lazyTabClickListener, analytics, appInfo, preferences, features, mainViewNavigator);
  }
}
