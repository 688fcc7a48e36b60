/*
 * Supplies InvoicesMainWidgetCreator as a WidgetCreator. get() pulls the concrete creator from its
 * provider and passes it through the module's invoicesMainWidgetCreator method, and the static
 * helper that makes that call also rejects a null result.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.InvoicesMainWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;

@SuppressWarnings("unchecked")
public final class CommonWidgetCreatorModule_InvoicesMainWidgetCreatorFactory implements Factory<WidgetCreator> {
  /**
   * Receiver for invoicesMainWidgetCreator, held for the factory's lifetime.
   */
  private final CommonWidgetCreatorModule module;

  private final Provider<InvoicesMainWidgetCreator> invoicesMainWidgetCreatorProvider;

  public CommonWidgetCreatorModule_InvoicesMainWidgetCreatorFactory(CommonWidgetCreatorModule module, Provider<InvoicesMainWidgetCreator> invoicesMainWidgetCreatorProvider) {
    this.module = module;
    this.invoicesMainWidgetCreatorProvider = invoicesMainWidgetCreatorProvider;
  }

  @Override
  public WidgetCreator get() {
    // No result is cached, so each call resolves the provider and calls the module anew.
    return invoicesMainWidgetCreator(module, invoicesMainWidgetCreatorProvider.get());
  }

  public static CommonWidgetCreatorModule_InvoicesMainWidgetCreatorFactory create(CommonWidgetCreatorModule module, Provider<InvoicesMainWidgetCreator> invoicesMainWidgetCreatorProvider) {
    // Only wraps its arguments.
    return new CommonWidgetCreatorModule_InvoicesMainWidgetCreatorFactory(module, invoicesMainWidgetCreatorProvider);
  }

  public static WidgetCreator invoicesMainWidgetCreator(CommonWidgetCreatorModule instance, InvoicesMainWidgetCreator invoicesMainWidgetCreator) {
    // checkNotNullFromProvides throws NullPointerException rather than returning a null
    // WidgetCreator.
    return Preconditions.checkNotNullFromProvides(instance.invoicesMainWidgetCreator(invoicesMainWidgetCreator));
  }
}
