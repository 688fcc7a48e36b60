/*
 * Fills the view and presenter fields of an already created
 * ExchangeReminderBottomSheetDialogFragment, which is not built through its constructor.
 * injectMembers asks the view provider first and the presenter provider second, then assigns each
 * field. The static injectView and injectPresenter let a component set one field on its own.
 * Because the fields are assigned directly from this class, they cannot be private in the
 * fragment.
 */
package lv.cytavel.elektrum.client.ui.exchange.reminder;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.exchange.reminder.di.ExchangeReminderContract;

public final class ExchangeReminderBottomSheetDialogFragment_MembersInjector implements MembersInjector<ExchangeReminderBottomSheetDialogFragment> {
  private final Provider<ExchangeReminderContract.View> viewProvider;

  private final Provider<ExchangeReminderContract.Presenter> presenterProvider;

  public ExchangeReminderBottomSheetDialogFragment_MembersInjector(
      Provider<ExchangeReminderContract.View> viewProvider,
      Provider<ExchangeReminderContract.Presenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExchangeReminderBottomSheetDialogFragment> create(
      Provider<ExchangeReminderContract.View> viewProvider,
      Provider<ExchangeReminderContract.Presenter> presenterProvider) {
    return new ExchangeReminderBottomSheetDialogFragment_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ExchangeReminderBottomSheetDialogFragment instance) {
    // The view is requested before the presenter; this order only shows if the providers have side
    // effects or build shared instances on first use.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectView(ExchangeReminderBottomSheetDialogFragment instance,
      ExchangeReminderContract.View view) {
    // No null check: whatever the provider returned, null included, is stored in the field.
    instance.view = view;
  }

  public static void injectPresenter(ExchangeReminderBottomSheetDialogFragment instance,
      ExchangeReminderContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
