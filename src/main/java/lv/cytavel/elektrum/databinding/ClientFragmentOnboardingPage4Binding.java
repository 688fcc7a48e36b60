/*
 * Binds the page-four onboarding layout, a ConstraintLayout holding two Guideline views, three
 * image views and two text views. inflate creates the tree from
 * R.layout.client_fragment_onboarding_page_4 and calls bind, which looks up the seven children one
 * after another and only then constructs the instance. The fields are final and set once in the
 * private constructor, so each instance stays tied to the one view tree it was bound to. A missing
 * child aborts bind with a NullPointerException naming the first absent id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientFragmentOnboardingPage4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are looked up like any other child. The layout must give both guidelines these ids
   * or bind fails, even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView onboardingBackgroundCirclePage;

  @NonNull
  public final ImageView stripePage41;

  @NonNull
  public final ImageView stripePage42;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final TextView textView2;

  private ClientFragmentOnboardingPage4Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ImageView onboardingBackgroundCirclePage, @NonNull ImageView stripePage41,
      @NonNull ImageView stripePage42, @NonNull AppCompatTextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.onboardingBackgroundCirclePage = onboardingBackgroundCirclePage;
    this.stripePage41 = stripePage41;
    this.stripePage42 = stripePage42;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientFragmentOnboardingPage4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent layout
    // parameters until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientFragmentOnboardingPage4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater but applied afterwards, so a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.client_fragment_onboarding_page_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientFragmentOnboardingPage4Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The seven lookups run in declaration order. If stripe_page4_1 and textView2 are both absent,
    // the block is left at stripe_page4_1, and only that name appears in the message.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.onboarding_background_circle_page;
      ImageView onboardingBackgroundCirclePage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBackgroundCirclePage == null) {
        break missingId;
      }

      id = R.id.stripe_page4_1;
      ImageView stripePage41 = ViewBindings.findChildViewById(rootView, id);
      if (stripePage41 == null) {
        break missingId;
      }

      id = R.id.stripe_page4_2;
      ImageView stripePage42 = ViewBindings.findChildViewById(rootView, id);
      if (stripePage42 == null) {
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

      return new ClientFragmentOnboardingPage4Binding((ConstraintLayout) rootView, guideline1,
          guideline2, onboardingBackgroundCirclePage, stripePage41, stripePage42, textView,
          textView2);
    }
    // getResourceName yields a name in package:type/entry form, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
