/*
 * Binds the client_item_choose_contract layout, whose MaterialCardView root holds address, number
 * and type text views and a radio button. Bind first takes the root card itself as one of the
 * bound groups. It then looks up the four children in order and builds the binding only if all are
 * present. The first absent child ends bind with a NullPointerException that names its id. The
 * inflate overloads only create the view and hand it to bind.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.cytavel.elektrum.R;

public final class ClientItemChooseContractBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView dialogExchangeConfigurationPriceCentsViewGroup;

  @NonNull
  public final AppCompatTextView itemChooseContractAddressTextView;

  @NonNull
  public final AppCompatTextView itemChooseContractNumberTextView;

  @NonNull
  public final AppCompatRadioButton itemChooseContractRadioButton;

  @NonNull
  public final AppCompatTextView itemChooseContractTypeTextView;

  private ClientItemChooseContractBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView dialogExchangeConfigurationPriceCentsViewGroup,
      @NonNull AppCompatTextView itemChooseContractAddressTextView,
      @NonNull AppCompatTextView itemChooseContractNumberTextView,
      @NonNull AppCompatRadioButton itemChooseContractRadioButton,
      @NonNull AppCompatTextView itemChooseContractTypeTextView) {
    this.rootView = rootView;
    this.dialogExchangeConfigurationPriceCentsViewGroup = dialogExchangeConfigurationPriceCentsViewGroup;
    this.itemChooseContractAddressTextView = itemChooseContractAddressTextView;
    this.itemChooseContractNumberTextView = itemChooseContractNumberTextView;
    this.itemChooseContractRadioButton = itemChooseContractRadioButton;
    this.itemChooseContractTypeTextView = itemChooseContractTypeTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemChooseContractBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemChooseContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView, so passing
    // attachToParent as true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.client_item_choose_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemChooseContractBinding bind(@NonNull View rootView) {
    // The root card is itself the bound view group.
    MaterialCardView dialogExchangeConfigurationPriceCentsViewGroup = (MaterialCardView) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    // findChildViewById searches beneath the root, so the card group above is taken from the root
    // directly rather than by lookup. Because that cast runs first, a root that is not a
    // MaterialCardView throws ClassCastException before any child is checked.
    missingId: {
      id = R.id.item_choose_contract_address_text_view;
      AppCompatTextView itemChooseContractAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseContractAddressTextView == null) {
        break missingId;
      }

      id = R.id.item_choose_contract_number_text_view;
      AppCompatTextView itemChooseContractNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseContractNumberTextView == null) {
        break missingId;
      }

      // The radio button is the third lookup. If it is missing, the address and number views were
      // already found, and the exception names the radio button's id.
      id = R.id.item_choose_contract_radio_button;
      AppCompatRadioButton itemChooseContractRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseContractRadioButton == null) {
        break missingId;
      }

      id = R.id.item_choose_contract_type_text_view;
      AppCompatTextView itemChooseContractTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseContractTypeTextView == null) {
        break missingId;
      }

      // rootView and the card group field are the same object, so getRoot and that field return
      // one card. Changes made through either one show on both.
      return new ClientItemChooseContractBinding((MaterialCardView) rootView,
          dialogExchangeConfigurationPriceCentsViewGroup, itemChooseContractAddressTextView,
          itemChooseContractNumberTextView, itemChooseContractRadioButton,
          itemChooseContractTypeTextView);
    }
    // Only a break reaches this point, so id names the failed child. getResourceName gives its
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
