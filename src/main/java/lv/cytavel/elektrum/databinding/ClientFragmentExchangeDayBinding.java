/*
 * Binds the client_fragment_exchange_day layout: two included layouts, a text view and a
 * RecyclerView, all beneath a LinearLayout root. inflate builds the layout from resources and
 * hands the root to bind. bind finds each child by id in a fixed order, wraps the two included
 * views in their own bindings, and builds the object only if none is absent. Otherwise it throws,
 * naming the first missing id.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientFragmentExchangeDayBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's outermost element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included average-price layout, made from the view at exchange_average_price by
   * that layout's own bind.
   */
  @NonNull
  public final ClientIncludeExchangeAveragePriceBinding exchangeAveragePrice;

  @NonNull
  public final AppCompatTextView exchangeDayBestTimeTextView;

  @NonNull
  public final RecyclerView exchangeDayRecyclerView;

  /**
   * Binding of the included navigation layout, made from the view at exchange_navigation the same
   * way.
   */
  @NonNull
  public final ClientIncludeExchangeNavigationBinding exchangeNavigation;

  /**
   * Called only from bind after all four lookups succeed, so each field is non-null from the
   * start.
   */
  private ClientFragmentExchangeDayBinding(@NonNull LinearLayout rootView,
      @NonNull ClientIncludeExchangeAveragePriceBinding exchangeAveragePrice,
      @NonNull AppCompatTextView exchangeDayBestTimeTextView,
      @NonNull RecyclerView exchangeDayRecyclerView,
      @NonNull ClientIncludeExchangeNavigationBinding exchangeNavigation) {
    this.rootView = rootView;
    this.exchangeAveragePrice = exchangeAveragePrice;
    this.exchangeDayBestTimeTextView = exchangeDayBestTimeTextView;
    this.exchangeDayRecyclerView = exchangeDayRecyclerView;
    this.exchangeNavigation = exchangeNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientFragmentExchangeDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientFragmentExchangeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is always false here and done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.client_fragment_exchange_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientFragmentExchangeDayBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.exchange_average_price;
      View exchangeAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (exchangeAveragePrice == null) {
        break missingId;
      }
      // Converting the include before the next lookup means a fault inside the average-price
      // layout throws from its bind, and the ids below are never checked.
      ClientIncludeExchangeAveragePriceBinding binding_exchangeAveragePrice = ClientIncludeExchangeAveragePriceBinding.bind(exchangeAveragePrice);

      id = R.id.exchange_day_best_time_text_view;
      AppCompatTextView exchangeDayBestTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDayBestTimeTextView == null) {
        break missingId;
      }

      id = R.id.exchange_day_recycler_view;
      // The assignment casts the found view to RecyclerView, so a view of another class under this
      // id throws ClassCastException rather than the missing-view error.
      RecyclerView exchangeDayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDayRecyclerView == null) {
        break missingId;
      }

      id = R.id.exchange_navigation;
      View exchangeNavigation = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNavigation == null) {
        break missingId;
      }
      // The navigation include is bound last, so its inner views are checked only after the text
      // view and RecyclerView are found.
      ClientIncludeExchangeNavigationBinding binding_exchangeNavigation = ClientIncludeExchangeNavigationBinding.bind(exchangeNavigation);

      // The LinearLayout cast runs only after every child is found, so a root of the wrong class
      // is reported by ClassCastException, not by a missing id.
      return new ClientFragmentExchangeDayBinding((LinearLayout) rootView,
          binding_exchangeAveragePrice, exchangeDayBestTimeTextView, exchangeDayRecyclerView,
          binding_exchangeNavigation);
    }
    // id holds the first id that was not found; getResourceName expands it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
