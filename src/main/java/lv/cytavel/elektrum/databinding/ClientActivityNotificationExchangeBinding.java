/*
 * Supplies typed references to the views of the client_activity_notification_exchange layout,
 * whose root is a LinearLayout. The views form two mirrored groups, one for price increase and one
 * for price decrease. Each group has an edit button, a view group, an image button, and price,
 * unit and VAT text views. Beside these sit a reminder time text view and group, a back button and
 * a toolbar group. inflate builds the tree and hands the root to bind, which finds all sixteen
 * views by id in a fixed order and either returns a holder with every field filled or throws on
 * the first missing one.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientActivityNotificationExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final, set once by the constructor, and never null in an instance
   * returned by bind, so callers can use them without null checks.
   */
  @NonNull
  public final AppCompatImageButton notificationExchangeBackImageButton;

  /**
   * Decrease and increase fields come in matching pairs. A view added to one group needs its own
   * field, constructor parameter and lookup in bind, kept in the same order in all three places.
   */
  @NonNull
  public final AppCompatButton notificationExchangeDecreaseEditButton;

  @NonNull
  public final AppCompatButton notificationExchangeIncreaseEditButton;

  /**
   * Declared as LinearLayout, so the element with this id in the layout must be a LinearLayout or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout notificationExchangeNotifyDecreaseViewGroup;

  @NonNull
  public final LinearLayout notificationExchangeNotifyIncreaseViewGroup;

  @NonNull
  public final AppCompatImageButton notificationExchangeNotifyPriceDecreaseImageButton;

  /**
   * Price, unit and VAT are separate AppCompatTextViews, so each value is set on its own; the
   * binding itself writes no text to any of them.
   */
  @NonNull
  public final AppCompatTextView notificationExchangeNotifyPriceDecreasePriceTextView;

  @NonNull
  public final AppCompatTextView notificationExchangeNotifyPriceDecreaseUnitTextView;

  @NonNull
  public final AppCompatTextView notificationExchangeNotifyPriceDecreaseVatTextView;

  @NonNull
  public final AppCompatImageButton notificationExchangeNotifyPriceIncreaseImageButton;

  @NonNull
  public final AppCompatTextView notificationExchangeNotifyPriceIncreasePriceTextView;

  @NonNull
  public final AppCompatTextView notificationExchangeNotifyPriceIncreaseUnitTextView;

  @NonNull
  public final AppCompatTextView notificationExchangeNotifyPriceIncreaseVatTextView;

  /**
   * The reminder time text view and the reminder time view group below are looked up separately,
   * so either can be changed or given listeners without walking the tree.
   */
  @NonNull
  public final AppCompatTextView notificationExchangeReminderTimeTextView;

  @NonNull
  public final LinearLayout notificationExchangeReminderTimeViewGroup;

  @NonNull
  public final LinearLayout toolbarViewGroup;

  /**
   * Parameter order matches both the field order and the order of lookups in bind. Many parameters
   * share a type, so swapping two of the same type would still compile but attach the wrong views
   * to the fields.
   */
  private ClientActivityNotificationExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton notificationExchangeBackImageButton,
      @NonNull AppCompatButton notificationExchangeDecreaseEditButton,
      @NonNull AppCompatButton notificationExchangeIncreaseEditButton,
      @NonNull LinearLayout notificationExchangeNotifyDecreaseViewGroup,
      @NonNull LinearLayout notificationExchangeNotifyIncreaseViewGroup,
      @NonNull AppCompatImageButton notificationExchangeNotifyPriceDecreaseImageButton,
      @NonNull AppCompatTextView notificationExchangeNotifyPriceDecreasePriceTextView,
      @NonNull AppCompatTextView notificationExchangeNotifyPriceDecreaseUnitTextView,
      @NonNull AppCompatTextView notificationExchangeNotifyPriceDecreaseVatTextView,
      @NonNull AppCompatImageButton notificationExchangeNotifyPriceIncreaseImageButton,
      @NonNull AppCompatTextView notificationExchangeNotifyPriceIncreasePriceTextView,
      @NonNull AppCompatTextView notificationExchangeNotifyPriceIncreaseUnitTextView,
      @NonNull AppCompatTextView notificationExchangeNotifyPriceIncreaseVatTextView,
      @NonNull AppCompatTextView notificationExchangeReminderTimeTextView,
      @NonNull LinearLayout notificationExchangeReminderTimeViewGroup,
      @NonNull LinearLayout toolbarViewGroup) {
    this.rootView = rootView;
    this.notificationExchangeBackImageButton = notificationExchangeBackImageButton;
    this.notificationExchangeDecreaseEditButton = notificationExchangeDecreaseEditButton;
    this.notificationExchangeIncreaseEditButton = notificationExchangeIncreaseEditButton;
    this.notificationExchangeNotifyDecreaseViewGroup = notificationExchangeNotifyDecreaseViewGroup;
    this.notificationExchangeNotifyIncreaseViewGroup = notificationExchangeNotifyIncreaseViewGroup;
    this.notificationExchangeNotifyPriceDecreaseImageButton = notificationExchangeNotifyPriceDecreaseImageButton;
    this.notificationExchangeNotifyPriceDecreasePriceTextView = notificationExchangeNotifyPriceDecreasePriceTextView;
    this.notificationExchangeNotifyPriceDecreaseUnitTextView = notificationExchangeNotifyPriceDecreaseUnitTextView;
    this.notificationExchangeNotifyPriceDecreaseVatTextView = notificationExchangeNotifyPriceDecreaseVatTextView;
    this.notificationExchangeNotifyPriceIncreaseImageButton = notificationExchangeNotifyPriceIncreaseImageButton;
    this.notificationExchangeNotifyPriceIncreasePriceTextView = notificationExchangeNotifyPriceIncreasePriceTextView;
    this.notificationExchangeNotifyPriceIncreaseUnitTextView = notificationExchangeNotifyPriceIncreaseUnitTextView;
    this.notificationExchangeNotifyPriceIncreaseVatTextView = notificationExchangeNotifyPriceIncreaseVatTextView;
    this.notificationExchangeReminderTimeTextView = notificationExchangeReminderTimeTextView;
    this.notificationExchangeReminderTimeViewGroup = notificationExchangeReminderTimeViewGroup;
    this.toolbarViewGroup = toolbarViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was given to bind. After the one-argument inflate it has
    // no parent until the caller attaches it.
    return rootView;
  }

  @NonNull
  public static ClientActivityNotificationExchangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientActivityNotificationExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the layout's own root, not the parent, reaches
    // bind. The parent still supplies layout params, and the addView below attaches on request,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.client_activity_notification_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ClientActivityNotificationExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Sixteen lookups each stop the block at the first null, so only the earliest missing view
      // is reported; fixing one id can bring the next missing one to light.
      id = R.id.notification_exchange_back_image_button;
      AppCompatImageButton notificationExchangeBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationExchangeBackImageButton == null) {
        break missingId;
      }

      id = R.id.notification_exchange_decrease_edit_button;
      AppCompatButton notificationExchangeDecreaseEditButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationExchangeDecreaseEditButton == null) {
        break missingId;
      }

      id = R.id.notification_exchange_increase_edit_button;
      AppCompatButton notificationExchangeIncreaseEditButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationExchangeIncreaseEditButton == null) {
        break missingId;
      }

      // Each lookup starts from rootView, not from a group found earlier, so the nesting of views
      // in the layout does not change how they are found.
      id = R.id.notification_exchange_notify_decrease_view_group;
      LinearLayout notificationExchangeNotifyDecreaseViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (notificationExchangeNotifyDecreaseViewGroup == null) {
        break missingId;
      }

      id = R.id.notification_exchange_notify_increase_view_group;
      LinearLayout notificationExchangeNotifyIncreaseViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (notificationExchangeNotifyIncreaseViewGroup == null) {
        break missingId;
      }

      id = R.id.notification_exchange_notify_price_decrease_image_button;
      AppCompatImageButton notificationExchangeNotifyPriceDecreaseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationExchangeNotifyPriceDecreaseImageButton == null) {
        break missingId;
      }

      id = R.id.notification_exchange_notify_price_decrease_price_text_view;
      AppCompatTextView notificationExchangeNotifyPriceDecreasePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationExchangeNotifyPriceDecreasePriceTextView == null) {
        break missingId;
      }

      id = R.id.notification_exchange_notify_price_decrease_unit_text_view;
      AppCompatTextView notificationExchangeNotifyPriceDecreaseUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationExchangeNotifyPriceDecreaseUnitTextView == null) {
        break missingId;
      }

      id = R.id.notification_exchange_notify_price_decrease_vat_text_view;
      AppCompatTextView notificationExchangeNotifyPriceDecreaseVatTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationExchangeNotifyPriceDecreaseVatTextView == null) {
        break missingId;
      }

      // The increase half repeats the decrease half in the same sequence: image button, then the
      // price, unit and VAT text views.
      id = R.id.notification_exchange_notify_price_increase_image_button;
      AppCompatImageButton notificationExchangeNotifyPriceIncreaseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationExchangeNotifyPriceIncreaseImageButton == null) {
        break missingId;
      }

      id = R.id.notification_exchange_notify_price_increase_price_text_view;
      AppCompatTextView notificationExchangeNotifyPriceIncreasePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationExchangeNotifyPriceIncreasePriceTextView == null) {
        break missingId;
      }

      id = R.id.notification_exchange_notify_price_increase_unit_text_view;
      AppCompatTextView notificationExchangeNotifyPriceIncreaseUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationExchangeNotifyPriceIncreaseUnitTextView == null) {
        break missingId;
      }

      id = R.id.notification_exchange_notify_price_increase_vat_text_view;
      AppCompatTextView notificationExchangeNotifyPriceIncreaseVatTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationExchangeNotifyPriceIncreaseVatTextView == null) {
        break missingId;
      }

      // The reminder text view is looked up before its view group, following the alphabetical
      // field order used throughout.
      id = R.id.notification_exchange_reminder_time_text_view;
      AppCompatTextView notificationExchangeReminderTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationExchangeReminderTimeTextView == null) {
        break missingId;
      }

      id = R.id.notification_exchange_reminder_time_view_group;
      LinearLayout notificationExchangeReminderTimeViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (notificationExchangeReminderTimeViewGroup == null) {
        break missingId;
      }

      id = R.id.toolbar_view_group;
      LinearLayout toolbarViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (toolbarViewGroup == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ClientActivityNotificationExchangeBinding((LinearLayout) rootView,
          notificationExchangeBackImageButton, notificationExchangeDecreaseEditButton,
          notificationExchangeIncreaseEditButton, notificationExchangeNotifyDecreaseViewGroup,
          notificationExchangeNotifyIncreaseViewGroup, notificationExchangeNotifyPriceDecreaseImageButton,
          notificationExchangeNotifyPriceDecreasePriceTextView,
          notificationExchangeNotifyPriceDecreaseUnitTextView,
          notificationExchangeNotifyPriceDecreaseVatTextView,
          notificationExchangeNotifyPriceIncreaseImageButton,
          notificationExchangeNotifyPriceIncreasePriceTextView,
          notificationExchangeNotifyPriceIncreaseUnitTextView,
          notificationExchangeNotifyPriceIncreaseVatTextView,
          notificationExchangeReminderTimeTextView, notificationExchangeReminderTimeViewGroup,
          toolbarViewGroup);
    }
    // Resolves the int id to a full resource name; for example, a missing toolbar_view_group
    // yields a message ending in id/toolbar_view_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
