/*
 * Gives typed access to the six required views of the client_activity_notifications_activation
 * layout: a bottom card, a notifications list, a phone image, a save button, a content container
 * and a progress bar. inflate passes the new root to bind, which resolves each id in turn. bind
 * either builds a complete binding through the private constructor or throws NullPointerException
 * naming the first id it could not find.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.cytavel.elektrum.R;

public final class ClientActivityNotificationsActivationBinding implements ViewBinding {
    /**
     * The layout's top element. bind casts its argument to LinearLayout, so any other root type
     * throws ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * MaterialCardView comes from the Material Components library. The element with
     * bottom_card_view must be that class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final MaterialCardView bottomCardView;

    @NonNull
    public final RecyclerView notificationActivationNotificationsRecyclerView;

    @NonNull
    public final AppCompatImageView notificationActivationPhoneImageView;

    @NonNull
    public final AppCompatButton notificationActivationSaveButton;

    @NonNull
    public final LinearLayout notificationsActivationContentViewGroup;

    @NonNull
    public final ContentLoadingProgressBar notificationsActivationProgressBar;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so no field is ever
     * null.
     */
    private ClientActivityNotificationsActivationBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialCardView bottomCardView,
            @NonNull RecyclerView notificationActivationNotificationsRecyclerView,
            @NonNull AppCompatImageView notificationActivationPhoneImageView,
            @NonNull AppCompatButton notificationActivationSaveButton,
            @NonNull LinearLayout notificationsActivationContentViewGroup,
            @NonNull ContentLoadingProgressBar notificationsActivationProgressBar) {
        this.rootView = rootView;
        this.bottomCardView = bottomCardView;
        this.notificationActivationNotificationsRecyclerView = notificationActivationNotificationsRecyclerView;
        this.notificationActivationPhoneImageView = notificationActivationPhoneImageView;
        this.notificationActivationSaveButton = notificationActivationSaveButton;
        this.notificationsActivationContentViewGroup = notificationsActivationContentViewGroup;
        this.notificationsActivationProgressBar = notificationsActivationProgressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClientActivityNotificationsActivationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClientActivityNotificationsActivationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams for the root, but attachment waits for the next step,
        // because an inflater told to attach would return parent rather than this layout's root.
        View root = inflater.inflate(R.layout.client_activity_notifications_activation, parent, false);
        // With attachToParent true, parent must not be null; the root is added as its last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClientActivityNotificationsActivationBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the error path, leaving id set to the view
        // that was missing. Only the first missing view is reported.
        missingId: {
            id = R.id.bottom_card_view;
            MaterialCardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
            if (bottomCardView == null) {
                break missingId;
            }

            // Ids here use both the notification_activation and notifications_activation prefixes,
            // and each must match the layout's id exactly.
            id = R.id.notification_activation_notifications_recycler_view;
            RecyclerView notificationActivationNotificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (notificationActivationNotificationsRecyclerView == null) {
                break missingId;
            }

            id = R.id.notification_activation_phone_image_view;
            AppCompatImageView notificationActivationPhoneImageView = ViewBindings.findChildViewById(rootView, id);
            if (notificationActivationPhoneImageView == null) {
                break missingId;
            }

            id = R.id.notification_activation_save_button;
            AppCompatButton notificationActivationSaveButton = ViewBindings.findChildViewById(rootView, id);
            if (notificationActivationSaveButton == null) {
                break missingId;
            }

            id = R.id.notifications_activation_content_view_group;
            LinearLayout notificationsActivationContentViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (notificationsActivationContentViewGroup == null) {
                break missingId;
            }

            id = R.id.notifications_activation_progress_bar;
            ContentLoadingProgressBar notificationsActivationProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (notificationsActivationProgressBar == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed.
            return new ClientActivityNotificationsActivationBinding((LinearLayout) rootView, bottomCardView,
                    notificationActivationNotificationsRecyclerView, notificationActivationPhoneImageView,
                    notificationActivationSaveButton, notificationsActivationContentViewGroup,
                    notificationsActivationProgressBar);
        }
        // Resolves the failing id to a name such as
        // package:id/notification_activation_save_button, which goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
