/*
 * Binds the client_dialog_campaign layout, whose root is a MaterialCardView, to fifteen typed
 * references: card containers, a scroll view and its content group, text views for titles and
 * scale labels, a ScalesLayout, a comment field, a send button and a thank-you group. inflate
 * creates the view tree and passes its root to bind. bind first takes the root card by a cast,
 * then looks up the fourteen children by id one after another. Only when every lookup succeeds
 * does bind call the private constructor. The first failure ends the search and raises a
 * NullPointerException carrying that view's resource name.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.cytavel.elektrum.R;
import lv.cytavel.elektrum.client.ui.campaign.ScalesLayout;

public final class ClientDialogCampaignBinding implements ViewBinding {
  /**
   * The root card returned by getRoot. bind passes the same cast object here and to
   * dialogCampaignCardView, so both references point at one view.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not found by id but obtained by casting the root, so it always equals getRoot().
   */
  @NonNull
  public final MaterialCardView dialogCampaignCardView;

  @NonNull
  public final AppCompatImageButton dialogCampaignCloseImageButton;

  @NonNull
  public final AppCompatEditText dialogCampaignCommentEditText;

  @NonNull
  public final ScrollView dialogCampaignContentScrollView;

  @NonNull
  public final LinearLayout dialogCampaignContentViewGroup;

  @NonNull
  public final AppCompatTextView dialogCampaignMaxScaleTextView;

  @NonNull
  public final AppCompatTextView dialogCampaignMinScaleTextView;

  @NonNull
  public final AppCompatTextView dialogCampaignScaleTextView;

  /**
   * Holds the custom layout from the app's campaign UI package. Unlike the other fields, it is not
   * a platform or AndroidX widget.
   */
  @NonNull
  public final ScalesLayout dialogCampaignScalesLayout;

  @NonNull
  public final AppCompatButton dialogCampaignSendButton;

  @NonNull
  public final LinearLayout dialogCampaignThankYouViewGroup;

  /**
   * bind finds this card by id among the root's children. dialogCampaignCardView, by contrast, is
   * the root itself.
   */
  @NonNull
  public final MaterialCardView dialogCampaignTitleCardView;

  @NonNull
  public final AppCompatTextView dialogCampaignTitleTextView;

  @NonNull
  public final AppCompatTextView dialogCampaignTopSubtitleTextView;

  @NonNull
  public final AppCompatTextView dialogCampaignTopTitleTextView;

  private ClientDialogCampaignBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView dialogCampaignCardView,
      @NonNull AppCompatImageButton dialogCampaignCloseImageButton,
      @NonNull AppCompatEditText dialogCampaignCommentEditText,
      @NonNull ScrollView dialogCampaignContentScrollView,
      @NonNull LinearLayout dialogCampaignContentViewGroup,
      @NonNull AppCompatTextView dialogCampaignMaxScaleTextView,
      @NonNull AppCompatTextView dialogCampaignMinScaleTextView,
      @NonNull AppCompatTextView dialogCampaignScaleTextView,
      @NonNull ScalesLayout dialogCampaignScalesLayout,
      @NonNull AppCompatButton dialogCampaignSendButton,
      @NonNull LinearLayout dialogCampaignThankYouViewGroup,
      @NonNull MaterialCardView dialogCampaignTitleCardView,
      @NonNull AppCompatTextView dialogCampaignTitleTextView,
      @NonNull AppCompatTextView dialogCampaignTopSubtitleTextView,
      @NonNull AppCompatTextView dialogCampaignTopTitleTextView) {
    this.rootView = rootView;
    this.dialogCampaignCardView = dialogCampaignCardView;
    this.dialogCampaignCloseImageButton = dialogCampaignCloseImageButton;
    this.dialogCampaignCommentEditText = dialogCampaignCommentEditText;
    this.dialogCampaignContentScrollView = dialogCampaignContentScrollView;
    this.dialogCampaignContentViewGroup = dialogCampaignContentViewGroup;
    this.dialogCampaignMaxScaleTextView = dialogCampaignMaxScaleTextView;
    this.dialogCampaignMinScaleTextView = dialogCampaignMinScaleTextView;
    this.dialogCampaignScaleTextView = dialogCampaignScaleTextView;
    this.dialogCampaignScalesLayout = dialogCampaignScalesLayout;
    this.dialogCampaignSendButton = dialogCampaignSendButton;
    this.dialogCampaignThankYouViewGroup = dialogCampaignThankYouViewGroup;
    this.dialogCampaignTitleCardView = dialogCampaignTitleCardView;
    this.dialogCampaignTitleTextView = dialogCampaignTitleTextView;
    this.dialogCampaignTopSubtitleTextView = dialogCampaignTopSubtitleTextView;
    this.dialogCampaignTopTitleTextView = dialogCampaignTopTitleTextView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower MaterialCardView type, so callers can use card
   * methods without casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientDialogCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the new card unattached. The caller must place it in a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientDialogCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the inflater. Attaching is always
    // deferred to the addView below, so root is the card and not the parent.
    View root = inflater.inflate(R.layout.client_dialog_campaign, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientDialogCampaignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done first and by cast, before id is ever assigned. A root that is not a card throws
      // ClassCastException here, so the uninitialized id is never read.
      MaterialCardView dialogCampaignCardView = (MaterialCardView) rootView;

      // From here each step sets id, then searches. The order decides which missing id is reported
      // when several are absent.
      id = R.id.dialog_campaign_close_image_button;
      AppCompatImageButton dialogCampaignCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCampaignCloseImageButton == null) {
        break missingId;
      }

      id = R.id.dialog_campaign_comment_edit_text;
      AppCompatEditText dialogCampaignCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogCampaignCommentEditText == null) {
        break missingId;
      }

      id = R.id.dialog_campaign_content_scroll_view;
      ScrollView dialogCampaignContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCampaignContentScrollView == null) {
        break missingId;
      }

      id = R.id.dialog_campaign_content_view_group;
      LinearLayout dialogCampaignContentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogCampaignContentViewGroup == null) {
        break missingId;
      }

      id = R.id.dialog_campaign_max_scale_text_view;
      AppCompatTextView dialogCampaignMaxScaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCampaignMaxScaleTextView == null) {
        break missingId;
      }

      id = R.id.dialog_campaign_min_scale_text_view;
      AppCompatTextView dialogCampaignMinScaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCampaignMinScaleTextView == null) {
        break missingId;
      }

      id = R.id.dialog_campaign_scale_text_view;
      AppCompatTextView dialogCampaignScaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCampaignScaleTextView == null) {
        break missingId;
      }

      id = R.id.dialog_campaign_scales_layout;
      // findChildViewById is generic, so the cast to ScalesLayout happens on this assignment. If
      // the view with this id is of another class, a ClassCastException is thrown here rather than
      // the NullPointerException below.
      ScalesLayout dialogCampaignScalesLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogCampaignScalesLayout == null) {
        break missingId;
      }

      id = R.id.dialog_campaign_send_button;
      AppCompatButton dialogCampaignSendButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCampaignSendButton == null) {
        break missingId;
      }

      id = R.id.dialog_campaign_thank_you_view_group;
      LinearLayout dialogCampaignThankYouViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogCampaignThankYouViewGroup == null) {
        break missingId;
      }

      id = R.id.dialog_campaign_title_card_view;
      MaterialCardView dialogCampaignTitleCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCampaignTitleCardView == null) {
        break missingId;
      }

      id = R.id.dialog_campaign_title_text_view;
      AppCompatTextView dialogCampaignTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCampaignTitleTextView == null) {
        break missingId;
      }

      id = R.id.dialog_campaign_top_subtitle_text_view;
      AppCompatTextView dialogCampaignTopSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCampaignTopSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.dialog_campaign_top_title_text_view;
      AppCompatTextView dialogCampaignTopTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCampaignTopTitleTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups find their views. rootView is cast again for the
      // private root field, giving the same object as dialogCampaignCardView.
      return new ClientDialogCampaignBinding((MaterialCardView) rootView, dialogCampaignCardView,
          dialogCampaignCloseImageButton, dialogCampaignCommentEditText,
          dialogCampaignContentScrollView, dialogCampaignContentViewGroup,
          dialogCampaignMaxScaleTextView, dialogCampaignMinScaleTextView,
          dialogCampaignScaleTextView, dialogCampaignScalesLayout, dialogCampaignSendButton,
          dialogCampaignThankYouViewGroup, dialogCampaignTitleCardView, dialogCampaignTitleTextView,
          dialogCampaignTopSubtitleTextView, dialogCampaignTopTitleTextView);
    }
    // For example, if the send button is missing, the message reads "Missing required view with
    // ID: " followed by the full resource name of dialog_campaign_send_button, in
    // getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops binding outright, so no dialog can be shown with a partly bound view set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
