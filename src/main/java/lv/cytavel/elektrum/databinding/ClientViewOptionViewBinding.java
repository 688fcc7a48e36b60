/*
 * Binds an option view layout made of a title text view, a value text view, a RecyclerView and a
 * LinearLayout, all inflated directly into a caller's parent. inflate attaches the layout's
 * children to that parent and binds the parent, so the returned binding's root is the caller's
 * ViewGroup. bind resolves the four views by ID under that root in a fixed order and constructs
 * the binding only when every one of them is found.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientViewOptionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout optionOptionsLinearLayout;

  @NonNull
  public final RecyclerView optionOptionsRecyclerView;

  @NonNull
  public final AppCompatTextView optionTitleTextView;

  @NonNull
  public final AppCompatTextView optionValueTextView;

  private ClientViewOptionViewBinding(@NonNull View rootView,
      @NonNull LinearLayout optionOptionsLinearLayout,
      @NonNull RecyclerView optionOptionsRecyclerView,
      @NonNull AppCompatTextView optionTitleTextView,
      @NonNull AppCompatTextView optionValueTextView) {
    this.rootView = rootView;
    this.optionOptionsLinearLayout = optionOptionsLinearLayout;
    this.optionOptionsRecyclerView = optionOptionsRecyclerView;
    this.optionTitleTextView = optionTitleTextView;
    this.optionValueTextView = optionValueTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientViewOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked before inflating, since the views must attach to a parent and that
    // parent then becomes the root handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.client_view_option_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ClientViewOptionViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by name.
    int id;
    // Order matters only for the error: lookups stop at the first null. With both the recycler
    // view and the value text view missing, id is left at option_options_recycler_view, and that
    // is the one reported.
    missingId: {
      id = R.id.option_options_linear_layout;
      LinearLayout optionOptionsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionOptionsLinearLayout == null) {
        break missingId;
      }

      id = R.id.option_options_recycler_view;
      RecyclerView optionOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.option_title_text_view;
      AppCompatTextView optionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionTitleTextView == null) {
        break missingId;
      }

      id = R.id.option_value_text_view;
      AppCompatTextView optionValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionValueTextView == null) {
        break missingId;
      }

      return new ClientViewOptionViewBinding(rootView, optionOptionsLinearLayout,
          optionOptionsRecyclerView, optionTitleTextView, optionValueTextView);
    }
    // The message uses the resource name, not the raw integer, so the missing view is readable in
    // the crash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
