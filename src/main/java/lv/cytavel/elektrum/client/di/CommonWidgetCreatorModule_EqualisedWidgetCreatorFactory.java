/*
 * Exposes EqualisedWidgetCreator as a WidgetCreator. get() resolves the creator from its provider
 * and returns what the module's equalisedWidgetCreator method gives back, rejecting null.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.EqualisedWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;

@SuppressWarnings("unchecked")
public final class CommonWidgetCreatorModule_EqualisedWidgetCreatorFactory implements Factory<WidgetCreator> {
  private final CommonWidgetCreatorModule module;

  /**
   * Consulted on every get(); this factory caches nothing between calls.
   */
  private final Provider<EqualisedWidgetCreator> equalisedWidgetCreatorProvider;

  public CommonWidgetCreatorModule_EqualisedWidgetCreatorFactory(CommonWidgetCreatorModule module, Provider<EqualisedWidgetCreator> equalisedWidgetCreatorProvider) {
    this.module = module;
    this.equalisedWidgetCreatorProvider = equalisedWidgetCreatorProvider;
  }

  @Override
  public WidgetCreator get() {
    // Delegates to the static helper so both entry points share one conversion and one null check.
    return equalisedWidgetCreator(module, equalisedWidgetCreatorProvider.get());
  }

  public static CommonWidgetCreatorModule_EqualisedWidgetCreatorFactory create(CommonWidgetCreatorModule module, Provider<EqualisedWidgetCreator> equalisedWidgetCreatorProvider) {
    // Builds the factory without resolving anything; a bad provider only fails once get() is
    // called.
    return new CommonWidgetCreatorModule_EqualisedWidgetCreatorFactory(module, equalisedWidgetCreatorProvider);
  }

  public static WidgetCreator equalisedWidgetCreator(CommonWidgetCreatorModule instance, EqualisedWidgetCreator equalisedWidgetCreator) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.equalisedWidgetCreator(equalisedWidgetCreator));
  }
}
