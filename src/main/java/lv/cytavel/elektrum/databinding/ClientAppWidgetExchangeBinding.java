/*
 * Inflates or wraps the client_app_widget_exchange layout and keeps typed, final references to its
 * text views, price group, chart image and root frame, so callers need no lookups of their own.
 * Both inflate overloads end in bind. bind looks up each required child by resource id in a fixed
 * order and only then calls the private constructor, so a binding that exists holds no null view.
 * If a child is missing, bind stops at that id and throws a NullPointerException that names it.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientAppWidgetExchangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView exchangeAppWidgetCurrentNowTextView;

  @NonNull
  public final TextView exchangeAppWidgetCurrentUnitTextView;

  @NonNull
  public final TextView exchangeAppWidgetCurrentValueTextView;

  @NonNull
  public final TextView exchangeAppWidgetCurrentVatTextView;

  @NonNull
  public final TextView exchangeAppWidgetLoadingTextView;

  @NonNull
  public final TextView exchangeAppWidgetNextHourTextView;

  @NonNull
  public final TextView exchangeAppWidgetNextHourUnitTextView;

  @NonNull
  public final TextView exchangeAppWidgetNextHourValueTextView;

  @NonNull
  public final TextView exchangeAppWidgetNextHourVatTextView;

  @NonNull
  public final LinearLayout exchangeAppWidgetPricesViewGroup;

  /**
   * bind does not find this by id. It fills it by casting the root view itself, so it always
   * equals getRoot().
   */
  @NonNull
  public final FrameLayout exchangeAppWidgetRootViewGroup;

  @NonNull
  public final ImageView exchangeChartImageView;

  /**
   * Private, so the only way to get a binding is through bind, which has already checked every
   * argument for null. The constructor only stores them.
   */
  private ClientAppWidgetExchangeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView exchangeAppWidgetCurrentNowTextView,
      @NonNull TextView exchangeAppWidgetCurrentUnitTextView,
      @NonNull TextView exchangeAppWidgetCurrentValueTextView,
      @NonNull TextView exchangeAppWidgetCurrentVatTextView,
      @NonNull TextView exchangeAppWidgetLoadingTextView,
      @NonNull TextView exchangeAppWidgetNextHourTextView,
      @NonNull TextView exchangeAppWidgetNextHourUnitTextView,
      @NonNull TextView exchangeAppWidgetNextHourValueTextView,
      @NonNull TextView exchangeAppWidgetNextHourVatTextView,
      @NonNull LinearLayout exchangeAppWidgetPricesViewGroup,
      @NonNull FrameLayout exchangeAppWidgetRootViewGroup, @NonNull ImageView exchangeChartImageView) {
    this.rootView = rootView;
    this.exchangeAppWidgetCurrentNowTextView = exchangeAppWidgetCurrentNowTextView;
    this.exchangeAppWidgetCurrentUnitTextView = exchangeAppWidgetCurrentUnitTextView;
    this.exchangeAppWidgetCurrentValueTextView = exchangeAppWidgetCurrentValueTextView;
    this.exchangeAppWidgetCurrentVatTextView = exchangeAppWidgetCurrentVatTextView;
    this.exchangeAppWidgetLoadingTextView = exchangeAppWidgetLoadingTextView;
    this.exchangeAppWidgetNextHourTextView = exchangeAppWidgetNextHourTextView;
    this.exchangeAppWidgetNextHourUnitTextView = exchangeAppWidgetNextHourUnitTextView;
    this.exchangeAppWidgetNextHourValueTextView = exchangeAppWidgetNextHourValueTextView;
    this.exchangeAppWidgetNextHourVatTextView = exchangeAppWidgetNextHourVatTextView;
    this.exchangeAppWidgetPricesViewGroup = exchangeAppWidgetPricesViewGroup;
    this.exchangeAppWidgetRootViewGroup = exchangeAppWidgetRootViewGroup;
    this.exchangeChartImageView = exchangeChartImageView;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout, so callers get the root without
   * a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere. The caller must add it to a view
   * hierarchy itself.
   */
  @NonNull
  public static ClientAppWidgetExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientAppWidgetExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is left false here and done below by hand, so inflate returns the new root rather
    // than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.client_app_widget_exchange, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view that is already inflated. rootView must be a FrameLayout or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static ClientAppWidgetExchangeBinding bind(@NonNull View rootView) {
    // Each lookup sets this before it runs, so after a break it names the first missing view.
    // Example: if the first three views are found and the current VAT view is absent, id still
    // holds exchange_app_widget_current_vat_text_view when the block exits.
    int id;
    // A labeled block used as an early exit. Each failed lookup breaks out to the throw after the
    // block. A complete set returns from inside the block and never reaches that code.
    missingId: {
      id = R.id.exchange_app_widget_current_now_text_view;
      TextView exchangeAppWidgetCurrentNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeAppWidgetCurrentNowTextView == null) {
        break missingId;
      }

      id = R.id.exchange_app_widget_current_unit_text_view;
      TextView exchangeAppWidgetCurrentUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeAppWidgetCurrentUnitTextView == null) {
        break missingId;
      }

      id = R.id.exchange_app_widget_current_value_text_view;
      TextView exchangeAppWidgetCurrentValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeAppWidgetCurrentValueTextView == null) {
        break missingId;
      }

      id = R.id.exchange_app_widget_current_vat_text_view;
      TextView exchangeAppWidgetCurrentVatTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeAppWidgetCurrentVatTextView == null) {
        break missingId;
      }

      id = R.id.exchange_app_widget_loading_text_view;
      TextView exchangeAppWidgetLoadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeAppWidgetLoadingTextView == null) {
        break missingId;
      }

      id = R.id.exchange_app_widget_next_hour_text_view;
      TextView exchangeAppWidgetNextHourTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeAppWidgetNextHourTextView == null) {
        break missingId;
      }

      id = R.id.exchange_app_widget_next_hour_unit_text_view;
      TextView exchangeAppWidgetNextHourUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeAppWidgetNextHourUnitTextView == null) {
        break missingId;
      }

      id = R.id.exchange_app_widget_next_hour_value_text_view;
      TextView exchangeAppWidgetNextHourValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeAppWidgetNextHourValueTextView == null) {
        break missingId;
      }

      id = R.id.exchange_app_widget_next_hour_vat_text_view;
      TextView exchangeAppWidgetNextHourVatTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeAppWidgetNextHourVatTextView == null) {
        break missingId;
      }

      id = R.id.exchange_app_widget_prices_view_group;
      LinearLayout exchangeAppWidgetPricesViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (exchangeAppWidgetPricesViewGroup == null) {
        break missingId;
      }

      // The root is taken by a cast, not a lookup. This step has no null check, so id is not
      // updated for it.
      FrameLayout exchangeAppWidgetRootViewGroup = (FrameLayout) rootView;

      id = R.id.exchange_chart_image_view;
      ImageView exchangeChartImageView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeChartImageView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null views.
      return new ClientAppWidgetExchangeBinding((FrameLayout) rootView,
          exchangeAppWidgetCurrentNowTextView, exchangeAppWidgetCurrentUnitTextView,
          exchangeAppWidgetCurrentValueTextView, exchangeAppWidgetCurrentVatTextView,
          exchangeAppWidgetLoadingTextView, exchangeAppWidgetNextHourTextView,
          exchangeAppWidgetNextHourUnitTextView, exchangeAppWidgetNextHourValueTextView,
          exchangeAppWidgetNextHourVatTextView, exchangeAppWidgetPricesViewGroup,
          exchangeAppWidgetRootViewGroup, exchangeChartImageView);
    }
    // Turns the numeric id into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with some views
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
