/*
 * Maps the five required children of the client_item_widget_equalised layout to typed fields.
 * inflate builds the view tree and then always calls bind, so both entry points share one
 * validation path. bind looks up each ID in turn, keeping the current ID so that a failure can
 * report which child is missing. On success it builds the instance through the private constructor
 * with the root cast to CardView. getRoot returns that CardView.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;
import lv.cytavel.elektrum.client.custom.widget.equalisedpiechartview.EqualisedPieChartView;

/**
 * Fields are final and set only by the private constructor, so they never change after bind
 * returns.
 */
public final class ClientItemWidgetEqualisedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView equalisedWidgetInfoTextView;

  /**
   * Declared with the project's own chart class; bind needs the view with this ID to be assignable
   * to it.
   */
  @NonNull
  public final EqualisedPieChartView equalisedWidgetPieChartView;

  @NonNull
  public final AppCompatTextView equalisedWidgetTitleTextView;

  @NonNull
  public final ConstraintLayout widgetBackgroundLayout;

  @NonNull
  public final AppCompatImageView widgetLockImageView;

  private ClientItemWidgetEqualisedBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView equalisedWidgetInfoTextView,
      @NonNull EqualisedPieChartView equalisedWidgetPieChartView,
      @NonNull AppCompatTextView equalisedWidgetTitleTextView,
      @NonNull ConstraintLayout widgetBackgroundLayout,
      @NonNull AppCompatImageView widgetLockImageView) {
    this.rootView = rootView;
    this.equalisedWidgetInfoTextView = equalisedWidgetInfoTextView;
    this.equalisedWidgetPieChartView = equalisedWidgetPieChartView;
    this.equalisedWidgetTitleTextView = equalisedWidgetTitleTextView;
    this.widgetBackgroundLayout = widgetBackgroundLayout;
    this.widgetLockImageView = widgetLockImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemWidgetEqualisedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor given
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemWidgetEqualisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false builds layout parameters from it but returns the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.client_item_widget_equalised, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemWidgetEqualisedBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path reports the ID that failed rather than the
    // last one tried.
    int id;
    // Any break skips the return and reaches the throw after the block.
    missingId: {
      id = R.id.equalised_widget_info_text_view;
      AppCompatTextView equalisedWidgetInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (equalisedWidgetInfoTextView == null) {
        break missingId;
      }

      id = R.id.equalised_widget_pie_chart_view;
      // A view with this ID of an unrelated class throws ClassCastException on assignment instead
      // of breaking.
      EqualisedPieChartView equalisedWidgetPieChartView = ViewBindings.findChildViewById(rootView, id);
      if (equalisedWidgetPieChartView == null) {
        break missingId;
      }

      id = R.id.equalised_widget_title_text_view;
      AppCompatTextView equalisedWidgetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (equalisedWidgetTitleTextView == null) {
        break missingId;
      }

      id = R.id.widget_background_layout;
      ConstraintLayout widgetBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.widget_lock_image_view;
      AppCompatImageView widgetLockImageView = ViewBindings.findChildViewById(rootView, id);
      if (widgetLockImageView == null) {
        break missingId;
      }

      // The cast runs after every lookup has succeeded; a root that is not a CardView fails here
      // with ClassCastException.
      return new ClientItemWidgetEqualisedBinding((CardView) rootView, equalisedWidgetInfoTextView,
          equalisedWidgetPieChartView, equalisedWidgetTitleTextView, widgetBackgroundLayout,
          widgetLockImageView);
    }
    // Example: if equalised_widget_pie_chart_view is missing, the second lookup breaks, and the
    // message ends with its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
