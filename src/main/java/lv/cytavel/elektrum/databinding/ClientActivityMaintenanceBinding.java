/*
 * Binds the client_activity_maintenance layout to typed view references. inflate builds the view
 * tree, attaches it to a parent only on request, and passes the root to bind, which can also be
 * called on a tree that is already inflated. bind looks up two ImageViews and two TextViews by id
 * and stores them, with the root, in an object whose fields never change afterwards.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientActivityMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  private ClientActivityMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBack, @NonNull ImageView imageView5, @NonNull TextView textView12,
      @NonNull TextView textView14) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageView5 = imageView5;
    this.textView12 = textView12;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params for that container. Attaching
    // is left to the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.client_activity_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientActivityMaintenanceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ClientActivityMaintenanceBinding((ConstraintLayout) rootView, imageBack, imageView5,
          textView12, textView14);
    }
    // Converts the numeric id into its full resource name, so a missing textView12 gives a message
    // ending in id/textView12 rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
