/*
 * Dagger factory that exposes a NodeNavigatorImpl as NodeNavigator through
 * MoreDialogModule.nodeNavigator. get() resolves the implementation first, then passes it to the
 * module method. MoreDialogPresenter_Factory takes the NodeNavigator type, so the presenter's
 * navigator can come from here.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigatorImpl;

/**
 * Turns the module's nodeNavigator method into a Factory.
 */
public final class MoreDialogModule_NodeNavigatorFactory implements Factory<NodeNavigator> {
  private final MoreDialogModule module;

  private final Provider<NodeNavigatorImpl> nodeNavigatorProvider;

  public MoreDialogModule_NodeNavigatorFactory(MoreDialogModule module, Provider<NodeNavigatorImpl> nodeNavigatorProvider) {
    this.module = module;
    this.nodeNavigatorProvider = nodeNavigatorProvider;
  }

  @Override
  public NodeNavigator get() {
    return nodeNavigator(module, nodeNavigatorProvider.get());
  }

  public static MoreDialogModule_NodeNavigatorFactory create(MoreDialogModule module, Provider<NodeNavigatorImpl> nodeNavigatorProvider) {
    return new MoreDialogModule_NodeNavigatorFactory(module, nodeNavigatorProvider);
  }

  public static NodeNavigator nodeNavigator(MoreDialogModule instance, NodeNavigatorImpl nodeNavigator) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // before any caller sees it.
    return Preconditions.checkNotNullFromProvides(instance.nodeNavigator(nodeNavigator));
  }
}
