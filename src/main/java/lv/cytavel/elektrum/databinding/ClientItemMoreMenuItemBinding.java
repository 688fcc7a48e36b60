/*
 * Binds the client_item_more_menu_item layout, a LinearLayout with an icon image view and two text
 * views. bind looks up the three children in field order. The first null ends the labelled block
 * and leads to a NullPointerException naming that id; if none is null, the root is cast and all
 * four views are kept in final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientItemMoreMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView moreMenuItemIconImageView;

  @NonNull
  public final AppCompatTextView moreMenuItemNameTextView;

  @NonNull
  public final AppCompatTextView moreMenuItemVersionTextView;

  private ClientItemMoreMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView moreMenuItemIconImageView,
      @NonNull AppCompatTextView moreMenuItemNameTextView,
      @NonNull AppCompatTextView moreMenuItemVersionTextView) {
    this.rootView = rootView;
    this.moreMenuItemIconImageView = moreMenuItemIconImageView;
    this.moreMenuItemNameTextView = moreMenuItemNameTextView;
    this.moreMenuItemVersionTextView = moreMenuItemVersionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemMoreMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent with no attach, so the result is an unattached view whose XML
    // layout params are not built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemMoreMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.client_item_more_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemMoreMenuItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order icon, name, version. For example, if the icon is found but the
      // name is absent, id equals more_menu_item_name_text_view at the break, and the version view
      // is never searched.
      id = R.id.more_menu_item_icon_image_view;
      AppCompatImageView moreMenuItemIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuItemIconImageView == null) {
        break missingId;
      }

      id = R.id.more_menu_item_name_text_view;
      AppCompatTextView moreMenuItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuItemNameTextView == null) {
        break missingId;
      }

      id = R.id.more_menu_item_version_text_view;
      AppCompatTextView moreMenuItemVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuItemVersionTextView == null) {
        break missingId;
      }

      // Instances are built only here, after every lookup has returned non-null, so each @NonNull
      // field is set. The LinearLayout cast can still throw ClassCastException if the layout's
      // root type differs.
      return new ClientItemMoreMenuItemBinding((LinearLayout) rootView, moreMenuItemIconImageView,
          moreMenuItemNameTextView, moreMenuItemVersionTextView);
    }
    // Runs only when a break left the block. The id at that point is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
