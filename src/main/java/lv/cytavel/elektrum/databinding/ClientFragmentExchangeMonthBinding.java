/*
 * Binds the client_fragment_exchange_month layout, which has the same two included layouts as the
 * day screen plus a CirclePageIndicator and a RecyclerView, all under a LinearLayout root. inflate
 * creates the view tree and forwards its root to bind. bind resolves each child by id in a fixed
 * order and converts the includes into their own bindings. The constructor runs only when nothing
 * is absent, and otherwise an exception names the first missing id.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;
import lv.cytavel.elektrum.client.custom.CirclePageIndicator;

public final class ClientFragmentExchangeMonthBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's outermost element has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included average-price layout; the id exchange_average_price is also used by
   * the day screen's binding, so both screens share that included layout's fields.
   */
  @NonNull
  public final ClientIncludeExchangeAveragePriceBinding exchangeAveragePrice;

  @NonNull
  public final CirclePageIndicator exchangeMonthPageIndicator;

  @NonNull
  public final RecyclerView exchangeMonthRecyclerView;

  @NonNull
  public final ClientIncludeExchangeNavigationBinding exchangeNavigation;

  /**
   * Only bind calls this, once every child has been found, so no field is ever null.
   */
  private ClientFragmentExchangeMonthBinding(@NonNull LinearLayout rootView,
      @NonNull ClientIncludeExchangeAveragePriceBinding exchangeAveragePrice,
      @NonNull CirclePageIndicator exchangeMonthPageIndicator,
      @NonNull RecyclerView exchangeMonthRecyclerView,
      @NonNull ClientIncludeExchangeNavigationBinding exchangeNavigation) {
    this.rootView = rootView;
    this.exchangeAveragePrice = exchangeAveragePrice;
    this.exchangeMonthPageIndicator = exchangeMonthPageIndicator;
    this.exchangeMonthRecyclerView = exchangeMonthRecyclerView;
    this.exchangeNavigation = exchangeNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientFragmentExchangeMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientFragmentExchangeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.client_fragment_exchange_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientFragmentExchangeMonthBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.exchange_average_price;
      View exchangeAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (exchangeAveragePrice == null) {
        break missingId;
      }
      // This include is converted before the next lookup, so a view missing inside it throws from
      // its bind before the indicator and RecyclerView are checked.
      ClientIncludeExchangeAveragePriceBinding binding_exchangeAveragePrice = ClientIncludeExchangeAveragePriceBinding.bind(exchangeAveragePrice);

      id = R.id.exchange_month_page_indicator;
      // The assignment casts to CirclePageIndicator, so a view of another class under this id
      // throws ClassCastException rather than the missing-view error.
      CirclePageIndicator exchangeMonthPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (exchangeMonthPageIndicator == null) {
        break missingId;
      }

      id = R.id.exchange_month_recycler_view;
      RecyclerView exchangeMonthRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeMonthRecyclerView == null) {
        break missingId;
      }

      id = R.id.exchange_navigation;
      View exchangeNavigation = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNavigation == null) {
        break missingId;
      }
      // Bound last, so the navigation include's inner views are checked only after every other
      // child here has been found.
      ClientIncludeExchangeNavigationBinding binding_exchangeNavigation = ClientIncludeExchangeNavigationBinding.bind(exchangeNavigation);

      return new ClientFragmentExchangeMonthBinding((LinearLayout) rootView,
          binding_exchangeAveragePrice, exchangeMonthPageIndicator, exchangeMonthRecyclerView,
          binding_exchangeNavigation);
    }
    // id keeps the first id that came back null, and its full resource name becomes the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
