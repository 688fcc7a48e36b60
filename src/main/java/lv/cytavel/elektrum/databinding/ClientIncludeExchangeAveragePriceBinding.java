/*
 * Gives typed access to the client_include_exchange_average_price layout through its LinearLayout
 * root and two text views, one for the price and one for the title. Both inflate overloads end in
 * bind. Bind looks up each child by id and either returns a filled binding or throws a
 * NullPointerException that names the first id it could not find.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientIncludeExchangeAveragePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView exchangeAveragePricePriceTextView;

  @NonNull
  public final AppCompatTextView exchangeAveragePriceTitleTextView;

  private ClientIncludeExchangeAveragePriceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView exchangeAveragePricePriceTextView,
      @NonNull AppCompatTextView exchangeAveragePriceTitleTextView) {
    this.rootView = rootView;
    this.exchangeAveragePricePriceTextView = exchangeAveragePricePriceTextView;
    this.exchangeAveragePriceTitleTextView = exchangeAveragePriceTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientIncludeExchangeAveragePriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // returned view is detached and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientIncludeExchangeAveragePriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens through addView below. When attachToParent is true the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.client_include_exchange_average_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientIncludeExchangeAveragePriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if the layout lacks the price text view, id keeps that view's id, the title
    // view is never searched for, and the exception names the price view.
    missingId: {
      id = R.id.exchange_average_price_price_text_view;
      AppCompatTextView exchangeAveragePricePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeAveragePricePriceTextView == null) {
        break missingId;
      }

      id = R.id.exchange_average_price_title_text_view;
      AppCompatTextView exchangeAveragePriceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeAveragePriceTitleTextView == null) {
        break missingId;
      }

      // This cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ClientIncludeExchangeAveragePriceBinding((LinearLayout) rootView,
          exchangeAveragePricePriceTextView, exchangeAveragePriceTitleTextView);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
