/*
 * Provides the ApiErrorHandler interface. It first resolves an ApiErrorHandlerImpl from its
 * provider, then hands it to WebViewModule.apiErrorHandler, which returns the interface value.
 */
package lv.cytavel.elektrum.client.ui.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandlerImpl;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class WebViewModule_ApiErrorHandlerFactory implements Factory<ApiErrorHandler> {
  /**
   * The module instance is kept for the factory's lifetime, so every call reaches the same
   * WebViewModule object and sees its state.
   */
  private final WebViewModule module;

  private final Provider<ApiErrorHandlerImpl> apiErrorHandlerProvider;

  public WebViewModule_ApiErrorHandlerFactory(WebViewModule module, Provider<ApiErrorHandlerImpl> apiErrorHandlerProvider) {
    this.module = module;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    return apiErrorHandler(module, apiErrorHandlerProvider.get());
  }

  public static WebViewModule_ApiErrorHandlerFactory create(WebViewModule module, Provider<ApiErrorHandlerImpl> apiErrorHandlerProvider) {
    return new WebViewModule_ApiErrorHandlerFactory(module, apiErrorHandlerProvider);
  }

  /**
   * Static path for callers that already have an implementation; the module method still runs and
   * its result is still null-checked.
   */
  public static ApiErrorHandler apiErrorHandler(WebViewModule instance, ApiErrorHandlerImpl apiErrorHandler) {
    return Preconditions.checkNotNullFromProvides(instance.apiErrorHandler(apiErrorHandler));
  }
}
