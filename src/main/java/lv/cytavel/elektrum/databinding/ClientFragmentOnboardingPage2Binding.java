/*
 * Wraps the page-two onboarding layout, whose binding holds only its LinearLayout root and no
 * child views. inflate builds the tree from R.layout.client_fragment_onboarding_page_2, and bind
 * wraps it without any lookups.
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

public final class ClientFragmentOnboardingPage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ClientFragmentOnboardingPage2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientFragmentOnboardingPage2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientFragmentOnboardingPage2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the branch below adds the root itself, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.client_fragment_onboarding_page_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientFragmentOnboardingPage2Binding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation; a null root fails with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ClientFragmentOnboardingPage2Binding((LinearLayout) rootView);
  }
}
