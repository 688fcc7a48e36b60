/*
 * Wraps one inflated client_item_widget_exchange layout in an object that holds typed references
 * to thirteen child views plus the CardView root. Callers either use inflate, which builds the
 * view tree and passes it to bind, or call bind directly on a tree they already have. bind looks
 * up each child by resource id and then builds the object through the private constructor. It
 * throws if any id is absent, so a binding that is returned has every field set. getRoot hands
 * back the card so it can be placed in a parent.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeChartView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding stays tied to the single view tree it was built from.
 */
public final class ClientItemWidgetExchangeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CardView rather than a
   * plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView exchangeAfterHourIconImageView;

  @NonNull
  public final AppCompatTextView exchangeAfterHourPriceTextView;

  @NonNull
  public final AppCompatTextView exchangeAfterHourTextView;

  @NonNull
  public final AppCompatTextView exchangeAfterHourValueTextView;

  @NonNull
  public final AppCompatTextView exchangeAfterHourVatTextView;

  /**
   * Typed as the app's own chart view class. If the layout puts a different view type under this
   * id, the assignment in bind fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ExchangeChartView exchangeChartView;

  @NonNull
  public final AppCompatTextView exchangeCurrentNowTextView;

  @NonNull
  public final AppCompatTextView exchangeCurrentPriceTextView;

  @NonNull
  public final AppCompatTextView exchangeCurrentValueTextView;

  @NonNull
  public final AppCompatTextView exchangeCurrentVatTextView;

  @NonNull
  public final ConstraintLayout widgetExchangeContentViewGroup;

  @NonNull
  public final ProgressBar widgetExchangeProgressBar;

  @NonNull
  public final AppCompatTextView widgetTitleTextView;

  /**
   * Receives views that bind has already found and null-checked. It only stores the references and
   * does no lookup of its own.
   */
  private ClientItemWidgetExchangeBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView exchangeAfterHourIconImageView,
      @NonNull AppCompatTextView exchangeAfterHourPriceTextView,
      @NonNull AppCompatTextView exchangeAfterHourTextView,
      @NonNull AppCompatTextView exchangeAfterHourValueTextView,
      @NonNull AppCompatTextView exchangeAfterHourVatTextView,
      @NonNull ExchangeChartView exchangeChartView,
      @NonNull AppCompatTextView exchangeCurrentNowTextView,
      @NonNull AppCompatTextView exchangeCurrentPriceTextView,
      @NonNull AppCompatTextView exchangeCurrentValueTextView,
      @NonNull AppCompatTextView exchangeCurrentVatTextView,
      @NonNull ConstraintLayout widgetExchangeContentViewGroup,
      @NonNull ProgressBar widgetExchangeProgressBar, @NonNull AppCompatTextView widgetTitleTextView) {
    this.rootView = rootView;
    this.exchangeAfterHourIconImageView = exchangeAfterHourIconImageView;
    this.exchangeAfterHourPriceTextView = exchangeAfterHourPriceTextView;
    this.exchangeAfterHourTextView = exchangeAfterHourTextView;
    this.exchangeAfterHourValueTextView = exchangeAfterHourValueTextView;
    this.exchangeAfterHourVatTextView = exchangeAfterHourVatTextView;
    this.exchangeChartView = exchangeChartView;
    this.exchangeCurrentNowTextView = exchangeCurrentNowTextView;
    this.exchangeCurrentPriceTextView = exchangeCurrentPriceTextView;
    this.exchangeCurrentValueTextView = exchangeCurrentValueTextView;
    this.exchangeCurrentVatTextView = exchangeCurrentVatTextView;
    this.widgetExchangeContentViewGroup = widgetExchangeContentViewGroup;
    this.widgetExchangeProgressBar = widgetExchangeProgressBar;
    this.widgetTitleTextView = widgetTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemWidgetExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container. Use the
    // three-argument form when the card's eventual ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemWidgetExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. If attachToRoot were true, inflate would return parent itself, and
    // bind would then be handed the wrong root.
    View root = inflater.inflate(R.layout.client_item_widget_exchange, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in this fixed order, and only the first missing one is reported. A layout
   * missing several ids therefore needs several runs to reveal them all.
   */
  @NonNull
  public static ClientItemWidgetExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below, with id
    // still holding the id it just tried. Reaching the return inside the block means all thirteen
    // lookups found a view.
    missingId: {
      id = R.id.exchange_after_hour_icon_image_view;
      // findChildViewById searches the children under rootView and returns null when none has the
      // id, which is what triggers the break.
      AppCompatImageView exchangeAfterHourIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeAfterHourIconImageView == null) {
        break missingId;
      }

      id = R.id.exchange_after_hour_price_text_view;
      AppCompatTextView exchangeAfterHourPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeAfterHourPriceTextView == null) {
        break missingId;
      }

      id = R.id.exchange_after_hour_text_view;
      AppCompatTextView exchangeAfterHourTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeAfterHourTextView == null) {
        break missingId;
      }

      id = R.id.exchange_after_hour_value_text_view;
      AppCompatTextView exchangeAfterHourValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeAfterHourValueTextView == null) {
        break missingId;
      }

      id = R.id.exchange_after_hour_vat_text_view;
      AppCompatTextView exchangeAfterHourVatTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeAfterHourVatTextView == null) {
        break missingId;
      }

      id = R.id.exchange_chart_view;
      ExchangeChartView exchangeChartView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeChartView == null) {
        break missingId;
      }

      id = R.id.exchange_current_now_text_view;
      AppCompatTextView exchangeCurrentNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCurrentNowTextView == null) {
        break missingId;
      }

      id = R.id.exchange_current_price_text_view;
      AppCompatTextView exchangeCurrentPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCurrentPriceTextView == null) {
        break missingId;
      }

      id = R.id.exchange_current_value_text_view;
      AppCompatTextView exchangeCurrentValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCurrentValueTextView == null) {
        break missingId;
      }

      id = R.id.exchange_current_vat_text_view;
      AppCompatTextView exchangeCurrentVatTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCurrentVatTextView == null) {
        break missingId;
      }

      id = R.id.widget_exchange_content_view_group;
      ConstraintLayout widgetExchangeContentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (widgetExchangeContentViewGroup == null) {
        break missingId;
      }

      id = R.id.widget_exchange_progress_bar;
      ProgressBar widgetExchangeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetExchangeProgressBar == null) {
        break missingId;
      }

      id = R.id.widget_title_text_view;
      AppCompatTextView widgetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView. Any other root type fails here with
      // a ClassCastException, even after every child lookup has passed.
      return new ClientItemWidgetExchangeBinding((CardView) rootView, exchangeAfterHourIconImageView,
          exchangeAfterHourPriceTextView, exchangeAfterHourTextView, exchangeAfterHourValueTextView,
          exchangeAfterHourVatTextView, exchangeChartView, exchangeCurrentNowTextView,
          exchangeCurrentPriceTextView, exchangeCurrentValueTextView, exchangeCurrentVatTextView,
          widgetExchangeContentViewGroup, widgetExchangeProgressBar, widgetTitleTextView);
    }
    // Worked case: the four after-hour views before it are found, but the VAT text view is
    // missing. id then equals R.id.exchange_after_hour_vat_text_view, and getResourceName turns it
    // into the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames an id shows up here, when the binding is created, rather
    // than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
