/*
 * Supplies a WidgetCreator backed by a GasSecondaryWidgetCreator. get() resolves the concrete
 * creator and passes it to WidgetCreatorModule.gasSecondaryWidgetCreator, returning that method's
 * result. The return type matches the other WidgetCreatorModule factories, so only the input type
 * tells them apart.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.GasSecondaryWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;

@SuppressWarnings("unchecked")
public final class WidgetCreatorModule_GasSecondaryWidgetCreatorFactory implements Factory<WidgetCreator> {
  private final WidgetCreatorModule module;

  private final Provider<GasSecondaryWidgetCreator> gasSecondaryWidgetCreatorProvider;

  public WidgetCreatorModule_GasSecondaryWidgetCreatorFactory(WidgetCreatorModule module, Provider<GasSecondaryWidgetCreator> gasSecondaryWidgetCreatorProvider) {
    this.module = module;
    this.gasSecondaryWidgetCreatorProvider = gasSecondaryWidgetCreatorProvider;
  }

  @Override
  public WidgetCreator get() {
    // Each call goes back to the provider and the module method; no value is kept between calls.
    return gasSecondaryWidgetCreator(module, gasSecondaryWidgetCreatorProvider.get());
  }

  public static WidgetCreatorModule_GasSecondaryWidgetCreatorFactory create(WidgetCreatorModule module, Provider<GasSecondaryWidgetCreator> gasSecondaryWidgetCreatorProvider) {
    return new WidgetCreatorModule_GasSecondaryWidgetCreatorFactory(module, gasSecondaryWidgetCreatorProvider);
  }

  public static WidgetCreator gasSecondaryWidgetCreator(WidgetCreatorModule instance, GasSecondaryWidgetCreator gasSecondaryWidgetCreator) {
    // Static so it can be called with a creator already in hand. A null result becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.gasSecondaryWidgetCreator(gasSecondaryWidgetCreator));
  }
}
