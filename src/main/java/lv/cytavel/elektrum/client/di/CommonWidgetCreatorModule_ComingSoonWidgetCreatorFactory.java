/*
 * Provides the WidgetCreator binding for ComingSoonWidgetCreator. Each get() pulls the creator
 * from its provider and passes it to the module's comingSoonWidgetCreator method, returning the
 * result only if it is not null.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.ComingSoonWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;

@SuppressWarnings("unchecked")
public final class CommonWidgetCreatorModule_ComingSoonWidgetCreatorFactory implements Factory<WidgetCreator> {
  /**
   * Receiver for comingSoonWidgetCreator; a null module would fail with NullPointerException on
   * the first get().
   */
  private final CommonWidgetCreatorModule module;

  private final Provider<ComingSoonWidgetCreator> comingSoonWidgetCreatorProvider;

  public CommonWidgetCreatorModule_ComingSoonWidgetCreatorFactory(CommonWidgetCreatorModule module, Provider<ComingSoonWidgetCreator> comingSoonWidgetCreatorProvider) {
    this.module = module;
    this.comingSoonWidgetCreatorProvider = comingSoonWidgetCreatorProvider;
  }

  @Override
  public WidgetCreator get() {
    // The provider is resolved before the module method runs, so errors building the creator
    // surface from this call.
    return comingSoonWidgetCreator(module, comingSoonWidgetCreatorProvider.get());
  }

  public static CommonWidgetCreatorModule_ComingSoonWidgetCreatorFactory create(CommonWidgetCreatorModule module, Provider<ComingSoonWidgetCreator> comingSoonWidgetCreatorProvider) {
    return new CommonWidgetCreatorModule_ComingSoonWidgetCreatorFactory(module, comingSoonWidgetCreatorProvider);
  }

  public static WidgetCreator comingSoonWidgetCreator(CommonWidgetCreatorModule instance, ComingSoonWidgetCreator comingSoonWidgetCreator) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.comingSoonWidgetCreator(comingSoonWidgetCreator));
  }
}
