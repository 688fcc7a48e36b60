/*
 * Renders one new-contract widget row: each call to updateAppearance binds the view if needed,
 * then fills the sign button, icon and description from the widget's node in the selected
 * language. A tap on the sign button sends the whole widget to the dashboard's new-contract
 * listener.
 */
package lv.cytavel.elektrum.client.ui.dashboard.adapter.newcontract

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract
import lv.cytavel.elektrum.client.ui.dashboard.widget.defaultconcluecontact.DefaultConcludeContractWidget
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientItemNewContractBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class NewContractViewHolder(
    itemView: View,
    private val imageLoader: ImageLoader,
    private val localization: Localization,
    private val contractClickListener: DashboardContract.OnNewContractClickListener
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Created on the first updateAppearance rather than in the constructor, then reused for every
     * later rebind of this holder.
     */
    private lateinit var newContractBinding: ClientItemNewContractBinding

    fun updateAppearance(defaultConcludeContractWidget: DefaultConcludeContractWidget) {
        if (!::newContractBinding.isInitialized) {
            newContractBinding = ClientItemNewContractBinding.bind(itemView)
        }

        val node = defaultConcludeContractWidget.node
        // selectedLanguage must be set before binding, or the !! throws; the same code picks both
        // the button text and the description from their per-language maps.
        val languageCode = localization.selectedLanguage!!

        // Replaced on each bind so that a recycled holder reports the widget it now shows.
        newContractBinding.itemNewContractSignButton.setOnSingleClickListener {
            contractClickListener.onNewContractSignClick(defaultConcludeContractWidget)
        }
        newContractBinding.itemNewContractSignButton.text = node.defaultWidgetButton?.get(languageCode)

        imageLoader.load(
            url = node.iconUrl,
            imageView = newContractBinding.itemNewContractIconImageView,
            loadType = ImageLoader.LoadType.CENTER_INSIDE
        )

        newContractBinding.itemNewContractDescriptionTextView.text =
            node.widget?.name?.get(languageCode)
    }
}
