/*
 * Binds the ten required views of the client_item_widget_energopulse layout to typed public
 * fields. The two inflate overloads create the view tree and pass its root to bind; a tree
 * inflated elsewhere can go to bind directly. bind resolves each child by ID in a fixed order. It
 * stops at the first one it cannot find and throws with that ID's resource name. Otherwise it
 * builds the instance through the private constructor, and that instance keeps the references
 * unchanged for its lifetime.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;
import lv.cytavel.elektrum.client.custom.widget.segmentprogressbar.SegmentedProgressbar;

/**
 * Every field is final and non-null after construction, because bind creates an instance only when
 * every lookup has succeeded.
 */
public final class ClientItemWidgetEnergopulseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView energopulseCurrentTextView;

  @NonNull
  public final AppCompatTextView energopulseInfoTextView;

  /**
   * Typed as the project's own progress bar class, so the lookup in bind needs the view with this
   * ID to be exactly that class or a subclass.
   */
  @NonNull
  public final SegmentedProgressbar energopulseProgressbar;

  @NonNull
  public final AppCompatTextView widgetContractTextView;

  @NonNull
  public final AppCompatImageView widgetEnergopulseIconImageView;

  /**
   * The locked and unlocked containers are both required children, so the layout must hold both at
   * once even though only one name suits any given state.
   */
  @NonNull
  public final LinearLayout widgetEnergopulseLockedContainer;

  @NonNull
  public final LinearLayout widgetEnergopulseUnlockedContainer;

  @NonNull
  public final AppCompatImageView widgetLockImageView;

  /**
   * The locked and unlocked titles are separate required views, each checked on its own in bind.
   */
  @NonNull
  public final AppCompatTextView widgetTitleLockedTextView;

  @NonNull
  public final AppCompatTextView widgetTitleUnlockedTextView;

  /**
   * Private, so bind is the only way to obtain an instance; arguments arrive already checked for
   * null.
   */
  private ClientItemWidgetEnergopulseBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView energopulseCurrentTextView,
      @NonNull AppCompatTextView energopulseInfoTextView,
      @NonNull SegmentedProgressbar energopulseProgressbar,
      @NonNull AppCompatTextView widgetContractTextView,
      @NonNull AppCompatImageView widgetEnergopulseIconImageView,
      @NonNull LinearLayout widgetEnergopulseLockedContainer,
      @NonNull LinearLayout widgetEnergopulseUnlockedContainer,
      @NonNull AppCompatImageView widgetLockImageView,
      @NonNull AppCompatTextView widgetTitleLockedTextView,
      @NonNull AppCompatTextView widgetTitleUnlockedTextView) {
    this.rootView = rootView;
    this.energopulseCurrentTextView = energopulseCurrentTextView;
    this.energopulseInfoTextView = energopulseInfoTextView;
    this.energopulseProgressbar = energopulseProgressbar;
    this.widgetContractTextView = widgetContractTextView;
    this.widgetEnergopulseIconImageView = widgetEnergopulseIconImageView;
    this.widgetEnergopulseLockedContainer = widgetEnergopulseLockedContainer;
    this.widgetEnergopulseUnlockedContainer = widgetEnergopulseUnlockedContainer;
    this.widgetLockImageView = widgetLockImageView;
    this.widgetTitleLockedTextView = widgetTitleLockedTextView;
    this.widgetTitleUnlockedTextView = widgetTitleUnlockedTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemWidgetEnergopulseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemWidgetEnergopulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attachToRoot false makes inflate return the layout's
    // own root, which is what bind expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.client_item_widget_energopulse, parent, false);
    // When this is true, parent must not be null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemWidgetEnergopulseBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so on a break it names the first missing child
    // rather than a later one.
    int id;
    // A break leaves this labeled block and falls through to the exception; the return at its end
    // is reached only when all ten lookups succeed.
    missingId: {
      id = R.id.energopulse_current_text_view;
      AppCompatTextView energopulseCurrentTextView = ViewBindings.findChildViewById(rootView, id);
      if (energopulseCurrentTextView == null) {
        break missingId;
      }

      id = R.id.energopulse_info_text_view;
      AppCompatTextView energopulseInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (energopulseInfoTextView == null) {
        break missingId;
      }

      id = R.id.energopulse_progressbar;
      // If a view with this ID exists but is not a SegmentedProgressbar, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      SegmentedProgressbar energopulseProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (energopulseProgressbar == null) {
        break missingId;
      }

      id = R.id.widget_contract_text_view;
      AppCompatTextView widgetContractTextView = ViewBindings.findChildViewById(rootView, id);
      if (widgetContractTextView == null) {
        break missingId;
      }

      id = R.id.widget_energopulse_icon_image_view;
      AppCompatImageView widgetEnergopulseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (widgetEnergopulseIconImageView == null) {
        break missingId;
      }

      id = R.id.widget_energopulse_locked_container;
      LinearLayout widgetEnergopulseLockedContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetEnergopulseLockedContainer == null) {
        break missingId;
      }

      id = R.id.widget_energopulse_unlocked_container;
      LinearLayout widgetEnergopulseUnlockedContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetEnergopulseUnlockedContainer == null) {
        break missingId;
      }

      id = R.id.widget_lock_image_view;
      AppCompatImageView widgetLockImageView = ViewBindings.findChildViewById(rootView, id);
      if (widgetLockImageView == null) {
        break missingId;
      }

      id = R.id.widget_title_locked_text_view;
      AppCompatTextView widgetTitleLockedTextView = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleLockedTextView == null) {
        break missingId;
      }

      id = R.id.widget_title_unlocked_text_view;
      AppCompatTextView widgetTitleUnlockedTextView = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleUnlockedTextView == null) {
        break missingId;
      }

      // The root is cast only now. If the root is not a CardView, a ClassCastException is thrown
      // even after all ten children were found.
      return new ClientItemWidgetEnergopulseBinding((CardView) rootView, energopulseCurrentTextView,
          energopulseInfoTextView, energopulseProgressbar, widgetContractTextView,
          widgetEnergopulseIconImageView, widgetEnergopulseLockedContainer,
          widgetEnergopulseUnlockedContainer, widgetLockImageView, widgetTitleLockedTextView,
          widgetTitleUnlockedTextView);
    }
    // Example: if widget_energopulse_locked_container is absent, the sixth lookup breaks, and the
    // message ends with that ID's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
