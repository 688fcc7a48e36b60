/*
 * Dagger factory that wires a FragmentManager into MoreDialogImpl. create() wraps a provider and
 * get() resolves it. The static newInstance does the construction, so a caller that already holds
 * a manager can skip the provider.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped: each get() builds a new MoreDialogImpl around the fragment manager the provider
 * returns at that moment.
 */
public final class MoreDialogImpl_Factory implements Factory<MoreDialogImpl> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public MoreDialogImpl_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public MoreDialogImpl get() {
    return newInstance(fragmentManagerProvider.get());
  }

  public static MoreDialogImpl_Factory create(Provider<FragmentManager> fragmentManagerProvider) {
    return new MoreDialogImpl_Factory(fragmentManagerProvider);
  }

  /**
   * Does no null check on the manager; whatever is passed reaches the MoreDialogImpl constructor
   * as is.
   */
  public static MoreDialogImpl newInstance(FragmentManager fragmentManager) {
    return new MoreDialogImpl(fragmentManager);
  }
}
