/*
 * Gives typed access to the client_item_widget_charge layout: a card root with one required title
 * text view. Inflation and wrapping both go through bind, which needs no labeled block since a
 * single lookup either succeeds or throws.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

/**
 * Charge widget binding class file
 */
public final class ClientItemWidgetChargeBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView widgetTitleTextView;

    private ClientItemWidgetChargeBinding(
            @NonNull CardView rootView,
            @NonNull AppCompatTextView widgetTitleTextView) {
        this.rootView = rootView;
        this.widgetTitleTextView = widgetTitleTextView;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ClientItemWidgetChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false and then calls addView only when asked. The returned root is the
     * card itself, and attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ClientItemWidgetChargeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.client_item_widget_charge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClientItemWidgetChargeBinding bind(@NonNull View rootView) {
        // With only one view to find, the id to report is known up front. A null lookup throws
        // immediately with that view's resource name.
        int id = R.id.widget_title_text_view;
        AppCompatTextView widgetTitleTextView = ViewBindings.findChildViewById(rootView, id);
        if (widgetTitleTextView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast happens after the title view is found. A root of another type throws
        // ClassCastException here.
        return new ClientItemWidgetChargeBinding((CardView) rootView, widgetTitleTextView);
    }
}
