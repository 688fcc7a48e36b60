/*
 * Binds the contacts dialog include layout: a FloatingActionButton and a RecyclerView under a
 * LinearLayout root. inflate creates the tree from R.layout.client_include_dialog_contacts and
 * passes it to bind, which finds both children before building the instance. If either is absent,
 * bind throws a NullPointerException naming its id instead of returning.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lv.cytavel.elektrum.R;

public final class ClientIncludeDialogContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton contactsCloseButton;

  @NonNull
  public final RecyclerView contactsRecyclerView;

  private ClientIncludeDialogContactsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton contactsCloseButton,
      @NonNull RecyclerView contactsRecyclerView) {
    this.rootView = rootView;
    this.contactsCloseButton = contactsCloseButton;
    this.contactsRecyclerView = contactsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientIncludeDialogContactsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root carries no parent layout parameters until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientIncludeDialogContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; the view is added below, which requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.client_include_dialog_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientIncludeDialogContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // contacts_close_button is checked first, so when both children are missing only
    // contacts_close_button is named in the exception.
    missingId: {
      id = R.id.contacts_close_button;
      FloatingActionButton contactsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (contactsCloseButton == null) {
        break missingId;
      }

      id = R.id.contacts_recycler_view;
      RecyclerView contactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactsRecyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException.
      return new ClientIncludeDialogContactsBinding((LinearLayout) rootView, contactsCloseButton,
          contactsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
