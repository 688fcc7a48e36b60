/*
 * Builds the submission-click listener by passing a presenter to the module's
 * submissionClickListener method. The presenter provider is stored at construction and read only
 * when get runs, so each get uses whatever that provider returns then. The component wraps this
 * factory in DoubleCheck, which makes the listener a single instance there. A null listener from
 * the module throws NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.submissions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmissionsModule_SubmissionClickListenerFactory implements Factory<SubmissionsContract.OnSubmissionClickListener> {
  private final SubmissionsModule module;

  private final Provider<SubmissionsContract.Presenter> submissionsPresenterProvider;

  public SubmissionsModule_SubmissionClickListenerFactory(SubmissionsModule module,
      Provider<SubmissionsContract.Presenter> submissionsPresenterProvider) {
    this.module = module;
    this.submissionsPresenterProvider = submissionsPresenterProvider;
  }

  @Override
  public SubmissionsContract.OnSubmissionClickListener get() {
    return submissionClickListener(module, submissionsPresenterProvider.get());
  }

  public static SubmissionsModule_SubmissionClickListenerFactory create(SubmissionsModule module,
      Provider<SubmissionsContract.Presenter> submissionsPresenterProvider) {
    return new SubmissionsModule_SubmissionClickListenerFactory(module, submissionsPresenterProvider);
  }

  public static SubmissionsContract.OnSubmissionClickListener submissionClickListener(
      SubmissionsModule instance, SubmissionsContract.Presenter submissionsPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.submissionClickListener(submissionsPresenter));
  }
}
