/*
 * Binds the client_item_new_contract layout, a CardView with a description text view, an icon
 * image view and a sign button. The inflate overloads delegate to bind, which resolves the three
 * children in order and throws on the first one it cannot find. Once a binding exists, its root
 * and children are fixed for its lifetime.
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

public final class ClientItemNewContractBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView itemNewContractDescriptionTextView;

  @NonNull
  public final AppCompatImageView itemNewContractIconImageView;

  @NonNull
  public final AppCompatButton itemNewContractSignButton;

  private ClientItemNewContractBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView itemNewContractDescriptionTextView,
      @NonNull AppCompatImageView itemNewContractIconImageView,
      @NonNull AppCompatButton itemNewContractSignButton) {
    this.rootView = rootView;
    this.itemNewContractDescriptionTextView = itemNewContractDescriptionTextView;
    this.itemNewContractIconImageView = itemNewContractIconImageView;
    this.itemNewContractSignButton = itemNewContractSignButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemNewContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach. The returned root has no
    // parent and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemNewContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params and never attaches itself. Attaching is
    // done explicitly by addView, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.client_item_new_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemNewContractBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so a failure at the icon step reports
      // item_new_contract_icon_image_view rather than the description id set earlier.
      id = R.id.item_new_contract_description_text_view;
      AppCompatTextView itemNewContractDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemNewContractDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.item_new_contract_icon_image_view;
      AppCompatImageView itemNewContractIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemNewContractIconImageView == null) {
        break missingId;
      }

      id = R.id.item_new_contract_sign_button;
      AppCompatButton itemNewContractSignButton = ViewBindings.findChildViewById(rootView, id);
      if (itemNewContractSignButton == null) {
        break missingId;
      }

      // All three children are non-null here. The cast to CardView happens last, after the child
      // checks.
      return new ClientItemNewContractBinding((CardView) rootView, itemNewContractDescriptionTextView,
          itemNewContractIconImageView, itemNewContractSignButton);
    }
    // Converts the failing id into a package:id/entry string for the exception text, for example
    // one ending in id/item_new_contract_sign_button when only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
