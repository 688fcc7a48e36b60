/*
 * Gives typed access to the views of the client_item_widget_bills layout: a card root, a
 * background ConstraintLayout, an info LinearLayout, one lock image and six text views. Callers
 * inflate through either inflate overload or wrap an existing view with bind. Both routes meet in
 * bind, which finds all nine children by id before building the instance. A binding therefore
 * never exists with a missing view. The first absent view in lookup order aborts with a
 * NullPointerException that carries its resource name. Fields are final and public, so callers
 * update the views directly and cannot repoint them.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

/**
 * Bills widget binding class file
 */
public final class ClientItemWidgetBillsBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout widgetBackgroundLayout;

    @NonNull
    public final AppCompatTextView widgetCanSubmit;

    @NonNull
    public final AppCompatTextView widgetContractTextView;

    @NonNull
    public final LinearLayout widgetInfoViewGroup;

    @NonNull
    public final AppCompatImageView widgetLockImageView;

    @NonNull
    public final AppCompatTextView widgetPaymentEstimateTextView;

    @NonNull
    public final AppCompatTextView widgetPaymentProcessing;

    @NonNull
    public final AppCompatTextView widgetSubmitted;

    @NonNull
    public final AppCompatTextView widgetTitleTextView;

    /**
     * The constructor is private, so bind is the only source of instances. Six of its parameters
     * are AppCompatTextView, so swapping two of them at the call in bind would compile and
     * silently bind the wrong views. Keep the order aligned with the field list.
     */
    private ClientItemWidgetBillsBinding(
            @NonNull CardView rootView,
            @NonNull ConstraintLayout widgetBackgroundLayout,
            @NonNull AppCompatTextView widgetCanSubmit,
            @NonNull AppCompatTextView widgetContractTextView,
            @NonNull LinearLayout widgetInfoViewGroup,
            @NonNull AppCompatImageView widgetLockImageView,
            @NonNull AppCompatTextView widgetPaymentEstimateTextView,
            @NonNull AppCompatTextView widgetPaymentProcessing,
            @NonNull AppCompatTextView widgetSubmitted,
            @NonNull AppCompatTextView widgetTitleTextView) {
        this.rootView = rootView;
        this.widgetBackgroundLayout = widgetBackgroundLayout;
        this.widgetCanSubmit = widgetCanSubmit;
        this.widgetContractTextView = widgetContractTextView;
        this.widgetInfoViewGroup = widgetInfoViewGroup;
        this.widgetLockImageView = widgetLockImageView;
        this.widgetPaymentEstimateTextView = widgetPaymentEstimateTextView;
        this.widgetPaymentProcessing = widgetPaymentProcessing;
        this.widgetSubmitted = widgetSubmitted;
        this.widgetTitleTextView = widgetTitleTextView;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * The binding is inflated detached and without parent layout params. The caller must add
     * getRoot to a container to show it.
     */
    @NonNull
    public static ClientItemWidgetBillsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClientItemWidgetBillsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The flag is fixed to false so the returned root is the layout's own CardView rather than
        // the parent. Attachment is done manually below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.client_item_widget_bills, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClientItemWidgetBillsBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block and skips the constructor. Because id
        // is reassigned before each search, the code after the block reports exactly the view that
        // stopped the chain.
        missingId:
        {
            id = R.id.widget_background_layout;
            // A null result means no view under rootView carries this id. A view of the wrong
            // class under the id throws ClassCastException at this typed assignment instead.
            ConstraintLayout widgetBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
            if (widgetBackgroundLayout == null) {
                break missingId;
            }

            id = R.id.widget_can_submit;
            AppCompatTextView widgetCanSubmit = ViewBindings.findChildViewById(rootView, id);
            if (widgetCanSubmit == null) {
                break missingId;
            }

            id = R.id.widget_contract_text_view;
            AppCompatTextView widgetContractTextView = ViewBindings.findChildViewById(rootView, id);
            if (widgetContractTextView == null) {
                break missingId;
            }

            id = R.id.widget_info_view_group;
            LinearLayout widgetInfoViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (widgetInfoViewGroup == null) {
                break missingId;
            }

            // Other widget layouts use the same id name. The search is scoped to this rootView, so
            // those views never match here.
            id = R.id.widget_lock_image_view;
            AppCompatImageView widgetLockImageView = ViewBindings.findChildViewById(rootView, id);
            if (widgetLockImageView == null) {
                break missingId;
            }

            id = R.id.widget_payment_estimate_text_view;
            AppCompatTextView widgetPaymentEstimateTextView = ViewBindings.findChildViewById(rootView, id);
            if (widgetPaymentEstimateTextView == null) {
                break missingId;
            }

            id = R.id.widget_payment_processing;
            AppCompatTextView widgetPaymentProcessing = ViewBindings.findChildViewById(rootView, id);
            if (widgetPaymentProcessing == null) {
                break missingId;
            }

            id = R.id.widget_submitted;
            AppCompatTextView widgetSubmitted = ViewBindings.findChildViewById(rootView, id);
            if (widgetSubmitted == null) {
                break missingId;
            }

            id = R.id.widget_title_text_view;
            AppCompatTextView widgetTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (widgetTitleTextView == null) {
                break missingId;
            }

            // The root is cast only after all nine children are found. A non-CardView root
            // therefore throws ClassCastException, not the missing-view exception.
            return new ClientItemWidgetBillsBinding((CardView) rootView, widgetBackgroundLayout,
                    widgetCanSubmit, widgetContractTextView, widgetInfoViewGroup,
                    widgetLockImageView, widgetPaymentEstimateTextView, widgetPaymentProcessing,
                    widgetSubmitted, widgetTitleTextView);
        }
        // The message names the entry, e.g. lv.cytavel.elektrum:id/widget_submitted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
