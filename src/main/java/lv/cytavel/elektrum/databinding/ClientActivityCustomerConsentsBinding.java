/*
 * Inflates the client_activity_customer_consents layout and keeps direct references to its root
 * and five child views, so callers need no repeated findViewById calls. Both inflate overloads end
 * in bind, which looks up each child by resource ID in a fixed order. It builds the object only
 * when every child is found; otherwise it throws naming the first missing ID. The object holds
 * final references and has no other state.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.cytavel.elektrum.R;

public final class ClientActivityCustomerConsentsBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot. bind casts it to LinearLayout, so the layout's
   * top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView customerConsentsCardView;

  @NonNull
  public final AppCompatImageButton customerConsentsCloseImageButton;

  @NonNull
  public final RecyclerView customerConsentsConsentsRecyclerView;

  @NonNull
  public final ProgressBar customerConsentsProgressBar;

  @NonNull
  public final AppCompatButton customerConsentsSaveButton;

  private ClientActivityCustomerConsentsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView customerConsentsCardView,
      @NonNull AppCompatImageButton customerConsentsCloseImageButton,
      @NonNull RecyclerView customerConsentsConsentsRecyclerView,
      @NonNull ProgressBar customerConsentsProgressBar,
      @NonNull AppCompatButton customerConsentsSaveButton) {
    this.rootView = rootView;
    this.customerConsentsCardView = customerConsentsCardView;
    this.customerConsentsCloseImageButton = customerConsentsCloseImageButton;
    this.customerConsentsConsentsRecyclerView = customerConsentsConsentsRecyclerView;
    this.customerConsentsProgressBar = customerConsentsProgressBar;
    this.customerConsentsSaveButton = customerConsentsSaveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientActivityCustomerConsentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_* attributes get no LayoutParams from a parent;
    // use the three-argument overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientActivityCustomerConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attaching is
    // always refused here and done by hand below, so bind always receives the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.client_activity_customer_consents, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientActivityCustomerConsentsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Any break skips the return and falls through to the throw below; the lookups run in field
    // order and stop at the first null.
    missingId: {
      id = R.id.customer_consents_card_view;
      MaterialCardView customerConsentsCardView = ViewBindings.findChildViewById(rootView, id);
      if (customerConsentsCardView == null) {
        break missingId;
      }

      id = R.id.customer_consents_close_image_button;
      AppCompatImageButton customerConsentsCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (customerConsentsCloseImageButton == null) {
        break missingId;
      }

      id = R.id.customer_consents_consents_recycler_view;
      RecyclerView customerConsentsConsentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customerConsentsConsentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.customer_consents_progress_bar;
      ProgressBar customerConsentsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (customerConsentsProgressBar == null) {
        break missingId;
      }

      id = R.id.customer_consents_save_button;
      AppCompatButton customerConsentsSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (customerConsentsSaveButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all five
      // children were found.
      return new ClientActivityCustomerConsentsBinding((LinearLayout) rootView,
          customerConsentsCardView, customerConsentsCloseImageButton,
          customerConsentsConsentsRecyclerView, customerConsentsProgressBar,
          customerConsentsSaveButton);
    }
    // Example: if only the progress bar is absent, the fourth check breaks with id set to
    // R.id.customer_consents_progress_bar, and the message ends with that ID's full
    // "package:type/entry" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
