/*
 * Builds the SharedPreferences binding from a Context. get() resolves the Context through
 * ctxProvider and hands it to the module's driveSharedPreferences(...). Because of this, the
 * Context binding must be resolvable whenever get() runs.
 */
package lv.cytavel.elektrum.client.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientApplicationModule_DriveSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ClientApplicationModule module;

  private final Provider<Context> ctxProvider;

  public ClientApplicationModule_DriveSharedPreferencesFactory(ClientApplicationModule module,
      Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is resolved per call rather than stored, so each get() uses whatever ctxProvider
    // returns at that moment.
    return driveSharedPreferences(module, ctxProvider.get());
  }

  public static ClientApplicationModule_DriveSharedPreferencesFactory create(
      ClientApplicationModule module, Provider<Context> ctxProvider) {
    return new ClientApplicationModule_DriveSharedPreferencesFactory(module, ctxProvider);
  }

  public static SharedPreferences driveSharedPreferences(ClientApplicationModule instance,
      Context ctx) {
    // A null SharedPreferences from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.driveSharedPreferences(ctx));
  }
}
