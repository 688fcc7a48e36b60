/*
 * Binds the page-three onboarding layout: three image views and two text views under a
 * ConstraintLayout root. inflate turns R.layout.client_fragment_onboarding_page_3 into a view tree
 * and passes it to bind. bind resolves the five children in a fixed order and builds the instance
 * only when every one is found. Any missing child ends bind with a NullPointerException naming
 * that id, so callers never get a binding with null fields.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientFragmentOnboardingPage3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Typed as a plain TextView while textView is an AppCompatTextView; each field's type matches
   * the variable the lookup result is assigned to in bind.
   */
  @NonNull
  public final TextView textView2;

  private ClientFragmentOnboardingPage3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull AppCompatTextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientFragmentOnboardingPage3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientFragmentOnboardingPage3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens in the next step and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.client_fragment_onboarding_page_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientFragmentOnboardingPage3Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run image_1, image_2, image_3, textView, textView2 in that order. If both image_2
    // and textView are absent, id holds image_2 when the block is left, and that is the id
    // reported.
    missingId: {
      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, after all
      // five children were found.
      return new ClientFragmentOnboardingPage3Binding((ConstraintLayout) rootView, image1, image2,
          image3, textView, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
