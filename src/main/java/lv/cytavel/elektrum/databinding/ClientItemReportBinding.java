/*
 * Binds the client_item_report layout, a LinearLayout row, to typed fields for its description and
 * title text views. inflate produces the row and bind resolves both children before constructing
 * the holder, so no instance exists with a missing field.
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

public final class ClientItemReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView reportItemDescriptionTextView;

    @NonNull
    public final AppCompatTextView reportItemTitleTextView;

    private ClientItemReportBinding(@NonNull LinearLayout rootView,
                                    @NonNull AppCompatTextView reportItemDescriptionTextView,
                                    @NonNull AppCompatTextView reportItemTitleTextView) {
        this.rootView = rootView;
        this.reportItemDescriptionTextView = reportItemDescriptionTextView;
        this.reportItemTitleTextView = reportItemTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClientItemReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClientItemReportBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // False is passed regardless of attachToParent so the return value is always the row;
        // parent, if any, supplies layout params only.
        View root = inflater.inflate(R.layout.client_item_report, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClientItemReportBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the error path knows which one failed.
        int id;
        missingId:
        {
            // Description is checked before title, so if both are missing only the description's
            // id is reported.
            id = R.id.report_item_description_text_view;
            AppCompatTextView reportItemDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (reportItemDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.report_item_title_text_view;
            AppCompatTextView reportItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (reportItemTitleTextView == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root must be a LinearLayout for this
            // cast.
            return new ClientItemReportBinding((LinearLayout) rootView,
                    reportItemDescriptionTextView, reportItemTitleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
