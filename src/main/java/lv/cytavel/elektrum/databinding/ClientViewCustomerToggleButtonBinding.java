/*
 * Wraps a layout made of one AppCompatButton and nothing else, so the binding exposes only that
 * button through getRoot. The no-parent inflate passes null and false, which produces a detached
 * button. The three-argument form may add the button to a parent before bind checks it for null
 * and casts it.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import lv.cytavel.elektrum.R;

public final class ClientViewCustomerToggleButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  private ClientViewCustomerToggleButtonBinding(@NonNull AppCompatButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientViewCustomerToggleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientViewCustomerToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.client_view_customer_toggle_button, parent, false);
    if (attachToParent) {
      // parent may be null only while attachToParent is false, because otherwise this call has no
      // target.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientViewCustomerToggleButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ClientViewCustomerToggleButtonBinding((AppCompatButton) rootView);
  }
}
