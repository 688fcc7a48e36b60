/*
 * Builds the exchange tutorial screen from R.layout.client_activity_exchange_tutorial and gives
 * typed access to its controls. Both inflate overloads end in bind, which looks up seven
 * descendant views by id in a fixed order. bind returns a binding only when all seven are found;
 * otherwise it throws an exception naming the first id it could not find. Callers use getRoot to
 * get the LinearLayout to show, and the public final fields to wire up the buttons, page
 * indicator, step text and pager.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import lv.cytavel.elektrum.R;
import lv.cytavel.elektrum.client.custom.CirclePageIndicator;

/**
 * Holds one reference per required view. All are fixed at construction and none is null, because
 * bind throws before constructing if any lookup fails.
 */
public final class ClientActivityExchangeTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton exchangeTutorialBackImageButton;

  @NonNull
  public final AppCompatImageButton exchangeTutorialNextImageButton;

  @NonNull
  public final CirclePageIndicator exchangeTutorialPageIndicator;

  @NonNull
  public final AppCompatImageButton exchangeTutorialPreviousImageButton;

  @NonNull
  public final AppCompatTextView exchangeTutorialStepTextView;

  @NonNull
  public final ViewPager2 exchangeTutorialViewPager;

  @NonNull
  public final LinearLayout toolbarViewGroup;

  /**
   * Private, so instances come only from bind, after every argument has been found under rootView.
   */
  private ClientActivityExchangeTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton exchangeTutorialBackImageButton,
      @NonNull AppCompatImageButton exchangeTutorialNextImageButton,
      @NonNull CirclePageIndicator exchangeTutorialPageIndicator,
      @NonNull AppCompatImageButton exchangeTutorialPreviousImageButton,
      @NonNull AppCompatTextView exchangeTutorialStepTextView,
      @NonNull ViewPager2 exchangeTutorialViewPager, @NonNull LinearLayout toolbarViewGroup) {
    this.rootView = rootView;
    this.exchangeTutorialBackImageButton = exchangeTutorialBackImageButton;
    this.exchangeTutorialNextImageButton = exchangeTutorialNextImageButton;
    this.exchangeTutorialPageIndicator = exchangeTutorialPageIndicator;
    this.exchangeTutorialPreviousImageButton = exchangeTutorialPreviousImageButton;
    this.exchangeTutorialStepTextView = exchangeTutorialStepTextView;
    this.exchangeTutorialViewPager = exchangeTutorialViewPager;
    this.toolbarViewGroup = toolbarViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientActivityExchangeTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientActivityExchangeTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only shapes the root's layout params.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.client_activity_exchange_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientActivityExchangeTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.exchange_tutorial_back_image_button;
      AppCompatImageButton exchangeTutorialBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTutorialBackImageButton == null) {
        break missingId;
      }

      id = R.id.exchange_tutorial_next_image_button;
      AppCompatImageButton exchangeTutorialNextImageButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTutorialNextImageButton == null) {
        break missingId;
      }

      id = R.id.exchange_tutorial_page_indicator;
      CirclePageIndicator exchangeTutorialPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTutorialPageIndicator == null) {
        break missingId;
      }

      id = R.id.exchange_tutorial_previous_image_button;
      AppCompatImageButton exchangeTutorialPreviousImageButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTutorialPreviousImageButton == null) {
        break missingId;
      }

      id = R.id.exchange_tutorial_step_text_view;
      AppCompatTextView exchangeTutorialStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTutorialStepTextView == null) {
        break missingId;
      }

      id = R.id.exchange_tutorial_view_pager;
      ViewPager2 exchangeTutorialViewPager = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTutorialViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar_view_group;
      LinearLayout toolbarViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (toolbarViewGroup == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout, even when every child was found.
      return new ClientActivityExchangeTutorialBinding((LinearLayout) rootView,
          exchangeTutorialBackImageButton, exchangeTutorialNextImageButton,
          exchangeTutorialPageIndicator, exchangeTutorialPreviousImageButton,
          exchangeTutorialStepTextView, exchangeTutorialViewPager, toolbarViewGroup);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, such as one
    // ending in id/toolbar_view_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
