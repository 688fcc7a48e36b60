/*
 * Supplies a WebViewContract.HistoryListener from ProductsModule.historyListener, which takes no
 * dependencies, so get() only forwards the stored module to the static helper.
 */
package lv.cytavel.elektrum.client.ui.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.client.ui.web.WebViewContract;

public final class ProductsModule_HistoryListenerFactory implements Factory<WebViewContract.HistoryListener> {
  private final ProductsModule module;

  public ProductsModule_HistoryListenerFactory(ProductsModule module) {
    this.module = module;
  }

  @Override
  public WebViewContract.HistoryListener get() {
    return historyListener(module);
  }

  public static ProductsModule_HistoryListenerFactory create(ProductsModule module) {
    return new ProductsModule_HistoryListenerFactory(module);
  }

  public static WebViewContract.HistoryListener historyListener(ProductsModule instance) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.historyListener());
  }
}
