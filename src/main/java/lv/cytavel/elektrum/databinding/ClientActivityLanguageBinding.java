/*
 * Builds the language selection screen from R.layout.client_activity_language. inflate hands the
 * root to bind, which looks up the logo card, the logo image and the recycler view by id. bind
 * returns a binding only when all three exist; otherwise it throws with the missing view's
 * resource name. getRoot exposes the FrameLayout root for installing as content.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.cytavel.elektrum.R;

/**
 * Every public field is final and non-null once constructed, so users of the binding need no null
 * checks on the views.
 */
public final class ClientActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView languageLogoCardView;

  @NonNull
  public final AppCompatImageView languageLogoImageView;

  @NonNull
  public final RecyclerView languageRecyclerView;

  private ClientActivityLanguageBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView languageLogoCardView,
      @NonNull AppCompatImageView languageLogoImageView,
      @NonNull RecyclerView languageRecyclerView) {
    this.rootView = rootView;
    this.languageLogoCardView = languageLogoCardView;
    this.languageLogoImageView = languageLogoImageView;
    this.languageRecyclerView = languageRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result stands alone until the caller
    // places getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and relies on addView afterwards. When attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.client_activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientActivityLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.language_logo_card_view;
      MaterialCardView languageLogoCardView = ViewBindings.findChildViewById(rootView, id);
      if (languageLogoCardView == null) {
        break missingId;
      }

      id = R.id.language_logo_image_view;
      AppCompatImageView languageLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (languageLogoImageView == null) {
        break missingId;
      }

      id = R.id.language_recycler_view;
      RecyclerView languageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (languageRecyclerView == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if bind is given a view of another type,
      // even when all three children were found.
      return new ClientActivityLanguageBinding((FrameLayout) rootView, languageLogoCardView,
          languageLogoImageView, languageRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
