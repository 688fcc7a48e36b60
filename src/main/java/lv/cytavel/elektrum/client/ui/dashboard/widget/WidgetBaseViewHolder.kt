/*
 * Binds the parts that all dashboard widget cards share and routes their clicks. Subclasses bind
 * their own content in updateAppearance and call updateCommonAppearance. That call stores the
 * widget as the tag on the card and on the add and remove buttons. onClick later reads the widget
 * back from those tags. In edit mode the holder asks the list listener which widgets are visible
 * and asks WidgetPreferences which can be added. A long press on any card enters edit mode.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.setOnSingleClickListener

abstract class WidgetBaseViewHolder<W : Widget<*>>(
    itemView: View,
    private val listActionClickListener: DashboardContract.OnListActionClickListener,
    val customerType: CustomerType,
    private val widgetPreferences: WidgetPreferences,
    private val localization: Localization,
    private val nodeNavigator: NodeNavigator,
    private val imageLoader: ImageLoader
) : RecyclerView.ViewHolder(itemView), View.OnLongClickListener {

    /**
     * Dispatches by view id. The casts expect updateCommonAppearance to have already stored a
     * Widget as the view's tag.
     */
    open fun onClick(v: View) {

        when {
            v.id == ADD_VIEW_ID -> {
                listActionClickListener.onAddWidgetClick(v.tag as Widget<*>)
            }

            v.id == REMOVE_VIEW_ID -> {
                listActionClickListener.onRemoveWidgetClick(v.tag as Widget<*>)
            }

            // A tap on the card body opens the widget's node and adds the subclass's extra query
            // parameters.
            v == itemView -> {
                nodeNavigator.open(
                    (v.tag as Widget<*>).node, customerType, NodeNavigator.FROM.WIDGET,
                    getAdditionalNodeQueryParams()
                )
            }
        }

    }

    /**
     * The result of the listener call is returned as the long-click-consumed flag.
     */
    override fun onLongClick(v: View) = listActionClickListener.onInitiateEditMode(scrollToTop = false)

    /**
     * Subclasses bind their widget-specific views for the given adapter state.
     */
    abstract fun <W> updateAppearance(widget: W, state: DashboardAdapterState)

    /**
     * Uses fixed view ids, so every widget layout must contain the add, remove and editing views;
     * the !! calls throw if one is missing.
     */
    fun updateCommonAppearance(
        widget: Widget<*>,
        state: DashboardAdapterState,
        clickable: Boolean
    ) {
        // Clicks are honoured only in NORMAL state, and only when the subclass allows them.
        val isClickable = (state == DashboardAdapterState.NORMAL) && clickable
        itemView.foreground =
            if (isClickable)
                AppCompatResources.getDrawable(itemView.context, R.drawable.client_ripple_orange)
            else null
        // The listener is always installed, but it checks isClickable as captured at bind time. A
        // change of state therefore needs a rebind to take effect.
        itemView.setOnSingleClickListener { if (isClickable) onClick(it) }
        itemView.setOnLongClickListener(this)
        itemView.tag = widget
        val addView = itemView.findViewById<ImageButton>(ADD_VIEW_ID)!!
        val removeView = itemView.findViewById<ImageButton>(REMOVE_VIEW_ID)!!
        val editingView = itemView.findViewById<TextView>(EDITING_VIEW_ID)!!
        addView.tag = widget
        removeView.tag = widget
        addView.setOnSingleClickListener { onClick(it) }
        removeView.setOnSingleClickListener { onClick(it) }
        if (state == DashboardAdapterState.EDIT) {
            val currentWidgets = listActionClickListener.getCurrentVisibleWidgets()
            // A widget counts as shown when a visible widget has the same id. For example, a shown
            // removable widget gets the remove button, while a hidden addable one gets the add
            // button.
            val isShown = currentWidgets.any { it.id == widget.id }
            val isRemovable = widget.isRemovable
            val isAddable = widgetPreferences.isAddable(widget, customerType)
            addView.visibility = if (isShown || !isAddable) View.GONE else View.VISIBLE
            removeView.visibility = if (!isShown || !isRemovable) View.GONE else View.VISIBLE
            // A shown widget that can be neither removed nor moved is dimmed, except for its editing label
            val isEditingTextShown = isShown && !isRemovable && !widget.isMoveable
            editingView.visibility = if (isEditingTextShown) View.VISIBLE else View.GONE
            // The editing label keeps full opacity while its siblings fade to 0.44.
            updateAlpha(
                intArrayOf(EDITING_VIEW_ID),
                if (isEditingTextShown) 0.44f else 1.0f
            )
        } else {
            addView.visibility = View.GONE
            removeView.visibility = View.GONE
            editingView.visibility = View.GONE
            // Outside edit mode, every child and the background return to full opacity.
            updateAlpha(intArrayOf(), 1.0f)
        }

        val titleView = itemView.findViewById<TextView>(TITLE_VIEW_ID)
        // Finds the name for the selected language; this throws if no language is selected. A
        // missing widget or name leaves the title null.
        titleView?.text = widget.node.widget?.name?.get(localization.selectedLanguage!!)
        val iconView = itemView.findViewById<ImageView>(ICON_VIEW_ID)
        iconView?.let {
            imageLoader.load(widget.node.iconUrl, it, ImageLoader.LoadType.CENTER_INSIDE)
        }
    }

    /**
     * Subclasses override this to send extra parameters when the card body is tapped.
     */
    open fun getAdditionalNodeQueryParams(): Map<String, String?> = emptyMap()

    /**
     * Changes only the direct children of the card, not nested views.
     */
    private fun updateAlpha(
        excludedIds: IntArray,
        alpha: Float
    ) {
        val itemView = itemView
        val viewGroup = if (itemView is ViewGroup) itemView else null
        if (viewGroup != null) {
            val childCount = viewGroup.childCount
            for (i in 0 until childCount) {
                val child = viewGroup.getChildAt(i) ?: continue
                if (excludedIds.contains(child.id)) {
                    continue
                }
                child.alpha = alpha
            }
        }
        // For a CardView, the alpha scales the card's background colour; 0.44 gives (0.44 *
        // 255).toInt() = 112.
        if (itemView is CardView) {
            itemView.setCardBackgroundColor(
                itemView
                    .cardBackgroundColor
                    .withAlpha((alpha * 255).toInt())
            )
            itemView
                .setCardElevation(
                    if (alpha == 1.0f)
                        itemView.context.resources
                            .getDimensionPixelSize(R.dimen.cardview_default_elevation)
                            .toFloat()
                    else
                        0.0f
                )
        } else {
            val background = itemView.background
            // A plain view with no background keeps its elevation unchanged.
            if (background == null) return
            background.alpha = (alpha * 255).toInt()
            itemView.elevation = if (alpha == 1.0F)
                itemView.context.resources.getDimensionPixelSize(R.dimen.cardview_default_elevation)
                    .toFloat()
            else 0.0F
        }
    }

    companion object {

        /**
         * The same resource ids are looked up in every widget layout.
         */
        private val ADD_VIEW_ID = R.id.widget_add_image_button
        private val TITLE_VIEW_ID = R.id.widget_title_text_view
        private val ICON_VIEW_ID = R.id.widget_icon_image_view
        private val EDITING_VIEW_ID = R.id.widget_editing_text_view
        private val REMOVE_VIEW_ID = R.id.widget_remove_image_button

    }
}
