/*
 * Inflates the client_item_exchange_chart layout and keeps typed references to its FrameLayout
 * root, an ExchangeChartView and a ProgressBar. Inflation always finishes in bind, which finds the
 * chart first and the progress bar second and throws if either is absent, so a returned binding
 * holds both.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeChartView;

/**
 * Class can be used to access Client views quickly and safely.
 */
@SuppressWarnings("UnusedReturnValue")
public final class ClientItemExchangeChartBinding implements ViewBinding {
  /**
   * The root view of the layout
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExchangeChartView exchangeChartView;

  @NonNull
  public final ProgressBar exchangeProgressBar;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ClientItemExchangeChartBinding(@NonNull FrameLayout rootView,
      @NonNull ExchangeChartView exchangeChartView,
      @NonNull ProgressBar exchangeProgressBar) {
    this.rootView = rootView;
    this.exchangeChartView = exchangeChartView;
    this.exchangeProgressBar = exchangeProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemExchangeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemExchangeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the new root; attaching is done
    // separately below so the returned view is the inflated root itself.
    View root = inflater.inflate(R.layout.client_item_exchange_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its root is a FrameLayout and it contains
   * both ids; the chart id is checked first, so when both are missing that is the one reported.
   */
  @NonNull
  public static ClientItemExchangeChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.exchange_chart_view;
      ExchangeChartView exchangeChartView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeChartView == null) {
        break missingId;
      }

      id = R.id.exchange_progress_bar;
      ProgressBar exchangeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (exchangeProgressBar == null) {
        break missingId;
      }

      return new ClientItemExchangeChartBinding((FrameLayout) rootView, exchangeChartView,
          exchangeProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
