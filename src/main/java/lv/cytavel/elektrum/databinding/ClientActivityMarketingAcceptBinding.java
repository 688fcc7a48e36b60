/*
 * Gives typed access to the views of the client_activity_marketing_accept layout, whose root is a
 * LinearLayout. inflate creates the tree from that layout, optionally adds it to a parent, then
 * delegates to bind; bind alone serves a tree built elsewhere. bind resolves six views by id,
 * among them two AppCompatButtons, a ProgressBar and a FrameLayout. It returns them with the root
 * as final public fields, or throws if any is absent.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.cytavel.elektrum.R;

public final class ClientActivityMarketingAcceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView bottomCardView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final AppCompatButton marketingAcceptContinueButton;

  @NonNull
  public final AppCompatButton marketingAcceptLogoutButton;

  @NonNull
  public final ProgressBar marketingAcceptProgressBarRound;

  /**
   * Held as a FrameLayout container; nothing in this binding adds children to it, so any content
   * comes from the code holding the binding.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Private, so instances come only from bind, which passes each reference only after its lookup
   * returned non-null.
   */
  private ClientActivityMarketingAcceptBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView bottomCardView, @NonNull ImageView imageBack,
      @NonNull AppCompatButton marketingAcceptContinueButton,
      @NonNull AppCompatButton marketingAcceptLogoutButton,
      @NonNull ProgressBar marketingAcceptProgressBarRound,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.bottomCardView = bottomCardView;
    this.imageBack = imageBack;
    this.marketingAcceptContinueButton = marketingAcceptContinueButton;
    this.marketingAcceptLogoutButton = marketingAcceptLogoutButton;
    this.marketingAcceptProgressBarRound = marketingAcceptProgressBarRound;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientActivityMarketingAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the root gets no container layout
    // params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientActivityMarketingAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. When attaching is requested, the addView below does it, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.client_activity_marketing_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientActivityMarketingAcceptBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in field order. If both image_back and web_view_container were missing, only
      // image_back would be named in the error.
      id = R.id.bottom_card_view;
      MaterialCardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.marketing_accept_continue_button;
      AppCompatButton marketingAcceptContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (marketingAcceptContinueButton == null) {
        break missingId;
      }

      id = R.id.marketing_accept_logout_button;
      AppCompatButton marketingAcceptLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (marketingAcceptLogoutButton == null) {
        break missingId;
      }

      id = R.id.marketing_accept_progress_bar_round;
      ProgressBar marketingAcceptProgressBarRound = ViewBindings.findChildViewById(rootView, id);
      if (marketingAcceptProgressBarRound == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      return new ClientActivityMarketingAcceptBinding((LinearLayout) rootView, bottomCardView,
          imageBack, marketingAcceptContinueButton, marketingAcceptLogoutButton,
          marketingAcceptProgressBarRound, webViewContainer);
    }
    // The message carries the resource name, not the int id; for instance it ends in
    // id/web_view_container when only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
