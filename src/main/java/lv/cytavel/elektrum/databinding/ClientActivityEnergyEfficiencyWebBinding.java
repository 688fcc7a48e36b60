/*
 * Inflates the client_activity_energy_efficiency_web layout and binds its ConstraintLayout root
 * and four children. The children are a back ImageView, a RelativeLayout toolbar, its title
 * TextView and a FrameLayout container. inflate always goes through bind, which resolves the IDs
 * in a fixed order and throws on the first that is absent. The IDs image_back and toolbar are also
 * looked up by ClientActivityEnergyEfficiencyBinding, each within its own root.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientActivityEnergyEfficiencyWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FrameLayout webViewContainer;

  private ClientActivityEnergyEfficiencyWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBack, @NonNull RelativeLayout toolbar,
      @NonNull TextView toolbarTitle, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientActivityEnergyEfficiencyWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientActivityEnergyEfficiencyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView below keeps the returned root equal to the
    // layout root, which bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.client_activity_energy_efficiency_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientActivityEnergyEfficiencyWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order. If both image_back and toolbar_title were missing, only
      // image_back would be reported, because the block stops at the first null.
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null; the cast requires a ConstraintLayout
      // root.
      return new ClientActivityEnergyEfficiencyWebBinding((ConstraintLayout) rootView, imageBack,
          toolbar, toolbarTitle, webViewContainer);
    }
    // getResourceName turns the int ID into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
