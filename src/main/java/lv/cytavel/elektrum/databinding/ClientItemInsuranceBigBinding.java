/*
 * Inflates the client_item_insurance_big layout, whose root is a CardView, and holds its
 * description text view, icon image view and sign button. Either inflate overload hands the fresh
 * root to bind. bind looks up the three children in turn, then casts the root and constructs the
 * binding, or throws a NullPointerException carrying the resource name of the first id not found.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

/**
 * Class can be used to access Client views quickly and safely.
 */
@SuppressWarnings("UnusedReturnValue")
public final class ClientItemInsuranceBigBinding implements ViewBinding {
  /**
   * The root view of the layout
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView itemInsuranceBigDescriptionTextView;

  @NonNull
  public final AppCompatImageView itemInsuranceBigIconImageView;

  @NonNull
  public final AppCompatButton itemInsuranceBigSignButton;

  /**
   * Takes the views already resolved by bind; it only stores them and does no checks of its own.
   */
  private ClientItemInsuranceBigBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView itemInsuranceBigDescriptionTextView,
      @NonNull AppCompatImageView itemInsuranceBigIconImageView,
      @NonNull AppCompatButton itemInsuranceBigSignButton) {
    this.rootView = rootView;
    this.itemInsuranceBigDescriptionTextView = itemInsuranceBigDescriptionTextView;
    this.itemInsuranceBigIconImageView = itemInsuranceBigIconImageView;
    this.itemInsuranceBigSignButton = itemInsuranceBigSignButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemInsuranceBigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card root is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemInsuranceBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attachToParent is true, so the
    // returned view is always the card root that bind expects. Attaching happens next through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.client_item_insurance_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemInsuranceBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.item_insurance_big_description_text_view;
      AppCompatTextView itemInsuranceBigDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemInsuranceBigDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.item_insurance_big_icon_image_view;
      AppCompatImageView itemInsuranceBigIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemInsuranceBigIconImageView == null) {
        break missingId;
      }

      id = R.id.item_insurance_big_sign_button;
      AppCompatButton itemInsuranceBigSignButton = ViewBindings.findChildViewById(rootView, id);
      if (itemInsuranceBigSignButton == null) {
        break missingId;
      }

      // A ClassCastException results here if the view passed to bind has a root other than
      // CardView, even though all three ids were found.
      return new ClientItemInsuranceBigBinding((CardView) rootView,
          itemInsuranceBigDescriptionTextView, itemInsuranceBigIconImageView,
          itemInsuranceBigSignButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
