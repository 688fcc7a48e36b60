/*
 * Exposes the module's activitySubmissionsBinding method as a Factory with no cache of its own, so
 * each get calls the module again. Single use per component comes only from the DoubleCheck
 * wrapper the component puts around it. A null from the module throws NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.submissions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientActivitySubmissionsBinding;

public final class SubmissionsModule_ActivitySubmissionsBindingFactory implements Factory<ClientActivitySubmissionsBinding> {
  private final SubmissionsModule module;

  public SubmissionsModule_ActivitySubmissionsBindingFactory(SubmissionsModule module) {
    this.module = module;
  }

  @Override
  public ClientActivitySubmissionsBinding get() {
    return activitySubmissionsBinding(module);
  }

  public static SubmissionsModule_ActivitySubmissionsBindingFactory create(SubmissionsModule module
  ) {
    return new SubmissionsModule_ActivitySubmissionsBindingFactory(module);
  }

  public static ClientActivitySubmissionsBinding activitySubmissionsBinding(SubmissionsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activitySubmissionsBinding());
  }
}
