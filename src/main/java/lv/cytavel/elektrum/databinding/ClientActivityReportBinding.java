/*
 * Binds the client_activity_report layout to typed fields. Each inflate overload inflates that
 * layout and passes its root to bind. bind finds the card, the close and st image buttons and the
 * recycler view by id and stores them beside the LinearLayout root. The constructor is private and
 * bind either returns a complete object or throws, so every field of a returned binding is
 * non-null.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.cytavel.elektrum.R;

public final class ClientActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView reportCardView;

  @NonNull
  public final AppCompatImageButton reportCloseImageButton;

  @NonNull
  public final RecyclerView reportRecyclerView;

  @NonNull
  public final AppCompatImageButton reportStImageButton;

  private ClientActivityReportBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView reportCardView,
      @NonNull AppCompatImageButton reportCloseImageButton,
      @NonNull RecyclerView reportRecyclerView,
      @NonNull AppCompatImageButton reportStImageButton) {
    this.rootView = rootView;
    this.reportCardView = reportCardView;
    this.reportCloseImageButton = reportCloseImageButton;
    this.reportRecyclerView = reportRecyclerView;
    this.reportStImageButton = reportStImageButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so a true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.client_activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientActivityReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found;
    // lookups stop at the first missing view in this order.
    missingId: {
      id = R.id.report_card_view;
      MaterialCardView reportCardView = ViewBindings.findChildViewById(rootView, id);
      if (reportCardView == null) {
        break missingId;
      }

      id = R.id.report_close_image_button;
      AppCompatImageButton reportCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (reportCloseImageButton == null) {
        break missingId;
      }

      id = R.id.report_recycler_view;
      RecyclerView reportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportRecyclerView == null) {
        break missingId;
      }

      id = R.id.report_st_image_button;
      AppCompatImageButton reportStImageButton = ViewBindings.findChildViewById(rootView, id);
      if (reportStImageButton == null) {
        break missingId;
      }

      // The cast happens only once all four children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ClientActivityReportBinding((LinearLayout) rootView, reportCardView,
          reportCloseImageButton, reportRecyclerView, reportStImageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
