/*
 * Renders the customer consents screen and forwards its user actions. setup styles the card with
 * rounded top corners and a shadow, and wires the close and save buttons to a button listener.
 * That listener, like the consent listener, is injected as Lazy, so it is first resolved on the
 * first click or the first setConsents. The first setConsents call builds the list adapter, and
 * later calls update that same adapter in place. setProgressVisibility swaps the progress bar with
 * the list and card, and both error methods report through long toasts.
 */
package lv.cytavel.elektrum.client.ui.customerconsents

import android.app.Activity
import android.content.res.ColorStateList
import android.util.TypedValue
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import dagger.Lazy
import javax.inject.Inject
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.ui.customerconsents.adapter.CustomerConsentItemDecoration
import lv.cytavel.elektrum.client.ui.customerconsents.adapter.CustomerConsentsRecyclerViewAdapter
import lv.cytavel.elektrum.client.ui.customerconsents.di.CustomerConsentsContract
import lv.cytavel.elektrum.client.utils.ViewUtil
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientActivityCustomerConsentsBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class CustomerConsentsView @Inject constructor(
    private val customerConsentsBinding: ClientActivityCustomerConsentsBinding,
    private val lazyConsentClickListener: Lazy<CustomerConsentsContract.OnConsentClickListener>,
    private val lazyButtonClickListener: Lazy<CustomerConsentsContract.OnButtonClickListener>,
    private val localization: Localization,
    private val apiErrorHandler: ApiErrorHandler,
) :
    CustomerConsentsContract.View {

    override fun setup() {
        // Converts 20dp to pixels for the corner radius, for example 40px at a display density of
        // 2.0.
        val radius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20f,
            customerConsentsBinding.root.context.resources.displayMetrics,
        )
        // Starts from the card's existing shape model so its other settings carry over. Only the
        // top corners are rounded; the bottom ones are CUT with size 0, which leaves them square.
        val shapeAppearanceModel = customerConsentsBinding.customerConsentsCardView.shapeAppearanceModel
            .toBuilder()
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setBottomRightCorner(CornerFamily.CUT, 0f)
            .setBottomLeftCorner(CornerFamily.CUT, 0f)
            .build()
        // The background drawable is built from the same model, so the shadow and fill follow the
        // rounded-top outline.
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        shapeDrawable.fillColor = ColorStateList.valueOf(
            customerConsentsBinding.root.context.getColor(R.color.client_card_background_color)
        )
        shapeDrawable.shadowVerticalOffset = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2f,
            customerConsentsBinding.root.context.resources.displayMetrics,
        ).toInt()
        // A 10dp elevation with a 2dp downward offset. Compat mode ALWAYS makes the drawable paint
        // its own shadow on every API level.
        shapeDrawable.elevation =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                customerConsentsBinding.root.context.resources.displayMetrics,
            )
        shapeDrawable.shadowCompatibilityMode = MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS
        customerConsentsBinding.customerConsentsCardView.background = shapeDrawable
        // The card gets the same model as its background so that its own clipping matches the
        // drawn shape.
        customerConsentsBinding.customerConsentsCardView.shapeAppearanceModel = shapeAppearanceModel

        // get() runs at click time, so the button listener is resolved on the first click rather
        // than at construction.
        customerConsentsBinding.customerConsentsCloseImageButton.setOnSingleClickListener {
            lazyButtonClickListener.get().onBackClick()
        }
        customerConsentsBinding.customerConsentsSaveButton.setOnSingleClickListener {
            lazyButtonClickListener.get().onSaveClick()
        }
    }

    /**
     * finishAffinity closes this activity and the activities below it in the task that share its
     * affinity. Any other context type leaves the screen open.
     */
    override fun close() {
        when (val context = customerConsentsBinding.root.context) {
            is Activity -> {
                context.finishAffinity()
            }

            else -> {
                // none
            }
        }
    }

    /**
     * The list and card become INVISIBLE rather than GONE, so the layout keeps its size while the
     * progress bar shows.
     */
    override fun setProgressVisibility(visible: Boolean) {
        customerConsentsBinding.customerConsentsProgressBar.isVisible = visible
        customerConsentsBinding.customerConsentsConsentsRecyclerView.isInvisible = visible
        customerConsentsBinding.customerConsentsCardView.isInvisible = visible
    }

    /**
     * On the first call no adapter is attached, so one is created together with a layout manager
     * and a decoration. Later calls swap the items and expanded codes into the existing adapter
     * and refresh everything. Because the decoration is added only in the first branch, it is
     * never stacked.
     */
    override fun setConsents(items: List<Any>, state: CustomerConsentsContract.State) {
        val recyclerView = customerConsentsBinding.customerConsentsConsentsRecyclerView
        when (val adapter = recyclerView.adapter) {
            is CustomerConsentsRecyclerViewAdapter -> {
                adapter.items = items
                adapter.expandedDescriptions = state.expandedDescriptions
                ViewUtil.notifyDataSetChanged(recyclerView)
            }

            else -> {
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.adapter = CustomerConsentsRecyclerViewAdapter(
                    items = items,
                    expandedDescriptions = state.expandedDescriptions,
                    localization = localization,
                    consentClickListener = lazyConsentClickListener.get(),
                )
                recyclerView.addItemDecoration(CustomerConsentItemDecoration())
            }
        }
    }

    /**
     * Uses a fixed string resource and needs no input.
     */
    override fun showNothingChosenError() {
        Toast.makeText(
            customerConsentsBinding.root.context,
            R.string.client_customer_consents_required_error,
            Toast.LENGTH_LONG,
        ).show()
    }

    /**
     * When the handler returns no message for the error, nothing is shown to the user.
     */
    override fun showErrorMessage(e: Throwable) {
        val message = apiErrorHandler.getMessage(e)
        if (message != null) {
            Toast.makeText(customerConsentsBinding.root.context, message, Toast.LENGTH_LONG).show()
        }
    }
}
