/*
 * Binds the exchange info dialog layout, whose root is a NestedScrollView. inflate builds the tree
 * from R.layout.client_dialog_exchange_info and passes it to bind. bind looks up a card view, a
 * close button and a how-to-set button under the root, in that order. The card is a child found by
 * id, not the root. The close button uses the same id, R.id.dialog_exchange_close_button, as
 * ClientDialogExchangeBinding; each lookup searches only under its own root. Any missing view
 * makes bind throw with that view's resource name.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.cytavel.elektrum.R;

public final class ClientDialogExchangeInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Looked up under the scroll view by id; getRoot returns the enclosing NestedScrollView, not
   * this card.
   */
  @NonNull
  public final MaterialCardView dialogExchangeCardView;

  @NonNull
  public final AppCompatButton dialogExchangeCloseButton;

  @NonNull
  public final AppCompatButton dialogExchangeHowToSetButton;

  private ClientDialogExchangeInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView dialogExchangeCardView,
      @NonNull AppCompatButton dialogExchangeCloseButton,
      @NonNull AppCompatButton dialogExchangeHowToSetButton) {
    this.rootView = rootView;
    this.dialogExchangeCardView = dialogExchangeCardView;
    this.dialogExchangeCloseButton = dialogExchangeCloseButton;
    this.dialogExchangeHowToSetButton = dialogExchangeHowToSetButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientDialogExchangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientDialogExchangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.client_dialog_exchange_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientDialogExchangeInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The first null lookup breaks out with id naming it. If the card is missing, neither button
    // is searched and the message names dialog_exchange_card_view.
    missingId: {
      id = R.id.dialog_exchange_card_view;
      MaterialCardView dialogExchangeCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogExchangeCardView == null) {
        break missingId;
      }

      id = R.id.dialog_exchange_close_button;
      AppCompatButton dialogExchangeCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogExchangeCloseButton == null) {
        break missingId;
      }

      id = R.id.dialog_exchange_how_to_set_button;
      AppCompatButton dialogExchangeHowToSetButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogExchangeHowToSetButton == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all three lookups; a root of another type fails
      // here with ClassCastException.
      return new ClientDialogExchangeInfoBinding((NestedScrollView) rootView,
          dialogExchangeCardView, dialogExchangeCloseButton, dialogExchangeHowToSetButton);
    }
    // The message ends with the name, e.g.
    // "lv.cytavel.elektrum:id/dialog_exchange_how_to_set_button".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. A built binding therefore never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
