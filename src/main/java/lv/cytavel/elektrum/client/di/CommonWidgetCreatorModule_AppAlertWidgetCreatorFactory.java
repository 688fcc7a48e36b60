/*
 * Exposes an AppAlertWidgetCreator as a WidgetCreator by routing the provider's instance through
 * the module's appAlertWidgetCreator method. get() and the static helper share that path, and both
 * reject null.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.AppAlertWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;

@SuppressWarnings("unchecked")
public final class CommonWidgetCreatorModule_AppAlertWidgetCreatorFactory implements Factory<WidgetCreator> {
  private final CommonWidgetCreatorModule module;

  /**
   * Supplies the concrete creator; each get() asks it again rather than caching a value in this
   * factory.
   */
  private final Provider<AppAlertWidgetCreator> appAlertWidgetCreatorProvider;

  public CommonWidgetCreatorModule_AppAlertWidgetCreatorFactory(CommonWidgetCreatorModule module, Provider<AppAlertWidgetCreator> appAlertWidgetCreatorProvider) {
    this.module = module;
    this.appAlertWidgetCreatorProvider = appAlertWidgetCreatorProvider;
  }

  @Override
  public WidgetCreator get() {
    return appAlertWidgetCreator(module, appAlertWidgetCreatorProvider.get());
  }

  /**
   * Only stores the module and provider; neither is invoked until get() is called.
   */
  public static CommonWidgetCreatorModule_AppAlertWidgetCreatorFactory create(CommonWidgetCreatorModule module, Provider<AppAlertWidgetCreator> appAlertWidgetCreatorProvider) {
    return new CommonWidgetCreatorModule_AppAlertWidgetCreatorFactory(module, appAlertWidgetCreatorProvider);
  }

  public static WidgetCreator appAlertWidgetCreator(CommonWidgetCreatorModule instance, AppAlertWidgetCreator appAlertWidgetCreator) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.appAlertWidgetCreator(appAlertWidgetCreator));
  }
}
