/*
 * Gives typed access to the views of the client_item_widget_basic layout: a card root, two text
 * views and two image views. Both inflate overloads end in bind. bind looks up each child by id,
 * casts the root to CardView and only then calls the private constructor. Every public field is
 * therefore set once and is non-null. Read the fields after inflate or bind returns, because the
 * class keeps no other state.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

/**
 * Basic widget binding class file
 */
public final class ClientItemWidgetBasicBinding implements ViewBinding {

    /**
     * Holds the view that was handed to bind. It is exposed only through getRoot, which returns it
     * as a CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView basicWidgetInfoTextView;

    @NonNull
    public final AppCompatTextView basicWidgetTitleTextView;

    @NonNull
    public final AppCompatImageView widgetIconImageView;

    @NonNull
    public final AppCompatImageView widgetLockImageView;

    private ClientItemWidgetBasicBinding(
            @NonNull CardView rootView,
            @NonNull AppCompatTextView basicWidgetInfoTextView,
            @NonNull AppCompatTextView basicWidgetTitleTextView,
            @NonNull AppCompatImageView widgetIconImageView,
            @NonNull AppCompatImageView widgetLockImageView) {
        this.rootView = rootView;
        this.basicWidgetInfoTextView = basicWidgetInfoTextView;
        this.basicWidgetTitleTextView = basicWidgetTitleTextView;
        this.widgetIconImageView = widgetIconImageView;
        this.widgetLockImageView = widgetLockImageView;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is inflated without any parent layout params and stays detached
     * until the caller adds getRoot to a container.
     */
    @NonNull
    public static ClientItemWidgetBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClientItemWidgetBasicBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The attach flag is always false here, so bind gets the layout's own root rather than the
        // parent. A non-null parent still supplies layout params, and attaching happens by hand
        // below. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.client_item_widget_basic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClientItemWidgetBasicBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching. After a break, id holds the first missing view
        // in this fixed order. For example, if the title view is absent, the info view has already
        // been found and id names the title.
        missingId:
        {
            id = R.id.basic_widget_info_text_view;
            // findChildViewById returns null when no view under rootView has the id. If a view of
            // another class has it, the assignment to this typed local throws ClassCastException.
            AppCompatTextView basicWidgetInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (basicWidgetInfoTextView == null) {
                break missingId;
            }

            id = R.id.basic_widget_title_text_view;
            AppCompatTextView basicWidgetTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (basicWidgetTitleTextView == null) {
                break missingId;
            }

            id = R.id.widget_icon_image_view;
            AppCompatImageView widgetIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (widgetIconImageView == null) {
                break missingId;
            }

            id = R.id.widget_lock_image_view;
            AppCompatImageView widgetLockImageView = ViewBindings.findChildViewById(rootView, id);
            if (widgetLockImageView == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the bound root is not a CardView, even if
            // all four children were found.
            return new ClientItemWidgetBasicBinding((CardView) rootView, basicWidgetInfoTextView,
                    basicWidgetTitleTextView, widgetIconImageView, widgetLockImageView);
        }
        // The message carries the resource name, e.g.
        // lv.cytavel.elektrum:id/widget_lock_image_view, not the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
