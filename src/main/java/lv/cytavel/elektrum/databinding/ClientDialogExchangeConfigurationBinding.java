/*
 * Binds the exchange configuration dialog layout to typed fields. It holds a root
 * MaterialCardView, an edit button, a price edit text and a title, plus four radio buttons and
 * four CardViews whose ids name cents, euro, with-VAT and without-VAT options. inflate builds the
 * tree from R.layout.client_dialog_exchange_configuration and hands it to bind. bind casts the
 * root, then looks up eleven child views by id, in the alphabetical order of their field names.
 * The first missing view stops the lookups and bind throws with its resource name, so a returned
 * binding never holds a null field.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.cytavel.elektrum.R;

public final class ClientDialogExchangeConfigurationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Set from the root cast in bind, not from a lookup, so it is the same object as rootView.
   */
  @NonNull
  public final MaterialCardView dialogExchangeConfigurationCardView;

  @NonNull
  public final AppCompatButton dialogExchangeConfigurationEditButton;

  /**
   * Each option has both a radio button field and a CardView field. bind requires both to exist,
   * so a layout with the radio button but without its group still fails.
   */
  @NonNull
  public final AppCompatRadioButton dialogExchangeConfigurationPriceCentsRadioButton;

  @NonNull
  public final CardView dialogExchangeConfigurationPriceCentsViewGroup;

  @NonNull
  public final AppCompatEditText dialogExchangeConfigurationPriceEditText;

  @NonNull
  public final AppCompatRadioButton dialogExchangeConfigurationPriceEuroRadioButton;

  @NonNull
  public final CardView dialogExchangeConfigurationPriceEuroViewGroup;

  @NonNull
  public final AppCompatTextView dialogExchangeConfigurationTitleTextView;

  @NonNull
  public final AppCompatRadioButton dialogExchangeConfigurationWithVatRadioButton;

  @NonNull
  public final CardView dialogExchangeConfigurationWithVatViewGroup;

  @NonNull
  public final AppCompatRadioButton dialogExchangeConfigurationWithoutVatRadioButton;

  @NonNull
  public final CardView dialogExchangeConfigurationWithoutVatViewGroup;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ClientDialogExchangeConfigurationBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView dialogExchangeConfigurationCardView,
      @NonNull AppCompatButton dialogExchangeConfigurationEditButton,
      @NonNull AppCompatRadioButton dialogExchangeConfigurationPriceCentsRadioButton,
      @NonNull CardView dialogExchangeConfigurationPriceCentsViewGroup,
      @NonNull AppCompatEditText dialogExchangeConfigurationPriceEditText,
      @NonNull AppCompatRadioButton dialogExchangeConfigurationPriceEuroRadioButton,
      @NonNull CardView dialogExchangeConfigurationPriceEuroViewGroup,
      @NonNull AppCompatTextView dialogExchangeConfigurationTitleTextView,
      @NonNull AppCompatRadioButton dialogExchangeConfigurationWithVatRadioButton,
      @NonNull CardView dialogExchangeConfigurationWithVatViewGroup,
      @NonNull AppCompatRadioButton dialogExchangeConfigurationWithoutVatRadioButton,
      @NonNull CardView dialogExchangeConfigurationWithoutVatViewGroup) {
    this.rootView = rootView;
    this.dialogExchangeConfigurationCardView = dialogExchangeConfigurationCardView;
    this.dialogExchangeConfigurationEditButton = dialogExchangeConfigurationEditButton;
    this.dialogExchangeConfigurationPriceCentsRadioButton = dialogExchangeConfigurationPriceCentsRadioButton;
    this.dialogExchangeConfigurationPriceCentsViewGroup = dialogExchangeConfigurationPriceCentsViewGroup;
    this.dialogExchangeConfigurationPriceEditText = dialogExchangeConfigurationPriceEditText;
    this.dialogExchangeConfigurationPriceEuroRadioButton = dialogExchangeConfigurationPriceEuroRadioButton;
    this.dialogExchangeConfigurationPriceEuroViewGroup = dialogExchangeConfigurationPriceEuroViewGroup;
    this.dialogExchangeConfigurationTitleTextView = dialogExchangeConfigurationTitleTextView;
    this.dialogExchangeConfigurationWithVatRadioButton = dialogExchangeConfigurationWithVatRadioButton;
    this.dialogExchangeConfigurationWithVatViewGroup = dialogExchangeConfigurationWithVatViewGroup;
    this.dialogExchangeConfigurationWithoutVatRadioButton = dialogExchangeConfigurationWithoutVatRadioButton;
    this.dialogExchangeConfigurationWithoutVatViewGroup = dialogExchangeConfigurationWithoutVatViewGroup;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card given to the constructor, the same object as
    // dialogExchangeConfigurationCardView.
    return rootView;
  }

  @NonNull
  public static ClientDialogExchangeConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientDialogExchangeConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout root, never the parent. A non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.client_dialog_exchange_configuration, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientDialogExchangeConfigurationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    MaterialCardView dialogExchangeConfigurationCardView = (MaterialCardView) rootView;

    int id;
    // Eleven lookups share this labelled block. Each failure breaks straight to the throw below
    // with id still naming the failed view, so views later in the order are never searched.
    missingId: {
      id = R.id.dialog_exchange_configuration_edit_button;
      AppCompatButton dialogExchangeConfigurationEditButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogExchangeConfigurationEditButton == null) {
        break missingId;
      }

      // The cents radio button is checked before its CardView group. If both are missing, the
      // message names only the radio button.
      id = R.id.dialog_exchange_configuration_price_cents_radio_button;
      AppCompatRadioButton dialogExchangeConfigurationPriceCentsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogExchangeConfigurationPriceCentsRadioButton == null) {
        break missingId;
      }

      id = R.id.dialog_exchange_configuration_price_cents_view_group;
      CardView dialogExchangeConfigurationPriceCentsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogExchangeConfigurationPriceCentsViewGroup == null) {
        break missingId;
      }

      // Sits between the cents and euro lookups. A layout missing only this edit text fails here,
      // after the cents views have already been found.
      id = R.id.dialog_exchange_configuration_price_edit_text;
      AppCompatEditText dialogExchangeConfigurationPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogExchangeConfigurationPriceEditText == null) {
        break missingId;
      }

      id = R.id.dialog_exchange_configuration_price_euro_radio_button;
      AppCompatRadioButton dialogExchangeConfigurationPriceEuroRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogExchangeConfigurationPriceEuroRadioButton == null) {
        break missingId;
      }

      id = R.id.dialog_exchange_configuration_price_euro_view_group;
      CardView dialogExchangeConfigurationPriceEuroViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogExchangeConfigurationPriceEuroViewGroup == null) {
        break missingId;
      }

      id = R.id.dialog_exchange_configuration_title_text_view;
      AppCompatTextView dialogExchangeConfigurationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogExchangeConfigurationTitleTextView == null) {
        break missingId;
      }

      // The with-VAT views are checked before the without-VAT ones. With both groups missing, the
      // message names dialog_exchange_configuration_with_vat_radio_button.
      id = R.id.dialog_exchange_configuration_with_vat_radio_button;
      AppCompatRadioButton dialogExchangeConfigurationWithVatRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogExchangeConfigurationWithVatRadioButton == null) {
        break missingId;
      }

      id = R.id.dialog_exchange_configuration_with_vat_view_group;
      CardView dialogExchangeConfigurationWithVatViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogExchangeConfigurationWithVatViewGroup == null) {
        break missingId;
      }

      id = R.id.dialog_exchange_configuration_without_vat_radio_button;
      AppCompatRadioButton dialogExchangeConfigurationWithoutVatRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogExchangeConfigurationWithoutVatRadioButton == null) {
        break missingId;
      }

      id = R.id.dialog_exchange_configuration_without_vat_view_group;
      CardView dialogExchangeConfigurationWithoutVatViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogExchangeConfigurationWithoutVatViewGroup == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return non-null. A root that is not a
      // MaterialCardView has already failed at the cast at the top of bind, before any lookup.
      return new ClientDialogExchangeConfigurationBinding((MaterialCardView) rootView,
          dialogExchangeConfigurationCardView, dialogExchangeConfigurationEditButton,
          dialogExchangeConfigurationPriceCentsRadioButton,
          dialogExchangeConfigurationPriceCentsViewGroup, dialogExchangeConfigurationPriceEditText,
          dialogExchangeConfigurationPriceEuroRadioButton,
          dialogExchangeConfigurationPriceEuroViewGroup, dialogExchangeConfigurationTitleTextView,
          dialogExchangeConfigurationWithVatRadioButton,
          dialogExchangeConfigurationWithVatViewGroup,
          dialogExchangeConfigurationWithoutVatRadioButton,
          dialogExchangeConfigurationWithoutVatViewGroup);
    }
    // The message names the missing view, e.g.
    // "lv.cytavel.elektrum:id/dialog_exchange_configuration_price_edit_text".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
