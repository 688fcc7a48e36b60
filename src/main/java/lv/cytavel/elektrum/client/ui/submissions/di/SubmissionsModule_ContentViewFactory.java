/*
 * Derives the activity's content View from a binding through the module's contentView method. get
 * asks the binding provider at call time and passes the result on. In the component that provider
 * is cached, so the content view comes from the same binding instance the view uses. A null from
 * the module throws NullPointerException in contentView.
 */
package lv.cytavel.elektrum.client.ui.submissions.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivitySubmissionsBinding;

public final class SubmissionsModule_ContentViewFactory implements Factory<View> {
  private final SubmissionsModule module;

  private final Provider<ClientActivitySubmissionsBinding> submissionsBindingProvider;

  public SubmissionsModule_ContentViewFactory(SubmissionsModule module,
      Provider<ClientActivitySubmissionsBinding> submissionsBindingProvider) {
    this.module = module;
    this.submissionsBindingProvider = submissionsBindingProvider;
  }

  @Override
  public View get() {
    return contentView(module, submissionsBindingProvider.get());
  }

  public static SubmissionsModule_ContentViewFactory create(SubmissionsModule module,
      Provider<ClientActivitySubmissionsBinding> submissionsBindingProvider) {
    return new SubmissionsModule_ContentViewFactory(module, submissionsBindingProvider);
  }

  public static View contentView(SubmissionsModule instance,
      ClientActivitySubmissionsBinding submissionsBinding) {
    return Preconditions.checkNotNullFromProvides(instance.contentView(submissionsBinding));
  }
}
