/*
 * Binds the web view screen layout, all inside a FrameLayout root: a WebView, linear and round
 * progress bars, a downloading text view, an error view group with a reload button, and an image
 * view. inflate creates the tree from R.layout.client_fragment_webview and calls bind. bind checks
 * each of the seven children in turn and builds the instance only when all exist. Callers reach
 * every view through final fields fixed at construction, and a missing child makes bind throw a
 * NullPointerException naming that view's id.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientFragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView webDownloadingTextView;

  @NonNull
  public final ProgressBar webProgressBar;

  /**
   * This is a separate ProgressBar from webProgressBar, resolved from web_progress_bar_round, so
   * the layout must contain both ids for bind to succeed.
   */
  @NonNull
  public final ProgressBar webProgressBarRound;

  @NonNull
  public final LinearLayout webViewErrorViewGroup;

  @NonNull
  public final AppCompatButton webViewReloadButton;

  @NonNull
  public final AppCompatImageView webViewTorch;

  @NonNull
  public final WebView webWebView;

  private ClientFragmentWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView webDownloadingTextView, @NonNull ProgressBar webProgressBar,
      @NonNull ProgressBar webProgressBarRound, @NonNull LinearLayout webViewErrorViewGroup,
      @NonNull AppCompatButton webViewReloadButton, @NonNull AppCompatImageView webViewTorch,
      @NonNull WebView webWebView) {
    this.rootView = rootView;
    this.webDownloadingTextView = webDownloadingTextView;
    this.webProgressBar = webProgressBar;
    this.webProgressBarRound = webProgressBarRound;
    this.webViewErrorViewGroup = webViewErrorViewGroup;
    this.webViewReloadButton = webViewReloadButton;
    this.webViewTorch = webViewTorch;
    this.webWebView = webWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by hand below, and passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.client_fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientFragmentWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If both web_progress_bar_round and web_web_view are absent, the block is left after the
    // third lookup with id at web_progress_bar_round, and only that id is reported.
    missingId: {
      id = R.id.web_downloading_text_view;
      AppCompatTextView webDownloadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (webDownloadingTextView == null) {
        break missingId;
      }

      id = R.id.web_progress_bar;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.web_progress_bar_round;
      ProgressBar webProgressBarRound = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBarRound == null) {
        break missingId;
      }

      id = R.id.web_view_error_view_group;
      LinearLayout webViewErrorViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (webViewErrorViewGroup == null) {
        break missingId;
      }

      id = R.id.web_view_reload_button;
      AppCompatButton webViewReloadButton = ViewBindings.findChildViewById(rootView, id);
      if (webViewReloadButton == null) {
        break missingId;
      }

      id = R.id.web_view_torch;
      AppCompatImageView webViewTorch = ViewBindings.findChildViewById(rootView, id);
      if (webViewTorch == null) {
        break missingId;
      }

      id = R.id.web_web_view;
      WebView webWebView = ViewBindings.findChildViewById(rootView, id);
      if (webWebView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new ClientFragmentWebviewBinding((FrameLayout) rootView, webDownloadingTextView,
          webProgressBar, webProgressBarRound, webViewErrorViewGroup, webViewReloadButton,
          webViewTorch, webWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with a full resource name in package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
