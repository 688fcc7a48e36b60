/*
 * Carries out the terms contract's view operations on the inflated terms layout. Setup styles the
 * bottom accept card with rounded top corners and a shadow, and wires the back, consent and reload
 * buttons. The visibility setters switch their views between VISIBLE and GONE. The click listeners
 * are Dagger Lazy values, so they are resolved on the first click and not at construction. Closing
 * and replacing the web fragment need the binding's context to be an Activity, or a TermsActivity
 * for the fragment; otherwise they do nothing.
 */
package lv.cytavel.elektrum.client.ui.terms

import android.app.Activity
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import dagger.Lazy
import javax.inject.Inject
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.ui.terms.di.TermsContract
import lv.cytavel.elektrum.databinding.ClientActivityTermsBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class TermsView @Inject constructor(
    private val termsBinding: ClientActivityTermsBinding,
    private val lazyContinueClickListener: Lazy<TermsContract.OnContinueClickListener>,
    private val lazyReloadClickListener: Lazy<TermsContract.OnReloadClickListener>
) : TermsContract.View {

    override fun setup() {
        // The top corners are rounded by the dimension radius. The bottom corners are cut with
        // size 0, which leaves them square.
        val shapeAppearanceModel = termsBinding.bottomCardView.shapeAppearanceModel
            .toBuilder()
            .setTopRightCorner(CornerFamily.ROUNDED, getCornerRadius())
            .setTopLeftCorner(CornerFamily.ROUNDED, getCornerRadius())
            .setBottomRightCorner(CornerFamily.CUT, 0f)
            .setBottomLeftCorner(CornerFamily.CUT, 0f)
            .build()

        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
            fillColor = ColorStateList.valueOf(
                termsBinding.root.context.getColor(lv.cytavel.elektrum.R.color.client_card_background_color)
            )
            // Converts 2dp to pixels, so a display density of 3.0 gives 6. toInt drops any
            // fraction.
            shadowVerticalOffset =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f,
                    termsBinding.root.context.resources.displayMetrics
                )
                    .toInt()
            // A 10dp elevation, converted to pixels like the offset above, sets how far the shadow
            // spreads.
            elevation = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                termsBinding.root.context.resources.displayMetrics
            )
            // Forces the drawable to paint its own shadow on every API level, not only where
            // native shadows are missing.
            setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
        }
        termsBinding.bottomCardView.background = shapeDrawable
        // The card gets the same shape model as its background drawable, so its own outline
        // matches the drawn shape.
        termsBinding.bottomCardView.shapeAppearanceModel = shapeAppearanceModel

        termsBinding.imageBack.setOnSingleClickListener {
            close()
        }

        termsBinding.buttonConsent.setOnSingleClickListener {
            // Continuing needs the checkbox to be ticked; if it is not, a long toast appears and
            // the continue listener is never resolved.
            if (termsBinding.consentCheckBox.isChecked) {
                lazyContinueClickListener.get().onContinueClick()
            } else {
                Toast.makeText(
                    termsBinding.root.context,
                    termsBinding.root.resources.getString(R.string.client_terms_must_accept_message),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        termsBinding.termsReloadButton.setOnSingleClickListener {
            lazyReloadClickListener.get().onReloadClick()
        }
    }

    /**
     * finishAffinity closes this activity and those below it that share its affinity, just like
     * the activity's back handling.
     */
    override fun close() {
        val context = termsBinding.root.context
        if (context is Activity) {
            context.finishAffinity()
        }
    }

    override fun setProgressVisibility(visible: Boolean) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        termsBinding.termsProgressBarRound.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    override fun setTermsAcceptViewVisibility(visible: Boolean) {
        termsBinding.bottomCardView.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    override fun setTermsErrorViewVisibility(visible: Boolean) {
        termsBinding.termsErrorViewGroup.visibility =
            if (visible) android.view.View.VISIBLE else android.view.View.GONE
    }

    /**
     * getDimensionPixelSize rounds the dimension to whole pixels, so the radius is always a whole
     * number.
     */
    private fun getCornerRadius(): Float {
        return termsBinding.bottomCardView.context.resources.getDimensionPixelSize(R.dimen.client_bottom_card_view_corner)
            .toFloat()
    }

    override fun replaceWebFragment(initialUrl: String, authorization: Authorization) {
        val activity = termsBinding.root.context
        // Hands off to the activity, which owns the fragment manager. Any other context ignores
        // the call.
        if (activity is TermsActivity) {
            activity.replaceWebFragment(initialUrl, authorization)
        }
    }
}
