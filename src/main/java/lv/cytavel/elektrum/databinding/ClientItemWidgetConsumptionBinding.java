/*
 * Gives typed access to the client_item_widget_consumption layout, the largest binding here: a
 * card root and twelve required children. These are six text views, three images, a LinearLayout,
 * a Space and a ConstraintLayout. Both inflate overloads feed bind. bind resolves the twelve ids
 * in a fixed order, jumps out of a labeled block at the first null, and reports that view's
 * resource name in a NullPointerException. Only a complete set of children reaches the CardView
 * cast and the private constructor, so every public field is final and non-null for the binding's
 * lifetime.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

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
 * Consumption widget binding class file
 */
public final class ClientItemWidgetConsumptionBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView widgetConsumptionConsumptionDateTextView;

    /**
     * Despite its name, this field is a LinearLayout, not a text view. Text-view methods are not
     * available on it without looking inside its children.
     */
    @NonNull
    public final LinearLayout widgetConsumptionConsumptionMeasurementTextView;

    @NonNull
    public final AppCompatTextView widgetConsumptionConsumptionTextView;

    @NonNull
    public final AppCompatTextView widgetConsumptionNetoTextView;

    @NonNull
    public final AppCompatTextView widgetConsumptionProjectionTextView;

    /**
     * A Space is held as a required view. If it is removed from the layout, bind fails even though
     * it draws nothing.
     */
    @NonNull
    public final Space widgetConsumptionSpace;

    @NonNull
    public final ConstraintLayout widgetConsumptionViewGroup;

    @NonNull
    public final AppCompatImageView widgetConsumptionWaveImageView;

    @NonNull
    public final AppCompatTextView widgetContractTextView;

    @NonNull
    public final AppCompatImageView widgetIconImageView;

    @NonNull
    public final AppCompatImageView widgetLockImageView;

    @NonNull
    public final AppCompatTextView widgetTitleTextView;

    /**
     * The constructor takes thirteen parameters. Six are AppCompatTextView and three are
     * AppCompatImageView, so the compiler cannot catch arguments swapped within a type. The call
     * at the end of bind must follow this exact order.
     */
    private ClientItemWidgetConsumptionBinding(
            @NonNull CardView rootView,
            @NonNull AppCompatTextView widgetConsumptionConsumptionDateTextView,
            @NonNull LinearLayout widgetConsumptionConsumptionMeasurementTextView,
            @NonNull AppCompatTextView widgetConsumptionConsumptionTextView,
            @NonNull AppCompatTextView widgetConsumptionNetoTextView,
            @NonNull AppCompatTextView widgetConsumptionProjectionTextView,
            @NonNull Space widgetConsumptionSpace,
            @NonNull ConstraintLayout widgetConsumptionViewGroup,
            @NonNull AppCompatImageView widgetConsumptionWaveImageView,
            @NonNull AppCompatTextView widgetContractTextView,
            @NonNull AppCompatImageView widgetIconImageView,
            @NonNull AppCompatImageView widgetLockImageView,
            @NonNull AppCompatTextView widgetTitleTextView) {
        this.rootView = rootView;
        this.widgetConsumptionConsumptionDateTextView = widgetConsumptionConsumptionDateTextView;
        this.widgetConsumptionConsumptionMeasurementTextView = widgetConsumptionConsumptionMeasurementTextView;
        this.widgetConsumptionConsumptionTextView = widgetConsumptionConsumptionTextView;
        this.widgetConsumptionNetoTextView = widgetConsumptionNetoTextView;
        this.widgetConsumptionProjectionTextView = widgetConsumptionProjectionTextView;
        this.widgetConsumptionSpace = widgetConsumptionSpace;
        this.widgetConsumptionViewGroup = widgetConsumptionViewGroup;
        this.widgetConsumptionWaveImageView = widgetConsumptionWaveImageView;
        this.widgetContractTextView = widgetContractTextView;
        this.widgetIconImageView = widgetIconImageView;
        this.widgetLockImageView = widgetLockImageView;
        this.widgetTitleTextView = widgetTitleTextView;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * The binding is built detached and without parent layout params. The caller decides where
     * getRoot is added.
     */
    @NonNull
    public static ClientItemWidgetConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClientItemWidgetConsumptionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false keeps the card as the returned root, which bind requires.
        // Attachment is left to the addView call below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.client_item_widget_consumption, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClientItemWidgetConsumptionBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id first, so after a break id names the earliest missing view in
        // the listed order. For example, if both the space and the title are missing, the space is
        // reported because it is checked sixth and the title twelfth.
        missingId:
        {
            id = R.id.widget_consumption_consumption_date_text_view;
            AppCompatTextView widgetConsumptionConsumptionDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (widgetConsumptionConsumptionDateTextView == null) {
                break missingId;
            }

            id = R.id.widget_consumption_consumption_measurement_text_view;
            // The lookup result is typed by the local variable. A view of another class under this
            // id fails with ClassCastException at this assignment, not with the missing-view
            // exception.
            LinearLayout widgetConsumptionConsumptionMeasurementTextView = ViewBindings.findChildViewById(rootView, id);
            if (widgetConsumptionConsumptionMeasurementTextView == null) {
                break missingId;
            }

            id = R.id.widget_consumption_consumption_text_view;
            AppCompatTextView widgetConsumptionConsumptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (widgetConsumptionConsumptionTextView == null) {
                break missingId;
            }

            id = R.id.widget_consumption_neto_text_view;
            AppCompatTextView widgetConsumptionNetoTextView = ViewBindings.findChildViewById(rootView, id);
            if (widgetConsumptionNetoTextView == null) {
                break missingId;
            }

            id = R.id.widget_consumption_projection_text_view;
            AppCompatTextView widgetConsumptionProjectionTextView = ViewBindings.findChildViewById(rootView, id);
            if (widgetConsumptionProjectionTextView == null) {
                break missingId;
            }

            id = R.id.widget_consumption_space;
            Space widgetConsumptionSpace = ViewBindings.findChildViewById(rootView, id);
            if (widgetConsumptionSpace == null) {
                break missingId;
            }

            id = R.id.widget_consumption_view_group;
            ConstraintLayout widgetConsumptionViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (widgetConsumptionViewGroup == null) {
                break missingId;
            }

            id = R.id.widget_consumption_wave_image_view;
            AppCompatImageView widgetConsumptionWaveImageView = ViewBindings.findChildViewById(rootView, id);
            if (widgetConsumptionWaveImageView == null) {
                break missingId;
            }

            id = R.id.widget_contract_text_view;
            AppCompatTextView widgetContractTextView = ViewBindings.findChildViewById(rootView, id);
            if (widgetContractTextView == null) {
                break missingId;
            }

            id = R.id.widget_icon_image_view;
            AppCompatImageView widgetIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (widgetIconImageView == null) {
                break missingId;
            }

            // The lock, icon, title and contract ids have the same names as ids in other widget
            // layouts. The search covers only views under this rootView.
            id = R.id.widget_lock_image_view;
            AppCompatImageView widgetLockImageView = ViewBindings.findChildViewById(rootView, id);
            if (widgetLockImageView == null) {
                break missingId;
            }

            id = R.id.widget_title_text_view;
            AppCompatTextView widgetTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (widgetTitleTextView == null) {
                break missingId;
            }

            // The CardView cast comes after all twelve lookups succeed. A non-card root therefore
            // throws ClassCastException only once every child is confirmed present.
            return new ClientItemWidgetConsumptionBinding((CardView) rootView,
                    widgetConsumptionConsumptionDateTextView,
                    widgetConsumptionConsumptionMeasurementTextView,
                    widgetConsumptionConsumptionTextView, widgetConsumptionNetoTextView,
                    widgetConsumptionProjectionTextView, widgetConsumptionSpace,
                    widgetConsumptionViewGroup, widgetConsumptionWaveImageView,widgetContractTextView,
                    widgetIconImageView, widgetLockImageView, widgetTitleTextView);
        }
        // Example message: Missing required view with ID:
        // lv.cytavel.elektrum:id/widget_consumption_space.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
