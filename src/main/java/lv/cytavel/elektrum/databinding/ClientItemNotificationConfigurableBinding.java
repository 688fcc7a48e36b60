/*
 * Binds the client_item_notification_configurable layout, a LinearLayout row, to typed fields for
 * its configured, info and title text views. Both inflate overloads end in bind, which looks each
 * child up by id before calling the private constructor, so every instance has all fields set.
 * After that the fields and getRoot give direct access to the row and its children.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientItemNotificationConfigurableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView notificationConfiguredTextView;

    @NonNull
    public final AppCompatTextView notificationInfoTextView;

    @NonNull
    public final AppCompatTextView notificationTitleTextView;

    private ClientItemNotificationConfigurableBinding(@NonNull LinearLayout rootView,
                                                      @NonNull AppCompatTextView notificationConfiguredTextView,
                                                      @NonNull AppCompatTextView notificationInfoTextView,
                                                      @NonNull AppCompatTextView notificationTitleTextView) {
        this.rootView = rootView;
        this.notificationConfiguredTextView = notificationConfiguredTextView;
        this.notificationInfoTextView = notificationInfoTextView;
        this.notificationTitleTextView = notificationTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClientItemNotificationConfigurableBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the row gets no parent-derived layout params and stays unattached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClientItemNotificationConfigurableBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent,
                                                                    boolean attachToParent) {
        // Always false here, so the inflater returns the row itself; parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.client_item_notification_configurable, parent, false);
        // A true flag needs a non-null parent, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClientItemNotificationConfigurableBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id that failed.
        int id;
        missingId:
        {
            // Order matters: if several views are absent, only the first one checked, this one, is
            // named in the exception.
            id = R.id.notification_configured_text_view;
            AppCompatTextView notificationConfiguredTextView = ViewBindings.findChildViewById(rootView, id);
            if (notificationConfiguredTextView == null) {
                break missingId;
            }

            id = R.id.notification_info_text_view;
            AppCompatTextView notificationInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (notificationInfoTextView == null) {
                break missingId;
            }

            id = R.id.notification_title_text_view;
            AppCompatTextView notificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (notificationTitleTextView == null) {
                break missingId;
            }

            // Only reached when all three lookups returned views; the cast needs the root to be a
            // LinearLayout.
            return new ClientItemNotificationConfigurableBinding((LinearLayout) rootView,
                    notificationConfiguredTextView, notificationInfoTextView, notificationTitleTextView);
        }
        // A name such as package:id/notification_info_text_view turns the failing int id into
        // something readable in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
