/*
 * Binds the client_item_notification_toggleable layout, a LinearLayout row, to typed fields for
 * its info text, title text and toggle image button. Inflation and binding are split: inflate
 * builds the view tree and hands it to bind, while bind alone checks that each child exists and
 * constructs the holder, so a binding made from an existing view goes through the same checks.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientItemNotificationToggleableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView notificationInfoTextView;

    @NonNull
    public final AppCompatTextView notificationTitleTextView;

    @NonNull
    public final AppCompatImageButton notificationToggleImageButton;

    private ClientItemNotificationToggleableBinding(@NonNull LinearLayout rootView,
                                                    @NonNull AppCompatTextView notificationInfoTextView,
                                                    @NonNull AppCompatTextView notificationTitleTextView,
                                                    @NonNull AppCompatImageButton notificationToggleImageButton) {
        this.rootView = rootView;
        this.notificationInfoTextView = notificationInfoTextView;
        this.notificationTitleTextView = notificationTitleTextView;
        this.notificationToggleImageButton = notificationToggleImageButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClientItemNotificationToggleableBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned row has no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClientItemNotificationToggleableBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // Attachment is never left to the inflater; a later addView keeps the return value the row
        // itself, not the parent.
        View root = inflater.inflate(R.layout.client_item_notification_toggleable, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClientItemNotificationToggleableBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the code after the labeled block knows which view was
        // missing.
        int id;
        missingId:
        {
            id = R.id.notification_info_text_view;
            // The generic lookup infers AppCompatTextView from this variable, so a view of another
            // class under this id fails with ClassCastException, not null.
            AppCompatTextView notificationInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (notificationInfoTextView == null) {
                break missingId;
            }

            id = R.id.notification_title_text_view;
            AppCompatTextView notificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (notificationTitleTextView == null) {
                break missingId;
            }

            // Checked last: this button is only reported missing when both text views were found.
            id = R.id.notification_toggle_image_button;
            AppCompatImageButton notificationToggleImageButton = ViewBindings.findChildViewById(rootView, id);
            if (notificationToggleImageButton == null) {
                break missingId;
            }

            return new ClientItemNotificationToggleableBinding((LinearLayout) rootView,
                    notificationInfoTextView, notificationTitleTextView, notificationToggleImageButton);
        }
        // Resolves the failing id to its resource name, so the message reads like Missing required
        // view with ID: package:id/notification_toggle_image_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
