/*
 * Supplies BrowserContract.State by calling BrowserModule.state() on each get(); the module is its
 * only input.
 */
package lv.cytavel.elektrum.client.ui.browser.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.client.ui.browser.BrowserContract;

public final class BrowserModule_StateFactory implements Factory<BrowserContract.State> {
  private final BrowserModule module;

  public BrowserModule_StateFactory(BrowserModule module) {
    this.module = module;
  }

  @Override
  public BrowserContract.State get() {
    return state(module);
  }

  public static BrowserModule_StateFactory create(BrowserModule module) {
    return new BrowserModule_StateFactory(module);
  }

  /**
   * Static form of get(); a null state from the module throws NullPointerException.
   */
  public static BrowserContract.State state(BrowserModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.state());
  }
}
