/*
 * Turns a presenter into the back-click listener through the module's backClickListener method.
 * The presenter is fetched from its provider on each get, not at construction, so the factory can
 * be built before the presenter exists. The static method does the same work for a caller that
 * already holds a presenter, and it throws NullPointerException if the module returns null.
 */
package lv.cytavel.elektrum.client.ui.submissions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmissionsModule_BackClickListenerFactory implements Factory<SubmissionsContract.OnBackClickListener> {
  private final SubmissionsModule module;

  private final Provider<SubmissionsContract.Presenter> submissionsPresenterProvider;

  public SubmissionsModule_BackClickListenerFactory(SubmissionsModule module,
      Provider<SubmissionsContract.Presenter> submissionsPresenterProvider) {
    this.module = module;
    this.submissionsPresenterProvider = submissionsPresenterProvider;
  }

  @Override
  public SubmissionsContract.OnBackClickListener get() {
    return backClickListener(module, submissionsPresenterProvider.get());
  }

  public static SubmissionsModule_BackClickListenerFactory create(SubmissionsModule module,
      Provider<SubmissionsContract.Presenter> submissionsPresenterProvider) {
    return new SubmissionsModule_BackClickListenerFactory(module, submissionsPresenterProvider);
  }

  public static SubmissionsContract.OnBackClickListener backClickListener(SubmissionsModule instance,
      SubmissionsContract.Presenter submissionsPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.backClickListener(submissionsPresenter));
  }
}
