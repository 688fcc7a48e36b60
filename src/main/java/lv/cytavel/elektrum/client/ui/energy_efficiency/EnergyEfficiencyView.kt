/*
 * Binds the energy efficiency screen to its layout. setup wires the back button and the list's
 * layout manager, setData fills the list, and close finishes the hosting activity. The click
 * listener is injected lazily and is only resolved when data first arrives, then handed to each
 * adapter.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject

import lv.cytavel.elektrum.client.data.model.EnergyEfficiencyItem
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.energy_efficiency.adapter.EfficiencyAdapter
import lv.cytavel.elektrum.client.ui.energy_efficiency.di.EnergyEfficiencyContract
import lv.cytavel.elektrum.databinding.ClientActivityEnergyEfficiencyBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class EnergyEfficiencyView @Inject constructor(
    private val binding: ClientActivityEnergyEfficiencyBinding,
    private val lazyOnItemClickListener: dagger.Lazy<EnergyEfficiencyContract.OnItemClickListener>,
    private val imageLoader: ImageLoader,
) : EnergyEfficiencyContract.View {

    override fun setup() {
        binding.imageBack.setOnSingleClickListener {
            close()
        }

        binding.efficiencyList.layoutManager = LinearLayoutManager(binding.root.context)
        // The list's own size is declared independent of its adapter contents, so data changes do
        // not trigger a relayout of the RecyclerView itself.
        binding.efficiencyList.setHasFixedSize(true)
    }

    override fun close() {
        val rootContext = binding.root.context
        // Only an Activity context can be finished; with any other root context, close does
        // nothing.
        if (rootContext is Activity) {
            rootContext.finish()
        }
    }

    override fun setData(data: List<EnergyEfficiencyItem>) {
        // Each call builds a fresh adapter that replaces the previous one, so the list shows only
        // the latest data. dagger.Lazy returns the same listener instance on every get.
        binding.efficiencyList.adapter = EfficiencyAdapter(
            list = data,
            onItemClickListener = lazyOnItemClickListener.get(),
            imageLoader = imageLoader,
        )
    }
}
