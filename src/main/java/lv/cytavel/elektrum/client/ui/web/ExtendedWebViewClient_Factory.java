/*
 * Supplies ExtendedWebViewClient objects from a history listener, a Logger, an ErrorLogger and a
 * ViewGroup. get() resolves the four providers in that order and passes the values to newInstance.
 * WebViewModule_HistoryListenerFactory implements Factory<WebViewContract.HistoryListener>, so it
 * can fill historyListenerProvider.
 */
package lv.cytavel.elektrum.client.ui.web;

import android.view.ViewGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.ErrorLogger;
import lv.cytavel.elektrum.common.logger.Logger;

/**
 * Each get call builds a new ExtendedWebViewClient from the held providers.
 */
public final class ExtendedWebViewClient_Factory implements Factory<ExtendedWebViewClient> {
  private final Provider<WebViewContract.HistoryListener> historyListenerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  private final Provider<ViewGroup> errorViewGroupProvider;

  /**
   * Logger and ErrorLogger are distinct types, so Dagger resolves each from its own binding even
   * though both serve logging.
   */
  public ExtendedWebViewClient_Factory(Provider<WebViewContract.HistoryListener> historyListenerProvider, Provider<Logger> loggerProvider, Provider<ErrorLogger> errorLoggerProvider, Provider<ViewGroup> errorViewGroupProvider) {
    this.historyListenerProvider = historyListenerProvider;
    this.loggerProvider = loggerProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.errorViewGroupProvider = errorViewGroupProvider;
  }

  @Override
  public ExtendedWebViewClient get() {
    // A new client is built on every call; the four providers are asked again each time.
    return newInstance(historyListenerProvider.get(), loggerProvider.get(), errorLoggerProvider.get(), errorViewGroupProvider.get());
  }

  public static ExtendedWebViewClient_Factory create(Provider<WebViewContract.HistoryListener> historyListenerProvider, Provider<Logger> loggerProvider, Provider<ErrorLogger> errorLoggerProvider, Provider<ViewGroup> errorViewGroupProvider) {
    return new ExtendedWebViewClient_Factory(historyListenerProvider, loggerProvider, errorLoggerProvider, errorViewGroupProvider);
  }

  /**
   * Bypasses the providers; the arguments keep the order of the ExtendedWebViewClient constructor.
   */
  public static ExtendedWebViewClient newInstance(WebViewContract.HistoryListener historyListener, Logger logger, ErrorLogger errorLogger, ViewGroup errorViewGroup) {
    return new ExtendedWebViewClient(historyListener, logger, errorLogger, errorViewGroup);
  }
}
