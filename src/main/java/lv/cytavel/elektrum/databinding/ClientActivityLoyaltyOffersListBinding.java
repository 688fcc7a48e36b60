/*
 * Builds the loyalty offers list screen from R.layout.client_activity_loyalty_offers_list. It
 * binds a nested ConstraintLayout, a back image, a toolbar, the offers recycler view and two tab
 * buttons. Both inflate overloads route through bind, which looks up each id under the root in a
 * fixed order. bind returns a binding when all six are found and otherwise throws naming the first
 * missing id. getRoot returns the ConstraintLayout root.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

/**
 * Holds non-null, final references only, since construction happens after every lookup has
 * succeeded.
 */
public final class ClientActivityLoyaltyOffersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate reference from rootView, though both are ConstraintLayout: this one is found by the
   * id constraintLayout under the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout loyaltyOffersListToolbar;

  @NonNull
  public final RecyclerView loyaltyOffersRecyclerView;

  /**
   * Bound from R.id.tab_1; tab2 is bound from R.id.tab_2 the same way.
   */
  @NonNull
  public final AppCompatButton tab1;

  @NonNull
  public final AppCompatButton tab2;

  private ClientActivityLoyaltyOffersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageBack,
      @NonNull RelativeLayout loyaltyOffersListToolbar,
      @NonNull RecyclerView loyaltyOffersRecyclerView, @NonNull AppCompatButton tab1,
      @NonNull AppCompatButton tab2) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageBack = imageBack;
    this.loyaltyOffersListToolbar = loyaltyOffersListToolbar;
    this.loyaltyOffersRecyclerView = loyaltyOffersRecyclerView;
    this.tab1 = tab1;
    this.tab2 = tab2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientActivityLoyaltyOffersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientActivityLoyaltyOffersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, with parent only supplying layout params. A true attachToParent then
    // calls addView and so requires a non-null parent.
    View root = inflater.inflate(R.layout.client_activity_loyalty_offers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientActivityLoyaltyOffersListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.loyalty_offers_list_toolbar;
      RelativeLayout loyaltyOffersListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOffersListToolbar == null) {
        break missingId;
      }

      id = R.id.loyalty_offers_recycler_view;
      RecyclerView loyaltyOffersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOffersRecyclerView == null) {
        break missingId;
      }

      id = R.id.tab_1;
      AppCompatButton tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_2;
      AppCompatButton tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException after all six lookups succeeded.
      return new ClientActivityLoyaltyOffersListBinding((ConstraintLayout) rootView,
          constraintLayout, imageBack, loyaltyOffersListToolbar, loyaltyOffersRecyclerView, tab1,
          tab2);
    }
    // Converts the id to its package:type/entry name, for example one ending in id/tab_2, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
