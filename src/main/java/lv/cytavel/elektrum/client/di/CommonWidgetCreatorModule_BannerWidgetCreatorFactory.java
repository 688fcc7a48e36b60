/*
 * Provides a WidgetCreator backed by BannerWidgetCreator. get() takes the creator from its
 * provider and returns whatever the module's bannerWidgetCreator method makes of it, after a null
 * check.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.BannerWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;

@SuppressWarnings("unchecked")
public final class CommonWidgetCreatorModule_BannerWidgetCreatorFactory implements Factory<WidgetCreator> {
  /**
   * Held for the factory's lifetime and used as the receiver of bannerWidgetCreator on each
   * lookup.
   */
  private final CommonWidgetCreatorModule module;

  private final Provider<BannerWidgetCreator> bannerWidgetCreatorProvider;

  public CommonWidgetCreatorModule_BannerWidgetCreatorFactory(CommonWidgetCreatorModule module, Provider<BannerWidgetCreator> bannerWidgetCreatorProvider) {
    this.module = module;
    this.bannerWidgetCreatorProvider = bannerWidgetCreatorProvider;
  }

  @Override
  public WidgetCreator get() {
    // Nothing is cached, so each get() call resolves the provider and calls the module again.
    return bannerWidgetCreator(module, bannerWidgetCreatorProvider.get());
  }

  public static CommonWidgetCreatorModule_BannerWidgetCreatorFactory create(CommonWidgetCreatorModule module, Provider<BannerWidgetCreator> bannerWidgetCreatorProvider) {
    return new CommonWidgetCreatorModule_BannerWidgetCreatorFactory(module, bannerWidgetCreatorProvider);
  }

  /**
   * Static so the same conversion can run without a factory; a null result throws
   * NullPointerException.
   */
  public static WidgetCreator bannerWidgetCreator(CommonWidgetCreatorModule instance, BannerWidgetCreator bannerWidgetCreator) {
    return Preconditions.checkNotNullFromProvides(instance.bannerWidgetCreator(bannerWidgetCreator));
  }
}
