/*
 * Sets the application observable on a BaseFragment: injectMembers reads one value from the
 * provider and passes it to the static setter, which assigns the field directly.
 */
package lv.cytavel.elektrum.client.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.cytavel.elektrum.ApplicationObservable;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  public BaseFragment_MembersInjector(
      Provider<ApplicationObservable> applicationObservableProvider) {
    this.applicationObservableProvider = applicationObservableProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ApplicationObservable> applicationObservableProvider) {
    return new BaseFragment_MembersInjector(applicationObservableProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectApplicationObservable(instance, applicationObservableProvider.get());
  }

  /**
   * This is a plain assignment with no check, so it can be called alone to set the field, and a
   * null argument leaves the field null.
   */
  public static void injectApplicationObservable(BaseFragment instance,
      ApplicationObservable applicationObservable) {
    instance.applicationObservable = applicationObservable;
  }
}
