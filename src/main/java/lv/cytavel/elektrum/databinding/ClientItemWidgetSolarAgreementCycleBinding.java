/*
 * Binds the client_item_widget_solar_agreement_cycle layout to five typed child views and its
 * CardView root: an icon, three text views and the app's SolarAgreementStepView. inflate builds
 * the tree from the layout and passes it to bind. bind finds each child by id in a fixed order,
 * then either returns a fully populated binding through the private constructor or throws naming
 * the first absent id. The class only holds references; it sets no text, icon or step state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;
import lv.cytavel.elektrum.client.ui.dashboard.widget.solaragreementcycle.SolarAgreementStepView;

/**
 * bind is the single entry point that creates instances, so a held binding has every field
 * non-null.
 */
public final class ClientItemWidgetSolarAgreementCycleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView widgetIconImageView;

  @NonNull
  public final AppCompatTextView widgetSolarAgreementCycleLifecycleTextView;

  @NonNull
  public final AppCompatTextView widgetSolarAgreementCycleStatusTextView;

  /**
   * Typed as the app's own step view class. A view of a different type under this id makes the
   * assignment in bind throw a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SolarAgreementStepView widgetSolarAgreementCycleStepView;

  @NonNull
  public final AppCompatTextView widgetTitleTextView;

  /**
   * Copies in the five views bind has already confirmed, plus the root, without looking anything
   * up.
   */
  private ClientItemWidgetSolarAgreementCycleBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView widgetIconImageView,
      @NonNull AppCompatTextView widgetSolarAgreementCycleLifecycleTextView,
      @NonNull AppCompatTextView widgetSolarAgreementCycleStatusTextView,
      @NonNull SolarAgreementStepView widgetSolarAgreementCycleStepView,
      @NonNull AppCompatTextView widgetTitleTextView) {
    this.rootView = rootView;
    this.widgetIconImageView = widgetIconImageView;
    this.widgetSolarAgreementCycleLifecycleTextView = widgetSolarAgreementCycleLifecycleTextView;
    this.widgetSolarAgreementCycleStatusTextView = widgetSolarAgreementCycleStatusTextView;
    this.widgetSolarAgreementCycleStepView = widgetSolarAgreementCycleStepView;
    this.widgetTitleTextView = widgetTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemWidgetSolarAgreementCycleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated card carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemWidgetSolarAgreementCycleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the card, not parent. That keeps the
    // value passed to bind correct even when attaching is requested.
    View root = inflater.inflate(R.layout.client_item_widget_solar_agreement_cycle, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemWidgetSolarAgreementCycleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so on a break, id names exactly the view that was
    // missing.
    missingId: {
      id = R.id.widget_icon_image_view;
      AppCompatImageView widgetIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (widgetIconImageView == null) {
        break missingId;
      }

      id = R.id.widget_solar_agreement_cycle_lifecycle_text_view;
      // findChildViewById returns null when the id is not present under rootView. Here that would
      // mean the lifecycle text view is missing from the layout.
      AppCompatTextView widgetSolarAgreementCycleLifecycleTextView = ViewBindings.findChildViewById(rootView, id);
      if (widgetSolarAgreementCycleLifecycleTextView == null) {
        break missingId;
      }

      id = R.id.widget_solar_agreement_cycle_status_text_view;
      AppCompatTextView widgetSolarAgreementCycleStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (widgetSolarAgreementCycleStatusTextView == null) {
        break missingId;
      }

      id = R.id.widget_solar_agreement_cycle_step_view;
      SolarAgreementStepView widgetSolarAgreementCycleStepView = ViewBindings.findChildViewById(rootView, id);
      if (widgetSolarAgreementCycleStepView == null) {
        break missingId;
      }

      id = R.id.widget_title_text_view;
      AppCompatTextView widgetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleTextView == null) {
        break missingId;
      }

      // Casting rootView to CardView assumes the layout's top element is one. A mismatch throws a
      // ClassCastException here, after all five lookups.
      return new ClientItemWidgetSolarAgreementCycleBinding((CardView) rootView, widgetIconImageView,
          widgetSolarAgreementCycleLifecycleTextView, widgetSolarAgreementCycleStatusTextView,
          widgetSolarAgreementCycleStepView, widgetTitleTextView);
    }
    // Example: if the icon, lifecycle and status views are found but the step view is not, id
    // equals R.id.widget_solar_agreement_cycle_step_view. The thrown message then carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
