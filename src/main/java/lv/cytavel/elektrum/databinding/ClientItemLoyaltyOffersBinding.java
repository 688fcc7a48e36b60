/*
 * Inflates the client_item_loyalty_offers layout, whose root is a CardView, and exposes it
 * together with a discount text view and LinearLayout, an image view, a name text view and a
 * bottom gradient image. Inflation ends in bind, which looks up five ids in order and stops at the
 * first missing one, throwing its resource name. The loyaltyOfferCard field takes no lookup at
 * all: it is the same object as the root, so only five of the six public fields depend on ids
 * inside the layout.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

/**
 * Class can be used to access Client views quickly and safely.
 */
@SuppressWarnings("UnusedReturnValue")
public final class ClientItemLoyaltyOffersBinding implements ViewBinding {
  /**
   * The root view of the layout
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView layoutOffersDiscount;

  @NonNull
  public final LinearLayout layoutOffersDiscountLayout;

  @NonNull
  public final ImageView layoutOffersImageView;

  @NonNull
  public final TextView layoutOffersName;

  /**
   * Holds the same reference as rootView, so this field and getRoot refer to one view.
   */
  @NonNull
  public final CardView loyaltyOfferCard;

  @NonNull
  public final AppCompatImageView loyaltyOffersBottomGradientImageView;

  /**
   * bind passes the cast root twice, once as rootView and once as loyaltyOfferCard.
   */
  private ClientItemLoyaltyOffersBinding(@NonNull CardView rootView,
      @NonNull TextView layoutOffersDiscount, @NonNull LinearLayout layoutOffersDiscountLayout,
      @NonNull ImageView layoutOffersImageView, @NonNull TextView layoutOffersName,
      @NonNull CardView loyaltyOfferCard,
      @NonNull AppCompatImageView loyaltyOffersBottomGradientImageView) {
    this.rootView = rootView;
    this.layoutOffersDiscount = layoutOffersDiscount;
    this.layoutOffersDiscountLayout = layoutOffersDiscountLayout;
    this.layoutOffersImageView = layoutOffersImageView;
    this.layoutOffersName = layoutOffersName;
    this.loyaltyOfferCard = loyaltyOfferCard;
    this.loyaltyOffersBottomGradientImageView = loyaltyOffersBottomGradientImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemLoyaltyOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemLoyaltyOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so bind receives the CardView root, then added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.client_item_loyalty_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemLoyaltyOffersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Lookups run in the order discount, discount layout, image, name, bottom gradient; the first
    // null leaves id set to that view's id for the error path.
    missingId: {
      id = R.id.layout_offers_discount;
      TextView layoutOffersDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutOffersDiscount == null) {
        break missingId;
      }

      id = R.id.layout_offers_discount_layout;
      LinearLayout layoutOffersDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutOffersDiscountLayout == null) {
        break missingId;
      }

      id = R.id.layout_offers_image_view;
      ImageView layoutOffersImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutOffersImageView == null) {
        break missingId;
      }

      id = R.id.layout_offers_name;
      TextView layoutOffersName = ViewBindings.findChildViewById(rootView, id);
      if (layoutOffersName == null) {
        break missingId;
      }

      // The card is the layout's root view itself.
      CardView loyaltyOfferCard = (CardView) rootView;

      // Comes after the card assignment, so a root that is not a CardView throws
      // ClassCastException before this last lookup is tried.
      id = R.id.loyalty_offers_bottom_gradient_image_view;
      AppCompatImageView loyaltyOffersBottomGradientImageView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOffersBottomGradientImageView == null) {
        break missingId;
      }

      return new ClientItemLoyaltyOffersBinding((CardView) rootView, layoutOffersDiscount,
          layoutOffersDiscountLayout, layoutOffersImageView, layoutOffersName, loyaltyOfferCard,
          loyaltyOffersBottomGradientImageView);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
