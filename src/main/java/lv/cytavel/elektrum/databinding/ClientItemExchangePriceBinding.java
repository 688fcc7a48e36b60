/*
 * Inflates the client_item_exchange_price layout and exposes its FrameLayout root together with an
 * alert image button and two text views for price and time. The inflate overloads feed the new
 * root to bind, which resolves the three ids in declaration order and returns a binding only if
 * all are present. The first absent id is turned into its resource name and thrown in a
 * NullPointerException.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

/**
 * Class can be used to access Client views quickly and safely.
 */
@SuppressWarnings("UnusedReturnValue")
public final class ClientItemExchangePriceBinding implements ViewBinding {
  /**
   * The root view of the layout
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton exchangePriceAlertImageButton;

  @NonNull
  public final AppCompatTextView exchangePricePriceTextView;

  @NonNull
  public final AppCompatTextView exchangePriceTimeTextView;

  private ClientItemExchangePriceBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton exchangePriceAlertImageButton,
      @NonNull AppCompatTextView exchangePricePriceTextView,
      @NonNull AppCompatTextView exchangePriceTimeTextView) {
    this.rootView = rootView;
    this.exchangePriceAlertImageButton = exchangePriceAlertImageButton;
    this.exchangePricePriceTextView = exchangePricePriceTextView;
    this.exchangePriceTimeTextView = exchangePriceTimeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemExchangePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root is detached and has no layout params from a parent, so the caller must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemExchangePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.client_item_exchange_price, parent, false);
    // attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemExchangePriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path, with id still holding the id that failed.
    missingId: {
      id = R.id.exchange_price_alert_image_button;
      AppCompatImageButton exchangePriceAlertImageButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangePriceAlertImageButton == null) {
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

      return new ClientItemExchangePriceBinding((FrameLayout) rootView,
          exchangePriceAlertImageButton, exchangePricePriceTextView, exchangePriceTimeTextView);
    }
    // getResourceName gives the full package:type/entry name of the id, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
