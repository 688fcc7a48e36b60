/*
 * Provides NodeGroupObservable from CommonSourceModule.nodeGroupObservable(), which takes no
 * injected arguments, and fails with a NullPointerException on a null result.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupObservable;

public final class CommonSourceModule_NodeGroupObservableFactory implements Factory<NodeGroupObservable> {
  private final CommonSourceModule module;

  public CommonSourceModule_NodeGroupObservableFactory(CommonSourceModule module) {
    this.module = module;
  }

  @Override
  public NodeGroupObservable get() {
    // The module method runs on each call and this factory stores nothing, so instance sharing
    // depends on the module or the component scope.
    return nodeGroupObservable(module);
  }

  public static CommonSourceModule_NodeGroupObservableFactory create(CommonSourceModule module) {
    return new CommonSourceModule_NodeGroupObservableFactory(module);
  }

  public static NodeGroupObservable nodeGroupObservable(CommonSourceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.nodeGroupObservable());
  }
}
