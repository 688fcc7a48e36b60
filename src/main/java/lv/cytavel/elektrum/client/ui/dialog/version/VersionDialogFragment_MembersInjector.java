/*
 * Sets the presenter field of a VersionDialogFragment from a provider of
 * VersionDialogContract.Presenter. DaggerVersionDialogComponent does not go through injectMembers.
 * It calls the static injectPresenter directly with the presenter instance scoped to its
 * component.
 */
package lv.cytavel.elektrum.client.ui.dialog.version;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionDialogFragment_MembersInjector implements MembersInjector<VersionDialogFragment> {
  private final Provider<VersionDialogContract.Presenter> presenterProvider;

  public VersionDialogFragment_MembersInjector(
      Provider<VersionDialogContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VersionDialogFragment> create(
      Provider<VersionDialogContract.Presenter> presenterProvider) {
    return new VersionDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VersionDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VersionDialogFragment instance,
      VersionDialogContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
