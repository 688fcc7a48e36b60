/*
 * Drives the notification-activation screen through its view binding: it shapes the bottom card,
 * wires the save button and notification list to click listeners fetched lazily from the contract,
 * and shows progress, content, errors, a permission request and an accept dialog when asked. The
 * list adapter is built on the first state update and only refreshed on later ones. Several
 * methods cast the binding root's context to Activity or AppCompatActivity, so the binding must be
 * inflated with an activity context.
 */
package lv.cytavel.elektrum.client.ui.notificationactivation

import android.Manifest
import android.app.Activity
import android.graphics.Matrix
import android.graphics.RectF
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.shape.CornerFamily
import dagger.Lazy
import javax.inject.Inject
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.ui.notificationactivation.adapter.NotificationActivationAdapter
import lv.cytavel.elektrum.client.ui.notificationactivation.di.NotificationsActivationContract
import lv.cytavel.elektrum.client.ui.notificationactivation.dialog.NotificationsActivationAcceptDialogFragment
import lv.cytavel.elektrum.client.utils.ViewUtil
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler
import lv.cytavel.elektrum.databinding.ClientActivityNotificationsActivationBinding
import lv.cytavel.elektrum.setOnSingleClickListener
import pub.devrel.easypermissions.EasyPermissions

class NotificationsActivationView @Inject constructor(
        private val notificationsActivationBinding: ClientActivityNotificationsActivationBinding,
        private val lazySaveClickListener: Lazy<NotificationsActivationContract.OnSaveClickListener>,
        private val lazyNotificationClickListener: Lazy<NotificationsActivationContract.OnNotificationClickListener>,
        private val apiErrorHandler: ApiErrorHandler
) : NotificationsActivationContract.View {

    override fun setup() {
        val bottomCardView = notificationsActivationBinding.bottomCardView
        // Only the top corners get the dimension-based radius; the bottom corners are cut with
        // size zero, which leaves them square.
        val shapeAppearanceModel = bottomCardView.shapeAppearanceModel
                .toBuilder()
                .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                .setBottomRightCorner(CornerFamily.CUT, 0.0f)
                .setBottomLeftCorner(CornerFamily.CUT, 0.0f)
                .build()
        bottomCardView.shapeAppearanceModel = shapeAppearanceModel
        notificationsActivationBinding.notificationActivationSaveButton.setOnSingleClickListener {
            // The save listener is resolved through Lazy only when a click happens, not when this
            // view is constructed.
            lazySaveClickListener.get().onSaveClick()
        }
        val imageView = notificationsActivationBinding.notificationActivationPhoneImageView
        // Runs after layout and before drawing, so imageView width and height are already measured
        // when the matrix is computed.
        imageView.doOnPreDraw {
            // scale image to fit and attach its bottom line to the bottom of imageView
            val drawable = AppCompatResources.getDrawable(imageView.context, R.drawable.client_img_notification_back) ?: return@doOnPreDraw
            val source = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
            val destination = RectF(0f, 0f, imageView.width.toFloat(), imageView.height.toFloat())
            val matrix = Matrix()
            // CENTER scales uniformly by the smaller ratio and centres the result, e.g. a 200x100
            // drawable in a 200x300 view gets scale 1 and a 100 px top offset.
            matrix.setRectToRect(source, destination, Matrix.ScaleToFit.CENTER)
            val pts = floatArrayOf(0f, drawable.intrinsicHeight.toFloat())
            // Finds where the drawable's bottom-left corner lands; in the example it maps to y =
            // 200.
            matrix.mapPoints(pts)
            // Shifts down by the gap below the image, 300 - 200 = 100 in the example, so the image
            // bottom meets the view bottom; when height is the limiting side the gap is 0.
            matrix.postTranslate(0f, imageView.height - pts[1])
            imageView.imageMatrix = matrix
            imageView.setImageDrawable(drawable)
        }
    }

    /**
     * The first call builds the adapter, layout manager and divider; later calls only swap the
     * data and refresh the list.
     */
    override fun setEnabledNotificationActivationTypes(state: NotificationsActivationContract.State) {
        val enabledNotificationActivationTypes = state.enabledNotificationActivationTypes
        val recyclerView = notificationsActivationBinding.notificationActivationNotificationsRecyclerView
        val adapter = recyclerView.adapter
        if (adapter is NotificationActivationAdapter) {
            adapter.enabledNotificationActivationTypes = enabledNotificationActivationTypes
            ViewUtil.notifyDataSetChanged(recyclerView)
        } else {
            val newListener = lazyNotificationClickListener.get()
            val newAdapter = NotificationActivationAdapter(newListener)
            newAdapter.enabledNotificationActivationTypes = enabledNotificationActivationTypes
            recyclerView.adapter = newAdapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            val itemDecoration = DividerItemDecoration(recyclerView.context, (recyclerView.layoutManager as LinearLayoutManager).orientation)
            // The divider is added only in this branch, so repeated state updates never stack
            // extra dividers; the !! throws if the shape resource cannot be loaded.
            val shapeDrawable = AppCompatResources.getDrawable(recyclerView.context, R.drawable.client_shape_notification_item_decoration)!!
            itemDecoration.setDrawable(shapeDrawable)
            recyclerView.addItemDecoration(itemDecoration)
        }
    }

    override fun close() {
        val context = notificationsActivationBinding.root.context
        // With a non-Activity context nothing happens and the screen stays open.
        if (context is Activity) {
            context.finish()
        }
    }

    override fun setProgressBarVisibility(visible: Boolean) {
        notificationsActivationBinding.notificationsActivationProgressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setNotificationContentVisibility(visible: Boolean) {
        // Content uses INVISIBLE, so it keeps its layout space while hidden, whereas the progress
        // bar uses GONE and takes no space.
        notificationsActivationBinding.notificationsActivationContentViewGroup.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun showError(ex: Exception) {
        val errorMessage = apiErrorHandler.getMessage(ex)
        // When the handler yields no message, the error is dropped without any feedback.
        if (errorMessage != null) {
            Toast.makeText(notificationsActivationBinding.root.context, errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    override fun askNotificationPermission() {
        val permission = Manifest.permission.POST_NOTIFICATIONS
        val rationale = notificationsActivationBinding.root.context.getString(R.string.permissions_notification_rationale)
        // EasyPermissions reports the result with request code 2000, so whatever handles the
        // result must check for that value.
        EasyPermissions.requestPermissions(notificationsActivationBinding.root.context as Activity, rationale, 2000, permission)
    }

    override fun showNotificationActivationAcceptDialog() {
        val dialog = NotificationsActivationAcceptDialogFragment.newInstance()
        val tag = dialog::class.java.name
        val activity = notificationsActivationBinding.root.context as AppCompatActivity
        val fm = activity.supportFragmentManager
        // Showing after state is saved would make the fragment transaction throw, and the tag
        // check stops a second copy from opening while one is present.
        if (!fm.isStateSaved && fm.findFragmentByTag(tag) == null) {
            dialog.show(fm, tag)
        }
    }

    /**
     * Read from resources on every access and converted from whole pixels to a float for the shape
     * builder.
     */
    private val cornerRadius: Float
        get() {
            val bottomCardViewContext = notificationsActivationBinding.bottomCardView.context
            return bottomCardViewContext.resources.getDimensionPixelSize(R.dimen.client_bottom_card_view_corner).toFloat()
        }
}
