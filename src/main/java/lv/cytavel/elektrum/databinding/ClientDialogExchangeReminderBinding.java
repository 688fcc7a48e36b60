/*
 * Holds typed references to the views of the exchange-reminder dialog layout, whose root is a
 * MaterialCardView. Both inflate methods end in bind, and callers can also pass an already
 * inflated view to bind directly. bind looks up each of the eight required children by id and
 * builds the instance only when all of them are present. The fields are final and set once in the
 * private constructor, so a binding always points at one fixed view tree. getRoot returns the card
 * to place in a dialog or container.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.cytavel.elektrum.R;

public final class ClientDialogExchangeReminderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout dialogExchangeReminderContentViewGroup;

  @NonNull
  public final AppCompatImageButton dialogExchangeReminderEnableImageButton;

  @NonNull
  public final AppCompatTextView dialogExchangeReminderPriceTextView;

  @NonNull
  public final ProgressBar dialogExchangeReminderProgressBar;

  @NonNull
  public final AppCompatButton dialogExchangeReminderSaveButton;

  @NonNull
  public final AppCompatTextView dialogExchangeReminderTimeTextView;

  @NonNull
  public final AppCompatTextView dialogExchangeReminderTimeValueTextView;

  @NonNull
  public final LinearLayout dialogExchangeReminderTimeViewGroup;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ClientDialogExchangeReminderBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout dialogExchangeReminderContentViewGroup,
      @NonNull AppCompatImageButton dialogExchangeReminderEnableImageButton,
      @NonNull AppCompatTextView dialogExchangeReminderPriceTextView,
      @NonNull ProgressBar dialogExchangeReminderProgressBar,
      @NonNull AppCompatButton dialogExchangeReminderSaveButton,
      @NonNull AppCompatTextView dialogExchangeReminderTimeTextView,
      @NonNull AppCompatTextView dialogExchangeReminderTimeValueTextView,
      @NonNull LinearLayout dialogExchangeReminderTimeViewGroup) {
    this.rootView = rootView;
    this.dialogExchangeReminderContentViewGroup = dialogExchangeReminderContentViewGroup;
    this.dialogExchangeReminderEnableImageButton = dialogExchangeReminderEnableImageButton;
    this.dialogExchangeReminderPriceTextView = dialogExchangeReminderPriceTextView;
    this.dialogExchangeReminderProgressBar = dialogExchangeReminderProgressBar;
    this.dialogExchangeReminderSaveButton = dialogExchangeReminderSaveButton;
    this.dialogExchangeReminderTimeTextView = dialogExchangeReminderTimeTextView;
    this.dialogExchangeReminderTimeValueTextView = dialogExchangeReminderTimeValueTextView;
    this.dialogExchangeReminderTimeViewGroup = dialogExchangeReminderTimeViewGroup;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientDialogExchangeReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientDialogExchangeReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing the parent still lets it build layout
    // params for the root from that parent's type. Attaching is done by hand below, so bind
    // receives the same root either way.
    View root = inflater.inflate(R.layout.client_dialog_exchange_reminder, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientDialogExchangeReminderBinding bind(@NonNull View rootView) {
    // Each step stores the id before searching, so after a failed lookup id names the first
    // missing view. For example, if the price text view is absent, id holds
    // R.id.dialog_exchange_reminder_price_text_view, and the two views checked before it were
    // already found.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call, going
    // straight to the error path below. The order of the checks decides which id is reported when
    // several views are missing.
    missingId: {
      id = R.id.dialog_exchange_reminder_content_view_group;
      // findChildViewById searches the children of rootView and returns null when no view has that
      // id.
      LinearLayout dialogExchangeReminderContentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogExchangeReminderContentViewGroup == null) {
        break missingId;
      }

      id = R.id.dialog_exchange_reminder_enable_image_button;
      AppCompatImageButton dialogExchangeReminderEnableImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogExchangeReminderEnableImageButton == null) {
        break missingId;
      }

      id = R.id.dialog_exchange_reminder_price_text_view;
      AppCompatTextView dialogExchangeReminderPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogExchangeReminderPriceTextView == null) {
        break missingId;
      }

      id = R.id.dialog_exchange_reminder_progress_bar;
      ProgressBar dialogExchangeReminderProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogExchangeReminderProgressBar == null) {
        break missingId;
      }

      id = R.id.dialog_exchange_reminder_save_button;
      AppCompatButton dialogExchangeReminderSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogExchangeReminderSaveButton == null) {
        break missingId;
      }

      id = R.id.dialog_exchange_reminder_time_text_view;
      AppCompatTextView dialogExchangeReminderTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogExchangeReminderTimeTextView == null) {
        break missingId;
      }

      id = R.id.dialog_exchange_reminder_time_value_text_view;
      AppCompatTextView dialogExchangeReminderTimeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogExchangeReminderTimeValueTextView == null) {
        break missingId;
      }

      id = R.id.dialog_exchange_reminder_time_view_group;
      LinearLayout dialogExchangeReminderTimeViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogExchangeReminderTimeViewGroup == null) {
        break missingId;
      }

      // The cast requires the bound root to be a MaterialCardView. Any other root type throws
      // ClassCastException, even though every lookup succeeded.
      return new ClientDialogExchangeReminderBinding((MaterialCardView) rootView,
          dialogExchangeReminderContentViewGroup, dialogExchangeReminderEnableImageButton,
          dialogExchangeReminderPriceTextView, dialogExchangeReminderProgressBar,
          dialogExchangeReminderSaveButton, dialogExchangeReminderTimeTextView,
          dialogExchangeReminderTimeValueTextView, dialogExchangeReminderTimeViewGroup);
    }
    // Turns the numeric id into its full resource name, so the message names the view's id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at bind time, rather than later when a field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
