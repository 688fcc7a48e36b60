/*
 * Binds the exchange dialog layout, whose root is a MaterialCardView. inflate builds the tree from
 * R.layout.client_dialog_exchange and hands it to bind. bind casts the root, then looks up the
 * close and try buttons by id in that order. The root serves as dialogExchangeCardView, so that
 * field and getRoot refer to one object. A missing button makes bind throw with that button's
 * resource name.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.cytavel.elektrum.R;

public final class ClientDialogExchangeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Assigned from the cast root in bind, not from a lookup, so it is the same object as rootView.
   */
  @NonNull
  public final MaterialCardView dialogExchangeCardView;

  @NonNull
  public final AppCompatButton dialogExchangeCloseButton;

  @NonNull
  public final AppCompatButton dialogExchangeTryButton;

  private ClientDialogExchangeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView dialogExchangeCardView,
      @NonNull AppCompatButton dialogExchangeCloseButton,
      @NonNull AppCompatButton dialogExchangeTryButton) {
    this.rootView = rootView;
    this.dialogExchangeCardView = dialogExchangeCardView;
    this.dialogExchangeCloseButton = dialogExchangeCloseButton;
    this.dialogExchangeTryButton = dialogExchangeTryButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientDialogExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientDialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than the parent; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.client_dialog_exchange, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientDialogExchangeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    MaterialCardView dialogExchangeCardView = (MaterialCardView) rootView;

    int id;
    // A break leaves id at the button that failed. If the close button exists but the try button
    // does not, the message names dialog_exchange_try_button.
    missingId: {
      id = R.id.dialog_exchange_close_button;
      AppCompatButton dialogExchangeCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogExchangeCloseButton == null) {
        break missingId;
      }

      id = R.id.dialog_exchange_try_button;
      AppCompatButton dialogExchangeTryButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogExchangeTryButton == null) {
        break missingId;
      }

      // Reached only when both buttons are found; the root is cast twice, and both casts yield the
      // same object.
      return new ClientDialogExchangeBinding((MaterialCardView) rootView, dialogExchangeCardView,
          dialogExchangeCloseButton, dialogExchangeTryButton);
    }
    // Reached only through a break. getResourceName turns the saved int id into its text name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
