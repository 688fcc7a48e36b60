/*
 * Maps EupWidgetCreator to the WidgetCreator type. get() resolves the concrete creator and hands
 * it to the module's eupWidgetCreator method, returning the result only when it is not null.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.EupWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;

@SuppressWarnings("unchecked")
public final class CommonWidgetCreatorModule_EupWidgetCreatorFactory implements Factory<WidgetCreator> {
  /**
   * Receiver for eupWidgetCreator on every lookup.
   */
  private final CommonWidgetCreatorModule module;

  /**
   * Whether repeated lookups share one EupWidgetCreator depends on this provider's binding.
   */
  private final Provider<EupWidgetCreator> eupWidgetCreatorProvider;

  public CommonWidgetCreatorModule_EupWidgetCreatorFactory(CommonWidgetCreatorModule module, Provider<EupWidgetCreator> eupWidgetCreatorProvider) {
    this.module = module;
    this.eupWidgetCreatorProvider = eupWidgetCreatorProvider;
  }

  @Override
  public WidgetCreator get() {
    return eupWidgetCreator(module, eupWidgetCreatorProvider.get());
  }

  public static CommonWidgetCreatorModule_EupWidgetCreatorFactory create(CommonWidgetCreatorModule module, Provider<EupWidgetCreator> eupWidgetCreatorProvider) {
    // No provider call happens here; resolution waits for get().
    return new CommonWidgetCreatorModule_EupWidgetCreatorFactory(module, eupWidgetCreatorProvider);
  }

  public static WidgetCreator eupWidgetCreator(CommonWidgetCreatorModule instance, EupWidgetCreator eupWidgetCreator) {
    // A null module result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.eupWidgetCreator(eupWidgetCreator));
  }
}
