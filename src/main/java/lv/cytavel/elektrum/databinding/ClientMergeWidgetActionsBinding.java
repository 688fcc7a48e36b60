/*
 * Binds the widget action layout, which holds an add and a remove image button, to typed fields.
 * inflate places the layout's views inside the supplied parent and then binds that parent, so
 * getRoot returns the caller's own ViewGroup rather than a new view.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientMergeWidgetActionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageButton widgetAddImageButton;

  @NonNull
  public final AppCompatImageButton widgetRemoveImageButton;

  private ClientMergeWidgetActionsBinding(@NonNull View rootView,
      @NonNull AppCompatImageButton widgetAddImageButton,
      @NonNull AppCompatImageButton widgetRemoveImageButton) {
    this.rootView = rootView;
    this.widgetAddImageButton = widgetAddImageButton;
    this.widgetRemoveImageButton = widgetRemoveImageButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientMergeWidgetActionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.client_merge_widget_actions, parent);
    return bind(parent);
  }

  @NonNull
  public static ClientMergeWidgetActionsBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by name.
    int id;
    // The add button is looked up first, then the remove button. A break skips to the error below
    // with id still holding the ID that failed, so if only the remove button is absent the message
    // names widget_remove_image_button.
    missingId: {
      id = R.id.widget_add_image_button;
      AppCompatImageButton widgetAddImageButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetAddImageButton == null) {
        break missingId;
      }

      id = R.id.widget_remove_image_button;
      AppCompatImageButton widgetRemoveImageButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetRemoveImageButton == null) {
        break missingId;
      }

      return new ClientMergeWidgetActionsBinding(rootView, widgetAddImageButton,
          widgetRemoveImageButton);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
