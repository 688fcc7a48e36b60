/*
 * Maps BasicWidgetCreator to the WidgetCreator type through the module's basicWidgetCreator
 * method. get() resolves the concrete creator and delegates to a static helper that also checks
 * the result for null.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.BasicWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;

@SuppressWarnings("unchecked")
public final class CommonWidgetCreatorModule_BasicWidgetCreatorFactory implements Factory<WidgetCreator> {
  private final CommonWidgetCreatorModule module;

  /**
   * Source of the BasicWidgetCreator; its scoping, not this factory, decides whether instances are
   * shared.
   */
  private final Provider<BasicWidgetCreator> basicWidgetCreatorProvider;

  public CommonWidgetCreatorModule_BasicWidgetCreatorFactory(CommonWidgetCreatorModule module, Provider<BasicWidgetCreator> basicWidgetCreatorProvider) {
    this.module = module;
    this.basicWidgetCreatorProvider = basicWidgetCreatorProvider;
  }

  @Override
  public WidgetCreator get() {
    return basicWidgetCreator(module, basicWidgetCreatorProvider.get());
  }

  /**
   * Lets wiring code build the factory without naming the constructor; no work happens until
   * get().
   */
  public static CommonWidgetCreatorModule_BasicWidgetCreatorFactory create(CommonWidgetCreatorModule module, Provider<BasicWidgetCreator> basicWidgetCreatorProvider) {
    return new CommonWidgetCreatorModule_BasicWidgetCreatorFactory(module, basicWidgetCreatorProvider);
  }

  public static WidgetCreator basicWidgetCreator(CommonWidgetCreatorModule instance, BasicWidgetCreator basicWidgetCreator) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.basicWidgetCreator(basicWidgetCreator));
  }
}
