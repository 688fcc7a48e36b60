/*
 * Binds an InsuranceBigWidget to a recycled list row. updateAppearance sets the sign button text,
 * icon and description in the selected language, and stores the widget in the button's tag. The
 * click listener is registered once at construction and reads that tag to report which widget was
 * tapped.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.insurancebig

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.setOnSingleClickListener
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientItemInsuranceBigBinding

class InsuranceBigViewHolder(
    itemView: View,
    private val imageLoader: ImageLoader,
    private val localization: Localization,
    insuranceClickListener: DashboardContract.OnInsuranceClickListener
) : RecyclerView.ViewHolder(itemView) {

    private val itemInsuranceBigBinding = ClientItemInsuranceBigBinding.bind(itemView)

    init {
        // The holder is reused for different widgets, so the widget is read from the tag at click
        // time instead of being captured here; updateAppearance must run before a click.
        itemInsuranceBigBinding.itemInsuranceBigSignButton.setOnSingleClickListener { view ->
            val insuranceBigWidget = view.tag as InsuranceBigWidget
            insuranceClickListener.onInsuranceSignClick(insuranceBigWidget)
        }
    }

    fun updateAppearance(insuranceBigWidget: InsuranceBigWidget) {
        val node = insuranceBigWidget.node
        // Throws if no language is selected; a missing text for that language leaves the view text
        // null.
        val language = localization.selectedLanguage!!

        itemInsuranceBigBinding.itemInsuranceBigSignButton.apply {
            tag = insuranceBigWidget
            text = node.defaultWidgetButton?.get(language)
        }

        imageLoader.load(
            node.iconUrl,
            itemInsuranceBigBinding.itemInsuranceBigIconImageView,
            ImageLoader.LoadType.CENTER_INSIDE
        )

        itemInsuranceBigBinding.itemInsuranceBigDescriptionTextView.text =
            node.widget?.name?.get(language)
    }
}
