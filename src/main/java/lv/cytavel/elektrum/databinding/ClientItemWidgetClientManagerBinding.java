/*
 * Gives typed access to the client_item_widget_client_manager layout: a card root holding an
 * image, a name text view, email and phone image buttons, and a title text view. Either inflate
 * overload leads to bind. bind looks up the five children in a fixed order and stops at the first
 * absent one, reporting its resource name in a NullPointerException. Only after all are found does
 * it cast the root and call the private constructor. The binding sets no listeners and stores no
 * data beyond the final view references.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

/**
 * Client manager widget binding class file
 */
public final class ClientItemWidgetClientManagerBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    /**
     * This field and clientManagerPhoneImageButton are both AppCompatImageButton. No click
     * handling is set up by this class.
     */
    @NonNull
    public final AppCompatImageButton clientManagerEmailImageButton;

    @NonNull
    public final AppCompatImageView clientManagerImageView;

    @NonNull
    public final AppCompatTextView clientManagerNameTextView;

    @NonNull
    public final AppCompatImageButton clientManagerPhoneImageButton;

    @NonNull
    public final AppCompatTextView widgetTitleTextView;

    /**
     * Two pairs of parameters share a type, the image buttons and the text views. Reordering
     * arguments in bind would still compile but swap those views.
     */
    private ClientItemWidgetClientManagerBinding(
            @NonNull CardView rootView,
            @NonNull AppCompatImageButton clientManagerEmailImageButton,
            @NonNull AppCompatImageView clientManagerImageView,
            @NonNull AppCompatTextView clientManagerNameTextView,
            @NonNull AppCompatImageButton clientManagerPhoneImageButton,
            @NonNull AppCompatTextView widgetTitleTextView) {
        this.rootView = rootView;
        this.clientManagerEmailImageButton = clientManagerEmailImageButton;
        this.clientManagerImageView = clientManagerImageView;
        this.clientManagerNameTextView = clientManagerNameTextView;
        this.clientManagerPhoneImageButton = clientManagerPhoneImageButton;
        this.widgetTitleTextView = widgetTitleTextView;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * The root is inflated with no parent, so no parent layout params are applied, and it is not
     * attached anywhere.
     */
    @NonNull
    public static ClientItemWidgetClientManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClientItemWidgetClientManagerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned root as the card itself. The manual addView below
        // attaches it, and attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.client_item_widget_client_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClientItemWidgetClientManagerBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup. A break leaves it naming the first missing view;
        // for example, a missing name text view is reported even if the phone button is also
        // absent.
        missingId:
        {
            id = R.id.client_manager_email_image_button;
            AppCompatImageButton clientManagerEmailImageButton = ViewBindings.findChildViewById(rootView, id);
            if (clientManagerEmailImageButton == null) {
                break missingId;
            }

            id = R.id.client_manager_image_view;
            AppCompatImageView clientManagerImageView = ViewBindings.findChildViewById(rootView, id);
            if (clientManagerImageView == null) {
                break missingId;
            }

            id = R.id.client_manager_name_text_view;
            AppCompatTextView clientManagerNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (clientManagerNameTextView == null) {
                break missingId;
            }

            id = R.id.client_manager_phone_image_button;
            AppCompatImageButton clientManagerPhoneImageButton = ViewBindings.findChildViewById(rootView, id);
            if (clientManagerPhoneImageButton == null) {
                break missingId;
            }

            id = R.id.widget_title_text_view;
            AppCompatTextView widgetTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (widgetTitleTextView == null) {
                break missingId;
            }

            // The CardView cast runs last. A wrongly typed root yields ClassCastException rather
            // than the missing-view exception.
            return new ClientItemWidgetClientManagerBinding((CardView) rootView,
                    clientManagerEmailImageButton, clientManagerImageView,
                    clientManagerNameTextView, clientManagerPhoneImageButton, widgetTitleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
