/*
 * Binds the views of the client_fragment_eshop layout: an included contacts layout, three image
 * buttons and a FrameLayout holding the id web_view_container. inflate builds the layout and
 * passes its root to bind, and bind looks up each view by id beneath that root. It calls the
 * constructor only when all five lookups succeed, and otherwise throws with the name of the first
 * missing id.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientFragmentEshopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts it to FrameLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding of the included contacts layout, built by that layout's own bind from the view found
   * at ehsop_contacts.
   */
  @NonNull
  public final ClientIncludeDialogContactsBinding ehsopContacts;

  @NonNull
  public final AppCompatImageButton eshopBackImageButton;

  @NonNull
  public final AppCompatImageButton eshopContactsImageButton;

  @NonNull
  public final AppCompatImageButton eshopForwardImageButton;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Called only from bind once every view is found; the three AppCompatImageButton parameters
   * share a type, so their order must match the call in bind.
   */
  private ClientFragmentEshopBinding(@NonNull FrameLayout rootView,
      @NonNull ClientIncludeDialogContactsBinding ehsopContacts,
      @NonNull AppCompatImageButton eshopBackImageButton,
      @NonNull AppCompatImageButton eshopContactsImageButton,
      @NonNull AppCompatImageButton eshopForwardImageButton,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.ehsopContacts = ehsopContacts;
    this.eshopBackImageButton = eshopBackImageButton;
    this.eshopContactsImageButton = eshopContactsImageButton;
    this.eshopForwardImageButton = eshopForwardImageButton;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientFragmentEshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientFragmentEshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.client_fragment_eshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientFragmentEshopBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // The include is looked up first, so if it is absent the message names ehsop_contacts even
      // when the buttons are missing too.
      id = R.id.ehsop_contacts;
      View ehsopContacts = ViewBindings.findChildViewById(rootView, id);
      if (ehsopContacts == null) {
        break missingId;
      }
      // A view missing inside the included layout makes that bind throw at this point, before the
      // button ids below are checked.
      ClientIncludeDialogContactsBinding binding_ehsopContacts = ClientIncludeDialogContactsBinding.bind(ehsopContacts);

      id = R.id.eshop_back_image_button;
      AppCompatImageButton eshopBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (eshopBackImageButton == null) {
        break missingId;
      }

      id = R.id.eshop_contacts_image_button;
      AppCompatImageButton eshopContactsImageButton = ViewBindings.findChildViewById(rootView, id);
      if (eshopContactsImageButton == null) {
        break missingId;
      }

      id = R.id.eshop_forward_image_button;
      AppCompatImageButton eshopForwardImageButton = ViewBindings.findChildViewById(rootView, id);
      if (eshopForwardImageButton == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      // The assignment casts to FrameLayout, so a view of another class under this id fails with
      // ClassCastException instead of the missing-view error.
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      return new ClientFragmentEshopBinding((FrameLayout) rootView, binding_ehsopContacts,
          eshopBackImageButton, eshopContactsImageButton, eshopForwardImageButton, webViewContainer);
    }
    // id still holds the first id whose lookup returned null; its full resource name becomes the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
