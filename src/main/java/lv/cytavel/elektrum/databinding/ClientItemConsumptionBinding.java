/*
 * Binds the client_item_consumption layout, whose LinearLayout root holds two guidelines, two
 * plain views and two text views, one for consumption and one for a date and time. Both inflate
 * overloads pass the new view to bind. Bind resolves all six children by id in a fixed order. A
 * complete set yields a binding with every field non-null, and the first missing id ends in a
 * NullPointerException that names it.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientItemConsumptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline itemConsumptionAverageGuideline;

  @NonNull
  public final View itemConsumptionAverageView;

  @NonNull
  public final Guideline itemConsumptionConsumptionBarPercentGuideline;

  @NonNull
  public final View itemConsumptionConsumptionBarView;

  @NonNull
  public final AppCompatTextView itemConsumptionConsumptionTextView;

  @NonNull
  public final AppCompatTextView itemConsumptionDatetimeTextView;

  private ClientItemConsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline itemConsumptionAverageGuideline, @NonNull View itemConsumptionAverageView,
      @NonNull Guideline itemConsumptionConsumptionBarPercentGuideline,
      @NonNull View itemConsumptionConsumptionBarView,
      @NonNull AppCompatTextView itemConsumptionConsumptionTextView,
      @NonNull AppCompatTextView itemConsumptionDatetimeTextView) {
    this.rootView = rootView;
    this.itemConsumptionAverageGuideline = itemConsumptionAverageGuideline;
    this.itemConsumptionAverageView = itemConsumptionAverageView;
    this.itemConsumptionConsumptionBarPercentGuideline = itemConsumptionConsumptionBarPercentGuideline;
    this.itemConsumptionConsumptionBarView = itemConsumptionConsumptionBarView;
    this.itemConsumptionConsumptionTextView = itemConsumptionConsumptionTextView;
    this.itemConsumptionDatetimeTextView = itemConsumptionDatetimeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to create layout params for the root, and
    // the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.client_item_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemConsumptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is average guideline, average view, bar guideline, bar view, consumption text,
    // datetime text. If the bar guideline and both text views are absent, only the bar guideline's
    // id is reported.
    missingId: {
      id = R.id.item_consumption_average_guideline;
      // The lookup's result is cast at this assignment, so a view with this id that is not a
      // Guideline throws ClassCastException instead of being treated as missing.
      Guideline itemConsumptionAverageGuideline = ViewBindings.findChildViewById(rootView, id);
      if (itemConsumptionAverageGuideline == null) {
        break missingId;
      }

      id = R.id.item_consumption_average_view;
      // Typed as plain View, this lookup accepts any view class carrying the id. It fails only
      // when the id is absent.
      View itemConsumptionAverageView = ViewBindings.findChildViewById(rootView, id);
      if (itemConsumptionAverageView == null) {
        break missingId;
      }

      id = R.id.item_consumption_consumption_bar_percent_guideline;
      Guideline itemConsumptionConsumptionBarPercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (itemConsumptionConsumptionBarPercentGuideline == null) {
        break missingId;
      }

      id = R.id.item_consumption_consumption_bar_view;
      View itemConsumptionConsumptionBarView = ViewBindings.findChildViewById(rootView, id);
      if (itemConsumptionConsumptionBarView == null) {
        break missingId;
      }

      id = R.id.item_consumption_consumption_text_view;
      AppCompatTextView itemConsumptionConsumptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemConsumptionConsumptionTextView == null) {
        break missingId;
      }

      id = R.id.item_consumption_datetime_text_view;
      AppCompatTextView itemConsumptionDatetimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemConsumptionDatetimeTextView == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Another root type throws ClassCastException
      // once all six lookups have passed.
      return new ClientItemConsumptionBinding((LinearLayout) rootView,
          itemConsumptionAverageGuideline, itemConsumptionAverageView,
          itemConsumptionConsumptionBarPercentGuideline, itemConsumptionConsumptionBarView,
          itemConsumptionConsumptionTextView, itemConsumptionDatetimeTextView);
    }
    // The id left from the failed lookup becomes its resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
