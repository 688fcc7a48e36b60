/*
 * Inflates the client_item_langauge layout and pairs its FrameLayout root with the one text view
 * it requires. Inflation always passes through bind, which looks up that single id and either
 * returns the binding or throws a NullPointerException naming the id.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

/**
 * Class can be used to access Client views quickly and safely.
 */
@SuppressWarnings("UnusedReturnValue")
public final class ClientItemLangaugeBinding implements ViewBinding {
  /**
   * The root view of the layout
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView languageTextView;

  private ClientItemLangaugeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView languageTextView) {
    this.rootView = rootView;
    this.languageTextView = languageTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemLangaugeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemLangaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root, not the parent.
    View root = inflater.inflate(R.layout.client_item_langauge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, the error path can only ever report the language text view id; a root
   * that is not a FrameLayout fails with ClassCastException instead.
   */
  @NonNull
  public static ClientItemLangaugeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.language_text_view;
      AppCompatTextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      return new ClientItemLangaugeBinding((FrameLayout) rootView, languageTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
