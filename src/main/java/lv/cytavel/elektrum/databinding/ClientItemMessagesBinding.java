/*
 * Binds the client_item_messages layout to typed fields. Either inflate overload builds the view
 * tree and passes it to bind, which finds the one required text view among the root's descendants,
 * casts the root to CardView and returns an instance holding both. Callers then use the public
 * field and getRoot instead of looking views up by id.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientItemMessagesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView itemMessagesTitleTextView;

  private ClientItemMessagesBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView itemMessagesTitleTextView) {
    this.rootView = rootView;
    this.itemMessagesTitleTextView = itemMessagesTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. Adding happens only in the next step, so attachToParent true with a
    // null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.client_item_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemMessagesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_messages_title_text_view;
      AppCompatTextView itemMessagesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemMessagesTitleTextView == null) {
        break missingId;
      }

      // The cast runs only after the child is found, so a root that is not a CardView gives
      // ClassCastException instead of the missing-view message.
      return new ClientItemMessagesBinding((CardView) rootView, itemMessagesTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
