/*
 * Binds the client_item_widget_banner layout, whose root is a CardView, to typed fields for a
 * banners RecyclerView, a CirclePageIndicator, a ConstraintLayout content group and a ProgressBar.
 * inflate builds the card and bind resolves the four children in a fixed order, constructing the
 * holder only when every one is found. After that the fields and getRoot give direct access to the
 * children and the card.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;
import lv.cytavel.elektrum.client.custom.CirclePageIndicator;

public final class ClientItemWidgetBannerBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView bannersRecyclerView;

    @NonNull
    public final CirclePageIndicator circlePageIndicator;

    @NonNull
    public final ConstraintLayout widgetBannerContentViewGroup;

    @NonNull
    public final ProgressBar widgetBannerProgressBar;

    private ClientItemWidgetBannerBinding(@NonNull CardView rootView,
                                          @NonNull RecyclerView bannersRecyclerView,
                                          @NonNull CirclePageIndicator circlePageIndicator,
                                          @NonNull ConstraintLayout widgetBannerContentViewGroup,
                                          @NonNull ProgressBar widgetBannerProgressBar) {
        this.rootView = rootView;
        this.bannersRecyclerView = bannersRecyclerView;
        this.circlePageIndicator = circlePageIndicator;
        this.widgetBannerContentViewGroup = widgetBannerContentViewGroup;
        this.widgetBannerProgressBar = widgetBannerProgressBar;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ClientItemWidgetBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the card has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClientItemWidgetBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Attachment is never done by the inflater here, which keeps the return value the card
        // itself; parent only informs layout params.
        View root = inflater.inflate(R.layout.client_item_widget_banner, parent, false);
        // When true, parent must be non-null because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClientItemWidgetBannerBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the error path reports the id that failed.
        int id;
        missingId:
        {
            // Lookups run recycler, indicator, content group, progress bar; if several are absent
            // the first in this order is named.
            id = R.id.banners_recycler_view;
            RecyclerView bannersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (bannersRecyclerView == null) {
                break missingId;
            }

            id = R.id.circle_page_indicator;
            // The CirclePageIndicator type comes from this variable, so a view of another class
            // under this id throws ClassCastException instead of reaching the null check.
            CirclePageIndicator circlePageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (circlePageIndicator == null) {
                break missingId;
            }

            id = R.id.widget_banner_content_view_group;
            ConstraintLayout widgetBannerContentViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (widgetBannerContentViewGroup == null) {
                break missingId;
            }

            id = R.id.widget_banner_progress_bar;
            ProgressBar widgetBannerProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (widgetBannerProgressBar == null) {
                break missingId;
            }

            // All four children were found; the root must be a CardView for the cast to succeed.
            return new ClientItemWidgetBannerBinding((CardView) rootView,
                    bannersRecyclerView, circlePageIndicator, widgetBannerContentViewGroup,
                    widgetBannerProgressBar);
        }
        // For example, a missing progress bar yields a message ending
        // id/widget_banner_progress_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
