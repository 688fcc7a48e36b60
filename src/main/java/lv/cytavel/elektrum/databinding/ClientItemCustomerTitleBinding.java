/*
 * Wraps the customer title item layout, exposing a FrameLayout root and one required title text
 * view as fields. The inflate overloads build the tree and pass it to bind, which finds the title
 * view by ID. bind then returns the binding, or throws with the resource name of the missing ID.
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

public final class ClientItemCustomerTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView customerTitleTextView;

  private ClientItemCustomerTitleBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView customerTitleTextView) {
    this.rootView = rootView;
    this.customerTitleTextView = customerTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemCustomerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemCustomerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than the inflater, so passing true without a parent
    // fails there.
    View root = inflater.inflate(R.layout.client_item_customer_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemCustomerTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.customer_title_text_view;
      AppCompatTextView customerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerTitleTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new ClientItemCustomerTitleBinding((FrameLayout) rootView, customerTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
