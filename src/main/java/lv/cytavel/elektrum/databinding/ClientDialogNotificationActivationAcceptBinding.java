/*
 * Binds the notification-activation accept dialog, rooted in a MaterialCardView, to its negative
 * and positive buttons. bind looks up the two buttons by id and throws if either is missing.
 * bottomCardView is not looked up at all; it is set to the root card itself.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.cytavel.elektrum.R;

public final class ClientDialogNotificationActivationAcceptBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView: bind passes the root card for both, so this field and getRoot return
   * the identical view.
   */
  @NonNull
  public final MaterialCardView bottomCardView;

  @NonNull
  public final AppCompatButton notificationActivationAcceptNegativeButton;

  @NonNull
  public final AppCompatButton notificationActivationAcceptPositiveButton;

  private ClientDialogNotificationActivationAcceptBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView bottomCardView,
      @NonNull AppCompatButton notificationActivationAcceptNegativeButton,
      @NonNull AppCompatButton notificationActivationAcceptPositiveButton) {
    this.rootView = rootView;
    this.bottomCardView = bottomCardView;
    this.notificationActivationAcceptNegativeButton = notificationActivationAcceptNegativeButton;
    this.notificationActivationAcceptPositiveButton = notificationActivationAcceptPositiveButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientDialogNotificationActivationAcceptBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientDialogNotificationActivationAcceptBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true the parent must be non-null, because the root
    // is then added with addView.
    View root = inflater.inflate(R.layout.client_dialog_notification_activation_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientDialogNotificationActivationAcceptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the message: if both buttons are missing, the negative button's id is
      // reported.
      id = R.id.notification_activation_accept_negative_button;
      AppCompatButton notificationActivationAcceptNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationActivationAcceptNegativeButton == null) {
        break missingId;
      }

      id = R.id.notification_activation_accept_positive_button;
      AppCompatButton notificationActivationAcceptPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationActivationAcceptPositiveButton == null) {
        break missingId;
      }

      // The root is cast twice and passed as both rootView and bottomCardView, so it must be a
      // MaterialCardView or a ClassCastException follows.
      return new ClientDialogNotificationActivationAcceptBinding((MaterialCardView) rootView,
          (MaterialCardView) rootView, notificationActivationAcceptNegativeButton,
          notificationActivationAcceptPositiveButton);
    }
    // id still holds the id of the failed lookup, and its resource name becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
