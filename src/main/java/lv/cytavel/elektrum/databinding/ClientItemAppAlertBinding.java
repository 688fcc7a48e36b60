/*
 * Wraps the client_item_app_alert layout, whose root is a CardView. It holds an icon, a
 * description text, a "more" group with its own text view, and an inner LinearLayout root group.
 * Both inflate overloads hand the new view to bind. Bind checks the five required children in a
 * fixed order and builds the binding only when every one is present. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientItemAppAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView itemAppAlertDescriptionTextView;

  @NonNull
  public final AppCompatImageView itemAppAlertIconImageView;

  @NonNull
  public final LinearLayout itemAppAlertMoreRootViewGroup;

  @NonNull
  public final AppCompatTextView itemAppAlertMoreTextView;

  @NonNull
  public final LinearLayout itemAppAlertRootViewGroup;

  private ClientItemAppAlertBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView itemAppAlertDescriptionTextView,
      @NonNull AppCompatImageView itemAppAlertIconImageView,
      @NonNull LinearLayout itemAppAlertMoreRootViewGroup,
      @NonNull AppCompatTextView itemAppAlertMoreTextView,
      @NonNull LinearLayout itemAppAlertRootViewGroup) {
    this.rootView = rootView;
    this.itemAppAlertDescriptionTextView = itemAppAlertDescriptionTextView;
    this.itemAppAlertIconImageView = itemAppAlertIconImageView;
    this.itemAppAlertMoreRootViewGroup = itemAppAlertMoreRootViewGroup;
    this.itemAppAlertMoreTextView = itemAppAlertMoreTextView;
    this.itemAppAlertRootViewGroup = itemAppAlertRootViewGroup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemAppAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemAppAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching is done separately by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.client_item_app_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemAppAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is description, icon, more group, more text, root group. If only the icon is
    // missing, the description is found, the break happens at the icon, and the exception names
    // the icon's id.
    missingId: {
      id = R.id.item_app_alert_description_text_view;
      AppCompatTextView itemAppAlertDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAppAlertDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.item_app_alert_icon_image_view;
      AppCompatImageView itemAppAlertIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemAppAlertIconImageView == null) {
        break missingId;
      }

      // The more group and the more text view are looked up as two separate children, so both must
      // carry their ids in the layout.
      id = R.id.item_app_alert_more_root_view_group;
      LinearLayout itemAppAlertMoreRootViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemAppAlertMoreRootViewGroup == null) {
        break missingId;
      }

      id = R.id.item_app_alert_more_text_view;
      AppCompatTextView itemAppAlertMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAppAlertMoreTextView == null) {
        break missingId;
      }

      // This inner root group is a separate LinearLayout found below the card. It is not the
      // CardView returned by getRoot.
      id = R.id.item_app_alert_root_view_group;
      LinearLayout itemAppAlertRootViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemAppAlertRootViewGroup == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView, so a view of another type passed to bind throws
      // ClassCastException after all lookups have passed.
      return new ClientItemAppAlertBinding((CardView) rootView, itemAppAlertDescriptionTextView,
          itemAppAlertIconImageView, itemAppAlertMoreRootViewGroup, itemAppAlertMoreTextView,
          itemAppAlertRootViewGroup);
    }
    // Reached only through a break, so id holds the failed lookup and getResourceName gives its
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
