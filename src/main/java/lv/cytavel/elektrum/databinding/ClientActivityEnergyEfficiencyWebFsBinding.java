/*
 * Inflates the client_activity_energy_efficiency_web_fs layout and binds its ConstraintLayout
 * root, an ImageButton and a FrameLayout. inflate and bind share the same flow as the other
 * bindings here. The child views are resolved by ID, and the first missing one aborts with a
 * NullPointerException naming it.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientActivityEnergyEfficiencyWebFsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout webViewContainer;

  private ClientActivityEnergyEfficiencyWebFsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientActivityEnergyEfficiencyWebFsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientActivityEnergyEfficiencyWebFsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach and calls addView by hand only on request, so bind
    // gets the layout root either way; a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.client_activity_energy_efficiency_web_fs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientActivityEnergyEfficiencyWebFsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // close_button is checked first. If it and web_view_container were both absent, the error
      // would name close_button only.
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Two non-null children and a root that casts to ConstraintLayout are the conditions for a
      // successful bind.
      return new ClientActivityEnergyEfficiencyWebFsBinding((ConstraintLayout) rootView,
          closeButton, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because a required child is null; the text carries the
    // resource name of the failing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
