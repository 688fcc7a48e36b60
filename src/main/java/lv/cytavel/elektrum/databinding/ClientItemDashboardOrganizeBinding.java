/*
 * Wraps the dashboard-organize item layout, a FrameLayout root with no child views bound. Both
 * inflate overloads pass the new tree to bind, which rejects null and casts the root to
 * FrameLayout.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.cytavel.elektrum.R;

public final class ClientItemDashboardOrganizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ClientItemDashboardOrganizeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemDashboardOrganizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the returned root has no parent and no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemDashboardOrganizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.client_item_dashboard_organize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemDashboardOrganizeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ClientItemDashboardOrganizeBinding((FrameLayout) rootView);
  }
}
