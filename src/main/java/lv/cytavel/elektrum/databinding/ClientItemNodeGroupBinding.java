/*
 * Binds the client_item_node_group layout by requiring a FrameLayout root with one title text view
 * beneath it, so callers can set the title through a typed field.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientItemNodeGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView itemNodeGroupTitleTextView;

  private ClientItemNodeGroupBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView itemNodeGroupTitleTextView) {
    this.rootView = rootView;
    this.itemNodeGroupTitleTextView = itemNodeGroupTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemNodeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemNodeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates using parent only for layout params. The view is then added by hand only when
    // attachToParent is true, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.client_item_node_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemNodeGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The search covers the root's descendants, so an id carried only by the root itself would
      // not satisfy this lookup.
      id = R.id.item_node_group_title_text_view;
      AppCompatTextView itemNodeGroupTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemNodeGroupTitleTextView == null) {
        break missingId;
      }

      // Reached only with the text view found. The FrameLayout cast is the last check.
      return new ClientItemNodeGroupBinding((FrameLayout) rootView, itemNodeGroupTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
