/*
 * Builds the WebViewContract.HistoryListener for the e-shop screen from the e-shop view: get
 * fetches the EShopContract.View from its provider and lets EShopModule.historyListener produce
 * the listener around it.
 */
package lv.cytavel.elektrum.client.ui.eshop.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.eshop.EShopContract;
import lv.cytavel.elektrum.client.ui.web.WebViewContract;

public final class EShopModule_HistoryListenerFactory implements Factory<WebViewContract.HistoryListener> {
  private final EShopModule module;

  /**
   * Asks for the view interface rather than EShopView, so the listener is built on whatever the
   * component binds to EShopContract.View.
   */
  private final Provider<EShopContract.View> eShopViewProvider;

  public EShopModule_HistoryListenerFactory(EShopModule module,
      Provider<EShopContract.View> eShopViewProvider) {
    this.module = module;
    this.eShopViewProvider = eShopViewProvider;
  }

  @Override
  public WebViewContract.HistoryListener get() {
    return historyListener(module, eShopViewProvider.get());
  }

  public static EShopModule_HistoryListenerFactory create(EShopModule module,
      Provider<EShopContract.View> eShopViewProvider) {
    return new EShopModule_HistoryListenerFactory(module, eShopViewProvider);
  }

  public static WebViewContract.HistoryListener historyListener(EShopModule instance,
      EShopContract.View eShopView) {
    // The listener may not be null; the check throws otherwise.
    return Preconditions.checkNotNullFromProvides(instance.historyListener(eShopView));
  }
}
