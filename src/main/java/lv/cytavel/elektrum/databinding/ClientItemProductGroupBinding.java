/*
 * Binds the client_item_product_group layout, a MaterialCardView, to typed fields for its dropdown
 * and icon image views, its products RecyclerView and its title text view. inflate creates the
 * card and passes it to bind, which resolves the four children in a fixed order and builds the
 * holder only if all are present; otherwise it throws and no instance exists. Once built, the
 * final fields point at the same views for the holder's lifetime.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.cytavel.elektrum.R;

public final class ClientItemProductGroupBinding implements ViewBinding {
    /**
     * Typed as MaterialCardView so getRoot hands callers the card without a further cast.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView itemProductGroupDropdownImageView;

    @NonNull
    public final AppCompatImageView itemProductGroupIconImageView;

    @NonNull
    public final RecyclerView itemProductGroupProductsRecyclerView;

    @NonNull
    public final AppCompatTextView itemProductGroupTitleTextView;

    private ClientItemProductGroupBinding(@NonNull MaterialCardView rootView,
                                          @NonNull AppCompatImageView itemProductGroupDropdownImageView,
                                          @NonNull AppCompatImageView itemProductGroupIconImageView,
                                          @NonNull RecyclerView itemProductGroupProductsRecyclerView,
                                          @NonNull AppCompatTextView itemProductGroupTitleTextView) {
        this.rootView = rootView;
        this.itemProductGroupDropdownImageView = itemProductGroupDropdownImageView;
        this.itemProductGroupIconImageView = itemProductGroupIconImageView;
        this.itemProductGroupProductsRecyclerView = itemProductGroupProductsRecyclerView;
        this.itemProductGroupTitleTextView = itemProductGroupTitleTextView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ClientItemProductGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: null parent, not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClientItemProductGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing false returns the card itself; attachToParent is honoured afterwards by addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.client_item_product_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClientItemProductGroupBinding bind(@NonNull View rootView) {
        int id;
        // Any break out of this block lands on the exception code after it; the only normal exit
        // is the return at its end.
        missingId:
        {
            // The four lookups run dropdown, icon, recycler, title; when several views are absent
            // the first in this order is the one reported.
            id = R.id.item_product_group_dropdown_image_view;
            AppCompatImageView itemProductGroupDropdownImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemProductGroupDropdownImageView == null) {
                break missingId;
            }

            id = R.id.item_product_group_icon_image_view;
            AppCompatImageView itemProductGroupIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemProductGroupIconImageView == null) {
                break missingId;
            }

            id = R.id.item_product_group_products_recycler_view;
            // Type is taken from the variable, so a non-RecyclerView under this id throws
            // ClassCastException instead of returning null.
            RecyclerView itemProductGroupProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (itemProductGroupProductsRecyclerView == null) {
                break missingId;
            }

            id = R.id.item_product_group_title_text_view;
            AppCompatTextView itemProductGroupTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemProductGroupTitleTextView == null) {
                break missingId;
            }

            // All four views were found; the cast needs the root to be a MaterialCardView.
            return new ClientItemProductGroupBinding((MaterialCardView) rootView,
                    itemProductGroupDropdownImageView, itemProductGroupIconImageView, itemProductGroupProductsRecyclerView,
                    itemProductGroupTitleTextView);
        }
        // For example, a missing title gives a message ending in
        // id/item_product_group_title_text_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
