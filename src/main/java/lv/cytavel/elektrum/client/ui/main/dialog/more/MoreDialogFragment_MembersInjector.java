/*
 * Injects three fields of a MoreDialogFragment: its own presenter, a contacts presenter and a node
 * group observable. injectMembers resolves each provider and writes the result through a static
 * setter that assigns the field directly. Unlike LanguageActivity_MembersInjector, no inherited
 * fields are set here.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more;

import dagger.MembersInjector;
import javax.inject.Provider;
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupObservable;
import lv.cytavel.elektrum.client.ui.contacts.ContactsContract;

/**
 * Fills MoreDialogFragment's own injected fields. Providers are stored rather than values, so nothing is
 * resolved until injectMembers runs.
 */
public final class MoreDialogFragment_MembersInjector implements MembersInjector<MoreDialogFragment> {
  private final Provider<MoreDialogContract.Presenter> presenterProvider;

  /**
   * A presenter from the contacts contract is held alongside the dialog's own presenter; the two
   * have different types, so they cannot be mixed up at the call sites.
   */
  private final Provider<ContactsContract.Presenter> contactsPresenterProvider;

  private final Provider<NodeGroupObservable> nodeGroupObservableProvider;

  public MoreDialogFragment_MembersInjector(Provider<MoreDialogContract.Presenter> presenterProvider,
      Provider<ContactsContract.Presenter> contactsPresenterProvider,
      Provider<NodeGroupObservable> nodeGroupObservableProvider) {
    this.presenterProvider = presenterProvider;
    this.contactsPresenterProvider = contactsPresenterProvider;
    this.nodeGroupObservableProvider = nodeGroupObservableProvider;
  }

  public static MembersInjector<MoreDialogFragment> create(Provider<MoreDialogContract.Presenter> presenterProvider,
      Provider<ContactsContract.Presenter> contactsPresenterProvider,
      Provider<NodeGroupObservable> nodeGroupObservableProvider) {
    return new MoreDialogFragment_MembersInjector(presenterProvider, contactsPresenterProvider, nodeGroupObservableProvider);
  }

  @Override
  public void injectMembers(MoreDialogFragment instance) {
    // The order is presenter, contacts presenter, then observable; a provider that throws leaves
    // the fields after it unset.
    injectPresenter(instance, presenterProvider.get());
    injectContactsPresenter(instance, contactsPresenterProvider.get());
    injectNodeGroupObservable(instance, nodeGroupObservableProvider.get());
  }

  /**
   * Assigns with no null check; calling a setter again, or calling injectMembers twice, replaces
   * the earlier value.
   */
  public static void injectPresenter(MoreDialogFragment instance, MoreDialogContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectContactsPresenter(MoreDialogFragment instance, ContactsContract.Presenter contactsPresenter) {
    instance.contactsPresenter = contactsPresenter;
  }

  public static void injectNodeGroupObservable(MoreDialogFragment instance, NodeGroupObservable nodeGroupObservable) {
    instance.nodeGroupObservable = nodeGroupObservable;
  }
}
