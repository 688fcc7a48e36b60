/*
 * Binds the client_activity_onboarding layout, whose top element is a RelativeLayout, to six typed
 * fields: a guideline, a background image, a next image button, a skip button, a toolbar container
 * and a SwipeOutViewPager. Both inflate overloads hand the inflated root to bind. bind checks each
 * id in order and constructs the object only when all six views exist; otherwise it throws with
 * the missing view's resource name.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;
import lv.cytavel.elektrum.client.custom.SwipeOutViewPager;

public final class ClientActivityOnboardingBinding implements ViewBinding {
    /**
     * The root here is a RelativeLayout rather than a LinearLayout. bind casts its argument to
     * that type, so the layout's top element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Guideline is a ConstraintLayout helper view that draws nothing, yet bind still requires it,
     * so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView onboardingBackgroundCircle;

    @NonNull
    public final ImageButton onboardingNext;

    @NonNull
    public final AppCompatButton onboardingSkipButton;

    @NonNull
    public final LinearLayout onboardingToolbar;

    /**
     * SwipeOutViewPager is this app's own class. The element with onboarding_view_pager must be of
     * that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SwipeOutViewPager onboardingViewPager;

    private ClientActivityOnboardingBinding(@NonNull RelativeLayout rootView, @NonNull Guideline guideline2,
            @NonNull ImageView onboardingBackgroundCircle, @NonNull ImageButton onboardingNext,
            @NonNull AppCompatButton onboardingSkipButton, @NonNull LinearLayout onboardingToolbar,
            @NonNull SwipeOutViewPager onboardingViewPager) {
        this.rootView = rootView;
        this.guideline2 = guideline2;
        this.onboardingBackgroundCircle = onboardingBackgroundCircle;
        this.onboardingNext = onboardingNext;
        this.onboardingSkipButton = onboardingSkipButton;
        this.onboardingToolbar = onboardingToolbar;
        this.onboardingViewPager = onboardingViewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClientActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClientActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the returned view the layout's root,
        // which bind then searches. Attachment happens only in the next step, and parent must be
        // non-null when it does.
        View root = inflater.inflate(R.layout.client_activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClientActivityOnboardingBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and the first missing id breaks out to the error path below,
        // so later views are not checked.
        missingId: {
            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.onboarding_background_circle;
            ImageView onboardingBackgroundCircle = ViewBindings.findChildViewById(rootView, id);
            if (onboardingBackgroundCircle == null) {
                break missingId;
            }

            id = R.id.onboarding_next;
            ImageButton onboardingNext = ViewBindings.findChildViewById(rootView, id);
            if (onboardingNext == null) {
                break missingId;
            }

            id = R.id.onboarding_skip_button;
            AppCompatButton onboardingSkipButton = ViewBindings.findChildViewById(rootView, id);
            if (onboardingSkipButton == null) {
                break missingId;
            }

            id = R.id.onboarding_toolbar;
            LinearLayout onboardingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (onboardingToolbar == null) {
                break missingId;
            }

            id = R.id.onboarding_view_pager;
            SwipeOutViewPager onboardingViewPager = ViewBindings.findChildViewById(rootView, id);
            if (onboardingViewPager == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed.
            return new ClientActivityOnboardingBinding((RelativeLayout) rootView, guideline2,
                    onboardingBackgroundCircle, onboardingNext, onboardingSkipButton, onboardingToolbar,
                    onboardingViewPager);
        }
        // The name has the form package:id/entry; for example, it ends in id/onboarding_next if
        // the next button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
