/*
 * Binds the client_dialog_choose_contract layout to typed final references: a MaterialCardView
 * root with a close button, a RecyclerView, a NestedScrollView and a save button. inflate produces
 * the root and bind checks it. The root card is cast first, then four children are found by id in
 * turn. The first one that is absent ends binding with a NullPointerException naming its id.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.cytavel.elektrum.R;

public final class ClientDialogChooseContractBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as the private rootView, because bind casts the root once for each.
   */
  @NonNull
  public final MaterialCardView dialogChooseContractCardView;

  @NonNull
  public final AppCompatImageButton dialogChooseContractCloseImageButton;

  @NonNull
  public final RecyclerView dialogChooseContractRecyclerView;

  @NonNull
  public final AppCompatButton dialogChooseContractSaveButton;

  @NonNull
  public final NestedScrollView dialogChooseContractScrollView;

  /**
   * Private, so every instance passes through bind's null checks before its fields are set.
   */
  private ClientDialogChooseContractBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView dialogChooseContractCardView,
      @NonNull AppCompatImageButton dialogChooseContractCloseImageButton,
      @NonNull RecyclerView dialogChooseContractRecyclerView,
      @NonNull AppCompatButton dialogChooseContractSaveButton,
      @NonNull NestedScrollView dialogChooseContractScrollView) {
    this.rootView = rootView;
    this.dialogChooseContractCardView = dialogChooseContractCardView;
    this.dialogChooseContractCloseImageButton = dialogChooseContractCloseImageButton;
    this.dialogChooseContractRecyclerView = dialogChooseContractRecyclerView;
    this.dialogChooseContractSaveButton = dialogChooseContractSaveButton;
    this.dialogChooseContractScrollView = dialogChooseContractScrollView;
  }

  /**
   * Narrows the return type to MaterialCardView, so callers can use the card without casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientDialogChooseContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientDialogChooseContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the inflater returns the card itself. That card
    // is what bind must receive.
    View root = inflater.inflate(R.layout.client_dialog_choose_contract, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientDialogChooseContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any id is assigned. A root of another type throws ClassCastException here, and
      // the id is never read.
      MaterialCardView dialogChooseContractCardView = (MaterialCardView) rootView;

      // Each later step sets id before searching, so the first failed lookup is the one reported.
      id = R.id.dialog_choose_contract_close_image_button;
      AppCompatImageButton dialogChooseContractCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogChooseContractCloseImageButton == null) {
        break missingId;
      }

      id = R.id.dialog_choose_contract_recycler_view;
      RecyclerView dialogChooseContractRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogChooseContractRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_choose_contract_save_button;
      AppCompatButton dialogChooseContractSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogChooseContractSaveButton == null) {
        break missingId;
      }

      id = R.id.dialog_choose_contract_scroll_view;
      NestedScrollView dialogChooseContractScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dialogChooseContractScrollView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. rootView is cast again and fills both root
      // references.
      return new ClientDialogChooseContractBinding((MaterialCardView) rootView,
          dialogChooseContractCardView, dialogChooseContractCloseImageButton,
          dialogChooseContractRecyclerView, dialogChooseContractSaveButton,
          dialogChooseContractScrollView);
    }
    // Turns the last id tried into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
