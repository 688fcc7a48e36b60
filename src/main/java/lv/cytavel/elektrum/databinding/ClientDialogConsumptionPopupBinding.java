/*
 * Binds the views of the consumption popup layout to typed fields. inflate builds the view tree
 * from R.layout.client_dialog_consumption_popup and passes its root to bind. bind casts the root
 * to a MaterialCardView, then looks up the close button, description and title by id, in that
 * order. The root itself serves as bottomCardView, so that field and getRoot return the same
 * object. If any looked-up view is absent, bind throws instead of returning a partly filled
 * binding.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.cytavel.elektrum.R;

public final class ClientDialogConsumptionPopupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not looked up by id: bind assigns the cast root, so this is the same object as rootView.
   */
  @NonNull
  public final MaterialCardView bottomCardView;

  @NonNull
  public final AppCompatButton consumptionPopupCloseButton;

  @NonNull
  public final AppCompatTextView consumptionPopupDescriptionTextView;

  @NonNull
  public final AppCompatTextView consumptionPopupTitleTextView;

  private ClientDialogConsumptionPopupBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView bottomCardView,
      @NonNull AppCompatButton consumptionPopupCloseButton,
      @NonNull AppCompatTextView consumptionPopupDescriptionTextView,
      @NonNull AppCompatTextView consumptionPopupTitleTextView) {
    this.rootView = rootView;
    this.bottomCardView = bottomCardView;
    this.consumptionPopupCloseButton = consumptionPopupCloseButton;
    this.consumptionPopupDescriptionTextView = consumptionPopupDescriptionTextView;
    this.consumptionPopupTitleTextView = consumptionPopupTitleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientDialogConsumptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientDialogConsumptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.client_dialog_consumption_popup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientDialogConsumptionPopupBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    MaterialCardView bottomCardView = (MaterialCardView) rootView;

    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the id that failed, and later lookups are skipped. For example, if the close button
    // is found but the description is not, the message names
    // consumption_popup_description_text_view and the title is never searched.
    missingId: {
      id = R.id.consumption_popup_close_button;
      AppCompatButton consumptionPopupCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (consumptionPopupCloseButton == null) {
        break missingId;
      }

      id = R.id.consumption_popup_description_text_view;
      AppCompatTextView consumptionPopupDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionPopupDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.consumption_popup_title_text_view;
      AppCompatTextView consumptionPopupTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionPopupTitleTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null. The root is cast again for the
      // rootView parameter; it is the same object as bottomCardView.
      return new ClientDialogConsumptionPopupBinding((MaterialCardView) rootView, bottomCardView,
          consumptionPopupCloseButton, consumptionPopupDescriptionTextView,
          consumptionPopupTitleTextView);
    }
    // getResourceName returns "package:type/entry", e.g.
    // "lv.cytavel.elektrum:id/consumption_popup_close_button".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as a NullPointerException rather than returned as null, so every
    // public field of a built binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
