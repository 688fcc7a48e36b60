/*
 * Binds the client_item_notification_activation_all layout, a LinearLayout holding only a toggle
 * image button. Inflation and binding share one path through bind, which fails with a
 * NullPointerException naming the button's id if it is absent and otherwise wraps the root and
 * button.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientItemNotificationActivationAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton notificationActivationToggleImageButton;

  private ClientItemNotificationActivationAllBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton notificationActivationToggleImageButton) {
    this.rootView = rootView;
    this.notificationActivationToggleImageButton = notificationActivationToggleImageButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemNotificationActivationAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the inflated root's layout params come from no container and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemNotificationActivationAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.client_item_notification_activation_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemNotificationActivationAllBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This id is also used by the ClientItemNotificationActivationBinding layout, so each
      // binding finds the button only within its own root's subtree.
      id = R.id.notification_activation_toggle_image_button;
      AppCompatImageButton notificationActivationToggleImageButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationActivationToggleImageButton == null) {
        break missingId;
      }

      // The single child has been found, so construction proceeds. A non-LinearLayout root would
      // fail here with ClassCastException.
      return new ClientItemNotificationActivationAllBinding((LinearLayout) rootView,
          notificationActivationToggleImageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
