/*
 * A bottom sheet dialog that shows an onboarding GIF above a card with rounded top corners, with
 * an edit button and a close button. onCreateView inflates and binds the layout.
 * onViewStateRestored then injects dependencies, shapes the card, schedules GIF sizing and wires
 * the listeners, so injected fields are usable only after that point. A caller must set the
 * edit-mode listener before the dialog resumes, or onResume cancels it. The edit button, the close
 * button and cancelling the dialog each write a last-shown value to Preferences.
 */
package lv.cytavel.elektrum.client.ui.dialog.editinfo

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.core.view.doOnPreDraw
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import javax.inject.Inject
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.base.BaseBottomSheetDialogFragment
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.preferences.Preferences
import lv.cytavel.elektrum.client.utils.ViewUtil
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.common.logger.Logger
import lv.cytavel.elektrum.databinding.ClientDialogEditInfoBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class EditInfoBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    private lateinit var editInfoBinding: ClientDialogEditInfoBinding
    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var localization: Localization

    @Inject
    lateinit var features: Features

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var device: Device

    interface OnOpenEditModeClickListener {
        fun onOpenEditModeClick()
    }

    /**
     * Held only in memory. The edit click handler dereferences it with !!, which relies on the
     * null check in onResume.
     */
    private var openEditModeClickListener: OnOpenEditModeClickListener? = null

    fun setOpenEditModeClickListener(listener: OnOpenEditModeClickListener) {
        openEditModeClickListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.client_dialog_edit_info, container, false)
        editInfoBinding = ClientDialogEditInfoBinding.bind(view)
        return view
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Injection runs here, after the view is bound. Every injected lateinit field used below
        // would throw if accessed before this call.
        App.instance!!.clientApplicationComponent!!.inject(this)

        val cardView = editInfoBinding.dialogEditInfoCardView
        updateCardViewCorners(cardView)
        loadGif()
        initListeners()
    }

    override fun onResume() {
        // without a listener the dialog cannot be used, so it is closed
        if (openEditModeClickListener == null) {
            // This cancel also fires the cancel listener registered in initListeners, so the
            // current time is recorded.
            requireDialog().cancel()
        }
        super.onResume()
    }

    private fun loadGif() {
        val cardView = editInfoBinding.dialogEditInfoCardView
        // Runs just before the first draw, once the card has been measured, so its height is the
        // laid-out size and not zero.
        cardView.doOnPreDraw {
            val cardViewHeight = editInfoBinding.dialogEditInfoCardView.height
            val screenHeight = device.screenSize.y
            val heightOfCardViewThatExceedsTheScreen = screenHeight - cardViewHeight

            // gif size factor
            val factor = 0.78f
            // The image gets the screen-to-card gap plus 22% of that gap. For a 1000 px gap: 1000
            // + (1000 - 780) = 1220.
            val gifImageViewHeight =
                heightOfCardViewThatExceedsTheScreen + (heightOfCardViewThatExceedsTheScreen - heightOfCardViewThatExceedsTheScreen * factor)
            // Continuing the example: -(1220 - 951.6) = -268.4, which toInt turns into -268. It is
            // negative and is applied as the bottom margin.
            val topMarginOfGifImageView = -(gifImageViewHeight - (gifImageViewHeight * factor))

            val imageView = editInfoBinding.dialogEditInfoImageView
            val layoutParams = imageView.layoutParams
            // Without margin-capable layout params the image keeps its size, but the GIF below
            // still loads.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.bottomMargin = topMarginOfGifImageView.toInt()
                layoutParams.height = gifImageViewHeight.toInt()
                imageView.requestLayout()
            }

            val cornerRadius = calculateCornerRadius()

            val gifResId = ViewUtil.getOnboardingGifResourceId(requireContext(), localization, features)
            // A resource id of 0 means there is no GIF to load, so loading is skipped.
            if (gifResId != 0) {
                imageLoader.loadGif(gifResId, cornerRadius.toInt(), imageView)
            }
        }
    }

    /**
     * Rounds the top corners by the 20 dp radius and leaves the bottom corners square with a
     * zero-size cut.
     */
    private fun updateCardViewCorners(cardView: MaterialCardView) {
        val cornerRadius = calculateCornerRadius()
        val builder = cardView.shapeAppearanceModel.toBuilder()
            .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
            .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
            .setBottomRightCorner(CornerFamily.CUT, 0f)
            .setBottomLeftCorner(CornerFamily.CUT, 0f)

        cardView.shapeAppearanceModel = builder.build()
    }

    /**
     * Converts 20 dp to pixels, for example 40f at density 2.0. It needs the view to exist.
     */
    fun calculateCornerRadius(): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20f,
            requireView().context.resources.displayMetrics
        )
    }

    private fun initListeners() {
        val editButton = editInfoBinding.dialogEditInfoEditButton
        editButton.setOnSingleClickListener {
            openEditModeClickListener!!.onOpenEditModeClick()
            // Stores Long.MAX_VALUE rather than the current time that the close and cancel paths
            // store.
            preferences.setEditInfoLastTimeShown(Long.MAX_VALUE)
            // Dismissing does not fire the cancel listener, so the value just written is not
            // overwritten.
            dismissAllowingStateLoss()
        }
        val closeButton = editInfoBinding.dialogEditInfoCloseButton
        closeButton.setOnSingleClickListener {
            preferences.setEditInfoLastTimeShown(device.currentTimeMillis())
            dismissAllowingStateLoss()
        }

        // Covers exits such as back press or an outside touch, which end the dialog without either
        // button.
        requireDialog().setOnCancelListener {
            // dialog was cancelled without choosing an action
            preferences.setEditInfoLastTimeShown(device.currentTimeMillis())
        }
    }

    override fun getTheme(): Int {
        return R.style.DialogStyle
    }

    companion object {
        fun newInstance() = EditInfoBottomSheetDialogFragment()
    }
}
