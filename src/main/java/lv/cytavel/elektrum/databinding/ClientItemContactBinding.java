/*
 * Wraps the contact item layout, rooted at a LinearLayout, and holds six required child views as
 * public final fields: four text views, an icon image view and a ConstraintLayout. The inflate
 * overloads create the view tree and hand it to bind, which checks the six IDs one after another.
 * It builds the binding only when all are found; otherwise it throws with the name of the first
 * missing ID.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientItemContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView contactsContactTextView;

  @NonNull
  public final AppCompatImageView contactsIconImageView;

  @NonNull
  public final AppCompatTextView contactsInfoTextView;

  /**
   * Declared as ConstraintLayout, so the view carrying R.id.contacts_linear_layout in the layout
   * must be a ConstraintLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout contactsLinearLayout;

  @NonNull
  public final AppCompatTextView contactsSubtitleTextView;

  @NonNull
  public final AppCompatTextView contactsTitleTextView;

  private ClientItemContactBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView contactsContactTextView,
      @NonNull AppCompatImageView contactsIconImageView,
      @NonNull AppCompatTextView contactsInfoTextView,
      @NonNull ConstraintLayout contactsLinearLayout,
      @NonNull AppCompatTextView contactsSubtitleTextView,
      @NonNull AppCompatTextView contactsTitleTextView) {
    this.rootView = rootView;
    this.contactsContactTextView = contactsContactTextView;
    this.contactsIconImageView = contactsIconImageView;
    this.contactsInfoTextView = contactsInfoTextView;
    this.contactsLinearLayout = contactsLinearLayout;
    this.contactsSubtitleTextView = contactsSubtitleTextView;
    this.contactsTitleTextView = contactsTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // and no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only supplies layout
    // parameters. The addView call below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.client_item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in a fixed order and each one overwrites id first. A break then leaves id
      // pointing at the first view not found, for example contacts_info_text_view if only the
      // first two were found.
      id = R.id.contacts_contact_text_view;
      AppCompatTextView contactsContactTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactsContactTextView == null) {
        break missingId;
      }

      id = R.id.contacts_icon_image_view;
      AppCompatImageView contactsIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (contactsIconImageView == null) {
        break missingId;
      }

      id = R.id.contacts_info_text_view;
      AppCompatTextView contactsInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactsInfoTextView == null) {
        break missingId;
      }

      id = R.id.contacts_linear_layout;
      ConstraintLayout contactsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactsLinearLayout == null) {
        break missingId;
      }

      id = R.id.contacts_subtitle_text_view;
      AppCompatTextView contactsSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactsSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.contacts_title_text_view;
      AppCompatTextView contactsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactsTitleTextView == null) {
        break missingId;
      }

      return new ClientItemContactBinding((LinearLayout) rootView, contactsContactTextView,
          contactsIconImageView, contactsInfoTextView, contactsLinearLayout,
          contactsSubtitleTextView, contactsTitleTextView);
    }
    // Reached only by a break. The resource name makes the NullPointerException message readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
