/*
 * Binds GasMainWidgetCreator as a WidgetCreator. Each get() resolves it from the provider, runs it
 * through the module's gasMainWidgetCreator method and returns the result once it passes a null
 * check.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.GasMainWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;

@SuppressWarnings("unchecked")
public final class CommonWidgetCreatorModule_GasMainWidgetCreatorFactory implements Factory<WidgetCreator> {
  private final CommonWidgetCreatorModule module;

  /**
   * Asked again on every get(); any sharing comes from the provider's own binding.
   */
  private final Provider<GasMainWidgetCreator> gasMainWidgetCreatorProvider;

  public CommonWidgetCreatorModule_GasMainWidgetCreatorFactory(CommonWidgetCreatorModule module, Provider<GasMainWidgetCreator> gasMainWidgetCreatorProvider) {
    this.module = module;
    this.gasMainWidgetCreatorProvider = gasMainWidgetCreatorProvider;
  }

  @Override
  public WidgetCreator get() {
    return gasMainWidgetCreator(module, gasMainWidgetCreatorProvider.get());
  }

  public static CommonWidgetCreatorModule_GasMainWidgetCreatorFactory create(CommonWidgetCreatorModule module, Provider<GasMainWidgetCreator> gasMainWidgetCreatorProvider) {
    // Stores its arguments as given; nothing is resolved until get().
    return new CommonWidgetCreatorModule_GasMainWidgetCreatorFactory(module, gasMainWidgetCreatorProvider);
  }

  public static WidgetCreator gasMainWidgetCreator(CommonWidgetCreatorModule instance, GasMainWidgetCreator gasMainWidgetCreator) {
    // Usable without a factory instance; a null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.gasMainWidgetCreator(gasMainWidgetCreator));
  }
}
