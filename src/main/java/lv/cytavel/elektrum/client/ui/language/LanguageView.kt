/*
 * Builds and animates the language picker screen from a generated view binding. setup must run
 * first: it shapes the logo card, fills the list with the available languages, and centers the
 * logo once it has been measured. startAnimation then posts this object as a Runnable, and run
 * slides the card upward by the list's height once that height is known. During the slide, an
 * update listener keeps moving the logo so that it tracks the card. cleanup cancels a pending run,
 * and close finishes the host activity.
 */
package lv.cytavel.elektrum.client.ui.language

import android.app.Activity
import android.view.animation.LinearInterpolator
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.shape.CornerFamily
import dagger.Lazy
import javax.inject.Inject
import kotlin.math.abs
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.ui.language.adapter.LanguageRecyclerViewAdapter
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientActivityLanguageBinding

class LanguageView @Inject constructor(
    private val localization: Localization,
    private val languageBinding: ClientActivityLanguageBinding,
    private val lazyLanguageClickListener: Lazy<LanguageContract.OnLanguageClickListener>,
    private val device: Device
) : LanguageContract.View, Runnable {

    /**
     * Only the bottom-left corner stays rounded; the other three are given size 0, so they render
     * square.
     */
    override fun setup() {
        val cardView = languageBinding.languageLogoCardView
        val cornerRadius = getBottomLeftCornerRadius()
        val shapeAppearanceModel =
            cardView.shapeAppearanceModel
                .toBuilder()
                .setTopRightCorner(CornerFamily.CUT, 0f)
                .setTopLeftCorner(CornerFamily.CUT, 0f)
                .setBottomRightCorner(CornerFamily.CUT, 0f)
                .setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                .build()
        cardView.shapeAppearanceModel = shapeAppearanceModel

        val languageRecyclerView = languageBinding.languageRecyclerView
        val context = languageRecyclerView.context
        languageRecyclerView.layoutManager = LinearLayoutManager(context)
        val languages = localization.availableLanguages
        // The click listener is resolved here rather than at injection time, so it is created when
        // setup first runs.
        val languageClickListener = lazyLanguageClickListener.get()
        languageRecyclerView.adapter =
            LanguageRecyclerViewAdapter(
                languages = languages,
                languageClickListener = languageClickListener
            )

        val languageImageView = languageBinding.languageLogoImageView
        // The logo's height is 0 before layout, so the centering waits for the first pre-draw,
        // when the height is known; the listener removes itself after that one call.
        OneShotPreDrawListener.add(languageImageView) {
            languageImageView.y = calculateLogoYPosition()
        }
    }

    override fun startAnimation() {
        languageBinding.languageRecyclerView.post(this)
    }

    /**
     * Removing the posted callback stops the run/startAnimation retry loop from firing after the
     * screen is torn down.
     */
    override fun cleanup() = with(languageBinding) {
        languageRecyclerView.removeCallbacks(this@LanguageView)
        languageLogoCardView.clearAnimation()
    }

    override fun close() {
        val root = languageBinding.root
        // If the root's context is not an Activity, nothing is closed.
        val activity = root.context as? Activity
        activity?.finish()
    }

    override fun run() {
        val recyclerView = languageBinding.languageRecyclerView
        val recyclerViewHeight = recyclerView.height
        // A height of 0 means the list has not been laid out yet, so the runnable is posted again
        // and retried on a later frame.
        if (recyclerViewHeight == 0) {
            startAnimation()
        } else {
            val cardView = languageBinding.languageLogoCardView
            val imageView = languageBinding.languageLogoImageView
            val cornerRadius = getBottomLeftCornerRadius()
            // The card moves up by the list height plus the corner radius; for example, a height
            // of 600 px and a radius of 24 px give a translationY of -624 over 500 ms, starting
            // after a 500 ms delay.
            cardView.animate()
                .translationY(-recyclerViewHeight - cornerRadius)
                .setInterpolator(LinearInterpolator())
                .setDuration(500)
                .setStartDelay(500)
                .setUpdateListener {
                    val location = IntArray(2)
                    cardView.getLocationInWindow(location)
                    cardView.getLocationOnScreen(location)
                    // On each frame the logo is moved down by half the card's absolute y; if the
                    // card starts at y 0 and ends at -624, the logo ends 312 px below the centered
                    // position.
                    imageView.y = calculateLogoYPosition() + (abs(cardView.y) / 2)
                }
                .start()
        }
    }

    /**
     * Returns the logo's y inside the root that puts it at the vertical center of the physical
     * screen, with the root's own on-screen top subtracted. For example, a screen height of 2000,
     * a logo height of 200 and a root top of 80 give 1000 - 100 - 80 = 820. imageView.height / 2
     * is integer division.
     */
    internal fun calculateLogoYPosition(): Float {
        val imageView = languageBinding.languageLogoImageView
        val location = IntArray(2)
        languageBinding.root.getLocationOnScreen(location)
        return (device.realScreenSize.y / 2) - (imageView.height / 2) - location[1].toFloat()
    }

    /**
     * The dimension is rounded to whole pixels before being used as a float.
     */
    private fun getBottomLeftCornerRadius(): Float {
        return languageBinding.languageLogoCardView.context.resources.getDimensionPixelSize(R.dimen.language_splash_corner).toFloat()
    }
}
