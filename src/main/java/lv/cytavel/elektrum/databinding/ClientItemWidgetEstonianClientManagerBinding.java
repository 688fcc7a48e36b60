/*
 * Binds the five required views of the client_item_widget_estonian_client_manager layout, two
 * image buttons among them, to typed fields. Both inflate overloads end in bind, which is also the
 * entry point for a tree inflated elsewhere. bind resolves the IDs in a fixed order and throws at
 * the first one it cannot find. When all are found it creates the instance through the private
 * constructor with the root cast to CardView. The object then only holds these references, and
 * getRoot returns the CardView.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

/**
 * All fields are final and non-null, set once by the constructor only after every lookup in bind
 * has succeeded.
 */
public final class ClientItemWidgetEstonianClientManagerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The email and phone controls are looked up as AppCompatImageButton, so views with these IDs
   * must be of that class or a subclass.
   */
  @NonNull
  public final AppCompatImageButton clientManagerEmailImageButton;

  @NonNull
  public final AppCompatImageView clientManagerImageView;

  @NonNull
  public final AppCompatTextView clientManagerNameTextView;

  @NonNull
  public final AppCompatImageButton clientManagerPhoneImageButton;

  @NonNull
  public final AppCompatTextView widgetTitleTextView;

  /**
   * Private, so callers obtain instances only through bind or inflate.
   */
  private ClientItemWidgetEstonianClientManagerBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton clientManagerEmailImageButton,
      @NonNull AppCompatImageView clientManagerImageView,
      @NonNull AppCompatTextView clientManagerNameTextView,
      @NonNull AppCompatImageButton clientManagerPhoneImageButton,
      @NonNull AppCompatTextView widgetTitleTextView) {
    this.rootView = rootView;
    this.clientManagerEmailImageButton = clientManagerEmailImageButton;
    this.clientManagerImageView = clientManagerImageView;
    this.clientManagerNameTextView = clientManagerNameTextView;
    this.clientManagerPhoneImageButton = clientManagerPhoneImageButton;
    this.widgetTitleTextView = widgetTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemWidgetEstonianClientManagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemWidgetEstonianClientManagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root; attaching,
    // when asked for, is done below.
    View root = inflater.inflate(R.layout.client_item_widget_estonian_client_manager, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemWidgetEstonianClientManagerBinding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup, so that after a break it identifies the first missing
    // child.
    int id;
    // A break skips the return and reaches the exception after the block; the block exits normally
    // only through its return.
    missingId: {
      id = R.id.client_manager_email_image_button;
      // A view with this ID that is not an AppCompatImageButton fails the assignment with
      // ClassCastException instead of taking the null path.
      AppCompatImageButton clientManagerEmailImageButton = ViewBindings.findChildViewById(rootView, id);
      if (clientManagerEmailImageButton == null) {
        break missingId;
      }

      id = R.id.client_manager_image_view;
      AppCompatImageView clientManagerImageView = ViewBindings.findChildViewById(rootView, id);
      if (clientManagerImageView == null) {
        break missingId;
      }

      id = R.id.client_manager_name_text_view;
      AppCompatTextView clientManagerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (clientManagerNameTextView == null) {
        break missingId;
      }

      id = R.id.client_manager_phone_image_button;
      AppCompatImageButton clientManagerPhoneImageButton = ViewBindings.findChildViewById(rootView, id);
      if (clientManagerPhoneImageButton == null) {
        break missingId;
      }

      id = R.id.widget_title_text_view;
      AppCompatTextView widgetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleTextView == null) {
        break missingId;
      }

      // The CardView cast comes after all five lookups; a root of another class throws
      // ClassCastException here.
      return new ClientItemWidgetEstonianClientManagerBinding((CardView) rootView,
          clientManagerEmailImageButton, clientManagerImageView, clientManagerNameTextView,
          clientManagerPhoneImageButton, widgetTitleTextView);
    }
    // Example: with client_manager_phone_image_button absent, the fourth lookup breaks, and the
    // message ends with that ID's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
