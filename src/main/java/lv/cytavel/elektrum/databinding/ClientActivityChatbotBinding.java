package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lv.cytavel.elektrum.R;

/**
 * A view binding implementation for the <code>client_activity_chatbot.xml</code> layout.
 */
public final class ClientActivityChatbotBinding implements ViewBinding {
    /**
     * The outermost layout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The <code>chatbot_close_button</code> view.
     */
    @NonNull
    public final FloatingActionButton chatbotCloseButton;

    /**
     * The <code>toolbar</code> view.
     */
    @NonNull
    public final FrameLayout toolbar;

    /**
     * The <code>web_view_container</code> view.
     */
    @NonNull
    public final FrameLayout webViewContainer;

    /**
     * Constructs a new view binding implementation for the <code>client_activity_chatbot.xml</code> layout.
     *
     * @param rootView          The outermost layout.
     * @param chatbotCloseButton
     *                          The <code>chatbot_close_button</code> view.
     * @param toolbar           The <code>toolbar</code> view.
     * @param webViewContainer  The <code>web_view_container</code> view.
     */
    private ClientActivityChatbotBinding(@NonNull FrameLayout rootView,
                                         @NonNull FloatingActionButton chatbotCloseButton,
                                         @NonNull FrameLayout toolbar,
                                         @NonNull FrameLayout webViewContainer) {
        // This is reached only through bind() after all three lookups succeeded, so no field is
        // ever null.
        this.rootView = rootView;
        this.chatbotCloseButton = chatbotCloseButton;
        this.toolbar = toolbar;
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
    public static ClientActivityChatbotBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params declared on the XML root are not applied during inflation.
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
    public static ClientActivityChatbotBinding inflate(@NonNull LayoutInflater inflater,
                                                       ViewGroup parent,
                                                       boolean attachToParent) {
        // The view is inflated detached, so the returned view is the layout root rather than the
        // parent. Attaching happens only when requested.
        View root = inflater.inflate(R.layout.client_activity_chatbot, parent, false);
        // A true attachToParent with a null parent throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }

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
    public static ClientActivityChatbotBinding bind(@NonNull View rootView) {
        // viewId always names the view currently being looked up. On failure, the message reports
        // the first missing view in this order: chatbot_close_button, toolbar, web_view_container.
        int viewId = R.id.chatbot_close_button;
        FloatingActionButton chatbotCloseButton = ViewBindings.findChildViewById(rootView, R.id.chatbot_close_button);
        if (chatbotCloseButton != null) {
            viewId = R.id.toolbar;
            FrameLayout toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar != null) {
                viewId = R.id.web_view_container;
                FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, R.id.web_view_container);
                if (webViewContainer != null) {
                    // rootView is cast to FrameLayout, so bind() must receive the layout root, not
                    // a child.
                    return new ClientActivityChatbotBinding(
                        (FrameLayout) rootView,
                        chatbotCloseButton,
                        toolbar,
                        webViewContainer
                    );
                }
            }
        }

        // Execution gets here only when a lookup returned null, and viewId still holds that
        // lookup's ID.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
