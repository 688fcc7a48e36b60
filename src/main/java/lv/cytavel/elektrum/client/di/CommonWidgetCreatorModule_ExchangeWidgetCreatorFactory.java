/*
 * Provides ExchangeWidgetCreator under the WidgetCreator type. get() fetches the creator from its
 * provider and passes it to the module's exchangeWidgetCreator method, returning that result after
 * checking it is not null.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.ExchangeWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;

@SuppressWarnings("unchecked")
public final class CommonWidgetCreatorModule_ExchangeWidgetCreatorFactory implements Factory<WidgetCreator> {
  /**
   * The module whose exchangeWidgetCreator method does the mapping; a null module would throw on
   * the first get().
   */
  private final CommonWidgetCreatorModule module;

  private final Provider<ExchangeWidgetCreator> exchangeWidgetCreatorProvider;

  public CommonWidgetCreatorModule_ExchangeWidgetCreatorFactory(CommonWidgetCreatorModule module, Provider<ExchangeWidgetCreator> exchangeWidgetCreatorProvider) {
    this.module = module;
    this.exchangeWidgetCreatorProvider = exchangeWidgetCreatorProvider;
  }

  @Override
  public WidgetCreator get() {
    // Because the provider is resolved before the module call, creation errors surface from here.
    return exchangeWidgetCreator(module, exchangeWidgetCreatorProvider.get());
  }

  public static CommonWidgetCreatorModule_ExchangeWidgetCreatorFactory create(CommonWidgetCreatorModule module, Provider<ExchangeWidgetCreator> exchangeWidgetCreatorProvider) {
    return new CommonWidgetCreatorModule_ExchangeWidgetCreatorFactory(module, exchangeWidgetCreatorProvider);
  }

  public static WidgetCreator exchangeWidgetCreator(CommonWidgetCreatorModule instance, ExchangeWidgetCreator exchangeWidgetCreator) {
    // Throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.exchangeWidgetCreator(exchangeWidgetCreator));
  }
}
