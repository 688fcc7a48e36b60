/*
 * Inflates the client_item_efficiency layout and holds typed references to its LinearLayoutCompat
 * root and three child views. Either inflate overload ends in bind. bind looks each child up by id
 * in a fixed order and builds the binding only when all three are found; otherwise it throws,
 * naming the first id it could not find.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

/**
 * Class can be used to access Client views quickly and safely.
 */
@SuppressWarnings("UnusedReturnValue")
public final class ClientItemEfficiencyBinding implements ViewBinding {
  /**
   * The root view of the layout
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like the other public fields, this is never null after construction, because bind throws
   * before it calls the constructor if any lookup fails.
   */
  @NonNull
  public final LinearLayoutCompat efficiencyItem;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  private ClientItemEfficiencyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat efficiencyItem, @NonNull ImageView itemImage,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.efficiencyItem = efficiencyItem;
    this.itemImage = itemImage;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemEfficiencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemEfficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so it returns the layout's own
    // root rather than the parent, which bind needs to cast.
    View root = inflater.inflate(R.layout.client_item_efficiency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemEfficiencyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.efficiencyItem;
      LinearLayoutCompat efficiencyItem = ViewBindings.findChildViewById(rootView, id);
      if (efficiencyItem == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayoutCompat, even
      // when all three ids were found.
      return new ClientItemEfficiencyBinding((LinearLayoutCompat) rootView, efficiencyItem,
          itemImage, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
