/*
 * Binds the client_fragment_exchange_tutorial_step layout, a LinearLayout root with one image view
 * and one text view. inflate creates the view tree from resources and passes the root to bind,
 * which finds both children by id. bind returns a binding only when both are present and otherwise
 * throws, naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientFragmentExchangeTutorialStepBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's outermost element has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView exchangeTutorialStepImageView;

  @NonNull
  public final AppCompatTextView exchangeTutorialStepTextView;

  /**
   * Only bind calls this, after both lookups succeed, so neither field is ever null.
   */
  private ClientFragmentExchangeTutorialStepBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView exchangeTutorialStepImageView,
      @NonNull AppCompatTextView exchangeTutorialStepTextView) {
    this.rootView = rootView;
    this.exchangeTutorialStepImageView = exchangeTutorialStepImageView;
    this.exchangeTutorialStepTextView = exchangeTutorialStepTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientFragmentExchangeTutorialStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientFragmentExchangeTutorialStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done by addView below, which
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.client_fragment_exchange_tutorial_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientFragmentExchangeTutorialStepBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // The image view is looked up first, so if both views are absent the message names only
      // exchange_tutorial_step_image_view.
      id = R.id.exchange_tutorial_step_image_view;
      AppCompatImageView exchangeTutorialStepImageView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTutorialStepImageView == null) {
        break missingId;
      }

      id = R.id.exchange_tutorial_step_text_view;
      AppCompatTextView exchangeTutorialStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTutorialStepTextView == null) {
        break missingId;
      }

      // Reached only with both children present; the LinearLayout cast still throws
      // ClassCastException if the root is of another class.
      return new ClientFragmentExchangeTutorialStepBinding((LinearLayout) rootView,
          exchangeTutorialStepImageView, exchangeTutorialStepTextView);
    }
    // id holds the id of the missing view, which is expanded into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
