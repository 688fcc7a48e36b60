/*
 * Supplies the browser screen's ClientActivityBrowserBinding by calling
 * BrowserModule.activityBrowserBinding() on each get(); this class keeps no copy between calls.
 */
package lv.cytavel.elektrum.client.ui.browser.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientActivityBrowserBinding;

public final class BrowserModule_ActivityBrowserBindingFactory implements Factory<ClientActivityBrowserBinding> {
  private final BrowserModule module;

  public BrowserModule_ActivityBrowserBindingFactory(BrowserModule module) {
    this.module = module;
  }

  @Override
  public ClientActivityBrowserBinding get() {
    return activityBrowserBinding(module);
  }

  public static BrowserModule_ActivityBrowserBindingFactory create(BrowserModule module) {
    return new BrowserModule_ActivityBrowserBindingFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
   * binding is never handed on.
   */
  public static ClientActivityBrowserBinding activityBrowserBinding(BrowserModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activityBrowserBinding());
  }
}
