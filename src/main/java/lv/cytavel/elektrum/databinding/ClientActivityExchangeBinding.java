/*
 * Inflates the client_activity_exchange layout and keeps typed references to its FrameLayout root
 * and twenty-two descendant views. The descendants include buttons, text and image views, a
 * RecyclerView, a fragment container and a project-defined BottomPanelLinearLayout. Both inflate
 * overloads hand the inflated root to bind, which resolves the twenty-two IDs one by one in a
 * fixed order. Any missing ID stops the chain and raises a NullPointerException naming it. The
 * root is stored twice, as the private rootView returned by getRoot and as the public
 * rootViewGroup field, and both refer to the same object.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;
import lv.cytavel.elektrum.client.custom.widget.bottompanel.BottomPanelLinearLayout;

public final class ClientActivityExchangeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to FrameLayout, so the layout's top element must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomPanelBackground;

  @NonNull
  public final View bottomPanelDragView;

  /**
   * A project-defined view type. findChildViewById returns a generic type, so if the view with
   * this ID is some other class, the assignment in bind fails with ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final BottomPanelLinearLayout bottomPanelViewGroup;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final AppCompatImageButton exchangeBackImageButton;

  @NonNull
  public final AppCompatButton exchangeDayButton;

  @NonNull
  public final FrameLayout exchangeFragmentContainer;

  @NonNull
  public final AppCompatImageButton exchangeInfoButton;

  @NonNull
  public final AppCompatButton exchangeMonthButton;

  @NonNull
  public final LinearLayout exchangeNotifyAboutButton;

  @NonNull
  public final AppCompatImageView exchangeNotifyBellImageView;

  @NonNull
  public final AppCompatImageView exchangeNotifySetUpArrowImageView;

  @NonNull
  public final AppCompatTextView exchangeNotifySetUpTextView;

  @NonNull
  public final AppCompatButton exchangePriceButton;

  @NonNull
  public final LinearLayout exchangePriceViewGroup;

  @NonNull
  public final RecyclerView exchangeRecyclerView;

  @NonNull
  public final AppCompatTextView exchangeTitleTextView;

  @NonNull
  public final AppCompatImageButton exchangeTouchedPriceCloseImageButton;

  @NonNull
  public final AppCompatTextView exchangeTouchedPricePriceTextView;

  @NonNull
  public final AppCompatTextView exchangeTouchedPriceTimeTextView;

  @NonNull
  public final FrameLayout exchangeTouchedPriceViewGroup;

  @NonNull
  public final AppCompatButton exchangeVatButton;

  /**
   * Not a child lookup: bind sets it to the root view itself, so rootViewGroup == getRoot(). The
   * root is not looked up because findChildViewById only searches descendants.
   */
  @NonNull
  public final FrameLayout rootViewGroup;

  /**
   * Private; only bind calls it, passing the cast root twice: first as rootView and last as
   * rootViewGroup.
   */
  private ClientActivityExchangeBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomPanelBackground, @NonNull View bottomPanelDragView,
      @NonNull BottomPanelLinearLayout bottomPanelViewGroup, @NonNull Space bottomSpace,
      @NonNull AppCompatImageButton exchangeBackImageButton,
      @NonNull AppCompatButton exchangeDayButton, @NonNull FrameLayout exchangeFragmentContainer,
      @NonNull AppCompatImageButton exchangeInfoButton,
      @NonNull AppCompatButton exchangeMonthButton,
      @NonNull LinearLayout exchangeNotifyAboutButton,
      @NonNull AppCompatImageView exchangeNotifyBellImageView,
      @NonNull AppCompatImageView exchangeNotifySetUpArrowImageView,
      @NonNull AppCompatTextView exchangeNotifySetUpTextView,
      @NonNull AppCompatButton exchangePriceButton, @NonNull LinearLayout exchangePriceViewGroup,
      @NonNull RecyclerView exchangeRecyclerView, @NonNull AppCompatTextView exchangeTitleTextView,
      @NonNull AppCompatImageButton exchangeTouchedPriceCloseImageButton,
      @NonNull AppCompatTextView exchangeTouchedPricePriceTextView,
      @NonNull AppCompatTextView exchangeTouchedPriceTimeTextView,
      @NonNull FrameLayout exchangeTouchedPriceViewGroup, @NonNull AppCompatButton exchangeVatButton,
      @NonNull FrameLayout rootViewGroup) {
    this.rootView = rootView;
    this.bottomPanelBackground = bottomPanelBackground;
    this.bottomPanelDragView = bottomPanelDragView;
    this.bottomPanelViewGroup = bottomPanelViewGroup;
    this.bottomSpace = bottomSpace;
    this.exchangeBackImageButton = exchangeBackImageButton;
    this.exchangeDayButton = exchangeDayButton;
    this.exchangeFragmentContainer = exchangeFragmentContainer;
    this.exchangeInfoButton = exchangeInfoButton;
    this.exchangeMonthButton = exchangeMonthButton;
    this.exchangeNotifyAboutButton = exchangeNotifyAboutButton;
    this.exchangeNotifyBellImageView = exchangeNotifyBellImageView;
    this.exchangeNotifySetUpArrowImageView = exchangeNotifySetUpArrowImageView;
    this.exchangeNotifySetUpTextView = exchangeNotifySetUpTextView;
    this.exchangePriceButton = exchangePriceButton;
    this.exchangePriceViewGroup = exchangePriceViewGroup;
    this.exchangeRecyclerView = exchangeRecyclerView;
    this.exchangeTitleTextView = exchangeTitleTextView;
    this.exchangeTouchedPriceCloseImageButton = exchangeTouchedPriceCloseImageButton;
    this.exchangeTouchedPricePriceTextView = exchangeTouchedPricePriceTextView;
    this.exchangeTouchedPriceTimeTextView = exchangeTouchedPriceTimeTextView;
    this.exchangeTouchedPriceViewGroup = exchangeTouchedPriceViewGroup;
    this.exchangeVatButton = exchangeVatButton;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root's layout_* attributes; attaching is left
    // to the branch below, so bind always receives this layout's root.
    View root = inflater.inflate(R.layout.client_activity_exchange, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientActivityExchangeBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw after it can report which of the twenty-two
    // lookups failed.
    int id;
    // Each of the twenty-two checks below either continues or breaks to the throw; the return at
    // the end of the block is reached only if all of them find their view.
    missingId: {
      // The first lookup. The order of the checks decides which ID is reported when several are
      // missing: the earliest in this sequence wins.
      id = R.id.bottom_panel_background;
      View bottomPanelBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelBackground == null) {
        break missingId;
      }

      id = R.id.bottom_panel_drag_view;
      View bottomPanelDragView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelDragView == null) {
        break missingId;
      }

      id = R.id.bottom_panel_view_group;
      // Besides a missing ID, this lookup can fail with a type mismatch. A view with this ID that
      // is not a BottomPanelLinearLayout throws ClassCastException here instead of breaking.
      BottomPanelLinearLayout bottomPanelViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelViewGroup == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.exchange_back_image_button;
      AppCompatImageButton exchangeBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBackImageButton == null) {
        break missingId;
      }

      id = R.id.exchange_day_button;
      AppCompatButton exchangeDayButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDayButton == null) {
        break missingId;
      }

      id = R.id.exchange_fragment_container;
      FrameLayout exchangeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (exchangeFragmentContainer == null) {
        break missingId;
      }

      id = R.id.exchange_info_button;
      AppCompatImageButton exchangeInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeInfoButton == null) {
        break missingId;
      }

      id = R.id.exchange_month_button;
      AppCompatButton exchangeMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeMonthButton == null) {
        break missingId;
      }

      id = R.id.exchange_notify_about_button;
      LinearLayout exchangeNotifyAboutButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNotifyAboutButton == null) {
        break missingId;
      }

      id = R.id.exchange_notify_bell_image_view;
      AppCompatImageView exchangeNotifyBellImageView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNotifyBellImageView == null) {
        break missingId;
      }

      id = R.id.exchange_notify_set_up_arrow_image_view;
      // Like every lookup here, this searches all descendants of the root, so the view may sit at
      // any depth; if two descendants share the ID, ViewGroup.findViewById decides which one is
      // returned.
      AppCompatImageView exchangeNotifySetUpArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNotifySetUpArrowImageView == null) {
        break missingId;
      }

      id = R.id.exchange_notify_set_up_text_view;
      AppCompatTextView exchangeNotifySetUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNotifySetUpTextView == null) {
        break missingId;
      }

      id = R.id.exchange_price_button;
      AppCompatButton exchangePriceButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangePriceButton == null) {
        break missingId;
      }

      id = R.id.exchange_price_view_group;
      LinearLayout exchangePriceViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (exchangePriceViewGroup == null) {
        break missingId;
      }

      id = R.id.exchange_recycler_view;
      RecyclerView exchangeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecyclerView == null) {
        break missingId;
      }

      id = R.id.exchange_title_text_view;
      AppCompatTextView exchangeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTitleTextView == null) {
        break missingId;
      }

      id = R.id.exchange_touched_price_close_image_button;
      AppCompatImageButton exchangeTouchedPriceCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTouchedPriceCloseImageButton == null) {
        break missingId;
      }

      id = R.id.exchange_touched_price_price_text_view;
      AppCompatTextView exchangeTouchedPricePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTouchedPricePriceTextView == null) {
        break missingId;
      }

      id = R.id.exchange_touched_price_time_text_view;
      AppCompatTextView exchangeTouchedPriceTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTouchedPriceTimeTextView == null) {
        break missingId;
      }

      id = R.id.exchange_touched_price_view_group;
      FrameLayout exchangeTouchedPriceViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTouchedPriceViewGroup == null) {
        break missingId;
      }

      // The twenty-second and final lookup; passing it means every required child exists.
      id = R.id.exchange_vat_button;
      AppCompatButton exchangeVatButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeVatButton == null) {
        break missingId;
      }

      // Made from the same root as the first constructor argument, so the root needs no ID of its
      // own. A non-FrameLayout root throws ClassCastException here.
      FrameLayout rootViewGroup = (FrameLayout) rootView;

      // Constructor arguments follow field declaration order, with the root first and the
      // rootViewGroup alias last.
      return new ClientActivityExchangeBinding((FrameLayout) rootView, bottomPanelBackground,
          bottomPanelDragView, bottomPanelViewGroup, bottomSpace, exchangeBackImageButton,
          exchangeDayButton, exchangeFragmentContainer, exchangeInfoButton, exchangeMonthButton,
          exchangeNotifyAboutButton, exchangeNotifyBellImageView, exchangeNotifySetUpArrowImageView,
          exchangeNotifySetUpTextView, exchangePriceButton, exchangePriceViewGroup,
          exchangeRecyclerView, exchangeTitleTextView, exchangeTouchedPriceCloseImageButton,
          exchangeTouchedPricePriceTextView, exchangeTouchedPriceTimeTextView,
          exchangeTouchedPriceViewGroup, exchangeVatButton, rootViewGroup);
    }
    // Example: if only exchange_vat_button is absent, the twenty-two checks pass up to the last
    // one, id is left as R.id.exchange_vat_button, and the message ends with that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
