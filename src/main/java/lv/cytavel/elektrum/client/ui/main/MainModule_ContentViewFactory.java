/*
 * Provides the android.view.View used as main content by passing the ClientActivityMainBinding
 * from its provider to the module's contentView method. This is the binding for android.view.View,
 * the type MainActivity_MembersInjector injects into the activity's content field.
 */
package lv.cytavel.elektrum.client.ui.main;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityMainBinding;

public final class MainModule_ContentViewFactory implements Factory<View> {
  private final MainModule module;

  private final Provider<ClientActivityMainBinding> mainBindingProvider;

  public MainModule_ContentViewFactory(MainModule module,
      Provider<ClientActivityMainBinding> mainBindingProvider) {
    this.module = module;
    this.mainBindingProvider = mainBindingProvider;
  }

  @Override
  public View get() {
    // The binding is fetched first, so every request for the content view also requests the
    // binding.
    return contentView(module, mainBindingProvider.get());
  }

  public static MainModule_ContentViewFactory create(MainModule module,
      Provider<ClientActivityMainBinding> mainBindingProvider) {
    return new MainModule_ContentViewFactory(module, mainBindingProvider);
  }

  public static View contentView(MainModule instance, ClientActivityMainBinding mainBinding) {
    // A null view from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.contentView(mainBinding));
  }
}
