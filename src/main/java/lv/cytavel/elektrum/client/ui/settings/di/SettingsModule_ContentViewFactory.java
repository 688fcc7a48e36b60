/*
 * Turns a binding into the screen's content View through the module's contentView method. Each get
 * takes a binding from the provider and calls the module again; caching is up to the caller, which
 * passes a cached binding provider so every call works on one binding. The static contentView runs
 * the same call without a factory instance, and a null view throws NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.settings.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivitySettingsBinding;

public final class SettingsModule_ContentViewFactory implements Factory<View> {
  private final SettingsModule module;

  private final Provider<ClientActivitySettingsBinding> settingsBindingProvider;

  public SettingsModule_ContentViewFactory(SettingsModule module,
      Provider<ClientActivitySettingsBinding> settingsBindingProvider) {
    this.module = module;
    this.settingsBindingProvider = settingsBindingProvider;
  }

  @Override
  public View get() {
    return contentView(module, settingsBindingProvider.get());
  }

  public static SettingsModule_ContentViewFactory create(SettingsModule module,
      Provider<ClientActivitySettingsBinding> settingsBindingProvider) {
    return new SettingsModule_ContentViewFactory(module, settingsBindingProvider);
  }

  public static View contentView(SettingsModule instance,
      ClientActivitySettingsBinding settingsBinding) {
    return Preconditions.checkNotNullFromProvides(instance.contentView(settingsBinding));
  }
}
