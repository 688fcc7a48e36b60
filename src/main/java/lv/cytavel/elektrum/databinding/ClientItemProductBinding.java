/*
 * Binds the client_item_product layout, a LinearLayout row, to a typed field for its product title
 * text view. Both inflate overloads funnel into bind, which is also the entry point for a row that
 * already exists.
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

public final class ClientItemProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView itemProductTitleTextView;

    private ClientItemProductBinding(@NonNull LinearLayout rootView,
                                     @NonNull AppCompatTextView itemProductTitleTextView) {
        this.rootView = rootView;
        this.itemProductTitleTextView = itemProductTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClientItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClientItemProductBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflated detached with false even when a parent is given, so the parent only shapes
        // layout params; attachToParent true without a parent fails at addView.
        View root = inflater.inflate(R.layout.client_item_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClientItemProductBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the error path below without
        // nested ifs.
        missingId:
        {
            id = R.id.item_product_title_text_view;
            AppCompatTextView itemProductTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemProductTitleTextView == null) {
                break missingId;
            }

            // Reached only when the title view was found; a root that is not a LinearLayout fails
            // this cast.
            return new ClientItemProductBinding((LinearLayout) rootView, itemProductTitleTextView);
        }
        // getResourceName maps the int id back to a name of the form package:id/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
