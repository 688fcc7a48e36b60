/*
 * Binds the "more" dialog layout, rooted in a FrameLayout, to typed fields: a close button, two
 * buttons, a progress bar, a RecyclerView, a content group and a nested binding for an included
 * contacts section. Inflation ends in bind, which checks the children one by one in a fixed order
 * and throws on the first one missing. The included section is found as a plain View and handed to
 * ClientIncludeDialogContactsBinding.bind. Its views are therefore reached through moreContacts
 * rather than through fields of this class.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lv.cytavel.elektrum.R;

public final class ClientDialogMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton moreCloseButton;

  /**
   * Wraps the included layout; code reaches the contacts views through this nested binding.
   */
  @NonNull
  public final ClientIncludeDialogContactsBinding moreContacts;

  @NonNull
  public final LinearLayout moreContentViewGroup;

  @NonNull
  public final AppCompatButton moreForCompanyButton;

  @NonNull
  public final AppCompatButton moreForHomeButton;

  @NonNull
  public final ProgressBar moreProgressBar;

  @NonNull
  public final RecyclerView moreRecyclerView;

  private ClientDialogMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton moreCloseButton,
      @NonNull ClientIncludeDialogContactsBinding moreContacts,
      @NonNull LinearLayout moreContentViewGroup,
      @NonNull AppCompatButton moreForCompanyButton, @NonNull AppCompatButton moreForHomeButton,
      @NonNull ProgressBar moreProgressBar, @NonNull RecyclerView moreRecyclerView) {
    this.rootView = rootView;
    this.moreCloseButton = moreCloseButton;
    this.moreContacts = moreContacts;
    this.moreContentViewGroup = moreContentViewGroup;
    this.moreForCompanyButton = moreForCompanyButton;
    this.moreForHomeButton = moreForHomeButton;
    this.moreProgressBar = moreProgressBar;
    this.moreRecyclerView = moreRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientDialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using the parent only for layout params, then adds the root to the parent
    // by hand. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.client_dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientDialogMoreBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path can report whichever view was missing
    // first.
    int id;
    missingId: {
      id = R.id.more_close_button;
      FloatingActionButton moreCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (moreCloseButton == null) {
        break missingId;
      }

      id = R.id.more_contacts;
      // Looked up as a plain View because the include's root is wrapped by its own binding class
      // rather than stored directly.
      View moreContacts = ViewBindings.findChildViewById(rootView, id);
      if (moreContacts == null) {
        break missingId;
      }
      // The nested binding is created as soon as the include is found, before the remaining views
      // here are checked. Its own lookups therefore run first.
      ClientIncludeDialogContactsBinding binding_moreContacts = ClientIncludeDialogContactsBinding.bind(moreContacts);

      id = R.id.more_content_view_group;
      LinearLayout moreContentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (moreContentViewGroup == null) {
        break missingId;
      }

      id = R.id.more_for_company_button;
      AppCompatButton moreForCompanyButton = ViewBindings.findChildViewById(rootView, id);
      if (moreForCompanyButton == null) {
        break missingId;
      }

      id = R.id.more_for_home_button;
      AppCompatButton moreForHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (moreForHomeButton == null) {
        break missingId;
      }

      id = R.id.more_progress_bar;
      ProgressBar moreProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (moreProgressBar == null) {
        break missingId;
      }

      id = R.id.more_recycler_view;
      RecyclerView moreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moreRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ClientDialogMoreBinding((FrameLayout) rootView, moreCloseButton,
          binding_moreContacts, moreContentViewGroup, moreForCompanyButton, moreForHomeButton,
          moreProgressBar, moreRecyclerView);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
