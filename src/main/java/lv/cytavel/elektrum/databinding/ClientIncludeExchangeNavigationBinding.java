/*
 * Binds the client_include_exchange_navigation layout, a FrameLayout root holding info, next and
 * previous buttons and a title text view. Callers either inflate the layout here or hand an
 * already inflated view to bind. Each path resolves all four children by id before any binding
 * exists, so a returned binding always has every field set. A layout that lacks any of these ids
 * fails in bind with a NullPointerException that names the first missing id.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientIncludeExchangeNavigationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton exchangeNavigationInfoButton;

  @NonNull
  public final AppCompatButton exchangeNavigationNextButton;

  @NonNull
  public final AppCompatButton exchangeNavigationPreviousButton;

  @NonNull
  public final AppCompatTextView exchangeNavigationTitleTextView;

  private ClientIncludeExchangeNavigationBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton exchangeNavigationInfoButton,
      @NonNull AppCompatButton exchangeNavigationNextButton,
      @NonNull AppCompatButton exchangeNavigationPreviousButton,
      @NonNull AppCompatTextView exchangeNavigationTitleTextView) {
    this.rootView = rootView;
    this.exchangeNavigationInfoButton = exchangeNavigationInfoButton;
    this.exchangeNavigationNextButton = exchangeNavigationNextButton;
    this.exchangeNavigationPreviousButton = exchangeNavigationPreviousButton;
    this.exchangeNavigationTitleTextView = exchangeNavigationTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientIncludeExchangeNavigationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The inflater gets no parent here, so the root gets no layout params from a container and
    // comes back unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientIncludeExchangeNavigationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only shapes the root's layout params,
    // and addView attaches it when asked. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.client_include_exchange_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientIncludeExchangeNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order info, next, previous, title. If both the next button and the title
    // are absent, only the next button's id is reported, because the block is left at its first
    // failure.
    missingId: {
      id = R.id.exchange_navigation_info_button;
      AppCompatButton exchangeNavigationInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNavigationInfoButton == null) {
        break missingId;
      }

      id = R.id.exchange_navigation_next_button;
      AppCompatButton exchangeNavigationNextButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNavigationNextButton == null) {
        break missingId;
      }

      id = R.id.exchange_navigation_previous_button;
      AppCompatButton exchangeNavigationPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNavigationPreviousButton == null) {
        break missingId;
      }

      // The title is searched for only after all three buttons were found, so a binding is never
      // built without it.
      id = R.id.exchange_navigation_title_text_view;
      AppCompatTextView exchangeNavigationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNavigationTitleTextView == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout. A view of another type passed to bind throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ClientIncludeExchangeNavigationBinding((FrameLayout) rootView,
          exchangeNavigationInfoButton, exchangeNavigationNextButton,
          exchangeNavigationPreviousButton, exchangeNavigationTitleTextView);
    }
    // The id still holds the lookup that failed. getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
