/*
 * Shows offers in a sideways list that snaps into place and, once started, moves on by one every 3
 * seconds on the main thread. updateAppearance rebuilds the list from the widget data and records
 * the adapter state. The timer reads that recorded state, so a bind into edit mode pauses
 * auto-advance without stopping the timer. The loop runs from startSlidingAnimations until
 * stopSlidingAnimations. The touch-listener methods at the end act only while edit mode has
 * registered this holder on the offer list.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.loyaltyoffer

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetBaseViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientItemWidgetLoyaltyOffersBinding

/**
 * Dashboard widget with a horizontal loyalty-offer carousel that advances every 3 seconds, built like
 * BannersViewHolder. It is also the touch listener that blocks the carousel in edit mode.
 */
class LoyaltyOffersViewHolder(
    itemView: View,
    listActionClickListener: DashboardContract.OnListActionClickListener,
    customerType: CustomerType,
    widgetPreferences: WidgetPreferences,
    private val localization: Localization,
    private val nodeNavigator: NodeNavigator,
    private val imageLoader: ImageLoader
) : WidgetBaseViewHolder<LoyaltyOffersWidget>(
    itemView = itemView,
    listActionClickListener = listActionClickListener,
    customerType = customerType,
    widgetPreferences = widgetPreferences,
    localization = localization,
    nodeNavigator = nodeNavigator,
    imageLoader = imageLoader
),
    RecyclerView.OnItemTouchListener {
    private val loyaltyOffersBinding = ClientItemWidgetLoyaltyOffersBinding.bind(itemView)

    /**
     * After a fling the list settles with one offer centred instead of stopping between two.
     */
    private val snapHelper = LinearSnapHelper()
    /**
     * Bound to the main looper so timed scrolls run on the UI thread; it belongs to this holder
     * alone, so clearing all its callbacks touches nothing else.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Refreshes the page indicator only once a swipe or auto-advance has come to rest, not on
     * every scrolled pixel.
     */
    private val indicatorScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                loyaltyOffersBinding.circlePageIndicator.update()
            }
        }
    }

    /**
     * Last state passed to updateAppearance, read later by the timer through shouldShowNextItem.
     */
    private var state = DashboardAdapterState.NORMAL

    override fun <W> updateAppearance(widget: W, state: DashboardAdapterState) {
        // Throws ClassCastException if this holder is bound to another widget type.
        val loyaltyOffersWidget = widget as LoyaltyOffersWidget
        val data = loyaltyOffersWidget.data

        // A fresh adapter is built on every bind so the offers pick up the current state.
        val adapter = LoyaltyOffersAdapter(
            items = data.loyaltyOffers,
            imageLoader = imageLoader,
            longClickListener = this,
            customerType = customerType,
            state = state
        )
        loyaltyOffersBinding.loyaltyOffersRecyclerView.adapter = adapter

        // A new horizontal, non-reversed layout manager on each bind; getNextPosition relies on it
        // being a LinearLayoutManager.
        val layoutManager =
            LinearLayoutManager(loyaltyOffersBinding.loyaltyOffersRecyclerView.context, RecyclerView.HORIZONTAL, false)
        loyaltyOffersBinding.loyaltyOffersRecyclerView.layoutManager = layoutManager

        loyaltyOffersBinding.circlePageIndicator.setRecyclerView(loyaltyOffersBinding.loyaltyOffersRecyclerView)
        // Removing before adding keeps a single copy of the listener however often the row is
        // rebound.
        loyaltyOffersBinding.loyaltyOffersRecyclerView.removeOnScrollListener(indicatorScrollListener)
        loyaltyOffersBinding.loyaltyOffersRecyclerView.addOnScrollListener(indicatorScrollListener)

        // Runs on every bind; the library ignores a repeat attach to the list it already holds.
        snapHelper.attachToRecyclerView(loyaltyOffersBinding.loyaltyOffersRecyclerView)

        this.state = state
        // While in edit mode, the listener intercepts every touch, so offers can be neither
        // swiped nor tapped. It is removed again in other states.
        if (state == DashboardAdapterState.EDIT) {
            // Removed first so a second bind in edit mode does not register the holder twice.
            loyaltyOffersBinding.loyaltyOffersRecyclerView.removeOnItemTouchListener(this)
            loyaltyOffersBinding.loyaltyOffersRecyclerView.addOnItemTouchListener(this)
        } else {
            loyaltyOffersBinding.loyaltyOffersRecyclerView.removeOnItemTouchListener(this)
        }

        val widgetLoyaltyOfferProgressBar = loyaltyOffersBinding.widgetLoyaltyOfferProgressBar
        // The spinner shows only in normal mode with a request running; in edit mode the content
        // shows even while loading.
        widgetLoyaltyOfferProgressBar.visibility =
            if (state == DashboardAdapterState.NORMAL && data.ongoingRequest)
                View.VISIBLE else
                View.INVISIBLE

        // Content is hidden exactly when the spinner shows, so the two never appear together.
        loyaltyOffersBinding.widgetLoyaltyOfferContentViewGroup.visibility =
            if (widgetLoyaltyOfferProgressBar.visibility == View.VISIBLE)
                View.INVISIBLE else
                View.VISIBLE

        updateCommonAppearance(widget, state, true)
    }

    fun startSlidingAnimations() {
        // Clearing first leaves one pending tick, so repeated starts do not create several chains
        // that advance together.
        stopSlidingAnimations()
        queueSlidingAnimation()
    }

    fun stopSlidingAnimations() {
        // A null token removes every pending callback on this handler, which ends the loop in
        // queueSlidingAnimation.
        handler.removeCallbacksAndMessages(null)
    }

    private fun queueSlidingAnimation() {
        // Each tick re-posts itself whether or not it slid, so a skipped tick (edit mode, a drag,
        // one offer) only waits 3 seconds for the next check.
        handler.postDelayed({
            if (shouldShowNextItem()) {
                slideToNextPosition()
            }

            queueSlidingAnimation()
        }, 3_000)
    }

    private fun shouldShowNextItem(): Boolean {
        // There is no auto-advance in edit mode, during a drag or settle, or with zero or one
        // offer.
        if (state != DashboardAdapterState.NORMAL) {
            return false
        }

        val recyclerView = loyaltyOffersBinding.loyaltyOffersRecyclerView
        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return false
        }

        val adapter = recyclerView.adapter
        return adapter != null && adapter.itemCount > 1
    }

    private fun getNextPosition(): Int {
        val recyclerView = loyaltyOffersBinding.loyaltyOffersRecyclerView
        // -1 is the value of RecyclerView.NO_POSITION, so a missing adapter reads as no position.
        val adapter = recyclerView.adapter ?: return -1

        val layoutManager = recyclerView.layoutManager
        if (layoutManager !is LinearLayoutManager) {
            return RecyclerView.NO_POSITION
        }

        // This counts an item that is only partly on screen; shouldShowNextItem lets this run only
        // while the list is idle.
        val position = layoutManager.findFirstVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION
        }

        // This wraps to the start. With 3 offers and position 2 first visible, the next position
        // is 0.
        return if (position + 1 >= adapter.itemCount)
            0 else
            position + 1
    }

    private fun slideToNextPosition() {
        val nextPosition = getNextPosition()
        if (nextPosition == RecyclerView.NO_POSITION) {
            return
        }

        // Going from the last offer back to 0 scrolls back through every offer rather than
        // jumping.
        loyaltyOffersBinding.loyaltyOffersRecyclerView.smoothScrollToPosition(nextPosition)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Returning true takes the whole gesture from the list; the empty onTouchEvent then drops
        // each event.
        return true
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    /**
     * Nothing to do here, since interception does not depend on requests from child views.
     */
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
