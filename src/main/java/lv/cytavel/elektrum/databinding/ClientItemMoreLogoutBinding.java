/*
 * Wraps the client_item_more_logout layout. The inflate overloads and bind all end in bind, which
 * requires the logout button somewhere under the root and a FrameLayout root, and stores both in
 * final fields for callers.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientItemMoreLogoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton moreMenuLogoutButton;

  private ClientItemMoreLogoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton moreMenuLogoutButton) {
    this.rootView = rootView;
    this.moreMenuLogoutButton = moreMenuLogoutButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemMoreLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container and the
    // view is left detached, so the caller must add it somewhere before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemMoreLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.client_item_more_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemMoreLogoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.more_menu_logout_button;
      AppCompatButton moreMenuLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuLogoutButton == null) {
        break missingId;
      }

      return new ClientItemMoreLogoutBinding((FrameLayout) rootView, moreMenuLogoutButton);
    }
    // Reached only through the break, with id still holding the button's id. The message then
    // reads "Missing required view with ID: " followed by a name of the form
    // package:id/more_menu_logout_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
