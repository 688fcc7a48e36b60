/*
 * Turns the concrete VersionDialogPresenter into the VersionDialogContract.Presenter type through
 * VersionDialogModule.versionDialogPresenter. get first resolves the concrete presenter, which in
 * the component builds the view. In DaggerVersionDialogComponent this factory is the
 * DoubleCheck-scoped target of the delegate, so the fragment and the click listener receive the
 * same presenter object.
 */
package lv.cytavel.elektrum.client.ui.dialog.version.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialogContract;
import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialogPresenter;

public final class VersionDialogModule_VersionDialogPresenterFactory implements Factory<VersionDialogContract.Presenter> {
  private final VersionDialogModule module;

  private final Provider<VersionDialogPresenter> presenterProvider;

  public VersionDialogModule_VersionDialogPresenterFactory(VersionDialogModule module,
      Provider<VersionDialogPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VersionDialogContract.Presenter get() {
    // The concrete presenter is resolved on every call. Only the scoping around this factory keeps
    // the result to one instance.
    return versionDialogPresenter(module, presenterProvider.get());
  }

  public static VersionDialogModule_VersionDialogPresenterFactory create(
      VersionDialogModule module, Provider<VersionDialogPresenter> presenterProvider) {
    return new VersionDialogModule_VersionDialogPresenterFactory(module, presenterProvider);
  }

  public static VersionDialogContract.Presenter versionDialogPresenter(VersionDialogModule instance,
      VersionDialogPresenter presenter) {
    // A null from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.versionDialogPresenter(presenter));
  }
}
