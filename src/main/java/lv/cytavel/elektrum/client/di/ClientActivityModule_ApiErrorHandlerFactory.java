/*
 * Binds the ApiErrorHandler interface to an ApiErrorHandlerImpl. get() takes the implementation
 * from its provider, the module method decides what is exposed, and the result is null-checked.
 * Consumers that depend on ApiErrorHandler therefore receive whatever
 * ClientActivityModule.apiErrorHandler returns for that implementation.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandlerImpl;

@SuppressWarnings("unchecked")
public final class ClientActivityModule_ApiErrorHandlerFactory implements Factory<ApiErrorHandler> {
  private final ClientActivityModule module;

  private final Provider<ApiErrorHandlerImpl> apiErrorHandlerProvider;

  public ClientActivityModule_ApiErrorHandlerFactory(ClientActivityModule module, Provider<ApiErrorHandlerImpl> apiErrorHandlerProvider) {
    this.module = module;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  @Override
  public ApiErrorHandler get() {
    return apiErrorHandler(module, apiErrorHandlerProvider.get());
  }

  public static ClientActivityModule_ApiErrorHandlerFactory create(ClientActivityModule module, Provider<ApiErrorHandlerImpl> apiErrorHandlerProvider) {
    return new ClientActivityModule_ApiErrorHandlerFactory(module, apiErrorHandlerProvider);
  }

  public static ApiErrorHandler apiErrorHandler(ClientActivityModule instance, ApiErrorHandlerImpl apiErrorHandler) {
    // A null return becomes a NullPointerException here, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.apiErrorHandler(apiErrorHandler));
  }
}
