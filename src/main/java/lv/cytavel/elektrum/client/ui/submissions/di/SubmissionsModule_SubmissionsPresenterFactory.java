/*
 * Adapts the concrete SubmissionsPresenter to the SubmissionsContract.Presenter type through the
 * module's submissionsPresenter method. Each get pulls a presenter from the wrapped provider,
 * which in the component is unscoped and builds a new presenter per call. Only the DoubleCheck
 * wrapper the component puts around this factory keeps the presenter to one per component. A null
 * from the module throws NullPointerException.
 */
package lv.cytavel.elektrum.client.ui.submissions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.submissions.SubmissionsPresenter;

public final class SubmissionsModule_SubmissionsPresenterFactory implements Factory<SubmissionsContract.Presenter> {
  private final SubmissionsModule module;

  private final Provider<SubmissionsPresenter> submissionsPresenterProvider;

  public SubmissionsModule_SubmissionsPresenterFactory(SubmissionsModule module,
      Provider<SubmissionsPresenter> submissionsPresenterProvider) {
    this.module = module;
    this.submissionsPresenterProvider = submissionsPresenterProvider;
  }

  @Override
  public SubmissionsContract.Presenter get() {
    return submissionsPresenter(module, submissionsPresenterProvider.get());
  }

  public static SubmissionsModule_SubmissionsPresenterFactory create(SubmissionsModule module,
      Provider<SubmissionsPresenter> submissionsPresenterProvider) {
    return new SubmissionsModule_SubmissionsPresenterFactory(module, submissionsPresenterProvider);
  }

  public static SubmissionsContract.Presenter submissionsPresenter(SubmissionsModule instance,
      SubmissionsPresenter submissionsPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.submissionsPresenter(submissionsPresenter));
  }
}
