/*
 * Binds the client_activity_notification_readings layout to fourteen typed fields. These are a
 * back button, a toolbar, and two parallel sets of six controls, one named for electricity and one
 * for gas, each with an allow-reminder image button, text views for the day of month and reminder
 * time, and the view groups around them. inflate creates the tree and passes its root to bind,
 * which finds every required view by id in field order and builds the instance only when all
 * fourteen are present. A missing view ends bind with a NullPointerException naming the first
 * absent id, so a returned object never has an empty field.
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

/**
 * All fields are final and set once by the private constructor, so an instance reflects exactly
 * the views found by one bind call.
 */
public final class ClientActivityNotificationReadingsBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. bind casts its argument to LinearLayout, so any
     * other top element fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageButton notificationReadingsBackImageButton;

    /**
     * The six electricity fields, from here to notificationReadingsElectricityViewGroup, have gas
     * counterparts of the same types in the same order below. A change to one section's views
     * therefore has a matching place in the other.
     */
    @NonNull
    public final AppCompatImageButton notificationReadingsElectricityAllowReminderImageButton;

    /**
     * The date value container is a separate field from the day-of-month text view. Showing or
     * hiding the group and setting its text go through different references.
     */
    @NonNull
    public final LinearLayout notificationReadingsElectricityDateValueViewGroup;

    @NonNull
    public final AppCompatTextView notificationReadingsElectricityDayOfMonthValueTextView;

    @NonNull
    public final AppCompatTextView notificationReadingsElectricityReminderTimeValueTextView;

    @NonNull
    public final LinearLayout notificationReadingsElectricityReminderTimeViewGroup;

    @NonNull
    public final LinearLayout notificationReadingsElectricityViewGroup;

    /**
     * Gas fields start here and repeat the electricity pattern: image button, date group, two text
     * views, reminder time group, outer group.
     */
    @NonNull
    public final AppCompatImageButton notificationReadingsGasAllowReminderImageButton;

    @NonNull
    public final LinearLayout notificationReadingsGasDateValueViewGroup;

    @NonNull
    public final AppCompatTextView notificationReadingsGasDayOfMonthValueTextView;

    @NonNull
    public final AppCompatTextView notificationReadingsGasReminderTimeValueTextView;

    @NonNull
    public final LinearLayout notificationReadingsGasReminderTimeViewGroup;

    @NonNull
    public final LinearLayout notificationReadingsGasViewGroup;

    /**
     * Uses the same toolbar_view_group id as the notification management binding. Each binding
     * resolves that id only under its own root.
     */
    @NonNull
    public final LinearLayout toolbarViewGroup;

    /**
     * Parameter order matches field order and bind's lookup order. Many parameters share a type:
     * seven LinearLayout children besides the root, four text views and three image buttons.
     * Swapping two of the same type still compiles and binds the wrong view to a field.
     */
    private ClientActivityNotificationReadingsBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageButton notificationReadingsBackImageButton,
            @NonNull AppCompatImageButton notificationReadingsElectricityAllowReminderImageButton,
            @NonNull LinearLayout notificationReadingsElectricityDateValueViewGroup,
            @NonNull AppCompatTextView notificationReadingsElectricityDayOfMonthValueTextView,
            @NonNull AppCompatTextView notificationReadingsElectricityReminderTimeValueTextView,
            @NonNull LinearLayout notificationReadingsElectricityReminderTimeViewGroup,
            @NonNull LinearLayout notificationReadingsElectricityViewGroup,
            @NonNull AppCompatImageButton notificationReadingsGasAllowReminderImageButton,
            @NonNull LinearLayout notificationReadingsGasDateValueViewGroup,
            @NonNull AppCompatTextView notificationReadingsGasDayOfMonthValueTextView,
            @NonNull AppCompatTextView notificationReadingsGasReminderTimeValueTextView,
            @NonNull LinearLayout notificationReadingsGasReminderTimeViewGroup,
            @NonNull LinearLayout notificationReadingsGasViewGroup,
            @NonNull LinearLayout toolbarViewGroup) {
        this.rootView = rootView;
        this.notificationReadingsBackImageButton = notificationReadingsBackImageButton;
        this.notificationReadingsElectricityAllowReminderImageButton = notificationReadingsElectricityAllowReminderImageButton;
        this.notificationReadingsElectricityDateValueViewGroup = notificationReadingsElectricityDateValueViewGroup;
        this.notificationReadingsElectricityDayOfMonthValueTextView = notificationReadingsElectricityDayOfMonthValueTextView;
        this.notificationReadingsElectricityReminderTimeValueTextView = notificationReadingsElectricityReminderTimeValueTextView;
        this.notificationReadingsElectricityReminderTimeViewGroup = notificationReadingsElectricityReminderTimeViewGroup;
        this.notificationReadingsElectricityViewGroup = notificationReadingsElectricityViewGroup;
        this.notificationReadingsGasAllowReminderImageButton = notificationReadingsGasAllowReminderImageButton;
        this.notificationReadingsGasDateValueViewGroup = notificationReadingsGasDateValueViewGroup;
        this.notificationReadingsGasDayOfMonthValueTextView = notificationReadingsGasDayOfMonthValueTextView;
        this.notificationReadingsGasReminderTimeValueTextView = notificationReadingsGasReminderTimeValueTextView;
        this.notificationReadingsGasReminderTimeViewGroup = notificationReadingsGasReminderTimeViewGroup;
        this.notificationReadingsGasViewGroup = notificationReadingsGasViewGroup;
        this.toolbarViewGroup = toolbarViewGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClientActivityNotificationReadingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes get no LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClientActivityNotificationReadingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams for the root, while false keeps the
        // returned view the layout's own root. With true, the inflater would return parent, and
        // bind would look up ids in the wrong view.
        View root = inflater.inflate(R.layout.client_activity_notification_readings, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClientActivityNotificationReadingsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the error path, and success
        // returns from inside it, so the lines after the block run only when a view is missing. id
        // is reassigned before every lookup, so it always names the view just checked.
        missingId: {
            id = R.id.notification_readings_back_image_button;
            AppCompatImageButton notificationReadingsBackImageButton = ViewBindings.findChildViewById(rootView, id);
            if (notificationReadingsBackImageButton == null) {
                break missingId;
            }

            id = R.id.notification_readings_electricity_allow_reminder_image_button;
            // If a view is found under this id but is not an AppCompatImageButton, the assignment
            // throws ClassCastException before the null check is reached.
            AppCompatImageButton notificationReadingsElectricityAllowReminderImageButton = ViewBindings.findChildViewById(rootView, id);
            if (notificationReadingsElectricityAllowReminderImageButton == null) {
                break missingId;
            }

            id = R.id.notification_readings_electricity_date_value_view_group;
            LinearLayout notificationReadingsElectricityDateValueViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (notificationReadingsElectricityDateValueViewGroup == null) {
                break missingId;
            }

            id = R.id.notification_readings_electricity_day_of_month_value_text_view;
            AppCompatTextView notificationReadingsElectricityDayOfMonthValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (notificationReadingsElectricityDayOfMonthValueTextView == null) {
                break missingId;
            }

            id = R.id.notification_readings_electricity_reminder_time_value_text_view;
            AppCompatTextView notificationReadingsElectricityReminderTimeValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (notificationReadingsElectricityReminderTimeValueTextView == null) {
                break missingId;
            }

            id = R.id.notification_readings_electricity_reminder_time_view_group;
            LinearLayout notificationReadingsElectricityReminderTimeViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (notificationReadingsElectricityReminderTimeViewGroup == null) {
                break missingId;
            }

            id = R.id.notification_readings_electricity_view_group;
            LinearLayout notificationReadingsElectricityViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (notificationReadingsElectricityViewGroup == null) {
                break missingId;
            }

            // Gas lookups begin here and follow the electricity order, so a missing electricity
            // view is reported before any gas view is checked.
            id = R.id.notification_readings_gas_allow_reminder_image_button;
            AppCompatImageButton notificationReadingsGasAllowReminderImageButton = ViewBindings.findChildViewById(rootView, id);
            if (notificationReadingsGasAllowReminderImageButton == null) {
                break missingId;
            }

            id = R.id.notification_readings_gas_date_value_view_group;
            LinearLayout notificationReadingsGasDateValueViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (notificationReadingsGasDateValueViewGroup == null) {
                break missingId;
            }

            id = R.id.notification_readings_gas_day_of_month_value_text_view;
            AppCompatTextView notificationReadingsGasDayOfMonthValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (notificationReadingsGasDayOfMonthValueTextView == null) {
                break missingId;
            }

            id = R.id.notification_readings_gas_reminder_time_value_text_view;
            AppCompatTextView notificationReadingsGasReminderTimeValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (notificationReadingsGasReminderTimeValueTextView == null) {
                break missingId;
            }

            id = R.id.notification_readings_gas_reminder_time_view_group;
            LinearLayout notificationReadingsGasReminderTimeViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (notificationReadingsGasReminderTimeViewGroup == null) {
                break missingId;
            }

            id = R.id.notification_readings_gas_view_group;
            LinearLayout notificationReadingsGasViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (notificationReadingsGasViewGroup == null) {
                break missingId;
            }

            // Checked last, so a layout lacking only the toolbar passes thirteen lookups before
            // failing here.
            id = R.id.toolbar_view_group;
            LinearLayout toolbarViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (toolbarViewGroup == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed. The cast to LinearLayout requires
            // the layout's top element to be one.
            return new ClientActivityNotificationReadingsBinding((LinearLayout) rootView,
                    notificationReadingsBackImageButton, notificationReadingsElectricityAllowReminderImageButton,
                    notificationReadingsElectricityDateValueViewGroup,
                    notificationReadingsElectricityDayOfMonthValueTextView,
                    notificationReadingsElectricityReminderTimeValueTextView,
                    notificationReadingsElectricityReminderTimeViewGroup,
                    notificationReadingsElectricityViewGroup, notificationReadingsGasAllowReminderImageButton,
                    notificationReadingsGasDateValueViewGroup, notificationReadingsGasDayOfMonthValueTextView,
                    notificationReadingsGasReminderTimeValueTextView,
                    notificationReadingsGasReminderTimeViewGroup, notificationReadingsGasViewGroup,
                    toolbarViewGroup);
        }
        // Converts the id left from the failed check into a resource name of the form
        // package:id/entry. For example, the name ends in id/notification_readings_gas_view_group
        // when that group is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned: a layout that lacks a required view fails here at
        // bind time instead of on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
