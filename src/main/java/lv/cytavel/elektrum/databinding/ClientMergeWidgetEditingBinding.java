/*
 * Binds a layout whose root view is itself the single text view, so getRoot and
 * widgetEditingTextView return the same object. inflate builds the view unattached, optionally
 * adds it to the parent, and then wraps it through bind.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lv.cytavel.elektrum.R;

public final class ClientMergeWidgetEditingBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView widgetEditingTextView;

  private ClientMergeWidgetEditingBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView widgetEditingTextView) {
    this.rootView = rootView;
    this.widgetEditingTextView = widgetEditingTextView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientMergeWidgetEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientMergeWidgetEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout parameters without attaching. Attaching is
    // done separately below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.client_merge_widget_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientMergeWidgetEditingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an AppCompatTextView.
    AppCompatTextView widgetEditingTextView = (AppCompatTextView) rootView;

    return new ClientMergeWidgetEditingBinding((AppCompatTextView) rootView,
        widgetEditingTextView);
  }
}
