/*
 * Binds NodeGroupSource to NodeGroupSourceImpl through CommonSourceModule.menuGroupSource. get()
 * resolves the implementation from nodeGroupSourceProvider, the module method picks what is
 * exposed, and the result is null-checked. Although the class and method use menu-group naming,
 * the provided type is NodeGroupSource.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource;
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSourceImpl;

@SuppressWarnings("unchecked")
public final class CommonSourceModule_MenuGroupSourceFactory implements Factory<NodeGroupSource> {
  private final CommonSourceModule module;

  private final Provider<NodeGroupSourceImpl> nodeGroupSourceProvider;

  public CommonSourceModule_MenuGroupSourceFactory(CommonSourceModule module, Provider<NodeGroupSourceImpl> nodeGroupSourceProvider) {
    this.module = module;
    this.nodeGroupSourceProvider = nodeGroupSourceProvider;
  }

  @Override
  public NodeGroupSource get() {
    return menuGroupSource(module, nodeGroupSourceProvider.get());
  }

  public static CommonSourceModule_MenuGroupSourceFactory create(CommonSourceModule module, Provider<NodeGroupSourceImpl> nodeGroupSourceProvider) {
    return new CommonSourceModule_MenuGroupSourceFactory(module, nodeGroupSourceProvider);
  }

  public static NodeGroupSource menuGroupSource(CommonSourceModule instance, NodeGroupSourceImpl nodeGroupSource) {
    // A null return becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.menuGroupSource(nodeGroupSource));
  }
}
