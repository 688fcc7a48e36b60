/*
 * Wraps the customer-consent header layout, whose root is a LinearLayout and which has no child
 * views to look up. Both inflate overloads end in bind, which only checks for a null root and
 * casts it.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.cytavel.elektrum.R;

public final class ClientItemCustomerConsentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ClientItemCustomerConsentHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemCustomerConsentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemCustomerConsentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. addView below attaches when asked and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.client_item_customer_consent_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemCustomerConsentHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null view before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ClientItemCustomerConsentHeaderBinding((LinearLayout) rootView);
  }
}
