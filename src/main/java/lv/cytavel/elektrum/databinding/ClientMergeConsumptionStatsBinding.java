/*
 * Binds the consumption-stats layout, whose views are inflated straight into a caller's parent, to
 * typed fields. inflate attaches the layout's children to the given parent and then hands that
 * parent to bind, so the parent becomes the binding's root. bind looks up the two text views by ID
 * beneath that root and either builds the binding or throws, naming the first view it could not
 * find.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientMergeConsumptionStatsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView consumptionsStatsConsumptionTextView;

  @NonNull
  public final AppCompatTextView consumptionsStatsTypeTextView;

  private ClientMergeConsumptionStatsBinding(@NonNull View rootView,
      @NonNull AppCompatTextView consumptionsStatsConsumptionTextView,
      @NonNull AppCompatTextView consumptionsStatsTypeTextView) {
    this.rootView = rootView;
    this.consumptionsStatsConsumptionTextView = consumptionsStatsConsumptionTextView;
    this.consumptionsStatsTypeTextView = consumptionsStatsTypeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientMergeConsumptionStatsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views have nowhere else to go, so a null parent
    // fails here with the message parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument call attaches the inflated views to it, which is
    // why bind receives parent and not the call's result.
    inflater.inflate(R.layout.client_merge_consumption_stats, parent);
    return bind(parent);
  }

  @NonNull
  public static ClientMergeConsumptionStatsBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.consumptions_stats_consumption_text_view;
      AppCompatTextView consumptionsStatsConsumptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionsStatsConsumptionTextView == null) {
        break missingId;
      }

      id = R.id.consumptions_stats_type_text_view;
      AppCompatTextView consumptionsStatsTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionsStatsTypeTextView == null) {
        break missingId;
      }

      return new ClientMergeConsumptionStatsBinding(rootView,
          consumptionsStatsConsumptionTextView, consumptionsStatsTypeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
