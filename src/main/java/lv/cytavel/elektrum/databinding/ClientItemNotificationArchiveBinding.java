/*
 * Binds the client_item_notification_archive layout, a LinearLayout with arrow and icon image
 * views plus body, date and title text views. Either inflate overload produces the tree and passes
 * it to bind. bind resolves the five children in a fixed order, stopping at the first absent one,
 * and only with all five found casts the root and stores everything in final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientItemNotificationArchiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView notificationArchiveItemArrowImageView;

  @NonNull
  public final AppCompatTextView notificationArchiveItemBodyTextView;

  @NonNull
  public final AppCompatTextView notificationArchiveItemDateTextView;

  @NonNull
  public final AppCompatImageView notificationArchiveItemIconImageView;

  @NonNull
  public final AppCompatTextView notificationArchiveItemTitleTextView;

  /**
   * The parameters follow the same order as the lookups in bind, and this private constructor is
   * reached only from there.
   */
  private ClientItemNotificationArchiveBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView notificationArchiveItemArrowImageView,
      @NonNull AppCompatTextView notificationArchiveItemBodyTextView,
      @NonNull AppCompatTextView notificationArchiveItemDateTextView,
      @NonNull AppCompatImageView notificationArchiveItemIconImageView,
      @NonNull AppCompatTextView notificationArchiveItemTitleTextView) {
    this.rootView = rootView;
    this.notificationArchiveItemArrowImageView = notificationArchiveItemArrowImageView;
    this.notificationArchiveItemBodyTextView = notificationArchiveItemBodyTextView;
    this.notificationArchiveItemDateTextView = notificationArchiveItemDateTextView;
    this.notificationArchiveItemIconImageView = notificationArchiveItemIconImageView;
    this.notificationArchiveItemTitleTextView = notificationArchiveItemTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemNotificationArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the result carries no container-based layout
    // params and is not yet shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemNotificationArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens separately through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.client_item_notification_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemNotificationArchiveBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The five lookups run arrow, body, date, icon, title. A null at any step skips all later
      // ones and breaks out with id naming that step.
      id = R.id.notification_archive_item_arrow_image_view;
      AppCompatImageView notificationArchiveItemArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationArchiveItemArrowImageView == null) {
        break missingId;
      }

      id = R.id.notification_archive_item_body_text_view;
      AppCompatTextView notificationArchiveItemBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationArchiveItemBodyTextView == null) {
        break missingId;
      }

      id = R.id.notification_archive_item_date_text_view;
      AppCompatTextView notificationArchiveItemDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationArchiveItemDateTextView == null) {
        break missingId;
      }

      id = R.id.notification_archive_item_icon_image_view;
      AppCompatImageView notificationArchiveItemIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationArchiveItemIconImageView == null) {
        break missingId;
      }

      // The title is checked last, so it is named only when the other four are present. If the
      // date view were absent instead, id would be notification_archive_item_date_text_view and
      // the icon and title would not be searched.
      id = R.id.notification_archive_item_title_text_view;
      AppCompatTextView notificationArchiveItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationArchiveItemTitleTextView == null) {
        break missingId;
      }

      // Every child is non-null at this point. The LinearLayout cast is the only remaining check
      // before the instance is returned.
      return new ClientItemNotificationArchiveBinding((LinearLayout) rootView,
          notificationArchiveItemArrowImageView, notificationArchiveItemBodyTextView,
          notificationArchiveItemDateTextView, notificationArchiveItemIconImageView,
          notificationArchiveItemTitleTextView);
    }
    // Reached only through a break. The message reads "Missing required view with ID: " followed
    // by a package:id/entry name for the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
