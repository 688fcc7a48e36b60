/*
 * Inflates or wraps the consumption-node item layout and exposes its one required title text view
 * as a typed field. Either inflate overload ends in bind, which looks the title view up under the
 * root. It then either returns a binding holding both views or throws, naming the missing ID.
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

public final class ClientItemConsumptionNodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView itemConsumptionNodeTitleTextView;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ClientItemConsumptionNodeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView itemConsumptionNodeTitleTextView) {
    this.rootView = rootView;
    this.itemConsumptionNodeTitleTextView = itemConsumptionNodeTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemConsumptionNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemConsumptionNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can apply the parent's layout parameters
    // without attaching the view. Attaching, when asked, is done by the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.client_item_consumption_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemConsumptionNodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_consumption_node_title_text_view;
      AppCompatTextView itemConsumptionNodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemConsumptionNodeTitleTextView == null) {
        break missingId;
      }

      return new ClientItemConsumptionNodeBinding((FrameLayout) rootView,
          itemConsumptionNodeTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
