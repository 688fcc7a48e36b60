/*
 * Binds the views of the client_activity_consumption layout to typed, final fields, so callers
 * avoid repeated id lookups and casts. A caller either uses an inflate overload, which inflates
 * the layout and hands the new root to bind, or passes an already inflated root straight to bind.
 * bind searches for seventy ids below the root in a fixed order. It stops at the first one not
 * found and throws a NullPointerException naming that id. Otherwise it passes every found view,
 * plus the root, to the private constructor. The resulting object holds only references to live
 * views, so anything changed through a field changes the view on screen.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;
import lv.cytavel.elektrum.client.custom.widget.bottompanel.BottomPanelLinearLayout;
import lv.cytavel.elektrum.client.custom.widget.consumptionchartview.ConsumptionChartView;
import lv.cytavel.elektrum.client.ui.consumption.ConsumptionStatsView;

/**
 * Instances come only from bind, because the constructor is private. Each instance holds the root
 * plus one final field per bound id, all set once in the constructor and never reassigned
 * afterwards.
 */
public final class ClientActivityConsumptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the FrameLayout type. bind fills it with the
   * same object it puts in rootViewGroup, so the two fields always refer to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so bind only requires that something carries this id; any view class
   * satisfies it. This field and the next two come from the first three lookups in bind, so a
   * layout lacking bottom_panel_background fails before any other id is checked.
   */
  @NonNull
  public final View bottomPanelBackground;

  @NonNull
  public final View bottomPanelDragView;

  /**
   * Typed as BottomPanelLinearLayout. If the view under bottom_panel_view_group is some other
   * class, the assignment in bind fails with a ClassCastException instead of the missing-id
   * NullPointerException.
   */
  @NonNull
  public final BottomPanelLinearLayout bottomPanelViewGroup;

  @NonNull
  public final AppCompatTextView consumptionAddressTextView;

  @NonNull
  public final AppCompatImageButton consumptionBackImageButton;

  /**
   * Bound with its own class, so callers reach ConsumptionChartView's methods without a cast. It
   * is the sixth lookup in bind.
   */
  @NonNull
  public final ConsumptionChartView consumptionChartView;

  /**
   * The daily, hourly and monthly buttons are three separate fields.
   * consumptionGranularityViewGroup is bound on its own, and nothing in this class links the
   * buttons to that group or to each other.
   */
  @NonNull
  public final AppCompatButton consumptionDailyButton;

  /**
   * The eighteen consumptionDefault fields are looked up as one contiguous run in bind, lookups
   * eight to twenty-five. They come in the same order as declared here.
   */
  @NonNull
  public final LinearLayout consumptionDefaultAverageConsumptionViewGroup;

  @NonNull
  public final AppCompatImageView consumptionDefaultAverageImageView;

  @NonNull
  public final AppCompatImageButton consumptionDefaultAverageInfoImageButton;

  @NonNull
  public final AppCompatTextView consumptionDefaultComparisonConsumedDatetimeTextView;

  @NonNull
  public final AppCompatImageView consumptionDefaultComparisonImageView;

  @NonNull
  public final LinearLayout consumptionDefaultComparisonViewGroup;

  @NonNull
  public final AppCompatTextView consumptionDefaultConsumedDatetimeTextView;

  @NonNull
  public final AppCompatImageView consumptionDefaultConsumedImageView;

  @NonNull
  public final LinearLayout consumptionDefaultConsumedViewGroup;

  /**
   * One of four ConsumptionStatsView fields. Each comes from its own id, so they are distinct
   * objects and a call on one never reaches the others through this binding.
   */
  @NonNull
  public final ConsumptionStatsView consumptionDefaultConsumptionStatsView;

  @NonNull
  public final AppCompatTextView consumptionDefaultListDateTextView;

  @NonNull
  public final AppCompatImageView consumptionDefaultMarketPricesImageView;

  @NonNull
  public final AppCompatImageButton consumptionDefaultMarketPricesInfoImageButton;

  @NonNull
  public final LinearLayout consumptionDefaultMarketPricesViewGroup;

  @NonNull
  public final LinearLayout consumptionDefaultOptionsViewGroup;

  @NonNull
  public final AppCompatTextView consumptionDefaultStatsDateTextView;

  /**
   * Bound as a plain RecyclerView. This class sets no adapter or layout manager on it, so it shows
   * no rows until the code using the binding attaches them.
   */
  @NonNull
  public final RecyclerView consumptionDefaultStatsRecyclerView;

  @NonNull
  public final LinearLayout consumptionDefaultStatsViewGroup;

  @NonNull
  public final LinearLayout consumptionGranularityViewGroup;

  @NonNull
  public final AppCompatButton consumptionHourlyButton;

  @NonNull
  public final AppCompatButton consumptionMonthlyButton;

  /**
   * The consumptionNeto fields form the run from lookup twenty-nine to lookup forty-nine,
   * twenty-one views in all. Several repeat the shapes of the Default group (image view, view
   * group, date text) under separate ids, so the two groups never share a view object.
   */
  @NonNull
  public final LinearLayout consumptionNetoAverageConsumptionViewGroup;

  @NonNull
  public final AppCompatImageView consumptionNetoAverageImageView;

  @NonNull
  public final ConsumptionStatsView consumptionNetoAverageStatsView;

  @NonNull
  public final AppCompatTextView consumptionNetoComparisonConsumedDatetimeTextView;

  @NonNull
  public final AppCompatImageView consumptionNetoComparisonImageView;

  @NonNull
  public final LinearLayout consumptionNetoComparisonViewGroup;

  @NonNull
  public final AppCompatTextView consumptionNetoConsumedDatetimeTextView;

  /**
   * One of two Neto buttons, alongside consumptionNetoTransferredEnergyButton. Each has its own id
   * and its own wrapping LinearLayout field.
   */
  @NonNull
  public final AppCompatButton consumptionNetoConsumedEnergyButton;

  @NonNull
  public final LinearLayout consumptionNetoConsumedEnergyViewGroup;

  @NonNull
  public final AppCompatImageView consumptionNetoConsumedImageView;

  @NonNull
  public final ConsumptionStatsView consumptionNetoConsumedStatsView;

  @NonNull
  public final AppCompatTextView consumptionNetoDateTextView;

  @NonNull
  public final LinearLayout consumptionNetoListTabsViewGroup;

  @NonNull
  public final AppCompatImageView consumptionNetoMarketPricesImageView;

  @NonNull
  public final LinearLayout consumptionNetoMarketPricesViewGroup;

  @NonNull
  public final LinearLayout consumptionNetoOptionsViewGroup;

  @NonNull
  public final LinearLayout consumptionNetoStatsViewGroup;

  @NonNull
  public final AppCompatButton consumptionNetoTransferredEnergyButton;

  @NonNull
  public final LinearLayout consumptionNetoTransferredEnergyViewGroup;

  @NonNull
  public final AppCompatImageView consumptionNetoTransferredImageView;

  @NonNull
  public final ConsumptionStatsView consumptionNetoTransferredStatsView;

  /**
   * A ContentLoadingProgressBar applies a minimum delay before its show call takes effect and a
   * minimum display time before its hide call takes effect. Its visibility can therefore lag a
   * call; the binding itself only holds the reference.
   */
  @NonNull
  public final ContentLoadingProgressBar consumptionProgressBar;

  /**
   * Separate from consumptionDefaultStatsRecyclerView. Each RecyclerView field has its own id and
   * needs its own adapter.
   */
  @NonNull
  public final RecyclerView consumptionRecyclerView;

  @NonNull
  public final AppCompatTextView consumptionTitleTextView;

  /**
   * The consumptionTouched fields are the last run in bind, lookups fifty-three to seventy. There
   * are four sets of datetime, energy and title text views, each with a LinearLayout: consumed,
   * transferred and a comparison of each. consumptionTouchedDataViewGroup and the close button sit
   * between these sets.
   */
  @NonNull
  public final AppCompatTextView consumptionTouchedComparisonConsumedDatetimeTextView;

  @NonNull
  public final AppCompatTextView consumptionTouchedComparisonConsumedEnergyTextView;

  @NonNull
  public final AppCompatTextView consumptionTouchedComparisonConsumedTitleTextView;

  @NonNull
  public final LinearLayout consumptionTouchedComparisonConsumedViewGroup;

  @NonNull
  public final AppCompatTextView consumptionTouchedComparisonTransferredDatetimeTextView;

  @NonNull
  public final AppCompatTextView consumptionTouchedComparisonTransferredEnergyTextView;

  @NonNull
  public final AppCompatTextView consumptionTouchedComparisonTransferredTitleTextView;

  @NonNull
  public final LinearLayout consumptionTouchedComparisonTransferredViewGroup;

  @NonNull
  public final AppCompatTextView consumptionTouchedConsumedDatetimeTextView;

  @NonNull
  public final AppCompatTextView consumptionTouchedConsumedEnergyTextView;

  @NonNull
  public final AppCompatTextView consumptionTouchedConsumedTitleTextView;

  @NonNull
  public final LinearLayout consumptionTouchedConsumedViewGroup;

  /**
   * The only FrameLayout among the bound descendants. Like every typed field, its class is checked
   * when bind assigns it.
   */
  @NonNull
  public final FrameLayout consumptionTouchedDataViewGroup;

  @NonNull
  public final AppCompatImageButton consumptionTouchedPriceCloseImageButton;

  @NonNull
  public final AppCompatTextView consumptionTouchedTransferredDatetimeTextView;

  @NonNull
  public final AppCompatTextView consumptionTouchedTransferredEnergyTextView;

  @NonNull
  public final AppCompatTextView consumptionTouchedTransferredTitleTextView;

  @NonNull
  public final LinearLayout consumptionTouchedTransferredViewGroup;

  /**
   * Not found by id: bind casts the root itself into this field. It is the same object as the
   * private rootView and as the result of getRoot, but reachable as a public field.
   */
  @NonNull
  public final FrameLayout rootViewGroup;

  private ClientActivityConsumptionBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomPanelBackground, @NonNull View bottomPanelDragView,
      @NonNull BottomPanelLinearLayout bottomPanelViewGroup,
      @NonNull AppCompatTextView consumptionAddressTextView,
      @NonNull AppCompatImageButton consumptionBackImageButton,
      @NonNull ConsumptionChartView consumptionChartView,
      @NonNull AppCompatButton consumptionDailyButton,
      @NonNull LinearLayout consumptionDefaultAverageConsumptionViewGroup,
      @NonNull AppCompatImageView consumptionDefaultAverageImageView,
      @NonNull AppCompatImageButton consumptionDefaultAverageInfoImageButton,
      @NonNull AppCompatTextView consumptionDefaultComparisonConsumedDatetimeTextView,
      @NonNull AppCompatImageView consumptionDefaultComparisonImageView,
      @NonNull LinearLayout consumptionDefaultComparisonViewGroup,
      @NonNull AppCompatTextView consumptionDefaultConsumedDatetimeTextView,
      @NonNull AppCompatImageView consumptionDefaultConsumedImageView,
      @NonNull LinearLayout consumptionDefaultConsumedViewGroup,
      @NonNull ConsumptionStatsView consumptionDefaultConsumptionStatsView,
      @NonNull AppCompatTextView consumptionDefaultListDateTextView,
      @NonNull AppCompatImageView consumptionDefaultMarketPricesImageView,
      @NonNull AppCompatImageButton consumptionDefaultMarketPricesInfoImageButton,
      @NonNull LinearLayout consumptionDefaultMarketPricesViewGroup,
      @NonNull LinearLayout consumptionDefaultOptionsViewGroup,
      @NonNull AppCompatTextView consumptionDefaultStatsDateTextView,
      @NonNull RecyclerView consumptionDefaultStatsRecyclerView,
      @NonNull LinearLayout consumptionDefaultStatsViewGroup,
      @NonNull LinearLayout consumptionGranularityViewGroup,
      @NonNull AppCompatButton consumptionHourlyButton, @NonNull AppCompatButton consumptionMonthlyButton,
      @NonNull LinearLayout consumptionNetoAverageConsumptionViewGroup,
      @NonNull AppCompatImageView consumptionNetoAverageImageView,
      @NonNull ConsumptionStatsView consumptionNetoAverageStatsView,
      @NonNull AppCompatTextView consumptionNetoComparisonConsumedDatetimeTextView,
      @NonNull AppCompatImageView consumptionNetoComparisonImageView,
      @NonNull LinearLayout consumptionNetoComparisonViewGroup,
      @NonNull AppCompatTextView consumptionNetoConsumedDatetimeTextView,
      @NonNull AppCompatButton consumptionNetoConsumedEnergyButton,
      @NonNull LinearLayout consumptionNetoConsumedEnergyViewGroup,
      @NonNull AppCompatImageView consumptionNetoConsumedImageView,
      @NonNull ConsumptionStatsView consumptionNetoConsumedStatsView,
      @NonNull AppCompatTextView consumptionNetoDateTextView,
      @NonNull LinearLayout consumptionNetoListTabsViewGroup,
      @NonNull AppCompatImageView consumptionNetoMarketPricesImageView,
      @NonNull LinearLayout consumptionNetoMarketPricesViewGroup,
      @NonNull LinearLayout consumptionNetoOptionsViewGroup,
      @NonNull LinearLayout consumptionNetoStatsViewGroup,
      @NonNull AppCompatButton consumptionNetoTransferredEnergyButton,
      @NonNull LinearLayout consumptionNetoTransferredEnergyViewGroup,
      @NonNull AppCompatImageView consumptionNetoTransferredImageView,
      @NonNull ConsumptionStatsView consumptionNetoTransferredStatsView,
      @NonNull ContentLoadingProgressBar consumptionProgressBar,
      @NonNull RecyclerView consumptionRecyclerView,
      @NonNull AppCompatTextView consumptionTitleTextView,
      @NonNull AppCompatTextView consumptionTouchedComparisonConsumedDatetimeTextView,
      @NonNull AppCompatTextView consumptionTouchedComparisonConsumedEnergyTextView,
      @NonNull AppCompatTextView consumptionTouchedComparisonConsumedTitleTextView,
      @NonNull LinearLayout consumptionTouchedComparisonConsumedViewGroup,
      @NonNull AppCompatTextView consumptionTouchedComparisonTransferredDatetimeTextView,
      @NonNull AppCompatTextView consumptionTouchedComparisonTransferredEnergyTextView,
      @NonNull AppCompatTextView consumptionTouchedComparisonTransferredTitleTextView,
      @NonNull LinearLayout consumptionTouchedComparisonTransferredViewGroup,
      @NonNull AppCompatTextView consumptionTouchedConsumedDatetimeTextView,
      @NonNull AppCompatTextView consumptionTouchedConsumedEnergyTextView,
      @NonNull AppCompatTextView consumptionTouchedConsumedTitleTextView,
      @NonNull LinearLayout consumptionTouchedConsumedViewGroup,
      @NonNull FrameLayout consumptionTouchedDataViewGroup,
      @NonNull AppCompatImageButton consumptionTouchedPriceCloseImageButton,
      @NonNull AppCompatTextView consumptionTouchedTransferredDatetimeTextView,
      @NonNull AppCompatTextView consumptionTouchedTransferredEnergyTextView,
      @NonNull AppCompatTextView consumptionTouchedTransferredTitleTextView,
      @NonNull LinearLayout consumptionTouchedTransferredViewGroup,
      @NonNull FrameLayout rootViewGroup) {
    // Plain assignments with no checks. The binding keeps the very views that live in the
    // hierarchy, not snapshots of their state.
    this.rootView = rootView;
    this.bottomPanelBackground = bottomPanelBackground;
    this.bottomPanelDragView = bottomPanelDragView;
    this.bottomPanelViewGroup = bottomPanelViewGroup;
    this.consumptionAddressTextView = consumptionAddressTextView;
    this.consumptionBackImageButton = consumptionBackImageButton;
    this.consumptionChartView = consumptionChartView;
    this.consumptionDailyButton = consumptionDailyButton;
    this.consumptionDefaultAverageConsumptionViewGroup = consumptionDefaultAverageConsumptionViewGroup;
    this.consumptionDefaultAverageImageView = consumptionDefaultAverageImageView;
    this.consumptionDefaultAverageInfoImageButton = consumptionDefaultAverageInfoImageButton;
    this.consumptionDefaultComparisonConsumedDatetimeTextView = consumptionDefaultComparisonConsumedDatetimeTextView;
    this.consumptionDefaultComparisonImageView = consumptionDefaultComparisonImageView;
    this.consumptionDefaultComparisonViewGroup = consumptionDefaultComparisonViewGroup;
    this.consumptionDefaultConsumedDatetimeTextView = consumptionDefaultConsumedDatetimeTextView;
    this.consumptionDefaultConsumedImageView = consumptionDefaultConsumedImageView;
    this.consumptionDefaultConsumedViewGroup = consumptionDefaultConsumedViewGroup;
    this.consumptionDefaultConsumptionStatsView = consumptionDefaultConsumptionStatsView;
    this.consumptionDefaultListDateTextView = consumptionDefaultListDateTextView;
    this.consumptionDefaultMarketPricesImageView = consumptionDefaultMarketPricesImageView;
    this.consumptionDefaultMarketPricesInfoImageButton = consumptionDefaultMarketPricesInfoImageButton;
    this.consumptionDefaultMarketPricesViewGroup = consumptionDefaultMarketPricesViewGroup;
    this.consumptionDefaultOptionsViewGroup = consumptionDefaultOptionsViewGroup;
    this.consumptionDefaultStatsDateTextView = consumptionDefaultStatsDateTextView;
    this.consumptionDefaultStatsRecyclerView = consumptionDefaultStatsRecyclerView;
    this.consumptionDefaultStatsViewGroup = consumptionDefaultStatsViewGroup;
    this.consumptionGranularityViewGroup = consumptionGranularityViewGroup;
    this.consumptionHourlyButton = consumptionHourlyButton;
    this.consumptionMonthlyButton = consumptionMonthlyButton;
    this.consumptionNetoAverageConsumptionViewGroup = consumptionNetoAverageConsumptionViewGroup;
    this.consumptionNetoAverageImageView = consumptionNetoAverageImageView;
    this.consumptionNetoAverageStatsView = consumptionNetoAverageStatsView;
    this.consumptionNetoComparisonConsumedDatetimeTextView = consumptionNetoComparisonConsumedDatetimeTextView;
    this.consumptionNetoComparisonImageView = consumptionNetoComparisonImageView;
    this.consumptionNetoComparisonViewGroup = consumptionNetoComparisonViewGroup;
    this.consumptionNetoConsumedDatetimeTextView = consumptionNetoConsumedDatetimeTextView;
    this.consumptionNetoConsumedEnergyButton = consumptionNetoConsumedEnergyButton;
    this.consumptionNetoConsumedEnergyViewGroup = consumptionNetoConsumedEnergyViewGroup;
    this.consumptionNetoConsumedImageView = consumptionNetoConsumedImageView;
    this.consumptionNetoConsumedStatsView = consumptionNetoConsumedStatsView;
    this.consumptionNetoDateTextView = consumptionNetoDateTextView;
    this.consumptionNetoListTabsViewGroup = consumptionNetoListTabsViewGroup;
    this.consumptionNetoMarketPricesImageView = consumptionNetoMarketPricesImageView;
    this.consumptionNetoMarketPricesViewGroup = consumptionNetoMarketPricesViewGroup;
    this.consumptionNetoOptionsViewGroup = consumptionNetoOptionsViewGroup;
    this.consumptionNetoStatsViewGroup = consumptionNetoStatsViewGroup;
    this.consumptionNetoTransferredEnergyButton = consumptionNetoTransferredEnergyButton;
    this.consumptionNetoTransferredEnergyViewGroup = consumptionNetoTransferredEnergyViewGroup;
    this.consumptionNetoTransferredImageView = consumptionNetoTransferredImageView;
    this.consumptionNetoTransferredStatsView = consumptionNetoTransferredStatsView;
    this.consumptionProgressBar = consumptionProgressBar;
    this.consumptionRecyclerView = consumptionRecyclerView;
    this.consumptionTitleTextView = consumptionTitleTextView;
    this.consumptionTouchedComparisonConsumedDatetimeTextView = consumptionTouchedComparisonConsumedDatetimeTextView;
    this.consumptionTouchedComparisonConsumedEnergyTextView = consumptionTouchedComparisonConsumedEnergyTextView;
    this.consumptionTouchedComparisonConsumedTitleTextView = consumptionTouchedComparisonConsumedTitleTextView;
    this.consumptionTouchedComparisonConsumedViewGroup = consumptionTouchedComparisonConsumedViewGroup;
    this.consumptionTouchedComparisonTransferredDatetimeTextView = consumptionTouchedComparisonTransferredDatetimeTextView;
    this.consumptionTouchedComparisonTransferredEnergyTextView = consumptionTouchedComparisonTransferredEnergyTextView;
    this.consumptionTouchedComparisonTransferredTitleTextView = consumptionTouchedComparisonTransferredTitleTextView;
    this.consumptionTouchedComparisonTransferredViewGroup = consumptionTouchedComparisonTransferredViewGroup;
    this.consumptionTouchedConsumedDatetimeTextView = consumptionTouchedConsumedDatetimeTextView;
    this.consumptionTouchedConsumedEnergyTextView = consumptionTouchedConsumedEnergyTextView;
    this.consumptionTouchedConsumedTitleTextView = consumptionTouchedConsumedTitleTextView;
    this.consumptionTouchedConsumedViewGroup = consumptionTouchedConsumedViewGroup;
    this.consumptionTouchedDataViewGroup = consumptionTouchedDataViewGroup;
    this.consumptionTouchedPriceCloseImageButton = consumptionTouchedPriceCloseImageButton;
    this.consumptionTouchedTransferredDatetimeTextView = consumptionTouchedTransferredDatetimeTextView;
    this.consumptionTouchedTransferredEnergyTextView = consumptionTouchedTransferredEnergyTextView;
    this.consumptionTouchedTransferredTitleTextView = consumptionTouchedTransferredTitleTextView;
    this.consumptionTouchedTransferredViewGroup = consumptionTouchedTransferredViewGroup;
    // Receives the same FrameLayout already stored as rootView.
    this.rootViewGroup = rootViewGroup;
  }

  /**
   * Meets the ViewBinding contract with a covariant FrameLayout return type, so callers get the
   * root's real type without a cast. An activity would pass this view to setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a root with no parent.
   */
  @NonNull
  public static ClientActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root, so the root's
    // layout_ attributes from the XML are dropped. Because attachToParent is false, the null
    // parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.client_activity_consumption and binds it. parent may be null only when
   * attachToParent is false, because the true branch calls parent.addView directly.
   */
  @NonNull
  public static ClientActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false does two things. LayoutInflater builds the root's
    // layout params from parent without adding the root. inflate also returns the new root rather
    // than parent, and bind needs the root.
    View root = inflater.inflate(R.layout.client_activity_consumption, parent, false);
    // The root is attached here, after inflation, so it carries the params built from parent. If
    // attachToParent is true and parent is null, the next line throws a NullPointerException
    // before any binding happens.
    if (attachToParent) {
      // Uses the addView overload without params, so the root keeps the layout params it received
      // during inflation.
      parent.addView(root);
    }
    // Binding runs after the optional addView. A missing id therefore throws while the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated root, whether from inflate or from a caller that inflated the layout
   * another way. Each of the seventy ids is searched for under rootView in declared order. The
   * first one not found leaves the labeled block and reaches the throw at the end, so the report
   * names the earliest missing id even when several are absent. A root that is a ViewGroup but not
   * a FrameLayout passes every lookup and then fails at the cast with a ClassCastException.
   */
  @NonNull
  public static ClientActivityConsumptionBinding bind(@NonNull View rootView) {
    // Assigned before each lookup rather than after it. When a lookup breaks out, id still holds
    // that lookup's id for the error message below.
    int id;
    // A labeled block replaces seventy nested ifs. Any null jumps past the return statement. Code
    // after the block runs only through a break, because the block's last statement returns.
    missingId: {
      // First lookup. ViewBindings.findChildViewById searches the root's children and their
      // descendants, not the root itself. That is why the root is cast below instead of being
      // looked up by id.
      id = R.id.bottom_panel_background;
      // Declared as View, so this step checks presence only. The typed lookups that follow also
      // check the class, because the generic return is cast to the local's type on assignment.
      View bottomPanelBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelBackground == null) {
        break missingId;
      }

      // Second lookup, also typed as plain View, so only the id's presence matters here.
      id = R.id.bottom_panel_drag_view;
      View bottomPanelDragView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelDragView == null) {
        break missingId;
      }

      // First lookup with a custom class. A view of a different class under this id throws a
      // ClassCastException on this line, and the labeled-block path is never taken.
      id = R.id.bottom_panel_view_group;
      BottomPanelLinearLayout bottomPanelViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelViewGroup == null) {
        break missingId;
      }

      // Fourth lookup and the first of the consumption_ ids. The bottom panel ids before it are
      // checked first because the lookup order follows the field order, not the position of views
      // in the layout.
      id = R.id.consumption_address_text_view;
      AppCompatTextView consumptionAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionAddressTextView == null) {
        break missingId;
      }

      id = R.id.consumption_back_image_button;
      AppCompatImageButton consumptionBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (consumptionBackImageButton == null) {
        break missingId;
      }

      // Worked case: if every id except consumption_chart_view exists, lookups one to five
      // succeed. id then becomes R.id.consumption_chart_view here, the null check breaks, and the
      // message names that id. Later ids are never checked, so a second missing id further down
      // stays unreported until this one is present.
      id = R.id.consumption_chart_view;
      ConsumptionChartView consumptionChartView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionChartView == null) {
        break missingId;
      }

      // Seventh lookup. The hourly and monthly buttons are not found until lookups twenty-seven
      // and twenty-eight, after the whole Default run.
      id = R.id.consumption_daily_button;
      AppCompatButton consumptionDailyButton = ViewBindings.findChildViewById(rootView, id);
      if (consumptionDailyButton == null) {
        break missingId;
      }

      // Start of the Default run, lookups eight to twenty-five.
      id = R.id.consumption_default_average_consumption_view_group;
      LinearLayout consumptionDefaultAverageConsumptionViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (consumptionDefaultAverageConsumptionViewGroup == null) {
        break missingId;
      }

      id = R.id.consumption_default_average_image_view;
      AppCompatImageView consumptionDefaultAverageImageView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionDefaultAverageImageView == null) {
        break missingId;
      }

      // An image button looked up separately from the image view and view group of the same
      // average section. Each must carry its own id in the layout.
      id = R.id.consumption_default_average_info_image_button;
      AppCompatImageButton consumptionDefaultAverageInfoImageButton = ViewBindings.findChildViewById(rootView, id);
      if (consumptionDefaultAverageInfoImageButton == null) {
        break missingId;
      }

      id = R.id.consumption_default_comparison_consumed_datetime_text_view;
      AppCompatTextView consumptionDefaultComparisonConsumedDatetimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionDefaultComparisonConsumedDatetimeTextView == null) {
        break missingId;
      }

      id = R.id.consumption_default_comparison_image_view;
      AppCompatImageView consumptionDefaultComparisonImageView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionDefaultComparisonImageView == null) {
        break missingId;
      }

      id = R.id.consumption_default_comparison_view_group;
      LinearLayout consumptionDefaultComparisonViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (consumptionDefaultComparisonViewGroup == null) {
        break missingId;
      }

      id = R.id.consumption_default_consumed_datetime_text_view;
      AppCompatTextView consumptionDefaultConsumedDatetimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionDefaultConsumedDatetimeTextView == null) {
        break missingId;
      }

      id = R.id.consumption_default_consumed_image_view;
      AppCompatImageView consumptionDefaultConsumedImageView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionDefaultConsumedImageView == null) {
        break missingId;
      }

      id = R.id.consumption_default_consumed_view_group;
      LinearLayout consumptionDefaultConsumedViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (consumptionDefaultConsumedViewGroup == null) {
        break missingId;
      }

      // First ConsumptionStatsView lookup. The other three follow in the Neto run, so a missing
      // Default stats view is reported before any Neto problem.
      id = R.id.consumption_default_consumption_stats_view;
      ConsumptionStatsView consumptionDefaultConsumptionStatsView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionDefaultConsumptionStatsView == null) {
        break missingId;
      }

      id = R.id.consumption_default_list_date_text_view;
      AppCompatTextView consumptionDefaultListDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionDefaultListDateTextView == null) {
        break missingId;
      }

      id = R.id.consumption_default_market_prices_image_view;
      AppCompatImageView consumptionDefaultMarketPricesImageView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionDefaultMarketPricesImageView == null) {
        break missingId;
      }

      id = R.id.consumption_default_market_prices_info_image_button;
      AppCompatImageButton consumptionDefaultMarketPricesInfoImageButton = ViewBindings.findChildViewById(rootView, id);
      if (consumptionDefaultMarketPricesInfoImageButton == null) {
        break missingId;
      }

      id = R.id.consumption_default_market_prices_view_group;
      LinearLayout consumptionDefaultMarketPricesViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (consumptionDefaultMarketPricesViewGroup == null) {
        break missingId;
      }

      id = R.id.consumption_default_options_view_group;
      LinearLayout consumptionDefaultOptionsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (consumptionDefaultOptionsViewGroup == null) {
        break missingId;
      }

      id = R.id.consumption_default_stats_date_text_view;
      AppCompatTextView consumptionDefaultStatsDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionDefaultStatsDateTextView == null) {
        break missingId;
      }

      // The class is checked on assignment as for every typed lookup. A plain View or a different
      // widget under this id would throw a ClassCastException here.
      id = R.id.consumption_default_stats_recycler_view;
      RecyclerView consumptionDefaultStatsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionDefaultStatsRecyclerView == null) {
        break missingId;
      }

      id = R.id.consumption_default_stats_view_group;
      LinearLayout consumptionDefaultStatsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (consumptionDefaultStatsViewGroup == null) {
        break missingId;
      }

      // Lookup twenty-six sits between the Default and Neto runs because the order is alphabetical
      // by field name, not grouped by screen area.
      id = R.id.consumption_granularity_view_group;
      LinearLayout consumptionGranularityViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (consumptionGranularityViewGroup == null) {
        break missingId;
      }

      // Hourly and monthly buttons come right after the granularity group, but the daily button
      // was found much earlier, at lookup seven.
      id = R.id.consumption_hourly_button;
      AppCompatButton consumptionHourlyButton = ViewBindings.findChildViewById(rootView, id);
      if (consumptionHourlyButton == null) {
        break missingId;
      }

      id = R.id.consumption_monthly_button;
      AppCompatButton consumptionMonthlyButton = ViewBindings.findChildViewById(rootView, id);
      if (consumptionMonthlyButton == null) {
        break missingId;
      }

      // Start of the Neto run, lookups twenty-nine to forty-nine.
      id = R.id.consumption_neto_average_consumption_view_group;
      LinearLayout consumptionNetoAverageConsumptionViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (consumptionNetoAverageConsumptionViewGroup == null) {
        break missingId;
      }

      id = R.id.consumption_neto_average_image_view;
      AppCompatImageView consumptionNetoAverageImageView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionNetoAverageImageView == null) {
        break missingId;
      }

      id = R.id.consumption_neto_average_stats_view;
      ConsumptionStatsView consumptionNetoAverageStatsView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionNetoAverageStatsView == null) {
        break missingId;
      }

      id = R.id.consumption_neto_comparison_consumed_datetime_text_view;
      AppCompatTextView consumptionNetoComparisonConsumedDatetimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionNetoComparisonConsumedDatetimeTextView == null) {
        break missingId;
      }

      id = R.id.consumption_neto_comparison_image_view;
      AppCompatImageView consumptionNetoComparisonImageView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionNetoComparisonImageView == null) {
        break missingId;
      }

      id = R.id.consumption_neto_comparison_view_group;
      LinearLayout consumptionNetoComparisonViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (consumptionNetoComparisonViewGroup == null) {
        break missingId;
      }

      id = R.id.consumption_neto_consumed_datetime_text_view;
      AppCompatTextView consumptionNetoConsumedDatetimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionNetoConsumedDatetimeTextView == null) {
        break missingId;
      }

      // Button and view group of the consumed energy section are two separate lookups. The button
      // is not found through its group, so both ids must exist independently.
      id = R.id.consumption_neto_consumed_energy_button;
      AppCompatButton consumptionNetoConsumedEnergyButton = ViewBindings.findChildViewById(rootView, id);
      if (consumptionNetoConsumedEnergyButton == null) {
        break missingId;
      }

      id = R.id.consumption_neto_consumed_energy_view_group;
      LinearLayout consumptionNetoConsumedEnergyViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (consumptionNetoConsumedEnergyViewGroup == null) {
        break missingId;
      }

      id = R.id.consumption_neto_consumed_image_view;
      AppCompatImageView consumptionNetoConsumedImageView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionNetoConsumedImageView == null) {
        break missingId;
      }

      // Second ConsumptionStatsView lookup. Like the first, it fails only on a null or a class
      // mismatch.
      id = R.id.consumption_neto_consumed_stats_view;
      ConsumptionStatsView consumptionNetoConsumedStatsView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionNetoConsumedStatsView == null) {
        break missingId;
      }

      id = R.id.consumption_neto_date_text_view;
      AppCompatTextView consumptionNetoDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionNetoDateTextView == null) {
        break missingId;
      }

      // A Neto view group with no counterpart in the Default run. A Default-only layout would stop
      // here if the earlier Neto ids existed.
      id = R.id.consumption_neto_list_tabs_view_group;
      LinearLayout consumptionNetoListTabsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (consumptionNetoListTabsViewGroup == null) {
        break missingId;
      }

      id = R.id.consumption_neto_market_prices_image_view;
      AppCompatImageView consumptionNetoMarketPricesImageView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionNetoMarketPricesImageView == null) {
        break missingId;
      }

      id = R.id.consumption_neto_market_prices_view_group;
      LinearLayout consumptionNetoMarketPricesViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (consumptionNetoMarketPricesViewGroup == null) {
        break missingId;
      }

      id = R.id.consumption_neto_options_view_group;
      LinearLayout consumptionNetoOptionsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (consumptionNetoOptionsViewGroup == null) {
        break missingId;
      }

      id = R.id.consumption_neto_stats_view_group;
      LinearLayout consumptionNetoStatsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (consumptionNetoStatsViewGroup == null) {
        break missingId;
      }

      id = R.id.consumption_neto_transferred_energy_button;
      AppCompatButton consumptionNetoTransferredEnergyButton = ViewBindings.findChildViewById(rootView, id);
      if (consumptionNetoTransferredEnergyButton == null) {
        break missingId;
      }

      id = R.id.consumption_neto_transferred_energy_view_group;
      LinearLayout consumptionNetoTransferredEnergyViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (consumptionNetoTransferredEnergyViewGroup == null) {
        break missingId;
      }

      id = R.id.consumption_neto_transferred_image_view;
      AppCompatImageView consumptionNetoTransferredImageView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionNetoTransferredImageView == null) {
        break missingId;
      }

      // Last lookup of the Neto run and the last ConsumptionStatsView.
      id = R.id.consumption_neto_transferred_stats_view;
      ConsumptionStatsView consumptionNetoTransferredStatsView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionNetoTransferredStatsView == null) {
        break missingId;
      }

      // Lookup fifty. The progress bar is checked after all Default and Neto views, so their
      // errors are reported first.
      id = R.id.consumption_progress_bar;
      ContentLoadingProgressBar consumptionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (consumptionProgressBar == null) {
        break missingId;
      }

      // Main RecyclerView lookup, separate from the stats RecyclerView found at lookup
      // twenty-four.
      id = R.id.consumption_recycler_view;
      RecyclerView consumptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionRecyclerView == null) {
        break missingId;
      }

      // Title text view, lookup fifty-two, the last lookup before the Touched run.
      id = R.id.consumption_title_text_view;
      AppCompatTextView consumptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTitleTextView == null) {
        break missingId;
      }

      // Start of the Touched run, lookups fifty-three to seventy, in four sets of datetime,
      // energy, title and group.
      id = R.id.consumption_touched_comparison_consumed_datetime_text_view;
      AppCompatTextView consumptionTouchedComparisonConsumedDatetimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTouchedComparisonConsumedDatetimeTextView == null) {
        break missingId;
      }

      id = R.id.consumption_touched_comparison_consumed_energy_text_view;
      AppCompatTextView consumptionTouchedComparisonConsumedEnergyTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTouchedComparisonConsumedEnergyTextView == null) {
        break missingId;
      }

      id = R.id.consumption_touched_comparison_consumed_title_text_view;
      AppCompatTextView consumptionTouchedComparisonConsumedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTouchedComparisonConsumedTitleTextView == null) {
        break missingId;
      }

      id = R.id.consumption_touched_comparison_consumed_view_group;
      LinearLayout consumptionTouchedComparisonConsumedViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTouchedComparisonConsumedViewGroup == null) {
        break missingId;
      }

      id = R.id.consumption_touched_comparison_transferred_datetime_text_view;
      AppCompatTextView consumptionTouchedComparisonTransferredDatetimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTouchedComparisonTransferredDatetimeTextView == null) {
        break missingId;
      }

      id = R.id.consumption_touched_comparison_transferred_energy_text_view;
      AppCompatTextView consumptionTouchedComparisonTransferredEnergyTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTouchedComparisonTransferredEnergyTextView == null) {
        break missingId;
      }

      id = R.id.consumption_touched_comparison_transferred_title_text_view;
      AppCompatTextView consumptionTouchedComparisonTransferredTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTouchedComparisonTransferredTitleTextView == null) {
        break missingId;
      }

      id = R.id.consumption_touched_comparison_transferred_view_group;
      LinearLayout consumptionTouchedComparisonTransferredViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTouchedComparisonTransferredViewGroup == null) {
        break missingId;
      }

      id = R.id.consumption_touched_consumed_datetime_text_view;
      AppCompatTextView consumptionTouchedConsumedDatetimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTouchedConsumedDatetimeTextView == null) {
        break missingId;
      }

      id = R.id.consumption_touched_consumed_energy_text_view;
      AppCompatTextView consumptionTouchedConsumedEnergyTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTouchedConsumedEnergyTextView == null) {
        break missingId;
      }

      id = R.id.consumption_touched_consumed_title_text_view;
      AppCompatTextView consumptionTouchedConsumedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTouchedConsumedTitleTextView == null) {
        break missingId;
      }

      id = R.id.consumption_touched_consumed_view_group;
      LinearLayout consumptionTouchedConsumedViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTouchedConsumedViewGroup == null) {
        break missingId;
      }

      // The only FrameLayout lookup. A LinearLayout under this id would throw a ClassCastException
      // on this line.
      id = R.id.consumption_touched_data_view_group;
      FrameLayout consumptionTouchedDataViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTouchedDataViewGroup == null) {
        break missingId;
      }

      // Close image button of the Touched run, looked up between the consumed and transferred sets
      // because of alphabetical order.
      id = R.id.consumption_touched_price_close_image_button;
      AppCompatImageButton consumptionTouchedPriceCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTouchedPriceCloseImageButton == null) {
        break missingId;
      }

      id = R.id.consumption_touched_transferred_datetime_text_view;
      AppCompatTextView consumptionTouchedTransferredDatetimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTouchedTransferredDatetimeTextView == null) {
        break missingId;
      }

      id = R.id.consumption_touched_transferred_energy_text_view;
      AppCompatTextView consumptionTouchedTransferredEnergyTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTouchedTransferredEnergyTextView == null) {
        break missingId;
      }

      id = R.id.consumption_touched_transferred_title_text_view;
      AppCompatTextView consumptionTouchedTransferredTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTouchedTransferredTitleTextView == null) {
        break missingId;
      }

      // Seventieth and last lookup. Passing this check means every required id was found.
      id = R.id.consumption_touched_transferred_view_group;
      LinearLayout consumptionTouchedTransferredViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTouchedTransferredViewGroup == null) {
        break missingId;
      }

      // Every id was found, so the root itself is reused as rootViewGroup. This cast, and the
      // matching one in the constructor call, throw a ClassCastException if the layout's root is
      // not a FrameLayout, after all seventy lookups have run.
      FrameLayout rootViewGroup = (FrameLayout) rootView;

      // Arguments follow the constructor's parameter order exactly, with the root passed twice:
      // once as rootView and once as rootViewGroup.
      return new ClientActivityConsumptionBinding((FrameLayout) rootView, bottomPanelBackground,
          bottomPanelDragView, bottomPanelViewGroup, consumptionAddressTextView,
          consumptionBackImageButton, consumptionChartView, consumptionDailyButton,
          consumptionDefaultAverageConsumptionViewGroup, consumptionDefaultAverageImageView,
          consumptionDefaultAverageInfoImageButton, consumptionDefaultComparisonConsumedDatetimeTextView,
          consumptionDefaultComparisonImageView, consumptionDefaultComparisonViewGroup,
          consumptionDefaultConsumedDatetimeTextView, consumptionDefaultConsumedImageView,
          consumptionDefaultConsumedViewGroup, consumptionDefaultConsumptionStatsView,
          consumptionDefaultListDateTextView, consumptionDefaultMarketPricesImageView,
          consumptionDefaultMarketPricesInfoImageButton, consumptionDefaultMarketPricesViewGroup,
          consumptionDefaultOptionsViewGroup, consumptionDefaultStatsDateTextView,
          consumptionDefaultStatsRecyclerView, consumptionDefaultStatsViewGroup,
          consumptionGranularityViewGroup, consumptionHourlyButton, consumptionMonthlyButton,
          consumptionNetoAverageConsumptionViewGroup, consumptionNetoAverageImageView,
          consumptionNetoAverageStatsView, consumptionNetoComparisonConsumedDatetimeTextView,
          consumptionNetoComparisonImageView, consumptionNetoComparisonViewGroup,
          consumptionNetoConsumedDatetimeTextView, consumptionNetoConsumedEnergyButton,
          consumptionNetoConsumedEnergyViewGroup, consumptionNetoConsumedImageView,
          consumptionNetoConsumedStatsView, consumptionNetoDateTextView,
          consumptionNetoListTabsViewGroup, consumptionNetoMarketPricesImageView,
          consumptionNetoMarketPricesViewGroup, consumptionNetoOptionsViewGroup,
          consumptionNetoStatsViewGroup, consumptionNetoTransferredEnergyButton,
          consumptionNetoTransferredEnergyViewGroup, consumptionNetoTransferredImageView,
          consumptionNetoTransferredStatsView, consumptionProgressBar, consumptionRecyclerView,
          consumptionTitleTextView, consumptionTouchedComparisonConsumedDatetimeTextView,
          consumptionTouchedComparisonConsumedEnergyTextView,
          consumptionTouchedComparisonConsumedTitleTextView,
          consumptionTouchedComparisonConsumedViewGroup,
          consumptionTouchedComparisonTransferredDatetimeTextView,
          consumptionTouchedComparisonTransferredEnergyTextView,
          consumptionTouchedComparisonTransferredTitleTextView,
          consumptionTouchedComparisonTransferredViewGroup, consumptionTouchedConsumedDatetimeTextView,
          consumptionTouchedConsumedEnergyTextView, consumptionTouchedConsumedTitleTextView,
          consumptionTouchedConsumedViewGroup, consumptionTouchedDataViewGroup,
          consumptionTouchedPriceCloseImageButton, consumptionTouchedTransferredDatetimeTextView,
          consumptionTouchedTransferredEnergyTextView,
          consumptionTouchedTransferredTitleTextView, consumptionTouchedTransferredViewGroup,
          rootViewGroup);
    }
    // Reached only through a break, so id is the one that failed. getResourceName gives the full
    // "package:type/entry" form, so a missing progress bar is reported as
    // "lv.cytavel.elektrum:id/consumption_progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // The single throw statement in bind. It runs only after a failed lookup, with the resource
    // name appended to the fixed prefix. NullPointerException is unchecked, so callers of bind and
    // inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
