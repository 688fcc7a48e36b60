/*
 * Shows and hides a contacts overlay whose background is a blurred snapshot of blurView. show()
 * sets the showing flag and notifies the show listener, then a background coroutine captures
 * blurView on the main dispatcher and blurs it with RenderScript. It hands the result to the main
 * scope, which makes the root visible, positions the close button from anchorView, expands the
 * adapter and starts the show animation. hide() during that preparation only clears the flag, so
 * the pending main-thread step does nothing, and cleanup() cancels both scopes.
 */
package lv.cytavel.elektrum.client.ui.contacts

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.Lazy

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.isAnimating
import lv.cytavel.elektrum.setOnSingleClickListener
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contact as RemoteContact
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.contacts.adapter.ContactsAdapter
import lv.cytavel.elektrum.client.ui.contacts.adapter.contact.ContactsAdapter as RemoteContactsAdapter
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsAnchorView
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsBlurView
import lv.cytavel.elektrum.client.utils.ViewUtil
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientIncludeDialogContactsBinding

class ContactsView @Inject constructor(
    @ContactsBlurView private val blurView: View,
    @ContactsAnchorView private val anchorView: View,
    private val contactsBinding: ClientIncludeDialogContactsBinding,
    private val lazyCloseClickListener: Lazy<ContactsContract.OnCloseClickListener>,
    private val lazyShowListener: Lazy<ContactsContract.OnShowListener>,
    private val device: Device,
    private val appInfo: AppInfo,
    private val features: Features,
    private val localization: Localization,
    private val imageLoader: ImageLoader,
    @MainThread private val mainThreadScope: CoroutineScope,
    @BackgroundThread private val backgroundThreadScope: CoroutineScope
) : ContactsContract.View {

    /**
     * True from a show() call until its main-thread step has started the animation. While it is
     * true, show() ignores repeat calls, isVisible() and isAnimating() report true, and hide()
     * only clears it instead of animating.
     */
    private var showing = false

    /**
     * Nothing opens the close listener until the button is tapped; setOnSingleClickListener wraps
     * the click.
     */
    override fun setup() {
        contactsBinding.contactsCloseButton.setOnSingleClickListener {
            lazyCloseClickListener.get().onCloseClick()
        }
    }

    /**
     * A new adapter and layout manager are created on every call, so the expand state set by
     * show() or hide() on the previous adapter is not carried over.
     */
    override fun setContacts(items: List<Contact>) {
        contactsBinding.contactsRecyclerView.let {
            it.adapter = ContactsAdapter(items, appInfo, device, features)
            it.layoutManager = LinearLayoutManager(it.context)
        }
    }

    /**
     * Shares the one RecyclerView with setContacts, so whichever setter runs last decides which
     * adapter show() and hide() find.
     */
    override fun setRemoteContacts(items: List<RemoteContact>) {
        contactsBinding.contactsRecyclerView.let {
            it.adapter = RemoteContactsAdapter(items, appInfo, device, features, localization, imageLoader)
            it.layoutManager = LinearLayoutManager(it.context)
        }
    }

    /**
     * A show still being prepared counts as visible even though the root may not be VISIBLE yet.
     */
    override fun isVisible(): Boolean {
        return showing || contactsBinding.root.visibility == View.VISIBLE
    }

    override fun isAnimating(): Boolean {
        return showing || contactsBinding.root.isAnimating
    }

    override fun show(contacts: List<Contact>, remoteContacts: List<RemoteContact>, authorization: Authorization) {
        // A second show() while one is being prepared is dropped, including its lists and
        // authorization.
        if (showing) {
            return
        }
        showing = true
        lazyShowListener.get().onShow(contacts, remoteContacts, authorization)
        // show() returns before the overlay appears; everything below runs later.
        backgroundThreadScope.launch {
            // Radius 24 is inside the 0 to 25 range that ScriptIntrinsicBlur accepts.
            val blurredBackground: Drawable = try {
                // Views may only be drawn on the main thread; only the blur runs in the background.
                val blurredBitmap: Bitmap = withContext(Dispatchers.Main) {
                    // The snapshot takes blurView's current size; a width or height of 0 makes
                    // createBitmap throw, which ends in the catch below.
                    Bitmap.createBitmap(blurView.width, blurView.height, Bitmap.Config.ARGB_8888).apply {
                        val canvas = Canvas(this)
                        blurView.draw(canvas)
                        // The colour is drawn over the snapshot before blurring, so the tint is
                        // blurred together with the content.
                        canvas.drawColor(
                            ContextCompat.getColor(blurView.context, R.color.client_contact_background)
                        )
                    }
                }.fastBlur(24, blurView.context)
                BitmapDrawable(blurView.context.resources, blurredBitmap)
            } catch (e: Exception) {
                // Any failure in capture or blur falls back to the flat background colour, so the
                // overlay still opens.
                ColorDrawable(blurView.context.getColor(R.color.client_contact_background))
            }
            // False once cleanup() has cancelled the background scope, so no UI work is posted
            // after cleanup.
            if (isActive) {
                mainThreadScope.launch {
                    // hide() may have been called while the background was being prepared
                    if (showing) {
                        contactsBinding.root.background = blurredBackground
                        contactsBinding.root.visibility = View.VISIBLE
                        // When the injected anchor is the close button itself there is no separate
                        // anchor, and the 22dp default is used for both offsets.
                        val hasAnchorView = anchorView != contactsBinding.contactsCloseButton
                        val anchorViewLocation = IntArray(2)
                        // Read once here and reused by both pre-draw callbacks below.
                        anchorView.getLocationInWindow(anchorViewLocation)
                        // Spacing of the close button from the top right corner when there is no anchor view
                        val defaultTopRightSpaceDp = 22f
                        // Centres the button vertically on the anchor. For example, anchor y 200,
                        // stable top inset 50, anchor height 56 and button height 40 give 150 + 8
                        // = 158 px.
                        contactsBinding.contactsCloseButton.doOnPreDraw {
                            (it.layoutParams as ViewGroup.MarginLayoutParams).topMargin = (if (hasAnchorView) {
                                val anchorViewHeight = anchorView.height
                                val closeButtonHeight = it.height
                                val headerHeight = anchorViewLocation[1] - anchorView.rootWindowInsets.stableInsetTop
                                headerHeight + (anchorViewHeight - closeButtonHeight) / 2
                            } else TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                defaultTopRightSpaceDp,
                                it.context.resources.displayMetrics
                            )).toInt()
                            it.requestLayout()
                        }
                        // Sets only the right padding. For example, screen width 1080, anchor x
                        // 980, anchor width 56 and button width 40 give 1080 − (980 + 28 + 20) =
                        // 52 px, so the button's centre lines up with the anchor's centre when it
                        // sits against that padding.
                        contactsBinding.root.doOnPreDraw {
                            it.setPadding(
                                it.paddingLeft,
                                it.paddingTop,
                                (if (hasAnchorView) {
                                    val anchorViewWidth = anchorView.width
                                    val anchorViewPos = anchorViewLocation[0]
                                    val closeButtonWidth = contactsBinding.contactsCloseButton.width
                                    device.screenSize.x - (anchorViewPos + (anchorViewWidth / 2) + (closeButtonWidth / 2))
                                } else TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    defaultTopRightSpaceDp,
                                    contactsBinding.contactsCloseButton.context.resources.displayMetrics
                                )).toInt(),
                                it.paddingBottom
                            )
                        }
                        // Only the two known adapter types are expanded; any other adapter, or
                        // null, is left unchanged.
                        contactsBinding.contactsRecyclerView.adapter.apply {
                            if (this is ContactsAdapter) this.expand = true
                            else if (this is RemoteContactsAdapter) this.expand = true
                        }
                        ViewUtil.notifyDataSetChanged(contactsBinding.contactsRecyclerView)
                        ViewUtil.showAnimation(contactsBinding.root).apply {
                            duration = 100
                            interpolator = LinearInterpolator()
                        }.also {
                            contactsBinding.root.startAnimation(it)
                        }
                        // Clearing the flag here means a later hide() runs the hide animation
                        // instead of only cancelling.
                        showing = false
                    }
                }
            }
        }
    }

    override fun hide() {
        // A show still being prepared is cancelled by clearing the flag; the main-thread step then
        // finds it false and skips everything.
        if (showing) {
            showing = false
            return
        }
        // Mirrors show(): collapses the known adapter types before the hide animation, which runs
        // longer (250 ms against 100).
        contactsBinding.contactsRecyclerView.adapter.apply {
            if (this is ContactsAdapter) this.expand = false
            else if (this is RemoteContactsAdapter) this.expand = false
        }
        ViewUtil.notifyDataSetChanged(contactsBinding.contactsRecyclerView)
        ViewUtil.hideAnimation(contactsBinding.root).apply {
            duration = 250
            interpolator = LinearInterpolator()
        }.also {
            contactsBinding.root.startAnimation(it)
        }
    }

    override fun cleanup() {
        showing = false
        // A cancelled scope does not run later launches, so show() after cleanup() leaves showing
        // true and never displays the overlay.
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()
    }

    /**
     * Blurs this bitmap into a mutable copy and leaves the original unchanged, using a new
     * RenderScript context for each call.
     */
    private fun Bitmap.fastBlur(radius: Int, ctx: Context): Bitmap {
        val output: Bitmap = copy(config!!, true)
        val rs: RenderScript = RenderScript.create(ctx)
        val input: Allocation = Allocation.createFromBitmap(rs, this, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
        // Intermediate allocation with the same type as the input; the blur writes here and the
        // result is then copied into output.
        val tmp = Allocation.createTyped(rs, input.type)
        val blur: ScriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        blur.setRadius(radius.toFloat())
        blur.setInput(input)
        blur.forEach(tmp)
        tmp.copyTo(output)
        // Frees the RenderScript context before returning; the allocations and script were created
        // from it.
        rs.destroy()
        return output
    }
}
