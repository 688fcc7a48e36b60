/*
 * Shows a mixed list of consents and a header marker in a RecyclerView. getItemViewType maps each
 * item to a layout resource id, and onCreateViewHolder inflates that same id and picks the
 * matching holder. onBindViewHolder fills only consent rows, passing the shared
 * expandedDescriptions list so each row can work out its expanded state. Row clicks go straight to
 * the injected consent listener, which is never wrapped.
 */
package lv.cytavel.elektrum.client.ui.customerconsents.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Consent
import lv.cytavel.elektrum.client.ui.customerconsents.di.CustomerConsentsContract
import lv.cytavel.elektrum.common.localization.Localization

/**
 * items and expandedDescriptions are public vars that callers may replace, and the adapter issues
 * no change notification of its own when they do.
 */
class CustomerConsentsRecyclerViewAdapter(
    var items: List<Any> = ArrayList(),
    var expandedDescriptions: MutableList<String>,
    private val localization: Localization,
    private val consentClickListener: CustomerConsentsContract.OnConsentClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val ctx = parent.context
        val inflater = LayoutInflater.from(ctx)

        // View types are layout resource ids
        val layoutId = viewType
        val view = inflater.inflate(layoutId, parent, false)

        // Any view type other than the two layouts fails at once, and the error names the layout's
        // resource entry.
        val holder = when (viewType) {
            R.layout.client_item_customer_consent ->
                CustomerConsentViewHolder(view, localization, consentClickListener)
            R.layout.client_item_customer_consent_header ->
                CustomerConsentHeaderViewHolder(view)
            else ->
                throw IllegalStateException("Unsupported view type: %s".format(parent.context.resources.getResourceEntryName(viewType)))
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows carry no data, so binding is skipped for every holder that is not a consent
        // holder.
        holder
            .takeIf { it is CustomerConsentViewHolder }
            ?.also {
                // This cast holds only because getItemViewType returned the consent layout for
                // this same position.
                val consent = items[position] as Consent
                val ccViewHolder = it as CustomerConsentViewHolder
                ccViewHolder.updateAppearance(consent, expandedDescriptions)
            }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is Consent ->
                R.layout.client_item_customer_consent
            // The header is matched by equality with the CustomerConsentItem.HEADER value, not by
            // its type.
            CustomerConsentItem.HEADER ->
                R.layout.client_item_customer_consent_header
            else ->
                throw IllegalStateException("View type not supported for: %s".format(item::class.java.name))
        }
    }
}
