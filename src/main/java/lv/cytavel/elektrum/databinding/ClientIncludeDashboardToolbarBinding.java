/*
 * Wraps the dashboard toolbar include layout, whose only bound view is its FrameLayout root.
 * inflate builds the tree from R.layout.client_include_dashboard_toolbar, and bind wraps it with
 * no child lookups.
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

public final class ClientIncludeDashboardToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and toolbar return one view.
   */
  @NonNull
  public final FrameLayout toolbar;

  private ClientIncludeDashboardToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientIncludeDashboardToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientIncludeDashboardToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters; attachment happens next and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.client_include_dashboard_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientIncludeDashboardToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is taken as the toolbar, so no id search is made, and a root that is not a
    // FrameLayout throws ClassCastException here.
    FrameLayout toolbar = (FrameLayout) rootView;

    return new ClientIncludeDashboardToolbarBinding((FrameLayout) rootView, toolbar);
  }
}
