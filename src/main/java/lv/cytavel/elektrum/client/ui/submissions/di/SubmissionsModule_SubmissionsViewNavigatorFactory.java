/*
 * Exposes the concrete SubmissionsViewNavigator as SubmissionsContract.ViewNavigator through
 * SubmissionsModule.submissionsViewNavigator. Each get() fetches a navigator from the held
 * provider and calls the module again; repeated gets return one instance only if a scope is
 * applied outside this class.
 */
package lv.cytavel.elektrum.client.ui.submissions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.submissions.SubmissionsViewNavigator;

public final class SubmissionsModule_SubmissionsViewNavigatorFactory implements Factory<SubmissionsContract.ViewNavigator> {
  private final SubmissionsModule module;

  private final Provider<SubmissionsViewNavigator> submissionsViewNavigatorProvider;

  public SubmissionsModule_SubmissionsViewNavigatorFactory(SubmissionsModule module, Provider<SubmissionsViewNavigator> submissionsViewNavigatorProvider) {
    this.module = module;
    this.submissionsViewNavigatorProvider = submissionsViewNavigatorProvider;
  }

  @Override
  public SubmissionsContract.ViewNavigator get() {
    return submissionsViewNavigator(module, submissionsViewNavigatorProvider.get());
  }

  public static SubmissionsModule_SubmissionsViewNavigatorFactory create(SubmissionsModule module, Provider<SubmissionsViewNavigator> submissionsViewNavigatorProvider) {
    return new SubmissionsModule_SubmissionsViewNavigatorFactory(module, submissionsViewNavigatorProvider);
  }

  /**
   * checkNotNullFromProvides returns the module's value unchanged when it is not null and throws
   * NullPointerException when it is null; the navigator argument is not checked.
   */
  public static SubmissionsContract.ViewNavigator submissionsViewNavigator(SubmissionsModule instance, SubmissionsViewNavigator submissionsViewNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.submissionsViewNavigator(submissionsViewNavigator));
  }
}
