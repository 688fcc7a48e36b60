/*
 * Exposes the module's activityMainBinding as a Dagger factory for ClientActivityMainBinding. It
 * has no dependencies, so get() calls the module directly.
 */
package lv.cytavel.elektrum.client.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientActivityMainBinding;

public final class MainModule_ActivityMainBindingFactory
    implements Factory<ClientActivityMainBinding> {
  private final MainModule module;

  public MainModule_ActivityMainBindingFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ClientActivityMainBinding get() {
    // Nothing is cached here; each call reaches the module again.
    return activityMainBinding(module);
  }

  public static MainModule_ActivityMainBindingFactory create(MainModule module) {
    return new MainModule_ActivityMainBindingFactory(module);
  }

  public static ClientActivityMainBinding activityMainBinding(MainModule instance) {
    // A null binding from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.activityMainBinding());
  }
}
