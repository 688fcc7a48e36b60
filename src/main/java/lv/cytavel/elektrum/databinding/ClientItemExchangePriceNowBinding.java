/*
 * Inflates the client_item_exchange_price_now layout and gives typed access to its LinearLayout
 * root, two AppCompat buttons, a LinearLayout and two text views. Both inflate overloads end in
 * bind, which checks five ids one after another and constructs the binding only when every lookup
 * succeeds. A missing id ends the checks at once, so later views are not searched and only that
 * first missing name appears in the thrown exception.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

/**
 * Class can be used to access Client views quickly and safely.
 */
@SuppressWarnings("UnusedReturnValue")
public final class ClientItemExchangePriceNowBinding implements ViewBinding {
  /**
   * The root view of the layout
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton exchangeItemPriceButton;

  @NonNull
  public final AppCompatButton exchangeItemVatButton;

  @NonNull
  public final LinearLayout exchangePriceDropdownButtons;

  /**
   * This id and the time text view id are the same ones used by the exchange price item binding;
   * each bind searches only the view it is given, so the two layouts do not interfere.
   */
  @NonNull
  public final AppCompatTextView exchangePricePriceTextView;

  @NonNull
  public final AppCompatTextView exchangePriceTimeTextView;

  private ClientItemExchangePriceNowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton exchangeItemPriceButton,
      @NonNull AppCompatButton exchangeItemVatButton,
      @NonNull LinearLayout exchangePriceDropdownButtons,
      @NonNull AppCompatTextView exchangePricePriceTextView,
      @NonNull AppCompatTextView exchangePriceTimeTextView) {
    this.rootView = rootView;
    this.exchangeItemPriceButton = exchangeItemPriceButton;
    this.exchangeItemVatButton = exchangeItemVatButton;
    this.exchangePriceDropdownButtons = exchangePriceDropdownButtons;
    this.exchangePricePriceTextView = exchangePricePriceTextView;
    this.exchangePriceTimeTextView = exchangePriceTimeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned with the concrete LinearLayout type rather than View, so callers can use it without
    // a cast.
    return rootView;
  }

  @NonNull
  public static ClientItemExchangePriceNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemExchangePriceNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root instead of the parent, and the
    // parent's layout params still apply to it.
    View root = inflater.inflate(R.layout.client_item_exchange_price_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemExchangePriceNowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Checks run in field order: price button, vat button, dropdown buttons, price text, time
    // text. For example, if both buttons exist but the dropdown buttons view does not, id holds
    // the dropdown id when the block is left.
    missingId: {
      id = R.id.exchange_item_price_button;
      AppCompatButton exchangeItemPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemPriceButton == null) {
        break missingId;
      }

      id = R.id.exchange_item_vat_button;
      AppCompatButton exchangeItemVatButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemVatButton == null) {
        break missingId;
      }

      id = R.id.exchange_price_dropdown_buttons;
      LinearLayout exchangePriceDropdownButtons = ViewBindings.findChildViewById(rootView, id);
      if (exchangePriceDropdownButtons == null) {
        break missingId;
      }

      id = R.id.exchange_price_price_text_view;
      AppCompatTextView exchangePricePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangePricePriceTextView == null) {
        break missingId;
      }

      id = R.id.exchange_price_time_text_view;
      AppCompatTextView exchangePriceTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangePriceTimeTextView == null) {
        break missingId;
      }

      return new ClientItemExchangePriceNowBinding((LinearLayout) rootView, exchangeItemPriceButton,
          exchangeItemVatButton, exchangePriceDropdownButtons, exchangePricePriceTextView,
          exchangePriceTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
