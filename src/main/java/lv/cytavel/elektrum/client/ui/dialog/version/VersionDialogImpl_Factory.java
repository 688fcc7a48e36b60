/*
 * Builds VersionDialogImpl objects from a FragmentManager provider. get resolves the
 * FragmentManager and passes it to newInstance, which calls the constructor. Nothing here caches
 * the result, so each get returns a new VersionDialogImpl.
 */
package lv.cytavel.elektrum.client.ui.dialog.version;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionDialogImpl_Factory implements Factory<VersionDialogImpl> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public VersionDialogImpl_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public VersionDialogImpl get() {
    return newInstance(fragmentManagerProvider.get());
  }

  public static VersionDialogImpl_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new VersionDialogImpl_Factory(fragmentManagerProvider);
  }

  public static VersionDialogImpl newInstance(FragmentManager fragmentManager) {
    return new VersionDialogImpl(fragmentManager);
  }
}
