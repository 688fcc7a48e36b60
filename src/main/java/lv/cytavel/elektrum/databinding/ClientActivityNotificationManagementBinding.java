/*
 * Maps the views of the client_activity_notification_management layout to typed, non-null fields,
 * so callers reach the close button, the list, the progress bar, the turn-on and turn-off buttons
 * and their containers without doing their own id lookups. Both inflate overloads build the view
 * tree and hand its root to bind. bind looks up all nine required children in a fixed order and
 * only then calls the private constructor. If any child is absent, bind stops at the first gap and
 * throws with that view's resource name, so a returned binding always holds every view.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientActivityNotificationManagementBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot. bind casts the view
     * it is given to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageButton notificationManagementCloseImageButton;

    @NonNull
    public final LinearLayout notificationManagementNotificationViewGroup;

    @NonNull
    public final ContentLoadingProgressBar notificationManagementProgressBar;

    @NonNull
    public final RecyclerView notificationManagementRecyclerView;

    @NonNull
    public final AppCompatButton notificationManagementTurnOffButton;

    @NonNull
    public final LinearLayout notificationManagementTurnOffViewGroup;

    @NonNull
    public final AppCompatButton notificationManagementTurnOnButton;

    @NonNull
    public final LinearLayout notificationManagementTurnOnViewGroup;

    @NonNull
    public final LinearLayout toolbarViewGroup;

    private ClientActivityNotificationManagementBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageButton notificationManagementCloseImageButton,
            @NonNull LinearLayout notificationManagementNotificationViewGroup,
            @NonNull ContentLoadingProgressBar notificationManagementProgressBar,
            @NonNull RecyclerView notificationManagementRecyclerView,
            @NonNull AppCompatButton notificationManagementTurnOffButton,
            @NonNull LinearLayout notificationManagementTurnOffViewGroup,
            @NonNull AppCompatButton notificationManagementTurnOnButton,
            @NonNull LinearLayout notificationManagementTurnOnViewGroup,
            @NonNull LinearLayout toolbarViewGroup) {
        this.rootView = rootView;
        this.notificationManagementCloseImageButton = notificationManagementCloseImageButton;
        this.notificationManagementNotificationViewGroup = notificationManagementNotificationViewGroup;
        this.notificationManagementProgressBar = notificationManagementProgressBar;
        this.notificationManagementRecyclerView = notificationManagementRecyclerView;
        this.notificationManagementTurnOffButton = notificationManagementTurnOffButton;
        this.notificationManagementTurnOffViewGroup = notificationManagementTurnOffViewGroup;
        this.notificationManagementTurnOnButton = notificationManagementTurnOnButton;
        this.notificationManagementTurnOnViewGroup = notificationManagementTurnOnViewGroup;
        this.toolbarViewGroup = toolbarViewGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClientActivityNotificationManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into
        // LayoutParams for any container. Use the three-argument overload when those attributes
        // matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClientActivityNotificationManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's LayoutParams are built for it, but attaching is left
        // to the next step. If the inflater were asked to attach, it would return the parent
        // instead of the layout's root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.client_activity_notification_management, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly. The root is added as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClientActivityNotificationManagementBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block serves as an early exit: a failed lookup breaks to the error path below,
        // while full success returns from inside, so the code after the block runs only on
        // failure. id is set before each lookup, so it names the view that was missing, and only
        // the first missing view is reported even if several are absent.
        missingId: {
            id = R.id.notification_management_close_image_button;
            // findChildViewById returns null when no view under rootView has this id. If a view
            // with the id exists but is not an AppCompatImageButton, the assignment throws
            // ClassCastException before the null check is reached.
            AppCompatImageButton notificationManagementCloseImageButton = ViewBindings.findChildViewById(rootView, id);
            if (notificationManagementCloseImageButton == null) {
                break missingId;
            }

            id = R.id.notification_management_notification_view_group;
            LinearLayout notificationManagementNotificationViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (notificationManagementNotificationViewGroup == null) {
                break missingId;
            }

            id = R.id.notification_management_progress_bar;
            ContentLoadingProgressBar notificationManagementProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (notificationManagementProgressBar == null) {
                break missingId;
            }

            id = R.id.notification_management_recycler_view;
            RecyclerView notificationManagementRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (notificationManagementRecyclerView == null) {
                break missingId;
            }

            id = R.id.notification_management_turn_off_button;
            AppCompatButton notificationManagementTurnOffButton = ViewBindings.findChildViewById(rootView, id);
            if (notificationManagementTurnOffButton == null) {
                break missingId;
            }

            id = R.id.notification_management_turn_off_view_group;
            LinearLayout notificationManagementTurnOffViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (notificationManagementTurnOffViewGroup == null) {
                break missingId;
            }

            id = R.id.notification_management_turn_on_button;
            AppCompatButton notificationManagementTurnOnButton = ViewBindings.findChildViewById(rootView, id);
            if (notificationManagementTurnOnButton == null) {
                break missingId;
            }

            id = R.id.notification_management_turn_on_view_group;
            LinearLayout notificationManagementTurnOnViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (notificationManagementTurnOnViewGroup == null) {
                break missingId;
            }

            id = R.id.toolbar_view_group;
            LinearLayout toolbarViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (toolbarViewGroup == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. Several arguments share a type, so
            // swapping two of them would still compile.
            return new ClientActivityNotificationManagementBinding((LinearLayout) rootView,
                    notificationManagementCloseImageButton, notificationManagementNotificationViewGroup,
                    notificationManagementProgressBar, notificationManagementRecyclerView,
                    notificationManagementTurnOffButton, notificationManagementTurnOffViewGroup,
                    notificationManagementTurnOnButton, notificationManagementTurnOnViewGroup, toolbarViewGroup);
        }
        // Turns the failing id into its full resource name, of the form package:id/entry. For
        // example, a layout lacking the progress bar yields a name ending in
        // id/notification_management_progress_bar.
        String missingId = rootView.getResources().getResourceName(id);
        // Because bind throws here, it never returns a partly filled binding, and a mismatched
        // layout fails at bind time rather than on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
