/*
 * Supplies WebViewFileChooserImpl objects from a Context and a String prefix, resolving the
 * context first on every get(). WebViewModule_ImageFileNamePrefixFactory implements
 * Factory<String>, so it can serve as the prefix provider.
 */
package lv.cytavel.elektrum.client.ui.web;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get call builds a new WebViewFileChooserImpl from the held providers.
 */
public final class WebViewFileChooserImpl_Factory implements Factory<WebViewFileChooserImpl> {
  private final Provider<Context> ctxProvider;

  /**
   * A plain String provider whose value is passed through without checks, so whatever it returns,
   * null included, reaches the constructor as is.
   */
  private final Provider<String> imageFileNamePrefixProvider;

  public WebViewFileChooserImpl_Factory(Provider<Context> ctxProvider, Provider<String> imageFileNamePrefixProvider) {
    this.ctxProvider = ctxProvider;
    this.imageFileNamePrefixProvider = imageFileNamePrefixProvider;
  }

  @Override
  public WebViewFileChooserImpl get() {
    return newInstance(ctxProvider.get(), imageFileNamePrefixProvider.get());
  }

  public static WebViewFileChooserImpl_Factory create(Provider<Context> ctxProvider, Provider<String> imageFileNamePrefixProvider) {
    return new WebViewFileChooserImpl_Factory(ctxProvider, imageFileNamePrefixProvider);
  }

  public static WebViewFileChooserImpl newInstance(Context ctx, String imageFileNamePrefix) {
    return new WebViewFileChooserImpl(ctx, imageFileNamePrefix);
  }
}
