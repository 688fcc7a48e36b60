/*
 * Supplies a WidgetCreator backed by a VipConsultantWidgetCreator. get() resolves the concrete
 * creator from its provider and passes it to WidgetCreatorModule.vipConsultantWidgetCreator,
 * returning the result as the WidgetCreator interface.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.VipConsultantWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;

@SuppressWarnings("unchecked")
public final class WidgetCreatorModule_VipConsultantWidgetCreatorFactory implements Factory<WidgetCreator> {
  private final WidgetCreatorModule module;

  private final Provider<VipConsultantWidgetCreator> vipConsultantWidgetCreatorProvider;

  public WidgetCreatorModule_VipConsultantWidgetCreatorFactory(WidgetCreatorModule module, Provider<VipConsultantWidgetCreator> vipConsultantWidgetCreatorProvider) {
    this.module = module;
    this.vipConsultantWidgetCreatorProvider = vipConsultantWidgetCreatorProvider;
  }

  @Override
  public WidgetCreator get() {
    // No instance is kept here, so every call resolves the provider and reruns the module method.
    return vipConsultantWidgetCreator(module, vipConsultantWidgetCreatorProvider.get());
  }

  public static WidgetCreatorModule_VipConsultantWidgetCreatorFactory create(WidgetCreatorModule module, Provider<VipConsultantWidgetCreator> vipConsultantWidgetCreatorProvider) {
    return new WidgetCreatorModule_VipConsultantWidgetCreatorFactory(module, vipConsultantWidgetCreatorProvider);
  }

  public static WidgetCreator vipConsultantWidgetCreator(WidgetCreatorModule instance, VipConsultantWidgetCreator vipConsultantWidgetCreator) {
    // checkNotNullFromProvides turns a null result into a NullPointerException instead of handing
    // null to consumers.
    return Preconditions.checkNotNullFromProvides(instance.vipConsultantWidgetCreator(vipConsultantWidgetCreator));
  }
}
