/*
 * Ties the page-one onboarding layout to typed references. inflate builds the view tree from
 * R.layout.client_fragment_onboarding_page_1 and hands it to bind, which finds the image view and
 * two text views under the root and wraps them with that root. Callers then read views through the
 * final fields instead of repeated findViewById calls. An instance exists only if bind finds every
 * view; a failed lookup ends in an exception, never a partly filled object.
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

public final class ClientFragmentOnboardingPage1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView onboardingPage1ImageView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView2;

  private ClientFragmentOnboardingPage1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView onboardingPage1ImageView, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textView2) {
    this.rootView = rootView;
    this.onboardingPage1ImageView = onboardingPage1ImageView;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientFragmentOnboardingPage1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container; callers
    // that need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientFragmentOnboardingPage1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout parameters.
    // Attaching is done separately below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.client_fragment_onboarding_page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientFragmentOnboardingPage1Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.onboarding_page_1_image_view;
      // findChildViewById searches the descendants of rootView, so ids such as textView that other
      // layouts reuse resolve only inside this tree.
      AppCompatImageView onboardingPage1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPage1ImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ClientFragmentOnboardingPage1Binding((LinearLayout) rootView,
          onboardingPage1ImageView, textView, textView2);
    }
    // getResourceName turns the id into a full name in package:type/entry form, so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
