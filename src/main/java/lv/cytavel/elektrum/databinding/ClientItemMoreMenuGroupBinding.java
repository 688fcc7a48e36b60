/*
 * Binds the client_item_more_menu_group layout, a MaterialCardView holding a RecyclerView and a
 * text view. Inflation always goes through bind, which checks the two children in a fixed order,
 * stops at the first absent one, and otherwise builds an instance exposing both children and the
 * typed root.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.cytavel.elektrum.R;

public final class ClientItemMoreMenuGroupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView moreMenuGroupItemRecyclerView;

  @NonNull
  public final AppCompatTextView moreMenuGroupTextView;

  private ClientItemMoreMenuGroupBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView moreMenuGroupItemRecyclerView,
      @NonNull AppCompatTextView moreMenuGroupTextView) {
    this.rootView = rootView;
    this.moreMenuGroupItemRecyclerView = moreMenuGroupItemRecyclerView;
    this.moreMenuGroupTextView = moreMenuGroupTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemMoreMenuGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemMoreMenuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.client_item_more_menu_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemMoreMenuGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The RecyclerView is checked before the text view, so if both are absent the error names
      // more_menu_group_item_recycler_view. The id variable is overwritten before each lookup, so
      // it always holds the id that failed.
      id = R.id.more_menu_group_item_recycler_view;
      RecyclerView moreMenuGroupItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuGroupItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.more_menu_group_text_view;
      AppCompatTextView moreMenuGroupTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuGroupTextView == null) {
        break missingId;
      }

      // The return leaves the labelled block, so the throw below runs only after a break. The
      // MaterialCardView cast runs after both lookups succeed.
      return new ClientItemMoreMenuGroupBinding((MaterialCardView) rootView,
          moreMenuGroupItemRecyclerView, moreMenuGroupTextView);
    }
    // getResourceName turns the failing integer id back into its package:id/entry name so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
