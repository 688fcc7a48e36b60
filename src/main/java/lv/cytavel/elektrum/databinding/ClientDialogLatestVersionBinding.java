/*
 * Binds the latest-version dialog layout, rooted in a LinearLayout, to typed fields for its two
 * buttons and its description text. Both inflate methods end in bind, which finds the three
 * children by id in a fixed order and throws on the first one missing.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientDialogLatestVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton dialogButtonNegative;

  @NonNull
  public final AppCompatButton dialogButtonPositive;

  @NonNull
  public final AppCompatTextView dialogVersionDescription;

  private ClientDialogLatestVersionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton dialogButtonNegative, @NonNull AppCompatButton dialogButtonPositive,
      @NonNull AppCompatTextView dialogVersionDescription) {
    this.rootView = rootView;
    this.dialogButtonNegative = dialogButtonNegative;
    this.dialogButtonPositive = dialogButtonPositive;
    this.dialogVersionDescription = dialogVersionDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientDialogLatestVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientDialogLatestVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true the view is added by hand
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.client_dialog_latest_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientDialogLatestVersionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The negative button is checked first, so if both buttons are missing the error names this
      // id.
      id = R.id.dialog_button_negative;
      AppCompatButton dialogButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonNegative == null) {
        break missingId;
      }

      id = R.id.dialog_button_positive;
      AppCompatButton dialogButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonPositive == null) {
        break missingId;
      }

      id = R.id.dialog_version_description;
      AppCompatTextView dialogVersionDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogVersionDescription == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ClientDialogLatestVersionBinding((LinearLayout) rootView, dialogButtonNegative,
          dialogButtonPositive, dialogVersionDescription);
    }
    // id still holds the id of the lookup that failed, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
