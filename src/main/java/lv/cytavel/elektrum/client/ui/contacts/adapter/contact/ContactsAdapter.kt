/*
 * Binds a fixed list of contacts into rows inflated from one layout, and slides every bound row
 * vertically according to the expand flag. When expand is true, rows drop in from above with an
 * overshoot and then settle into place. When false, they slide upward. Rows are animated even when
 * the holder is not a ContactsViewHolder.
 */
package lv.cytavel.elektrum.client.ui.contacts.adapter.contact

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation

import androidx.recyclerview.widget.RecyclerView

import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.model.Contact
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.common.localization.Localization

internal class ContactsAdapter(
    private val items: List<Contact>,
    private val appInfo: AppInfo,
    private val device: Device,
    private val features: Features,
    private val localization: Localization,
    private val imageLoader: ImageLoader
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only in onBindViewHolder, so changing it affects rows only when they are bound again.
     */
    var expand = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ContactsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.client_item_contact, parent, false),
            appInfo,
            device,
            features,
            localization,
            imageLoader
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ContactsViewHolder) {
            // Positions stay in range because getItemCount reports the size of this same list.
            val item = items[position]
            holder.updateAppearance(item)
        }

        if (expand) {
            // Resting offset after the drop, in pixels: position 0 gives 10, position 2 gives 30,
            // so lower rows land lower before settling.
            val yend = position * 10F + 10F
            // Starts 200 px higher per position: position 2 goes from -600 to 30, so lower rows
            // travel farther and arrive staggered.
            val expandAnimation = TranslateAnimation(0F, 0F, (200F * (position + 1)) * -1F, yend).apply {
                duration = 500
                fillAfter = true
                interpolator = OvershootInterpolator()
            }
            // Second phase waits 500 ms for the drop to finish, then eases from yend back to 0
            // over 1000 ms.
            val shortVerticalTranslation = TranslateAnimation(0F, 0F, yend, 0F).apply {
                duration = 1000
                startOffset = 500
                expandAnimation.fillAfter = true
                interpolator = AccelerateInterpolator()
            }
            // Passing false lets each child keep its own interpolator instead of sharing the
            // set's.
            val expandSet = AnimationSet(false).apply {
                addAnimation(expandAnimation)
                addAnimation(shortVerticalTranslation)
            }
            holder.itemView.startAnimation(expandSet)
        } else {
            // Reverse of the drop: position 1 moves from 20 to -400 over 250 ms at constant speed.
            val ystart = position * 10F + 10F
            val yend = (200F * (position + 1)) * -1F
            TranslateAnimation(0F, 0F, ystart, yend).apply {
                duration = 250
                interpolator = LinearInterpolator()
            }.also { animation ->
                holder.itemView.startAnimation(animation)
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
