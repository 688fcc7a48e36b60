/*
 * Feeds a RecyclerView with contact rows: getItemViewType maps each item to a layout resource id,
 * onCreateViewHolder inflates that layout into a ContactsViewHolder, and onBindViewHolder fills
 * the row and starts a slide animation. The shared expand flag picks the animation's direction,
 * and any item that is not a Contact makes the adapter throw.
 */
package lv.cytavel.elektrum.client.ui.contacts.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.ui.contacts.Contact

class ContactsAdapter(
    private val items: List<Any>,
    private val appInfo: AppInfo,
    private val device: Device,
    private val features: Features,
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Read on every bind, so a change affects only rows bound afterwards: true drops rows in from
     * above, false slides them upward.
     */
    var expand: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val view = LayoutInflater.from(context)
            .inflate(viewType, parent, false)
        // The view type is a layout id, so it goes straight into inflate; any other layout fails
        // with its resource entry name in the message.
        return when (viewType) {
            R.layout.client_item_contact -> ContactsViewHolder(view, appInfo, device, features)
            else -> {
                val resourceName = context.resources.getResourceEntryName(viewType)
                throw IllegalStateException(String.format("Unsupported view type: %s", resourceName))
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ContactsViewHolder) {
            val contact = items[position] as Contact
            holder.updateAppearance(contact)
        }
        // Example for position 2: the row starts at -600 (-(2+1)*200) and overshoots to 30
        // (2*10+10) over 500 ms, then the second animation moves it from 30 to 0 over 1000 ms
        // after a 500 ms offset. Lower rows start higher and fall further.
        if (expand) {
            val d = position * 10f + 10f
            val slideUpTranslate = TranslateAnimation(
                0f,
                0f,
                (position + 1) * -200f,
                d
            ).apply {
                duration = 500
                fillAfter = true
                interpolator = OvershootInterpolator()
            }
            val slideDownTransaltion = TranslateAnimation(0f, 0f, d, 0f).apply {
                duration = 1000
                startOffset = 500
                interpolator = AccelerateInterpolator()
            }
            val animationSet = AnimationSet(false).apply {
                addAnimation(slideUpTranslate)
                addAnimation(slideDownTransaltion)
            }
            holder.itemView.startAnimation(animationSet)
        } else {
            val animation = TranslateAnimation(
                0f, 0f,
                position * 10f + 10f, (position + 1) * -200f
            ).apply {
                duration = 250
                interpolator = LinearInterpolator()
            }

            holder.itemView.startAnimation(animation)
        }

    }

    /**
     * Non-Contact items throw here, before onCreateViewHolder runs.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is Contact -> R.layout.client_item_contact
            else -> throw IllegalStateException(
                String.format("View type not supported for: %s", item.javaClass.name)
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
