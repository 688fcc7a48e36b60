/*
 * Wraps the client_dialog_banner_popup layout, a LinearLayout root with a close image button and
 * an image view, behind typed final references. inflate builds the view and passes it to bind.
 * bind checks both children by id and throws a NullPointerException naming the first one it does
 * not find.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientDialogBannerPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton bannerPopupCloseImageButton;

  @NonNull
  public final AppCompatImageView bannerPopupImageView;

  /**
   * Private. Instances come only from bind, after both lookups succeed.
   */
  private ClientDialogBannerPopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton bannerPopupCloseImageButton,
      @NonNull AppCompatImageView bannerPopupImageView) {
    this.rootView = rootView;
    this.bannerPopupCloseImageButton = bannerPopupCloseImageButton;
    this.bannerPopupImageView = bannerPopupImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientDialogBannerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientDialogBannerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent given only for layout params. Attaching happens below,
    // so bind receives the popup root and not the parent.
    View root = inflater.inflate(R.layout.client_dialog_banner_popup, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientDialogBannerPopupBinding bind(@NonNull View rootView) {
    int id;
    // The close button is looked up first, so if both views are missing the message names the
    // close button's id.
    missingId: {
      id = R.id.banner_popup_close_image_button;
      AppCompatImageButton bannerPopupCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerPopupCloseImageButton == null) {
        break missingId;
      }

      id = R.id.banner_popup_image_view;
      AppCompatImageView bannerPopupImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerPopupImageView == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ClientDialogBannerPopupBinding((LinearLayout) rootView,
          bannerPopupCloseImageButton, bannerPopupImageView);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
