/*
 * Exposes a NodeNavigatorImpl through the NodeNavigator type by way of the module's nodeNavigator
 * method. get() takes an implementation from its provider and returns whatever the module returns
 * for it. The static helper rejects a null result with a NullPointerException, so callers never
 * receive null.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigatorImpl;

/**
 * Turns the module's nodeNavigator method into a Factory.
 */
public final class DashboardModule_NodeNavigatorFactory implements Factory<NodeNavigator> {
  private final DashboardModule module;

  private final Provider<NodeNavigatorImpl> nodeNavigatorProvider;

  public DashboardModule_NodeNavigatorFactory(DashboardModule module, Provider<NodeNavigatorImpl> nodeNavigatorProvider) {
    this.module = module;
    this.nodeNavigatorProvider = nodeNavigatorProvider;
  }

  @Override
  public NodeNavigator get() {
    // One implementation is fetched from the provider per get() call.
    return nodeNavigator(module, nodeNavigatorProvider.get());
  }

  public static DashboardModule_NodeNavigatorFactory create(DashboardModule module, Provider<NodeNavigatorImpl> nodeNavigatorProvider) {
    return new DashboardModule_NodeNavigatorFactory(module, nodeNavigatorProvider);
  }

  public static NodeNavigator nodeNavigator(DashboardModule instance, NodeNavigatorImpl nodeNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.nodeNavigator(nodeNavigator));
  }
}
