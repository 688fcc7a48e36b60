/*
 * Wraps the client_activity_notification_archive layout in a typed holder: a LinearLayout root, a
 * close AppCompatImageButton and a RecyclerView. inflate creates the tree and passes its root to
 * bind. bind finds both views by id and fails with a NullPointerException if either is absent.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientActivityNotificationArchiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton notificationArchiveCloseImageButton;

  @NonNull
  public final RecyclerView notificationArchiveNotificationsRecyclerView;

  private ClientActivityNotificationArchiveBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton notificationArchiveCloseImageButton,
      @NonNull RecyclerView notificationArchiveNotificationsRecyclerView) {
    this.rootView = rootView;
    this.notificationArchiveCloseImageButton = notificationArchiveCloseImageButton;
    this.notificationArchiveNotificationsRecyclerView = notificationArchiveNotificationsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientActivityNotificationArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, which leaves attaching the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientActivityNotificationArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and always inflates unattached, so the returned view is
    // the layout root. Attachment, when asked for, happens in addView and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.client_activity_notification_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientActivityNotificationArchiveBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.notification_archive_close_image_button;
      AppCompatImageButton notificationArchiveCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationArchiveCloseImageButton == null) {
        break missingId;
      }

      id = R.id.notification_archive_notifications_recycler_view;
      // The RecyclerView is only located here; this binding sets no adapter or layout manager on
      // it.
      RecyclerView notificationArchiveNotificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationArchiveNotificationsRecyclerView == null) {
        break missingId;
      }

      return new ClientActivityNotificationArchiveBinding((LinearLayout) rootView,
          notificationArchiveCloseImageButton, notificationArchiveNotificationsRecyclerView);
    }
    // Reached only through break, with id still set to the view that failed, for example the close
    // button's id if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
