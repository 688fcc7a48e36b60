/*
 * Binds the views of the client_activity_browser layout into typed, final fields so callers can
 * reach them without repeated lookups. Either inflate overload creates the view tree and hands its
 * root to bind, or bind is called directly on a tree inflated elsewhere. Bind looks up each
 * required child by id in a fixed sequence, recording the id it is about to search for, and only
 * builds the binding when every lookup succeeds. If any child is absent, it throws a
 * NullPointerException naming that id. The web_contacts child is an included layout, so it gets
 * its own nested binding instead of a plain view field.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

/**
 * A view binding implementation for the <code>client_activity_browser.xml</code> layout.
 */
public final class ClientActivityBrowserBinding implements ViewBinding {
    /**
     * The outermost layout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The <code>browser_default_navigation_back_image_button</code> view.
     */
    @NonNull
    public final AppCompatImageButton browserDefaultNavigationBackImageButton;

    /**
     * The <code>browser_default_navigation_contacts_image_button</code> view.
     */
    @NonNull
    public final AppCompatImageButton browserDefaultNavigationContactsImageButton;

    /**
     * The <code>browser_default_navigation_container</code> view.
     */
    @NonNull
    public final FrameLayout browserDefaultNavigationContainer;

    /**
     * The <code>browser_default_navigation_forward_image_button</code> view.
     */
    @NonNull
    public final AppCompatImageButton browserDefaultNavigationForwardImageButton;

    /**
     * The <code>browser_default_navigation_title_text_view</code> view.
     */
    @NonNull
    public final AppCompatTextView browserDefaultNavigationTitleTextView;

    /**
     * The <code>browser_full_navigation_back_image_button</code> view.
     */
    @NonNull
    public final AppCompatImageButton browserFullNavigationBackImageButton;

    /**
     * The <code>browser_full_navigation_close_image_button</code> view.
     */
    @NonNull
    public final AppCompatImageButton browserFullNavigationCloseImageButton;

    /**
     * The <code>browser_full_navigation_container</code> view.
     */
    @NonNull
    public final FrameLayout browserFullNavigationContainer;

    /**
     * The <code>browser_full_navigation_forward_image_button</code> view.
     */
    @NonNull
    public final AppCompatImageButton browserFullNavigationForwardImageButton;

    /**
     * The <code>browser_full_navigation_title_text_view</code> view.
     */
    @NonNull
    public final AppCompatTextView browserFullNavigationTitleTextView;

    /**
     * The <code>web_contacts</code> view.
     */
    @NonNull
    public final ClientIncludeDialogContactsBinding webContacts;

    /**
     * The <code>web_view_container</code> view.
     */
    @NonNull
    public final FrameLayout webViewContainer;

    /**
     * Constructs a new view binding implementation for the <code>client_activity_browser.xml</code> layout.
     *
     * @param rootView                             The outermost layout.
     * @param browserDefaultNavigationBackImageButton
     *                                             The <code>browser_default_navigation_back_image_button</code> view.
     * @param browserDefaultNavigationContactsImageButton
     *                                             The <code>browser_default_navigation_contacts_image_button</code> view.
     * @param browserDefaultNavigationContainer    The <code>browser_default_navigation_container</code> view.
     * @param browserDefaultNavigationForwardImageButton
     *                                             The <code>browser_default_navigation_forward_image_button</code> view.
     * @param browserDefaultNavigationTitleTextView
     *                                             The <code>browser_default_navigation_title_text_view</code> view.
     * @param browserFullNavigationBackImageButton The <code>browser_full_navigation_back_image_button</code> view.
     * @param browserFullNavigationCloseImageButton
     *                                             The <code>browser_full_navigation_close_image_button</code> view.
     * @param browserFullNavigationContainer       The <code>browser_full_navigation_container</code> view.
     * @param browserFullNavigationForwardImageButton
     *                                             The <code>browser_full_navigation_forward_image_button</code> view.
     * @param browserFullNavigationTitleTextView   The <code>browser_full_navigation_title_text_view</code> view.
     * @param webContacts                          The <code>web_contacts</code> view.
     * @param webViewContainer                     The <code>web_view_container</code> view.
     */
    private ClientActivityBrowserBinding(@NonNull FrameLayout rootView,
                                         @NonNull AppCompatImageButton browserDefaultNavigationBackImageButton,
                                         @NonNull AppCompatImageButton browserDefaultNavigationContactsImageButton,
                                         @NonNull FrameLayout browserDefaultNavigationContainer,
                                         @NonNull AppCompatImageButton browserDefaultNavigationForwardImageButton,
                                         @NonNull AppCompatTextView browserDefaultNavigationTitleTextView,
                                         @NonNull AppCompatImageButton browserFullNavigationBackImageButton,
                                         @NonNull AppCompatImageButton browserFullNavigationCloseImageButton,
                                         @NonNull FrameLayout browserFullNavigationContainer,
                                         @NonNull AppCompatImageButton browserFullNavigationForwardImageButton,
                                         @NonNull AppCompatTextView browserFullNavigationTitleTextView,
                                         @NonNull ClientIncludeDialogContactsBinding webContacts,
                                         @NonNull FrameLayout webViewContainer) {
        // The constructor is private and its only caller is bind, which calls it after every
        // lookup has returned a non-null view, so each field here honours its @NonNull annotation.
        this.rootView = rootView;
        this.browserDefaultNavigationBackImageButton = browserDefaultNavigationBackImageButton;
        this.browserDefaultNavigationContactsImageButton = browserDefaultNavigationContactsImageButton;
        this.browserDefaultNavigationContainer = browserDefaultNavigationContainer;
        this.browserDefaultNavigationForwardImageButton = browserDefaultNavigationForwardImageButton;
        this.browserDefaultNavigationTitleTextView = browserDefaultNavigationTitleTextView;
        this.browserFullNavigationBackImageButton = browserFullNavigationBackImageButton;
        this.browserFullNavigationCloseImageButton = browserFullNavigationCloseImageButton;
        this.browserFullNavigationContainer = browserFullNavigationContainer;
        this.browserFullNavigationForwardImageButton = browserFullNavigationForwardImageButton;
        this.browserFullNavigationTitleTextView = browserFullNavigationTitleTextView;
        this.webContacts = webContacts;
        this.webViewContainer = webViewContainer;
    }

    /**
     * Returns the outermost layout.
     *
     * @return The outermost layout.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        // This is the same view that was passed to bind, already cast to FrameLayout there, so it
        // is the top of the client_activity_browser tree rather than any parent it was attached
        // to.
        return rootView;
    }

    /**
     * Inflates the corresponding layout.
     *
     * @param inflater The layout inflater.
     *
     * @return An instance of this view binding implementation.
     */
    @NonNull
    public static ClientActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container to build layout parameters from, so
        // the root's layout attributes are not turned into parameters until the caller adds the
        // view somewhere.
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
     * @return An instance of this view binding implementation.
     */
    @NonNull
    public static ClientActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
                                                       ViewGroup parent,
                                                       boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true, because an
        // attaching inflate returns the parent rather than the layout root, and bind must receive
        // the layout root to find its children and cast it to FrameLayout.
        View root = inflater.inflate(R.layout.client_activity_browser, parent, false);
        // When attachToParent is true, the caller must supply a non-null parent, since addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }

        // Binding runs on the freshly inflated root whether or not it was attached, so a missing
        // view is reported here before the caller sees the binding.
        return bind(root);
    }

    /**
     * Binds to an already inflated layout.
     *
     * @param rootView The inflated view.
     *
     * @return An instance of this view binding implementation.
     */
    @NonNull
    public static ClientActivityBrowserBinding bind(@NonNull View rootView) {
        // viewId is reassigned before each lookup, so when a lookup fails and control drops out of
        // the nested ifs, it still holds the id that was not found. For example, if both default
        // navigation buttons exist but the default container does not, viewId is
        // browser_default_navigation_container when the throw is reached.
        int viewId = R.id.browser_default_navigation_back_image_button;
        // findChildViewById searches the whole subtree under rootView, so these views may sit at
        // any depth in the layout, not only as direct children.
        AppCompatImageButton browserDefaultNavigationBackImageButton = ViewBindings.findChildViewById(rootView, R.id.browser_default_navigation_back_image_button);
        // Each null check guards the next lookup, so only the first missing view in this sequence
        // is reported, even if several are absent.
        if (browserDefaultNavigationBackImageButton != null) {
            viewId = R.id.browser_default_navigation_contacts_image_button;
            AppCompatImageButton browserDefaultNavigationContactsImageButton = ViewBindings.findChildViewById(rootView, R.id.browser_default_navigation_contacts_image_button);
            if (browserDefaultNavigationContactsImageButton != null) {
                viewId = R.id.browser_default_navigation_container;
                FrameLayout browserDefaultNavigationContainer = ViewBindings.findChildViewById(rootView, R.id.browser_default_navigation_container);
                if (browserDefaultNavigationContainer != null) {
                    viewId = R.id.browser_default_navigation_forward_image_button;
                    AppCompatImageButton browserDefaultNavigationForwardImageButton = ViewBindings.findChildViewById(rootView, R.id.browser_default_navigation_forward_image_button);
                    if (browserDefaultNavigationForwardImageButton != null) {
                        viewId = R.id.browser_default_navigation_title_text_view;
                        AppCompatTextView browserDefaultNavigationTitleTextView = ViewBindings.findChildViewById(rootView, R.id.browser_default_navigation_title_text_view);
                        if (browserDefaultNavigationTitleTextView != null) {
                            // The full navigation set mirrors the default set and adds a close
                            // button but no contacts button; all five of its views are required
                            // just like the default ones.
                            viewId = R.id.browser_full_navigation_back_image_button;
                            AppCompatImageButton browserFullNavigationBackImageButton = ViewBindings.findChildViewById(rootView, R.id.browser_full_navigation_back_image_button);
                            if (browserFullNavigationBackImageButton != null) {
                                viewId = R.id.browser_full_navigation_close_image_button;
                                AppCompatImageButton browserFullNavigationCloseImageButton = ViewBindings.findChildViewById(rootView, R.id.browser_full_navigation_close_image_button);
                                if (browserFullNavigationCloseImageButton != null) {
                                    viewId = R.id.browser_full_navigation_container;
                                    FrameLayout browserFullNavigationContainer = ViewBindings.findChildViewById(rootView, R.id.browser_full_navigation_container);
                                    if (browserFullNavigationContainer != null) {
                                        viewId = R.id.browser_full_navigation_forward_image_button;
                                        AppCompatImageButton browserFullNavigationForwardImageButton = ViewBindings.findChildViewById(rootView, R.id.browser_full_navigation_forward_image_button);
                                        if (browserFullNavigationForwardImageButton != null) {
                                            viewId = R.id.browser_full_navigation_title_text_view;
                                            AppCompatTextView browserFullNavigationTitleTextView = ViewBindings.findChildViewById(rootView, R.id.browser_full_navigation_title_text_view);
                                            if (browserFullNavigationTitleTextView != null) {
                                                viewId = R.id.web_contacts;
                                                // The included layout is fetched as a plain View,
                                                // because its typed children belong to
                                                // ClientIncludeDialogContactsBinding rather than to
                                                // this class.
                                                View webContacts = ViewBindings.findChildViewById(rootView, R.id.web_contacts);
                                                if (webContacts != null) {
                                                    // The nested bind checks the included layout's own
                                                    // required views and throws its own exception if one
                                                    // is missing; viewId still names web_contacts at
                                                    // that point, but the throw below is not reached in
                                                    // that case.
                                                    ClientIncludeDialogContactsBinding webContactsClientIncludeDialogContactsBinding = ClientIncludeDialogContactsBinding.bind(webContacts);
                                                    viewId = R.id.web_view_container;
                                                    // The web view container is the last required view;
                                                    // once it is found, every earlier lookup has already
                                                    // succeeded.
                                                    FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, R.id.web_view_container);
                                                    if (webViewContainer != null) {
                                                        // The root is cast to FrameLayout here, so binding a
                                                        // tree whose top view is another type fails with a
                                                        // ClassCastException rather than the missing-view
                                                        // error below.
                                                        return new ClientActivityBrowserBinding(
                                                            (FrameLayout) rootView,
                                                            browserDefaultNavigationBackImageButton,
                                                            browserDefaultNavigationContactsImageButton,
                                                            browserDefaultNavigationContainer,
                                                            browserDefaultNavigationForwardImageButton,
                                                            browserDefaultNavigationTitleTextView,
                                                            browserFullNavigationBackImageButton,
                                                            browserFullNavigationCloseImageButton,
                                                            browserFullNavigationContainer,
                                                            browserFullNavigationForwardImageButton,
                                                            browserFullNavigationTitleTextView,
                                                            webContactsClientIncludeDialogContactsBinding,
                                                            webViewContainer
                                                        );
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This point is reached only after some lookup returned null. getResourceName turns the
        // recorded integer id into its readable package:type/name form, so the message names the
        // view instead of showing a raw number.
        String resourceName = rootView.getResources().getResourceName(viewId);
        // The exception reports only the first missing view. A layout that lacks several of these
        // ids needs repeated runs to surface each one in turn.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
