/*
 * Creates ExchangeViewNavigator objects from the current AppCompatActivity and a result listener.
 * On each get the activity is read from its provider at once. The listener is wrapped by
 * DoubleCheck.lazy, so it is obtained only when the navigator first asks for it and is then reused
 * by that navigator.
 */
package lv.cytavel.elektrum.client.ui.exchange;

import androidx.appcompat.app.AppCompatActivity;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeViewNavigator_Factory implements Factory<ExchangeViewNavigator> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ExchangeContract.OnResultListener> resultListenerProvider;

  public ExchangeViewNavigator_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ExchangeContract.OnResultListener> resultListenerProvider) {
    this.activityProvider = activityProvider;
    this.resultListenerProvider = resultListenerProvider;
  }

  @Override
  public ExchangeViewNavigator get() {
    return newInstance(activityProvider.get(), DoubleCheck.lazy(resultListenerProvider));
  }

  public static ExchangeViewNavigator_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<ExchangeContract.OnResultListener> resultListenerProvider) {
    return new ExchangeViewNavigator_Factory(activityProvider, resultListenerProvider);
  }

  /**
   * newInstance takes the Lazy itself, so callers outside Dagger must supply the deferred listener
   * too.
   */
  public static ExchangeViewNavigator newInstance(AppCompatActivity activity,
      Lazy<ExchangeContract.OnResultListener> resultListener) {
    return new ExchangeViewNavigator(activity, resultListener);
  }
}
