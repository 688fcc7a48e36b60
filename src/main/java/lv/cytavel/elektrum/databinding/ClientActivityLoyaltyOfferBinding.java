/*
 * Builds the single loyalty offer screen from R.layout.client_activity_loyalty_offer and binds
 * thirteen views. These cover the offer's name, dates, description, discount, image, a gradient
 * overlay, a toolbar with a back image, and the save, delete, view and show-all buttons. Both
 * inflate overloads end in bind, which searches the root for each id in declaration order. bind
 * returns a binding only when all thirteen are present; otherwise it throws naming the first
 * absent id. getRoot returns the LinearLayout root, and the public final fields let an activity
 * fill in text and image and attach click handlers.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

/**
 * Every field is final and non-null after construction, so callers can read any view without null
 * checks.
 */
public final class ClientActivityLoyaltyOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final AppCompatImageView loyaltyOfferBottomGradientImageView;

  @NonNull
  public final TextView loyaltyOfferDates;

  @NonNull
  public final AppCompatButton loyaltyOfferDeleteButton;

  @NonNull
  public final TextView loyaltyOfferDescription;

  @NonNull
  public final TextView loyaltyOfferDiscount;

  /**
   * A separate container from loyaltyOfferDiscount, so showing or hiding the whole discount area
   * goes through this layout rather than the text view.
   */
  @NonNull
  public final LinearLayout loyaltyOfferDiscountLayout;

  @NonNull
  public final ImageView loyaltyOfferImage;

  @NonNull
  public final TextView loyaltyOfferName;

  @NonNull
  public final AppCompatButton loyaltyOfferSaveButton;

  @NonNull
  public final AppCompatButton loyaltyOfferShowAllButton;

  @NonNull
  public final FrameLayout loyaltyOfferToolbar;

  @NonNull
  public final AppCompatButton loyaltyOfferViewButton;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ClientActivityLoyaltyOfferBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack,
      @NonNull AppCompatImageView loyaltyOfferBottomGradientImageView,
      @NonNull TextView loyaltyOfferDates, @NonNull AppCompatButton loyaltyOfferDeleteButton,
      @NonNull TextView loyaltyOfferDescription, @NonNull TextView loyaltyOfferDiscount,
      @NonNull LinearLayout loyaltyOfferDiscountLayout, @NonNull ImageView loyaltyOfferImage,
      @NonNull TextView loyaltyOfferName, @NonNull AppCompatButton loyaltyOfferSaveButton,
      @NonNull AppCompatButton loyaltyOfferShowAllButton, @NonNull FrameLayout loyaltyOfferToolbar,
      @NonNull AppCompatButton loyaltyOfferViewButton) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.loyaltyOfferBottomGradientImageView = loyaltyOfferBottomGradientImageView;
    this.loyaltyOfferDates = loyaltyOfferDates;
    this.loyaltyOfferDeleteButton = loyaltyOfferDeleteButton;
    this.loyaltyOfferDescription = loyaltyOfferDescription;
    this.loyaltyOfferDiscount = loyaltyOfferDiscount;
    this.loyaltyOfferDiscountLayout = loyaltyOfferDiscountLayout;
    this.loyaltyOfferImage = loyaltyOfferImage;
    this.loyaltyOfferName = loyaltyOfferName;
    this.loyaltyOfferSaveButton = loyaltyOfferSaveButton;
    this.loyaltyOfferShowAllButton = loyaltyOfferShowAllButton;
    this.loyaltyOfferToolbar = loyaltyOfferToolbar;
    this.loyaltyOfferViewButton = loyaltyOfferViewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the return type to LinearLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ClientActivityLoyaltyOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientActivityLoyaltyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching; parent only supplies layout params. When
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.client_activity_loyalty_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientActivityLoyaltyOfferBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.loyalty_offer_bottom_gradient_image_view;
      AppCompatImageView loyaltyOfferBottomGradientImageView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOfferBottomGradientImageView == null) {
        break missingId;
      }

      id = R.id.loyalty_offer_dates;
      TextView loyaltyOfferDates = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOfferDates == null) {
        break missingId;
      }

      id = R.id.loyalty_offer_delete_button;
      AppCompatButton loyaltyOfferDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOfferDeleteButton == null) {
        break missingId;
      }

      id = R.id.loyalty_offer_description;
      TextView loyaltyOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOfferDescription == null) {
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

      id = R.id.loyalty_offer_image;
      ImageView loyaltyOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOfferImage == null) {
        break missingId;
      }

      id = R.id.loyalty_offer_name;
      TextView loyaltyOfferName = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOfferName == null) {
        break missingId;
      }

      id = R.id.loyalty_offer_save_button;
      AppCompatButton loyaltyOfferSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOfferSaveButton == null) {
        break missingId;
      }

      id = R.id.loyalty_offer_show_all_button;
      AppCompatButton loyaltyOfferShowAllButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOfferShowAllButton == null) {
        break missingId;
      }

      id = R.id.loyalty_offer_toolbar;
      FrameLayout loyaltyOfferToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOfferToolbar == null) {
        break missingId;
      }

      id = R.id.loyalty_offer_view_button;
      AppCompatButton loyaltyOfferViewButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOfferViewButton == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ClientActivityLoyaltyOfferBinding((LinearLayout) rootView, imageBack,
          loyaltyOfferBottomGradientImageView, loyaltyOfferDates, loyaltyOfferDeleteButton,
          loyaltyOfferDescription, loyaltyOfferDiscount, loyaltyOfferDiscountLayout,
          loyaltyOfferImage, loyaltyOfferName, loyaltyOfferSaveButton, loyaltyOfferShowAllButton,
          loyaltyOfferToolbar, loyaltyOfferViewButton);
    }
    // getResourceName gives a package:type/entry form, such as one ending in
    // id/loyalty_offer_save_button, so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
