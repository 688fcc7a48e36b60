package lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import lv.cytavel.elektrum.client.data.model.NodeGroup
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientItemNodeGroupBinding

/**
 * Header row of a node group in the edit list, titled in the selected language.
 */
class NodeGroupViewHolder(
    itemView: View,
    private val localization: Localization
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ClientItemNodeGroupBinding.bind(itemView)

    fun updateAppearance(nodeGroup: NodeGroup) {
        binding.itemNodeGroupTitleTextView.text = localization.selectedLanguage?.let { nodeGroup.name?.get(it) }
    }
}
