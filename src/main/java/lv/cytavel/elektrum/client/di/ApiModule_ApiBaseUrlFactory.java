/*
 * Supplies the API base URL string by calling ApiModule.apiBaseUrl on the stored module instance
 * whenever get runs.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ApiBaseUrlFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_ApiBaseUrlFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return apiBaseUrl(module);
  }

  public static ApiModule_ApiBaseUrlFactory create(ApiModule module) {
    return new ApiModule_ApiBaseUrlFactory(module);
  }

  /**
   * A null URL from the module throws a NullPointerException here instead of being passed on.
   */
  public static String apiBaseUrl(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.apiBaseUrl());
  }
}
