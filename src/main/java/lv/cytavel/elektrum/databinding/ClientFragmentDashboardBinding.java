/*
 * Gives typed, null-checked access to the views of the client_fragment_dashboard layout, so
 * callers can use fields instead of repeated id lookups. A caller either uses inflate, which
 * builds the layout from resources and hands its root to bind, or calls bind directly on a view
 * tree it already has. bind finds eighteen children by id beneath the root and turns two of them
 * into the bindings of their included layouts. It calls the private constructor only after every
 * lookup has succeeded. One absent view makes the whole call throw, and every field of a finished
 * binding is final and set once.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientFragmentDashboardBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot; bind casts it to FrameLayout, so the
   * layout's outermost element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView dashboardAuthorizeTextView;

  @NonNull
  public final AppCompatImageButton dashboardChatbotImageButton;

  /**
   * Binding of the included contacts layout, made by passing the view found at dashboard_contacts
   * to that layout's own bind, so its inner views are reached through this field.
   */
  @NonNull
  public final ClientIncludeDialogContactsBinding dashboardContacts;

  @NonNull
  public final AppCompatImageButton dashboardContactsImageButton;

  @NonNull
  public final RecyclerView dashboardCustomerRecyclerView;

  @NonNull
  public final AppCompatImageButton dashboardDialogButtonClose;

  @NonNull
  public final LinearLayout dashboardListHeaderLinearLayout;

  @NonNull
  public final AppCompatImageButton dashboardNotificationArchiveImageButton;

  @NonNull
  public final AppCompatTextView dashboardNotificationUnreadCountTextView;

  @NonNull
  public final ProgressBar dashboardProgressBar;

  @NonNull
  public final RecyclerView dashboardRecyclerView;

  @NonNull
  public final AppCompatButton dashboardSaveChangesButton;

  /**
   * Binding of the included toolbar layout, built from the view at dashboard_toolbar in the same
   * way as dashboardContacts.
   */
  @NonNull
  public final ClientIncludeDashboardToolbarBinding dashboardToolbar;

  @NonNull
  public final FrameLayout dashboardUserFrameLayout;

  /**
   * Typed only as View, so whatever view class carries this id in the layout is accepted.
   */
  @NonNull
  public final View dashboardUserListBackground;

  @NonNull
  public final AppCompatTextView dashboardUserTextView;

  @NonNull
  public final FrameLayout toolbarButtonFrameLayout;

  @NonNull
  public final RelativeLayout toolbarContactButtonsRelativeLayout;

  /**
   * Only bind calls this, after all lookups have passed, so no field ends up null; the argument
   * order must match the order bind passes them in, because several parameters share a type and a
   * swap would still compile.
   */
  private ClientFragmentDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView dashboardAuthorizeTextView,
      @NonNull AppCompatImageButton dashboardChatbotImageButton,
      @NonNull ClientIncludeDialogContactsBinding dashboardContacts,
      @NonNull AppCompatImageButton dashboardContactsImageButton,
      @NonNull RecyclerView dashboardCustomerRecyclerView,
      @NonNull AppCompatImageButton dashboardDialogButtonClose,
      @NonNull LinearLayout dashboardListHeaderLinearLayout,
      @NonNull AppCompatImageButton dashboardNotificationArchiveImageButton,
      @NonNull AppCompatTextView dashboardNotificationUnreadCountTextView,
      @NonNull ProgressBar dashboardProgressBar, @NonNull RecyclerView dashboardRecyclerView,
      @NonNull AppCompatButton dashboardSaveChangesButton,
      @NonNull ClientIncludeDashboardToolbarBinding dashboardToolbar,
      @NonNull FrameLayout dashboardUserFrameLayout, @NonNull View dashboardUserListBackground,
      @NonNull AppCompatTextView dashboardUserTextView,
      @NonNull FrameLayout toolbarButtonFrameLayout,
      @NonNull RelativeLayout toolbarContactButtonsRelativeLayout) {
    this.rootView = rootView;
    this.dashboardAuthorizeTextView = dashboardAuthorizeTextView;
    this.dashboardChatbotImageButton = dashboardChatbotImageButton;
    this.dashboardContacts = dashboardContacts;
    this.dashboardContactsImageButton = dashboardContactsImageButton;
    this.dashboardCustomerRecyclerView = dashboardCustomerRecyclerView;
    this.dashboardDialogButtonClose = dashboardDialogButtonClose;
    this.dashboardListHeaderLinearLayout = dashboardListHeaderLinearLayout;
    this.dashboardNotificationArchiveImageButton = dashboardNotificationArchiveImageButton;
    this.dashboardNotificationUnreadCountTextView = dashboardNotificationUnreadCountTextView;
    this.dashboardProgressBar = dashboardProgressBar;
    this.dashboardRecyclerView = dashboardRecyclerView;
    this.dashboardSaveChangesButton = dashboardSaveChangesButton;
    this.dashboardToolbar = dashboardToolbar;
    this.dashboardUserFrameLayout = dashboardUserFrameLayout;
    this.dashboardUserListBackground = dashboardUserListBackground;
    this.dashboardUserTextView = dashboardUserTextView;
    this.toolbarButtonFrameLayout = toolbarButtonFrameLayout;
    this.toolbarContactButtonsRelativeLayout = toolbarContactButtonsRelativeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params for it;
    // attaching is always left false here and done by addView below when asked.
    View root = inflater.inflate(R.layout.client_fragment_dashboard, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView for each id in the fixed order below and stops at the first miss, so
   * at most one id is ever reported even if several views are absent.
   */
  @NonNull
  public static ClientFragmentDashboardBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // For example, if this text view is found but dashboard_chatbot_image_button is not, the
      // block exits with id holding the chatbot button's id, and the message names that view and
      // none after it.
      id = R.id.dashboard_authorize_text_view;
      AppCompatTextView dashboardAuthorizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardAuthorizeTextView == null) {
        break missingId;
      }

      id = R.id.dashboard_chatbot_image_button;
      AppCompatImageButton dashboardChatbotImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardChatbotImageButton == null) {
        break missingId;
      }

      id = R.id.dashboard_contacts;
      View dashboardContacts = ViewBindings.findChildViewById(rootView, id);
      if (dashboardContacts == null) {
        break missingId;
      }
      // Binding the include at this point means a view missing inside the contacts layout makes
      // that layout's bind throw before any later id here is checked.
      ClientIncludeDialogContactsBinding binding_dashboardContacts = ClientIncludeDialogContactsBinding.bind(dashboardContacts);

      id = R.id.dashboard_contacts_image_button;
      AppCompatImageButton dashboardContactsImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardContactsImageButton == null) {
        break missingId;
      }

      id = R.id.dashboard_customer_recycler_view;
      RecyclerView dashboardCustomerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardCustomerRecyclerView == null) {
        break missingId;
      }

      id = R.id.dashboard_dialog_button_close;
      AppCompatImageButton dashboardDialogButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDialogButtonClose == null) {
        break missingId;
      }

      id = R.id.dashboard_list_header_linear_layout;
      LinearLayout dashboardListHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardListHeaderLinearLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_notification_archive_image_button;
      AppCompatImageButton dashboardNotificationArchiveImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardNotificationArchiveImageButton == null) {
        break missingId;
      }

      id = R.id.dashboard_notification_unread_count_text_view;
      AppCompatTextView dashboardNotificationUnreadCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardNotificationUnreadCountTextView == null) {
        break missingId;
      }

      id = R.id.dashboard_progress_bar;
      ProgressBar dashboardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dashboardProgressBar == null) {
        break missingId;
      }

      id = R.id.dashboard_recycler_view;
      RecyclerView dashboardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardRecyclerView == null) {
        break missingId;
      }

      id = R.id.dashboard_save_changes_button;
      AppCompatButton dashboardSaveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSaveChangesButton == null) {
        break missingId;
      }

      id = R.id.dashboard_toolbar;
      View dashboardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dashboardToolbar == null) {
        break missingId;
      }
      // As with the contacts include, a view missing inside the toolbar layout makes its bind
      // throw before the remaining ids below are looked up.
      ClientIncludeDashboardToolbarBinding binding_dashboardToolbar = ClientIncludeDashboardToolbarBinding.bind(dashboardToolbar);

      id = R.id.dashboard_user_frame_layout;
      FrameLayout dashboardUserFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardUserFrameLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_user_list_background;
      View dashboardUserListBackground = ViewBindings.findChildViewById(rootView, id);
      if (dashboardUserListBackground == null) {
        break missingId;
      }

      id = R.id.dashboard_user_text_view;
      AppCompatTextView dashboardUserTextView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardUserTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_button_frame_layout;
      FrameLayout toolbarButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_contact_buttons_relative_layout;
      RelativeLayout toolbarContactButtonsRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContactButtonsRelativeLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast still throws ClassCastException
      // if rootView is not a FrameLayout, even though every child was found.
      return new ClientFragmentDashboardBinding((FrameLayout) rootView,
          dashboardAuthorizeTextView, dashboardChatbotImageButton, binding_dashboardContacts,
          dashboardContactsImageButton, dashboardCustomerRecyclerView, dashboardDialogButtonClose,
          dashboardListHeaderLinearLayout, dashboardNotificationArchiveImageButton,
          dashboardNotificationUnreadCountTextView, dashboardProgressBar, dashboardRecyclerView,
          dashboardSaveChangesButton, binding_dashboardToolbar, dashboardUserFrameLayout,
          dashboardUserListBackground, dashboardUserTextView, toolbarButtonFrameLayout,
          toolbarContactButtonsRelativeLayout);
    }
    // id holds the last value assigned before the break, which is the first missing view;
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
