/*
 * Binds the consumption-stats item layout, whose root is a LinearLayout, to typed fields for four
 * text views and a popup image button. Both inflate overloads route to bind, which finds each view
 * by ID in a fixed order. It constructs the binding only once all five are present. The first
 * missing view stops the search and is reported by resource name. Callers keep the returned object
 * and reach the views through its public final fields.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientItemConsumptionStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemConsumptionStatsMultilineValueTextView;

  @NonNull
  public final AppCompatImageButton itemConsumptionStatsPopupImageButton;

  @NonNull
  public final AppCompatTextView itemConsumptionStatsProjectTextView;

  @NonNull
  public final AppCompatTextView itemConsumptionStatsTitleTextView;

  @NonNull
  public final AppCompatTextView itemConsumptionStatsValueTextView;

  private ClientItemConsumptionStatsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemConsumptionStatsMultilineValueTextView,
      @NonNull AppCompatImageButton itemConsumptionStatsPopupImageButton,
      @NonNull AppCompatTextView itemConsumptionStatsProjectTextView,
      @NonNull AppCompatTextView itemConsumptionStatsTitleTextView,
      @NonNull AppCompatTextView itemConsumptionStatsValueTextView) {
    this.rootView = rootView;
    this.itemConsumptionStatsMultilineValueTextView = itemConsumptionStatsMultilineValueTextView;
    this.itemConsumptionStatsPopupImageButton = itemConsumptionStatsPopupImageButton;
    this.itemConsumptionStatsProjectTextView = itemConsumptionStatsProjectTextView;
    this.itemConsumptionStatsTitleTextView = itemConsumptionStatsTitleTextView;
    this.itemConsumptionStatsValueTextView = itemConsumptionStatsValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemConsumptionStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: with no parent, the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemConsumptionStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment is left to the addView call, so
    // a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.client_item_consumption_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemConsumptionStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the ID of the
      // view that was not found. For example, if the first three lookups succeed and the title
      // view is absent, id is item_consumption_stats_title_text_view when control leaves the
      // block.
      id = R.id.item_consumption_stats_multiline_value_text_view;
      AppCompatTextView itemConsumptionStatsMultilineValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemConsumptionStatsMultilineValueTextView == null) {
        break missingId;
      }

      id = R.id.item_consumption_stats_popup_image_button;
      AppCompatImageButton itemConsumptionStatsPopupImageButton = ViewBindings.findChildViewById(rootView, id);
      if (itemConsumptionStatsPopupImageButton == null) {
        break missingId;
      }

      id = R.id.item_consumption_stats_project_text_view;
      AppCompatTextView itemConsumptionStatsProjectTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemConsumptionStatsProjectTextView == null) {
        break missingId;
      }

      id = R.id.item_consumption_stats_title_text_view;
      AppCompatTextView itemConsumptionStatsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemConsumptionStatsTitleTextView == null) {
        break missingId;
      }

      id = R.id.item_consumption_stats_value_text_view;
      AppCompatTextView itemConsumptionStatsValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemConsumptionStatsValueTextView == null) {
        break missingId;
      }

      // Reached only when none of the five lookups broke out. The cast throws ClassCastException
      // if the root view is not a LinearLayout.
      return new ClientItemConsumptionStatsBinding((LinearLayout) rootView,
          itemConsumptionStatsMultilineValueTextView, itemConsumptionStatsPopupImageButton,
          itemConsumptionStatsProjectTextView, itemConsumptionStatsTitleTextView,
          itemConsumptionStatsValueTextView);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
