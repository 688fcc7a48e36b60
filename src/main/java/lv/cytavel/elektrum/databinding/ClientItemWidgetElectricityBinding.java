/*
 * Binds the views of the client_item_widget_electricity layout to typed fields, so callers can
 * reach them without looking each one up. Either inflate overload builds the view tree and passes
 * it to bind, or a caller passes an already inflated tree straight to bind. bind looks up six
 * required children by resource ID in a fixed order. Only when all six are found does it call the
 * private constructor, with the root cast to CardView. After that the instance only holds those
 * references, and getRoot returns the CardView.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

/**
 * Every field is final and assigned once by the private constructor, so an instance exists only
 * with all six child views present.
 */
public final class ClientItemWidgetElectricityBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which meets the ViewBinding contract with the narrower
   * CardView return type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout widgetBackgroundLayout;

  @NonNull
  public final AppCompatTextView widgetCanSubmit;

  @NonNull
  public final AppCompatTextView widgetContractTextView;

  @NonNull
  public final AppCompatImageView widgetLockImageView;

  @NonNull
  public final AppCompatTextView widgetOther;

  @NonNull
  public final AppCompatTextView widgetTitleTextView;

  private ClientItemWidgetElectricityBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout widgetBackgroundLayout, @NonNull AppCompatTextView widgetCanSubmit,
      @NonNull AppCompatTextView widgetContractTextView,
      @NonNull AppCompatImageView widgetLockImageView, @NonNull AppCompatTextView widgetOther,
      @NonNull AppCompatTextView widgetTitleTextView) {
    this.rootView = rootView;
    this.widgetBackgroundLayout = widgetBackgroundLayout;
    this.widgetCanSubmit = widgetCanSubmit;
    this.widgetContractTextView = widgetContractTextView;
    this.widgetLockImageView = widgetLockImageView;
    this.widgetOther = widgetOther;
    this.widgetTitleTextView = widgetTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemWidgetElectricityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemWidgetElectricityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout parameters are built from it. Attaching
    // is always left to the check below, so the view handed to bind is the inflated root and not
    // the parent.
    View root = inflater.inflate(R.layout.client_item_widget_electricity, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemWidgetElectricityBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID of the first child that
    // was not found.
    int id;
    // A break from this labeled block skips the return and falls through to the error path below;
    // the block itself cannot complete normally because it ends in a return.
    missingId: {
      id = R.id.widget_background_layout;
      // The generic return takes the variable's type, so a view with this ID but of another class
      // throws ClassCastException here rather than reaching the null check.
      ConstraintLayout widgetBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.widget_can_submit;
      AppCompatTextView widgetCanSubmit = ViewBindings.findChildViewById(rootView, id);
      if (widgetCanSubmit == null) {
        break missingId;
      }

      id = R.id.widget_contract_text_view;
      AppCompatTextView widgetContractTextView = ViewBindings.findChildViewById(rootView, id);
      if (widgetContractTextView == null) {
        break missingId;
      }

      id = R.id.widget_lock_image_view;
      AppCompatImageView widgetLockImageView = ViewBindings.findChildViewById(rootView, id);
      if (widgetLockImageView == null) {
        break missingId;
      }

      id = R.id.widget_other;
      AppCompatTextView widgetOther = ViewBindings.findChildViewById(rootView, id);
      if (widgetOther == null) {
        break missingId;
      }

      id = R.id.widget_title_text_view;
      AppCompatTextView widgetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleTextView == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a CardView throws
      // ClassCastException rather than the missing-view error.
      return new ClientItemWidgetElectricityBinding((CardView) rootView, widgetBackgroundLayout,
          widgetCanSubmit, widgetContractTextView, widgetLockImageView, widgetOther,
          widgetTitleTextView);
    }
    // Example: if widget_can_submit is absent, the second lookup breaks with id still set to it,
    // and the message ends with that ID's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
