/*
 * Inflates the client_activity_energy_efficiency layout and binds its ConstraintLayout root plus
 * three children: a RecyclerView, an ImageView and a RelativeLayout. Both inflate paths end in
 * bind, which checks the children in order and either builds the binding or throws for the first
 * ID it cannot find.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientActivityEnergyEfficiencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView efficiencyList;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout toolbar;

  private ClientActivityEnergyEfficiencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView efficiencyList, @NonNull ImageView imageBack,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.efficiencyList = efficiencyList;
    this.imageBack = imageBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientActivityEnergyEfficiencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientActivityEnergyEfficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below, so the inflater returns the layout root itself
    // and the parent only supplies LayoutParams; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.client_activity_energy_efficiency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientActivityEnergyEfficiencyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so
      // none of these three IDs may be placed on the root element.
      id = R.id.efficiencyList;
      RecyclerView efficiencyList = ViewBindings.findChildViewById(rootView, id);
      if (efficiencyList == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child lookup succeeded.
      return new ClientActivityEnergyEfficiencyBinding((ConstraintLayout) rootView, efficiencyList,
          imageBack, toolbar);
    }
    // id still holds the ID whose lookup returned null. For example, a missing toolbar leaves
    // R.id.toolbar here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
