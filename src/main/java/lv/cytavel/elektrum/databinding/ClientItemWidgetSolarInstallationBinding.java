/*
 * Binds the client_item_widget_solar_installation layout, a CardView with two text views and two
 * image views, to final typed fields. inflate creates the view tree and passes it to bind. bind
 * resolves the four children by id, in order, before the private constructor runs, and throws
 * naming the first id it cannot find.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

/**
 * Created only through bind, so every field of an instance refers to a view inside the same root.
 */
public final class ClientItemWidgetSolarInstallationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView basicWidgetInfoTextView;

  /**
   * The field name matches the layout id widget_solar_intallation_widget_title_text_view spelled
   * exactly as it stands. Renaming either one alone breaks the lookup below.
   */
  @NonNull
  public final AppCompatTextView solarIntallationWidgetTitleTextView;

  @NonNull
  public final AppCompatImageView widgetIconImageView;

  @NonNull
  public final AppCompatImageView widgetLockImageView;

  /**
   * Stores the four views and the root as passed and does no checking of its own.
   */
  private ClientItemWidgetSolarInstallationBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView basicWidgetInfoTextView,
      @NonNull AppCompatTextView solarIntallationWidgetTitleTextView,
      @NonNull AppCompatImageView widgetIconImageView,
      @NonNull AppCompatImageView widgetLockImageView) {
    this.rootView = rootView;
    this.basicWidgetInfoTextView = basicWidgetInfoTextView;
    this.solarIntallationWidgetTitleTextView = solarIntallationWidgetTitleTextView;
    this.widgetIconImageView = widgetIconImageView;
    this.widgetLockImageView = widgetLockImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemWidgetSolarInstallationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No container is passed, so the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemWidgetSolarInstallationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated card, not parent, is returned and passed on to
    // bind.
    View root = inflater.inflate(R.layout.client_item_widget_solar_installation, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemWidgetSolarInstallationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any null lookup breaks out with id still holding the id just tried. Falling through the
    // block is impossible, because it ends in a return.
    missingId: {
      id = R.id.basic_widget_info_text_view;
      AppCompatTextView basicWidgetInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (basicWidgetInfoTextView == null) {
        break missingId;
      }

      id = R.id.solar_intallation_widget_title_text_view;
      AppCompatTextView solarIntallationWidgetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (solarIntallationWidgetTitleTextView == null) {
        break missingId;
      }

      id = R.id.widget_icon_image_view;
      AppCompatImageView widgetIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (widgetIconImageView == null) {
        break missingId;
      }

      id = R.id.widget_lock_image_view;
      AppCompatImageView widgetLockImageView = ViewBindings.findChildViewById(rootView, id);
      if (widgetLockImageView == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a CardView, even when
      // all four children were found.
      return new ClientItemWidgetSolarInstallationBinding((CardView) rootView,
          basicWidgetInfoTextView, solarIntallationWidgetTitleTextView, widgetIconImageView,
          widgetLockImageView);
    }
    // Example: a layout lacking widget_lock_image_view passes the first three lookups. The fourth
    // then breaks with id set to that id, whose resource name appears in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
