/*
 * Wraps the module's activityTermsBinding method as a Factory so the component can cache its
 * single result.
 */
package lv.cytavel.elektrum.client.ui.terms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientActivityTermsBinding;

public final class TermsModule_ActivityTermsBindingFactory implements Factory<ClientActivityTermsBinding> {
  private final TermsModule module;

  public TermsModule_ActivityTermsBindingFactory(TermsModule module) {
    this.module = module;
  }

  @Override
  public ClientActivityTermsBinding get() {
    return activityTermsBinding(module);
  }

  public static TermsModule_ActivityTermsBindingFactory create(TermsModule module) {
    return new TermsModule_ActivityTermsBindingFactory(module);
  }

  /**
   * Calls the module on every invocation with no caching here; a null return fails with a
   * NullPointerException, so the graph never holds a null binding.
   */
  public static ClientActivityTermsBinding activityTermsBinding(TermsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activityTermsBinding());
  }
}
