/*
 * Binds the client_item_notification_activation layout, a LinearLayout with an info text view, a
 * title text view and a toggle image button. bind checks the children in that order, overwriting
 * id before each lookup so the error path can name the first absent one, and constructs the
 * binding only when all three are present.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientItemNotificationActivationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView notificationActivationInfoTextView;

  @NonNull
  public final AppCompatTextView notificationActivationTitleTextView;

  @NonNull
  public final AppCompatImageButton notificationActivationToggleImageButton;

  private ClientItemNotificationActivationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView notificationActivationInfoTextView,
      @NonNull AppCompatTextView notificationActivationTitleTextView,
      @NonNull AppCompatImageButton notificationActivationToggleImageButton) {
    this.rootView = rootView;
    this.notificationActivationInfoTextView = notificationActivationInfoTextView;
    this.notificationActivationTitleTextView = notificationActivationTitleTextView;
    this.notificationActivationToggleImageButton = notificationActivationToggleImageButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemNotificationActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemNotificationActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.client_item_notification_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemNotificationActivationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The info view is required first. If it is missing, the title and toggle are not looked up
      // at all.
      id = R.id.notification_activation_info_text_view;
      AppCompatTextView notificationActivationInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationActivationInfoTextView == null) {
        break missingId;
      }

      id = R.id.notification_activation_title_text_view;
      AppCompatTextView notificationActivationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationActivationTitleTextView == null) {
        break missingId;
      }

      // For example, with info and title present but the toggle absent, id ends as
      // notification_activation_toggle_image_button, and the message names that view.
      id = R.id.notification_activation_toggle_image_button;
      AppCompatImageButton notificationActivationToggleImageButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationActivationToggleImageButton == null) {
        break missingId;
      }

      // The labelled block is left by this return on success, so the exception code below runs
      // only after a break.
      return new ClientItemNotificationActivationBinding((LinearLayout) rootView,
          notificationActivationInfoTextView, notificationActivationTitleTextView,
          notificationActivationToggleImageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
