/*
 * Binds the customer-consent item layout, rooted at a LinearLayout, to seven typed fields. These
 * are title and description text views, an icon, a read-more button, a RadioGroup and two radio
 * buttons for allow and don't allow. A binding is created through inflate, which builds the tree,
 * or directly through bind for an existing tree. bind finds the seven views by ID in alphabetical
 * field order and builds the binding only if every one exists; otherwise it throws, naming the
 * first absent ID.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientItemCustomerConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton itemCustomerConsentAllowRadioButton;

  /**
   * Held separately from the two radio buttons. Nothing here requires those buttons to sit inside
   * this group, only that each ID resolves somewhere under the root.
   */
  @NonNull
  public final RadioGroup itemCustomerConsentAllowanceRadioGroup;

  @NonNull
  public final AppCompatTextView itemCustomerConsentDescriptionTextView;

  @NonNull
  public final AppCompatRadioButton itemCustomerConsentDontAllowRadioButton;

  @NonNull
  public final AppCompatImageView itemCustomerConsentIconImageView;

  @NonNull
  public final AppCompatButton itemCustomerConsentReadMoreButton;

  @NonNull
  public final AppCompatTextView itemCustomerConsentTitleTextView;

  private ClientItemCustomerConsentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton itemCustomerConsentAllowRadioButton,
      @NonNull RadioGroup itemCustomerConsentAllowanceRadioGroup,
      @NonNull AppCompatTextView itemCustomerConsentDescriptionTextView,
      @NonNull AppCompatRadioButton itemCustomerConsentDontAllowRadioButton,
      @NonNull AppCompatImageView itemCustomerConsentIconImageView,
      @NonNull AppCompatButton itemCustomerConsentReadMoreButton,
      @NonNull AppCompatTextView itemCustomerConsentTitleTextView) {
    this.rootView = rootView;
    this.itemCustomerConsentAllowRadioButton = itemCustomerConsentAllowRadioButton;
    this.itemCustomerConsentAllowanceRadioGroup = itemCustomerConsentAllowanceRadioGroup;
    this.itemCustomerConsentDescriptionTextView = itemCustomerConsentDescriptionTextView;
    this.itemCustomerConsentDontAllowRadioButton = itemCustomerConsentDontAllowRadioButton;
    this.itemCustomerConsentIconImageView = itemCustomerConsentIconImageView;
    this.itemCustomerConsentReadMoreButton = itemCustomerConsentReadMoreButton;
    this.itemCustomerConsentTitleTextView = itemCustomerConsentTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemCustomerConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so adding the returned root to a container is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemCustomerConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent only shapes layout parameters. The
    // explicit addView attaches when requested and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.client_item_customer_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemCustomerConsentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Before each lookup, id is set to the ID about to be searched, so a failed lookup breaks
      // out of the labeled block with id still naming it. For example, if the don't-allow radio
      // button is absent, id equals item_customer_consent_dont_allow_radio_button, and the icon,
      // read-more and title lookups are skipped.
      id = R.id.item_customer_consent_allow_radio_button;
      AppCompatRadioButton itemCustomerConsentAllowRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerConsentAllowRadioButton == null) {
        break missingId;
      }

      id = R.id.item_customer_consent_allowance_radio_group;
      RadioGroup itemCustomerConsentAllowanceRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerConsentAllowanceRadioGroup == null) {
        break missingId;
      }

      id = R.id.item_customer_consent_description_text_view;
      AppCompatTextView itemCustomerConsentDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerConsentDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.item_customer_consent_dont_allow_radio_button;
      AppCompatRadioButton itemCustomerConsentDontAllowRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerConsentDontAllowRadioButton == null) {
        break missingId;
      }

      id = R.id.item_customer_consent_icon_image_view;
      AppCompatImageView itemCustomerConsentIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerConsentIconImageView == null) {
        break missingId;
      }

      id = R.id.item_customer_consent_read_more_button;
      AppCompatButton itemCustomerConsentReadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerConsentReadMoreButton == null) {
        break missingId;
      }

      id = R.id.item_customer_consent_title_text_view;
      AppCompatTextView itemCustomerConsentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerConsentTitleTextView == null) {
        break missingId;
      }

      // All seven views were found. Casting the root to LinearLayout throws ClassCastException for
      // any other root type.
      return new ClientItemCustomerConsentBinding((LinearLayout) rootView,
          itemCustomerConsentAllowRadioButton, itemCustomerConsentAllowanceRadioGroup,
          itemCustomerConsentDescriptionTextView, itemCustomerConsentDontAllowRadioButton,
          itemCustomerConsentIconImageView, itemCustomerConsentReadMoreButton,
          itemCustomerConsentTitleTextView);
    }
    // getResourceName expands the numeric id into its full resource name, so the
    // NullPointerException message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
