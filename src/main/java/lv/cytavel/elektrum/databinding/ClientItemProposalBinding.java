/*
 * Binds the client_item_proposal layout, whose root is a CardView, to a typed field for its arrow
 * image view. Both inflate overloads end in bind, which checks that one child and builds the
 * holder.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientItemProposalBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView itemProposalArrowImageView;

    private ClientItemProposalBinding(@NonNull CardView rootView,
                                      @NonNull AppCompatImageView itemProposalArrowImageView) {
        this.rootView = rootView;
        this.itemProposalArrowImageView = itemProposalArrowImageView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ClientItemProposalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClientItemProposalBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The inflater never attaches here, so the call returns the CardView; a true
        // attachToParent adds it below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.client_item_proposal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClientItemProposalBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Only one view is required, so a failure always names item_proposal_arrow_image_view.
            id = R.id.item_proposal_arrow_image_view;
            AppCompatImageView itemProposalArrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemProposalArrowImageView == null) {
                break missingId;
            }

            // The cast assumes the bound view is a CardView; another root type throws
            // ClassCastException.
            return new ClientItemProposalBinding((CardView) rootView, itemProposalArrowImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException carries the resource name so the missing view can be identified
        // from the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
