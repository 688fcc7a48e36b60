/*
 * Exposes a WebViewFileChooserImpl as the WebViewContract.FileChooser interface. get() obtains the
 * implementation through fileChooserProvider, then lets WebViewModule.fileChooser return the
 * interface value.
 */
package lv.cytavel.elektrum.client.ui.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class WebViewModule_FileChooserFactory implements Factory<WebViewContract.FileChooser> {
  private final WebViewModule module;

  /**
   * WebViewFileChooserImpl_Factory implements Factory<WebViewFileChooserImpl>, so it can fill this
   * provider; used directly, it gives a new chooser on each get().
   */
  private final Provider<WebViewFileChooserImpl> fileChooserProvider;

  public WebViewModule_FileChooserFactory(WebViewModule module, Provider<WebViewFileChooserImpl> fileChooserProvider) {
    this.module = module;
    this.fileChooserProvider = fileChooserProvider;
  }

  @Override
  public WebViewContract.FileChooser get() {
    return fileChooser(module, fileChooserProvider.get());
  }

  public static WebViewModule_FileChooserFactory create(WebViewModule module, Provider<WebViewFileChooserImpl> fileChooserProvider) {
    return new WebViewModule_FileChooserFactory(module, fileChooserProvider);
  }

  public static WebViewContract.FileChooser fileChooser(WebViewModule instance, WebViewFileChooserImpl fileChooser) {
    return Preconditions.checkNotNullFromProvides(instance.fileChooser(fileChooser));
  }
}
