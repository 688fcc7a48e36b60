/*
 * Binds the client_item_submission layout, a LinearLayout row, to typed fields for its icon image
 * view and title text view. Inflation ends in bind, which finds both children by id and builds the
 * holder only if both exist, throwing otherwise.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientItemSubmissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView submissionIconImageView;

    @NonNull
    public final AppCompatTextView submissionTitleTextView;

    private ClientItemSubmissionBinding(@NonNull LinearLayout rootView,
                                        @NonNull AppCompatImageView submissionIconImageView,
                                        @NonNull AppCompatTextView submissionTitleTextView) {
        this.rootView = rootView;
        this.submissionIconImageView = submissionIconImageView;
        this.submissionTitleTextView = submissionTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClientItemSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the row comes back standalone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClientItemSubmissionBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Attaching is kept out of the inflater so this returns the row, not the parent; addView
        // below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.client_item_submission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClientItemSubmissionBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup; after a break it still holds the id that failed.
        int id;
        missingId:
        {
            id = R.id.submission_icon_image_view;
            // The icon variable's type drives the generic lookup, so a view of another class with
            // this id causes ClassCastException rather than null.
            AppCompatImageView submissionIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (submissionIconImageView == null) {
                break missingId;
            }

            // Only checked once the icon was found, so a message naming the title implies the icon
            // was present.
            id = R.id.submission_title_text_view;
            AppCompatTextView submissionTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (submissionTitleTextView == null) {
                break missingId;
            }

            return new ClientItemSubmissionBinding((LinearLayout) rootView,
                    submissionIconImageView, submissionTitleTextView);
        }
        // The int id becomes a name of the form package:id/entry for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
