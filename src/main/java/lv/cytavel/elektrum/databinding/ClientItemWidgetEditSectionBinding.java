/*
 * Gives typed access to the client_item_widget_edit_section layout. Unlike the card widgets, its
 * root is a LinearLayout holding an info text view and a title text view. Both inflate overloads
 * end in bind, which finds the two children in order, reports the first missing one by resource
 * name in a NullPointerException, and casts the root before building the binding.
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

/**
 * Edit section binding class file
 */
public final class ClientItemWidgetEditSectionBinding implements ViewBinding {

    /**
     * This root is a LinearLayout, so getRoot returns that type rather than a CardView. Callers
     * expecting a card must not treat this binding like the widget ones.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView widgetEditSectionInfoTextView;

    @NonNull
    public final AppCompatTextView widgetEditSectionTitleTextView;

    private ClientItemWidgetEditSectionBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatTextView widgetEditSectionInfoTextView,
            @NonNull AppCompatTextView widgetEditSectionTitleTextView) {
        this.rootView = rootView;
        this.widgetEditSectionInfoTextView = widgetEditSectionInfoTextView;
        this.widgetEditSectionTitleTextView = widgetEditSectionTitleTextView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent. No parent layout params are applied, and the view stays detached
     * until the caller adds it.
     */
    @NonNull
    public static ClientItemWidgetEditSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClientItemWidgetEditSectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so bind receives the LinearLayout root itself. The optional addView
        // below needs a non-null parent.
        View root = inflater.inflate(R.layout.client_item_widget_edit_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClientItemWidgetEditSectionBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id on the first absent view. If the info text view is missing, the title
        // is never looked up.
        missingId:
        {
            id = R.id.widget_edit_section_info_text_view;
            AppCompatTextView widgetEditSectionInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (widgetEditSectionInfoTextView == null) {
                break missingId;
            }

            id = R.id.widget_edit_section_title_text_view;
            AppCompatTextView widgetEditSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (widgetEditSectionTitleTextView == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException when the bound root has another
            // type, even after both children were found.
            return new ClientItemWidgetEditSectionBinding((LinearLayout) rootView,
                    widgetEditSectionInfoTextView, widgetEditSectionTitleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
