/*
 * Binds the edit-info dialog layout to typed fields. inflate builds the tree from
 * R.layout.client_dialog_edit_info and hands its root to bind. bind looks up, in this order, a
 * card view, a close button, an edit button and an image view under the root. Here the root is a
 * LinearLayout, and the card is a separate child found by id rather than the root itself. Any
 * absent view makes bind throw, so a returned binding has all four fields set.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.cytavel.elektrum.R;

public final class ClientDialogEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found as a child of the root by id, not taken from the root; getRoot returns the enclosing
   * LinearLayout instead.
   */
  @NonNull
  public final MaterialCardView dialogEditInfoCardView;

  @NonNull
  public final AppCompatButton dialogEditInfoCloseButton;

  @NonNull
  public final AppCompatButton dialogEditInfoEditButton;

  @NonNull
  public final AppCompatImageView dialogEditInfoImageView;

  private ClientDialogEditInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView dialogEditInfoCardView,
      @NonNull AppCompatButton dialogEditInfoCloseButton,
      @NonNull AppCompatButton dialogEditInfoEditButton,
      @NonNull AppCompatImageView dialogEditInfoImageView) {
    this.rootView = rootView;
    this.dialogEditInfoCardView = dialogEditInfoCardView;
    this.dialogEditInfoCloseButton = dialogEditInfoCloseButton;
    this.dialogEditInfoEditButton = dialogEditInfoEditButton;
    this.dialogEditInfoImageView = dialogEditInfoImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientDialogEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientDialogEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent. The parent, if
    // given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.client_dialog_edit_info, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientDialogEditInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups run in order and the first null breaks out with id naming that view. For example, if
    // the card and close button exist but the edit button does not, the message names
    // dialog_edit_info_edit_button and the image view is never searched.
    missingId: {
      id = R.id.dialog_edit_info_card_view;
      MaterialCardView dialogEditInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditInfoCardView == null) {
        break missingId;
      }

      id = R.id.dialog_edit_info_close_button;
      AppCompatButton dialogEditInfoCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditInfoCloseButton == null) {
        break missingId;
      }

      id = R.id.dialog_edit_info_edit_button;
      AppCompatButton dialogEditInfoEditButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditInfoEditButton == null) {
        break missingId;
      }

      id = R.id.dialog_edit_info_image_view;
      AppCompatImageView dialogEditInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditInfoImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds; a root of another type
      // fails here with ClassCastException.
      return new ClientDialogEditInfoBinding((LinearLayout) rootView, dialogEditInfoCardView,
          dialogEditInfoCloseButton, dialogEditInfoEditButton, dialogEditInfoImageView);
    }
    // The message ends with the resource name, e.g.
    // "lv.cytavel.elektrum:id/dialog_edit_info_card_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, never after the return above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
