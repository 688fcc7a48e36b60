/*
 * Supplies the screen's view binding by asking MarketingAcceptModule for it. get() delegates to
 * the static helper, which throws NullPointerException if the module returns null. This class does
 * not cache; DaggerMarketingAcceptComponent wraps it in DoubleCheck so that a single binding is
 * shared.
 */
package lv.cytavel.elektrum.client.ui.marketingaccept.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientActivityMarketingAcceptBinding;

public final class MarketingAcceptModule_ActivityMarketingAcceptBindingFactory implements Factory<ClientActivityMarketingAcceptBinding> {
  private final MarketingAcceptModule module;

  public MarketingAcceptModule_ActivityMarketingAcceptBindingFactory(
      MarketingAcceptModule module) {
    this.module = module;
  }

  @Override
  public ClientActivityMarketingAcceptBinding get() {
    return activityMarketingAcceptBinding(module);
  }

  public static MarketingAcceptModule_ActivityMarketingAcceptBindingFactory create(
      MarketingAcceptModule module) {
    return new MarketingAcceptModule_ActivityMarketingAcceptBindingFactory(module);
  }

  /**
   * Static so that callers holding a module can resolve the binding without creating a factory.
   */
  public static ClientActivityMarketingAcceptBinding activityMarketingAcceptBinding(
      MarketingAcceptModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activityMarketingAcceptBinding());
  }
}
