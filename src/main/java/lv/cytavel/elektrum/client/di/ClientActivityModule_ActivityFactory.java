/*
 * Provides the AppCompatActivity binding by passing a Context from ctxProvider into
 * ClientActivityModule.activity and rejecting a null result.
 */
package lv.cytavel.elektrum.client.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ClientActivityModule_ActivityFactory implements Factory<AppCompatActivity> {
  private final ClientActivityModule module;

  private final Provider<Context> ctxProvider;

  public ClientActivityModule_ActivityFactory(ClientActivityModule module, Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public AppCompatActivity get() {
    // The Context is resolved before the module method runs, so a failure in ctxProvider surfaces
    // here and the module is never called.
    return activity(module, ctxProvider.get());
  }

  public static ClientActivityModule_ActivityFactory create(ClientActivityModule module, Provider<Context> ctxProvider) {
    return new ClientActivityModule_ActivityFactory(module, ctxProvider);
  }

  public static AppCompatActivity activity(ClientActivityModule instance, Context ctx) {
    // A null from instance.activity makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.activity(ctx));
  }
}
