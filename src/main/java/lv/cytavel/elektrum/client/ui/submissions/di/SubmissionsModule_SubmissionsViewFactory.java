/*
 * Exposes the concrete SubmissionsView as SubmissionsContract.View by passing it to
 * SubmissionsModule.submissionsView. Nothing is cached here: every get() fetches a view from the
 * provider and calls the module again, and a null result from the module throws
 * NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.submissions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.submissions.SubmissionsView;

public final class SubmissionsModule_SubmissionsViewFactory implements Factory<SubmissionsContract.View> {
  private final SubmissionsModule module;

  private final Provider<SubmissionsView> submissionsViewProvider;

  public SubmissionsModule_SubmissionsViewFactory(SubmissionsModule module, Provider<SubmissionsView> submissionsViewProvider) {
    this.module = module;
    this.submissionsViewProvider = submissionsViewProvider;
  }

  @Override
  public SubmissionsContract.View get() {
    return submissionsView(module, submissionsViewProvider.get());
  }

  public static SubmissionsModule_SubmissionsViewFactory create(SubmissionsModule module, Provider<SubmissionsView> submissionsViewProvider) {
    return new SubmissionsModule_SubmissionsViewFactory(module, submissionsViewProvider);
  }

  /**
   * Static so callers holding a view can use the module directly; the view argument itself is not
   * null-checked.
   */
  public static SubmissionsContract.View submissionsView(SubmissionsModule instance, SubmissionsView submissionsView) {
    return Preconditions.checkNotNullFromProvides(instance.submissionsView(submissionsView));
  }
}
