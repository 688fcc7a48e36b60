/*
 * Inflates the client_item_loyalty_offer layout and exposes its ConstraintLayout root plus six
 * child views: top and bottom gradient images, the offer image, a name text view, a discount text
 * view and a discount LinearLayout. Both inflate overloads end in bind, which resolves the six ids
 * in a fixed order and stops at the first missing one. Only when all are found does it cast the
 * root and build the binding; otherwise the missing id's resource name goes into a
 * NullPointerException.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

/**
 * Class can be used to access Client views quickly and safely.
 */
@SuppressWarnings("UnusedReturnValue")
public final class ClientItemLoyaltyOfferBinding implements ViewBinding {
  /**
   * The root view of the layout
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView loyaltyOfferBottomGradientImageView;

  /**
   * Typed as a plain TextView, unlike the AppCompatTextView used for the name, so any TextView
   * with this id satisfies the assignment in bind.
   */
  @NonNull
  public final TextView loyaltyOfferDiscount;

  @NonNull
  public final LinearLayout loyaltyOfferDiscountLayout;

  @NonNull
  public final AppCompatImageView loyaltyOfferImageView;

  @NonNull
  public final AppCompatTextView loyaltyOfferNameTextView;

  @NonNull
  public final AppCompatImageView loyaltyOfferTopGradientImageView;

  /**
   * Parameters follow the same order as the lookups in bind, which is alphabetical by id name.
   * Three of them are AppCompatImageView, so swapping two of those would still compile but store
   * the wrong views.
   */
  private ClientItemLoyaltyOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView loyaltyOfferBottomGradientImageView,
      @NonNull TextView loyaltyOfferDiscount, @NonNull LinearLayout loyaltyOfferDiscountLayout,
      @NonNull AppCompatImageView loyaltyOfferImageView,
      @NonNull AppCompatTextView loyaltyOfferNameTextView,
      @NonNull AppCompatImageView loyaltyOfferTopGradientImageView) {
    this.rootView = rootView;
    this.loyaltyOfferBottomGradientImageView = loyaltyOfferBottomGradientImageView;
    this.loyaltyOfferDiscount = loyaltyOfferDiscount;
    this.loyaltyOfferDiscountLayout = loyaltyOfferDiscountLayout;
    this.loyaltyOfferImageView = loyaltyOfferImageView;
    this.loyaltyOfferNameTextView = loyaltyOfferNameTextView;
    this.loyaltyOfferTopGradientImageView = loyaltyOfferTopGradientImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemLoyaltyOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemLoyaltyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the ConstraintLayout root itself instead
    // of the parent; the attachToParent flag is honoured by the addView call that follows.
    View root = inflater.inflate(R.layout.client_item_loyalty_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemLoyaltyOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Example: if the discount layout id is absent, the bottom gradient and discount text are
    // found first. id then holds the discount layout id at the break, and the image, name and top
    // gradient lookups never run.
    missingId: {
      id = R.id.loyalty_offer_bottom_gradient_image_view;
      AppCompatImageView loyaltyOfferBottomGradientImageView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOfferBottomGradientImageView == null) {
        break missingId;
      }

      id = R.id.loyalty_offer_discount;
      TextView loyaltyOfferDiscount = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOfferDiscount == null) {
        break missingId;
      }

      id = R.id.loyalty_offer_discount_layout;
      LinearLayout loyaltyOfferDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOfferDiscountLayout == null) {
        break missingId;
      }

      id = R.id.loyalty_offer_image_view;
      AppCompatImageView loyaltyOfferImageView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOfferImageView == null) {
        break missingId;
      }

      id = R.id.loyalty_offer_name_text_view;
      AppCompatTextView loyaltyOfferNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOfferNameTextView == null) {
        break missingId;
      }

      id = R.id.loyalty_offer_top_gradient_image_view;
      AppCompatImageView loyaltyOfferTopGradientImageView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOfferTopGradientImageView == null) {
        break missingId;
      }

      return new ClientItemLoyaltyOfferBinding((ConstraintLayout) rootView,
          loyaltyOfferBottomGradientImageView, loyaltyOfferDiscount, loyaltyOfferDiscountLayout,
          loyaltyOfferImageView, loyaltyOfferNameTextView, loyaltyOfferTopGradientImageView);
    }
    // Resolves the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
