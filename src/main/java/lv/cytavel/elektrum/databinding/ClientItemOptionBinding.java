/*
 * Binds the client_item_option layout, whose root is a FrameLayout, to a single typed field for
 * its option value text view. inflate builds the tree and passes it to bind, which checks the one
 * child and constructs the holder.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientItemOptionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView optionValueTextView;

    private ClientItemOptionBinding(@NonNull FrameLayout rootView,
                                    @NonNull AppCompatTextView optionValueTextView) {
        this.rootView = rootView;
        this.optionValueTextView = optionValueTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClientItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClientItemOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The false flag keeps the return value the FrameLayout root; attaching happens only
        // through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.client_item_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClientItemOptionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // With a single required view, any failure here always names option_value_text_view.
            id = R.id.option_value_text_view;
            AppCompatTextView optionValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (optionValueTextView == null) {
                break missingId;
            }

            // The cast requires the bound view to be a FrameLayout, the type getRoot returns.
            return new ClientItemOptionBinding((FrameLayout) rootView, optionValueTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
