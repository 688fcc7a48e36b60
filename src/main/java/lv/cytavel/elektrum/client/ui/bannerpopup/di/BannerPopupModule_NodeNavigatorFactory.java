/*
 * Binds the NodeNavigator interface for Dagger. get() resolves NodeNavigatorImpl from its provider
 * and passes it to the module's nodeNavigator method, whose result becomes the binding. The
 * implementation provider is resolved anew on each get(), so whether callers share one navigator
 * depends on that provider's scope.
 */
package lv.cytavel.elektrum.client.ui.bannerpopup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigatorImpl;

/**
 * Turns the module's nodeNavigator method into a Factory.
 */
public final class BannerPopupModule_NodeNavigatorFactory implements Factory<NodeNavigator> {
  private final BannerPopupModule module;

  private final Provider<NodeNavigatorImpl> nodeNavigatorProvider;

  public BannerPopupModule_NodeNavigatorFactory(BannerPopupModule module, Provider<NodeNavigatorImpl> nodeNavigatorProvider) {
    this.module = module;
    this.nodeNavigatorProvider = nodeNavigatorProvider;
  }

  @Override
  public NodeNavigator get() {
    return nodeNavigator(module, nodeNavigatorProvider.get());
  }

  public static BannerPopupModule_NodeNavigatorFactory create(BannerPopupModule module, Provider<NodeNavigatorImpl> nodeNavigatorProvider) {
    return new BannerPopupModule_NodeNavigatorFactory(module, nodeNavigatorProvider);
  }

  public static NodeNavigator nodeNavigator(BannerPopupModule instance, NodeNavigatorImpl nodeNavigator) {
    // A null from the module throws here instead of reaching callers of NodeNavigator.
    return Preconditions.checkNotNullFromProvides(instance.nodeNavigator(nodeNavigator));
  }
}
