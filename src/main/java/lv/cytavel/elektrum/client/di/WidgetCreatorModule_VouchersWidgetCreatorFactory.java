/*
 * Supplies a WidgetCreator backed by a VouchersWidgetCreator. get() resolves the concrete creator
 * and forwards it to WidgetCreatorModule.vouchersWidgetCreator. Consumers depend only on the
 * WidgetCreator interface.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.VouchersWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;

@SuppressWarnings("unchecked")
public final class WidgetCreatorModule_VouchersWidgetCreatorFactory implements Factory<WidgetCreator> {
  private final WidgetCreatorModule module;

  private final Provider<VouchersWidgetCreator> vouchersWidgetCreatorProvider;

  public WidgetCreatorModule_VouchersWidgetCreatorFactory(WidgetCreatorModule module, Provider<VouchersWidgetCreator> vouchersWidgetCreatorProvider) {
    this.module = module;
    this.vouchersWidgetCreatorProvider = vouchersWidgetCreatorProvider;
  }

  @Override
  public WidgetCreator get() {
    // Each call resolves the provider and calls the module method again.
    return vouchersWidgetCreator(module, vouchersWidgetCreatorProvider.get());
  }

  public static WidgetCreatorModule_VouchersWidgetCreatorFactory create(WidgetCreatorModule module, Provider<VouchersWidgetCreator> vouchersWidgetCreatorProvider) {
    return new WidgetCreatorModule_VouchersWidgetCreatorFactory(module, vouchersWidgetCreatorProvider);
  }

  public static WidgetCreator vouchersWidgetCreator(WidgetCreatorModule instance, VouchersWidgetCreator vouchersWidgetCreator) {
    // Static so a caller with the creator in hand can call it directly. A null result raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.vouchersWidgetCreator(vouchersWidgetCreator));
  }
}
