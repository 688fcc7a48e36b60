/*
 * Creates a VersionDialogPresenter around a VersionDialogContract.View on every get. In
 * DaggerVersionDialogComponent the view provider passed in is DoubleCheck-scoped, and this factory
 * sits behind a scoped presenter provider. Within one component, then, the presenter is built once
 * and holds the one shared view.
 */
package lv.cytavel.elektrum.client.ui.dialog.version;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionDialogPresenter_Factory implements Factory<VersionDialogPresenter> {
  private final Provider<VersionDialogContract.View> viewProvider;

  public VersionDialogPresenter_Factory(Provider<VersionDialogContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public VersionDialogPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static VersionDialogPresenter_Factory create(
      Provider<VersionDialogContract.View> viewProvider) {
    return new VersionDialogPresenter_Factory(viewProvider);
  }

  public static VersionDialogPresenter newInstance(VersionDialogContract.View view) {
    return new VersionDialogPresenter(view);
  }
}
