/*
 * Binds the client_activity_terms layout to typed fields: a LinearLayout root plus nine children,
 * among them the consent button and check box, a reload button, a round progress bar, an error
 * view group, a toolbar and a FrameLayout called webViewContainer. inflate produces the view tree
 * and always routes it through bind. bind resolves the children by id in a fixed order and either
 * returns a fully populated binding or throws for the first missing one. The fields are final and
 * public, so callers read the views directly after binding.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.cytavel.elektrum.R;

public final class ClientActivityTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView bottomCardView;

  @NonNull
  public final AppCompatButton buttonConsent;

  @NonNull
  public final AppCompatCheckBox consentCheckBox;

  /**
   * Bound through R.id.image_back, the same id ClientActivitySettingsBinding uses; the search is
   * limited to this binding's root, so the two layouts do not interfere.
   */
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout onboardingToolbar;

  /**
   * Typed LinearLayout, so the view found under terms_error_view_group must be a LinearLayout or a
   * subclass, otherwise the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout termsErrorViewGroup;

  @NonNull
  public final ProgressBar termsProgressBarRound;

  @NonNull
  public final AppCompatButton termsReloadButton;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Private, reached only from bind once every lookup has returned a non-null view.
   */
  private ClientActivityTermsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView bottomCardView, @NonNull AppCompatButton buttonConsent,
      @NonNull AppCompatCheckBox consentCheckBox, @NonNull ImageView imageBack,
      @NonNull RelativeLayout onboardingToolbar, @NonNull LinearLayout termsErrorViewGroup,
      @NonNull ProgressBar termsProgressBarRound, @NonNull AppCompatButton termsReloadButton,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.bottomCardView = bottomCardView;
    this.buttonConsent = buttonConsent;
    this.consentCheckBox = consentCheckBox;
    this.imageBack = imageBack;
    this.onboardingToolbar = onboardingToolbar;
    this.termsErrorViewGroup = termsErrorViewGroup;
    this.termsProgressBarRound = termsProgressBarRound;
    this.termsReloadButton = termsReloadButton;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; the flag is applied by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.client_activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientActivityTermsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any null lookup jumps past the return to the error path, with id still set to
    // that lookup's id. For example, if only terms_reload_button is absent, the first seven
    // lookups pass and web_view_container is never searched.
    missingId: {
      id = R.id.bottom_card_view;
      MaterialCardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.id.button_consent;
      AppCompatButton buttonConsent = ViewBindings.findChildViewById(rootView, id);
      if (buttonConsent == null) {
        break missingId;
      }

      id = R.id.consent_check_box;
      AppCompatCheckBox consentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckBox == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.onboarding_toolbar;
      RelativeLayout onboardingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onboardingToolbar == null) {
        break missingId;
      }

      id = R.id.terms_error_view_group;
      LinearLayout termsErrorViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (termsErrorViewGroup == null) {
        break missingId;
      }

      id = R.id.terms_progress_bar_round;
      ProgressBar termsProgressBarRound = ViewBindings.findChildViewById(rootView, id);
      if (termsProgressBarRound == null) {
        break missingId;
      }

      id = R.id.terms_reload_button;
      AppCompatButton termsReloadButton = ViewBindings.findChildViewById(rootView, id);
      if (termsReloadButton == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the last step, so a wrong root class fails only after
      // all nine children were found.
      return new ClientActivityTermsBinding((LinearLayout) rootView, bottomCardView, buttonConsent,
          consentCheckBox, imageBack, onboardingToolbar, termsErrorViewGroup, termsProgressBarRound,
          termsReloadButton, webViewContainer);
    }
    // The exception text ends with the full resource name, e.g.
    // "lv.cytavel.elektrum:id/web_view_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
