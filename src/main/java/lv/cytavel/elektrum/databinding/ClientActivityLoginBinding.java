/*
 * Builds the login screen from R.layout.client_activity_login and binds five child views: back
 * image, customer toggle container, skip button, toolbar and a FrameLayout meant to hold web
 * content. Both inflate overloads route through bind. bind resolves each id under the root in turn
 * and either builds the binding or throws naming the first absent view. The LinearLayout root
 * comes back through getRoot.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

/**
 * Immutable holder; every field is assigned once in the constructor and is non-null by the checks
 * in bind.
 */
public final class ClientActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout loginCustomerToggleContainer;

  @NonNull
  public final AppCompatButton loginSkipButton;

  @NonNull
  public final RelativeLayout loginToolbar;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Private; only bind calls it, after every view has been found under the root.
   */
  private ClientActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack, @NonNull LinearLayout loginCustomerToggleContainer,
      @NonNull AppCompatButton loginSkipButton, @NonNull RelativeLayout loginToolbar,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.loginCustomerToggleContainer = loginCustomerToggleContainer;
    this.loginSkipButton = loginSkipButton;
    this.loginToolbar = loginToolbar;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that addView can do it only on request. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.client_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.login_customer_toggle_container;
      LinearLayout loginCustomerToggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginCustomerToggleContainer == null) {
        break missingId;
      }

      id = R.id.login_skip_button;
      AppCompatButton loginSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (loginSkipButton == null) {
        break missingId;
      }

      id = R.id.login_toolbar;
      RelativeLayout loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if rootView has a different type, even
      // though all five children were found.
      return new ClientActivityLoginBinding((LinearLayout) rootView, imageBack,
          loginCustomerToggleContainer, loginSkipButton, loginToolbar, webViewContainer);
    }
    // Yields a package:type/entry name, for example one ending in id/web_view_container, so the
    // exception shows which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
