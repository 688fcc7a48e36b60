/*
 * Binds the client_activity_submissions layout to typed fields: a LinearLayout root and four child
 * views, which are a close image button, a ContentLoadingProgressBar, a recycler view and a title
 * text view. inflate builds the view tree and hands its root to bind. bind finds the four children
 * by id and returns a binding only when each is present; otherwise it throws, naming the first
 * absent id.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientActivitySubmissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton submissionsCloseImageButton;

  @NonNull
  public final ContentLoadingProgressBar submissionsProgressBar;

  @NonNull
  public final RecyclerView submissionsRecyclerView;

  @NonNull
  public final AppCompatTextView submissionsTitleTextView;

  /**
   * Private; bind is the only caller, and it passes views already checked to be non-null.
   */
  private ClientActivitySubmissionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton submissionsCloseImageButton,
      @NonNull ContentLoadingProgressBar submissionsProgressBar,
      @NonNull RecyclerView submissionsRecyclerView,
      @NonNull AppCompatTextView submissionsTitleTextView) {
    this.rootView = rootView;
    this.submissionsCloseImageButton = submissionsCloseImageButton;
    this.submissionsProgressBar = submissionsProgressBar;
    this.submissionsRecyclerView = submissionsRecyclerView;
    this.submissionsTitleTextView = submissionsTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientActivitySubmissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientActivitySubmissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflated root its layout params, while attaching is deferred to addView
    // so the same bind path is used either way; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.client_activity_submissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientActivitySubmissionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup so that after a break it still holds the missing
    // view's id for the message below.
    missingId: {
      id = R.id.submissions_close_image_button;
      AppCompatImageButton submissionsCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (submissionsCloseImageButton == null) {
        break missingId;
      }

      id = R.id.submissions_progress_bar;
      // Typed ContentLoadingProgressBar, so a plain ProgressBar under this id would fail the cast
      // on assignment instead of breaking out.
      ContentLoadingProgressBar submissionsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (submissionsProgressBar == null) {
        break missingId;
      }

      id = R.id.submissions_recycler_view;
      RecyclerView submissionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (submissionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.submissions_title_text_view;
      AppCompatTextView submissionsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (submissionsTitleTextView == null) {
        break missingId;
      }

      // The root cast to LinearLayout is checked only here, after all four lookups.
      return new ClientActivitySubmissionsBinding((LinearLayout) rootView,
          submissionsCloseImageButton, submissionsProgressBar, submissionsRecyclerView,
          submissionsTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
