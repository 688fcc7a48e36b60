package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.cytavel.elektrum.R;

/**
 * A view binding implementation for the <code>client_activity_contacts_accept.xml</code> layout.
 */
public final class ClientActivityContactsAcceptBinding implements ViewBinding {
    /**
     * The outermost linear layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The <code>bottom_card_view</code> view.
     */
    @NonNull
    public final MaterialCardView bottomCardView;

    /**
     * The <code>contacts_accept_continue_button</code> view.
     */
    @NonNull
    public final AppCompatButton contactsAcceptContinueButton;

    /**
     * The <code>contacts_accept_logout_button</code> view.
     */
    @NonNull
    public final AppCompatButton contactsAcceptLogoutButton;

    /**
     * The <code>contacts_accept_progress_bar_round</code> view.
     */
    @NonNull
    public final ProgressBar contactsAcceptProgressBarRound;

    /**
     * The <code>image_back</code> view.
     */
    @NonNull
    public final ImageView imageBack;

    /**
     * The <code>web_view_container</code> view.
     */
    @NonNull
    public final FrameLayout webViewContainer;

    /**
     * Constructs a new view binding implementation for the <code>client_activity_contacts_accept.xml</code> layout.
     *
     * @param rootView             The outermost linear layout.
     * @param bottomCardView       The <code>bottom_card_view</code> view.
     * @param contactsAcceptContinueButton
     *                             The <code>contacts_accept_continue_button</code> view.
     * @param contactsAcceptLogoutButton The <code>contacts_accept_logout_button</code> view.
     * @param contactsAcceptProgressBarRound
     *                             The <code>contacts_accept_progress_bar_round</code> view.
     * @param imageBack            The <code>image_back</code> view.
     * @param webViewContainer     The <code>web_view_container</code> view.
     */
    private ClientActivityContactsAcceptBinding(@NonNull LinearLayout rootView,
                                                @NonNull MaterialCardView bottomCardView,
                                                @NonNull AppCompatButton contactsAcceptContinueButton,
                                                @NonNull AppCompatButton contactsAcceptLogoutButton,
                                                @NonNull ProgressBar contactsAcceptProgressBarRound,
                                                @NonNull ImageView imageBack,
                                                @NonNull FrameLayout webViewContainer) {
        // The private constructor is reached only from bind() after every view was found, so all
        // fields are non-null.
        this.rootView = rootView;
        this.bottomCardView = bottomCardView;
        this.contactsAcceptContinueButton = contactsAcceptContinueButton;
        this.contactsAcceptLogoutButton = contactsAcceptLogoutButton;
        this.contactsAcceptProgressBarRound = contactsAcceptProgressBarRound;
        this.imageBack = imageBack;
        this.webViewContainer = webViewContainer;
    }

    /**
     * Returns the outermost linear layout.
     *
     * @return The outermost linear layout.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the corresponding layout.
     *
     * @param inflater The layout inflater.
     *
     * @return The inflated view binding.
     */
    @NonNull
    public static ClientActivityContactsAcceptBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied until the view is
        // attached elsewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the corresponding layout.
     *
     * @param inflater   The layout inflater.
     * @param parent     The parent view group.
     * @param attachToParent
     *                   Whether to attach to the parent view group.
     *
     * @return The inflated view binding.
     */
    @NonNull
    public static ClientActivityContactsAcceptBinding inflate(@NonNull LayoutInflater inflater,
                                                              ViewGroup parent,
                                                              boolean attachToParent) {
        // Inflation never attaches, so the root itself, not the parent, is handed to bind().
        View root = inflater.inflate(R.layout.client_activity_contacts_accept, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }

        // bind() runs after attaching, so a layout missing a view is already in the parent when
        // the exception is thrown.
        return bind(root);
    }

    /**
     * Binds to an already-inflated view.
     *
     * @param rootView The root view.
     *
     * @return An instance of this view binding implementation.
     */
    @NonNull
    public static ClientActivityContactsAcceptBinding bind(@NonNull View rootView) {
        // The lookup below reuses viewId instead of repeating the constant, so the ID searched and
        // the ID reported on failure cannot drift apart.
        int viewId = R.id.bottom_card_view;
        // The explicit cast throws ClassCastException if the view under this ID has a different
        // class. A missing view yields null instead.
        final var bottomCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, viewId);
        if (bottomCardView != null) {
            viewId = R.id.contacts_accept_continue_button;
            final var contactsAcceptContinueButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, viewId);
            if (contactsAcceptContinueButton != null) {
                viewId = R.id.contacts_accept_logout_button;
                final var contactsAcceptLogoutButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, viewId);
                if (contactsAcceptLogoutButton != null) {
                    viewId = R.id.contacts_accept_progress_bar_round;
                    final var contactsAcceptProgressBarRound = (ProgressBar) ViewBindings.findChildViewById(rootView, viewId);
                    if (contactsAcceptProgressBarRound != null) {
                        viewId = R.id.image_back;
                        final var imageBack = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                        if (imageBack != null) {
                            viewId = R.id.web_view_container;
                            // web_view_container is checked last, so it is reported only when
                            // every earlier view was present.
                            final var webViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
                            if (webViewContainer != null) {
                                // rootView must be a LinearLayout, or this cast throws. Passing a
                                // child view instead of the layout root fails here.
                                return new ClientActivityContactsAcceptBinding(
                                    (LinearLayout) rootView,
                                    bottomCardView,
                                    contactsAcceptContinueButton,
                                    contactsAcceptLogoutButton,
                                    contactsAcceptProgressBarRound,
                                    imageBack,
                                    webViewContainer
                                );
                            }
                        }
                    }
                }
            }
        }

        // This is reached only when a lookup returned null. viewId names the first missing view,
        // in the order the lookups run above.
        final var resourceName = rootView.getResources().getResourceName(viewId);
        // Failing at bind time with the resource name points to the layout entry at fault, instead
        // of a null field later on.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
