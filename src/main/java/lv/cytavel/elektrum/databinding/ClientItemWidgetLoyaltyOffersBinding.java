/*
 * Binds the client_item_widget_loyalty_offers layout to six typed child fields and its CardView
 * root. Among the children are a RecyclerView, the app's CirclePageIndicator, a ConstraintLayout
 * content group and a ProgressBar. inflate creates the view tree and passes it to bind. bind
 * resolves the children in a fixed order through findChildViewById and either constructs the
 * binding or throws naming the first missing id. Nothing here connects the indicator to the list
 * or sets any content; callers do that through the public fields.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;
import lv.cytavel.elektrum.client.custom.CirclePageIndicator;

/**
 * The constructor is private, so bind is the one way to get an instance, and every field is
 * non-null once it exists.
 */
public final class ClientItemWidgetLoyaltyOffersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as the app's own indicator class. A view of another type under this id fails the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final CirclePageIndicator circlePageIndicator;

  @NonNull
  public final RelativeLayout loyaltyOfferTitle;

  /**
   * Only the view reference is held. No adapter or layout manager is set here, so the list is
   * empty until a caller configures it.
   */
  @NonNull
  public final RecyclerView loyaltyOffersRecyclerView;

  @NonNull
  public final ConstraintLayout widgetLoyaltyOfferContentViewGroup;

  @NonNull
  public final ProgressBar widgetLoyaltyOfferProgressBar;

  @NonNull
  public final AppCompatTextView widgetTitleTextView;

  /**
   * Assigns the references handed over by bind and does no lookup or validation itself.
   */
  private ClientItemWidgetLoyaltyOffersBinding(@NonNull CardView rootView,
      @NonNull CirclePageIndicator circlePageIndicator,
      @NonNull RelativeLayout loyaltyOfferTitle,
      @NonNull RecyclerView loyaltyOffersRecyclerView,
      @NonNull ConstraintLayout widgetLoyaltyOfferContentViewGroup,
      @NonNull ProgressBar widgetLoyaltyOfferProgressBar,
      @NonNull AppCompatTextView widgetTitleTextView) {
    this.rootView = rootView;
    this.circlePageIndicator = circlePageIndicator;
    this.loyaltyOfferTitle = loyaltyOfferTitle;
    this.loyaltyOffersRecyclerView = loyaltyOffersRecyclerView;
    this.widgetLoyaltyOfferContentViewGroup = widgetLoyaltyOfferContentViewGroup;
    this.widgetLoyaltyOfferProgressBar = widgetLoyaltyOfferProgressBar;
    this.widgetTitleTextView = widgetTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemWidgetLoyaltyOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemWidgetLoyaltyOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card itself. parent, when given, is used
    // only to build the root's layout params.
    View root = inflater.inflate(R.layout.client_item_widget_loyalty_offers, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemWidgetLoyaltyOffersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id still set to the id just tried. A normal exit is
    // impossible, since the block ends in a return.
    missingId: {
      id = R.id.circle_page_indicator;
      // Returns null when no child of rootView carries this id, which leads straight to the error
      // path.
      CirclePageIndicator circlePageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circlePageIndicator == null) {
        break missingId;
      }

      id = R.id.loyalty_offer_title;
      RelativeLayout loyaltyOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOfferTitle == null) {
        break missingId;
      }

      id = R.id.loyalty_offers_recycler_view;
      RecyclerView loyaltyOffersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOffersRecyclerView == null) {
        break missingId;
      }

      id = R.id.widget_loyalty_offer_content_view_group;
      ConstraintLayout widgetLoyaltyOfferContentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (widgetLoyaltyOfferContentViewGroup == null) {
        break missingId;
      }

      id = R.id.widget_loyalty_offer_progress_bar;
      ProgressBar widgetLoyaltyOfferProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetLoyaltyOfferProgressBar == null) {
        break missingId;
      }

      id = R.id.widget_title_text_view;
      AppCompatTextView widgetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView. Otherwise a ClassCastException is
      // thrown here even though all six lookups succeeded.
      return new ClientItemWidgetLoyaltyOffersBinding((CardView) rootView, circlePageIndicator,
          loyaltyOfferTitle, loyaltyOffersRecyclerView, widgetLoyaltyOfferContentViewGroup,
          widgetLoyaltyOfferProgressBar, widgetTitleTextView);
    }
    // Example: if the indicator and title layout are found but loyalty_offers_recycler_view is
    // absent, id holds that third id. The thrown message then ends with its package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
