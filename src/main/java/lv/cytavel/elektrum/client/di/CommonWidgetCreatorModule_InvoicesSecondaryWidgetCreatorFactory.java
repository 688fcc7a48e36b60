/*
 * Exposes InvoicesSecondaryWidgetCreator under the WidgetCreator type. get() resolves the creator
 * from its provider and returns what the module's invoicesSecondaryWidgetCreator method makes of
 * it, after a null check.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.InvoicesSecondaryWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;

@SuppressWarnings("unchecked")
public final class CommonWidgetCreatorModule_InvoicesSecondaryWidgetCreatorFactory implements Factory<WidgetCreator> {
  private final CommonWidgetCreatorModule module;

  /**
   * Queried once per get(); this factory keeps no reference to what it returns.
   */
  private final Provider<InvoicesSecondaryWidgetCreator> invoicesSecondaryWidgetCreatorProvider;

  public CommonWidgetCreatorModule_InvoicesSecondaryWidgetCreatorFactory(CommonWidgetCreatorModule module, Provider<InvoicesSecondaryWidgetCreator> invoicesSecondaryWidgetCreatorProvider) {
    this.module = module;
    this.invoicesSecondaryWidgetCreatorProvider = invoicesSecondaryWidgetCreatorProvider;
  }

  @Override
  public WidgetCreator get() {
    // The provider is read first, so the module method receives whatever the provider yields at
    // that moment.
    return invoicesSecondaryWidgetCreator(module, invoicesSecondaryWidgetCreatorProvider.get());
  }

  public static CommonWidgetCreatorModule_InvoicesSecondaryWidgetCreatorFactory create(CommonWidgetCreatorModule module, Provider<InvoicesSecondaryWidgetCreator> invoicesSecondaryWidgetCreatorProvider) {
    // Builds the factory without touching the provider; a null provider fails only when get()
    // runs.
    return new CommonWidgetCreatorModule_InvoicesSecondaryWidgetCreatorFactory(module, invoicesSecondaryWidgetCreatorProvider);
  }

  public static WidgetCreator invoicesSecondaryWidgetCreator(CommonWidgetCreatorModule instance, InvoicesSecondaryWidgetCreator invoicesSecondaryWidgetCreator) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.invoicesSecondaryWidgetCreator(invoicesSecondaryWidgetCreator));
  }
}
