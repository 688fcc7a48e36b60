/*
 * Binds the client_item_widget_gas layout, a CardView root holding one ConstraintLayout, four text
 * views and one image view, to final typed fields. inflate builds the tree and passes it to bind.
 * bind looks up each child by id and constructs the object, or throws with the name of the first
 * id it could not find. Its inflate and bind steps match those of the exchange binding above.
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
 * Built only through bind, so holding an instance means all six children were found under its
 * root.
 */
public final class ClientItemWidgetGasBinding implements ViewBinding {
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

  /**
   * Stores the references exactly as bind passes them and performs no checks of its own.
   */
  private ClientItemWidgetGasBinding(@NonNull CardView rootView,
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
  public static ClientItemWidgetGasBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root has no container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemWidgetGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach here, so it returns the inflated card rather than parent.
    // Attaching happens separately in the next step.
    View root = inflater.inflate(R.layout.client_item_widget_gas, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemWidgetGasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break leaves id at the value just tried. The throw below can then name the exact
    // missing view without any extra state.
    missingId: {
      id = R.id.widget_background_layout;
      ConstraintLayout widgetBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.widget_can_submit;
      // Any null return from the lookup, whether because the id is absent or because rootView has
      // no such descendant, sends control to the throw.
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

      // The cast assumes the layout's root element is a CardView. Any other type throws a
      // ClassCastException here rather than the message below.
      return new ClientItemWidgetGasBinding((CardView) rootView, widgetBackgroundLayout,
          widgetCanSubmit, widgetContractTextView, widgetLockImageView, widgetOther,
          widgetTitleTextView);
    }
    // Example: if widget_background_layout and widget_can_submit are found but
    // widget_contract_text_view is not, id holds that third id, and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
