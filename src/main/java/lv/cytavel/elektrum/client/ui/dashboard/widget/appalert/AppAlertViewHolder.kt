/*
 * Binds one dashboard alert widget to a recycled list row, showing the node's icon, name and
 * button label in the selected language with a coloured border. The click listener is attached
 * once, when the holder is created, and reads the widget from the row's tag. So updateAppearance
 * must run before any click, or the tag cast fails.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.appalert

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.setOnSingleClickListener
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientItemAppAlertBinding

class AppAlertViewHolder(
    itemView: View,
    private val imageLoader: ImageLoader,
    private val localization: Localization,
    nodeNavigator: NodeNavigator
) : RecyclerView.ViewHolder(itemView) {
    /**
     * The binding and its listener are created once per holder and serve every widget later bound
     * to this row.
     */
    private val itemAppAlertBinding = ClientItemAppAlertBinding.bind(this@AppAlertViewHolder.itemView).also { binding ->
        binding.root.setOnSingleClickListener { v ->
            val itemData = v.tag as AppAlertWidget
            // Without an authorization the node is opened for a private customer
            val customerType = itemData.data.authorization?.customerType ?: CustomerType.PRIVATE
            nodeNavigator.open(itemData.node, customerType, NodeNavigator.FROM.WIDGET)
        }
    }

    fun updateAppearance(appAlertWidget: AppAlertWidget) {

        // Storing the widget in the tag lets the single listener open whichever widget is
        // currently bound.
        itemView.tag = appAlertWidget

        val node = appAlertWidget.node
        // The !! throws if no language has been selected.
        val selectedLanguage = localization.selectedLanguage!!

        val itemAppAlertMoreTextView: TextView = itemAppAlertBinding.itemAppAlertMoreTextView
        itemAppAlertMoreTextView.text = node.defaultWidgetButton?.get(selectedLanguage)
        val link = node.link
        // The general link wins over the Android override; the url only decides visibility here.
        val url: String? = link?.to?.get(selectedLanguage)
            ?: link?.toAndroidOverride?.get(selectedLanguage)
        // For example, the label "More" with no url in either field hides the whole button row.
        itemAppAlertBinding.itemAppAlertMoreRootViewGroup.visibility =
            if (itemAppAlertMoreTextView.text.isNullOrBlank() || url.isNullOrBlank()) View.GONE else View.VISIBLE


        val itemAppAlertIconImageView: ImageView = itemAppAlertBinding.itemAppAlertIconImageView
        imageLoader.load(node.iconUrl, itemAppAlertIconImageView, ImageLoader.LoadType.CENTER_INSIDE)


        val itemAppAlertDescriptionTextView: TextView =
            itemAppAlertBinding.itemAppAlertDescriptionTextView
        itemAppAlertDescriptionTextView.text = node.widget?.name?.get(selectedLanguage)

        // A null result is still assigned, so a border from an earlier bind of this recycled row
        // is cleared.
        val drawable = createBackgroundDrawable(node)
        itemAppAlertBinding.itemAppAlertRootViewGroup.background = drawable
    }


    private fun createBackgroundDrawable(node: Node): Drawable? {
        val htmlColor = node.widget?.frameColor ?: return null
        // Only "#RRGGBB" (7 chars) or "#AARRGGBB" (9 chars) pass, so colour names are rejected
        // here even though parseColor accepts them.
        if (htmlColor.length != 7 && htmlColor.length != 9)
            return null

        return try {
            val color = Color.parseColor(htmlColor)
            ContextCompat.getDrawable(itemView.context, R.drawable.client_shape_app_alert)?.let {
                val wrappedDrawable = DrawableCompat.wrap(it)
                // mutate keeps the stroke change from affecting other users of the same drawable
                // resource.
                val drawable = wrappedDrawable.mutate()

                if (drawable is GradientDrawable) {
                    // The 2dp border is converted to pixels, e.g. 6px at a display density of 3.0.
                    val borderSize =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            2f,
                            itemView.context.resources.displayMetrics
                        ).toInt()
                    drawable.setStroke(borderSize, color)
                    it
                } else {
                    null
                }
            }
        } catch (e: IllegalArgumentException) {
            // parseColor throws IllegalArgumentException for unparseable text, which leaves the
            // row without a border.
            null
        }
    }
}
