/*
 * Implements the "More" dialog's view, wiring its buttons to listeners that are injected lazily,
 * so each listener is only resolved on first click or first list bind. Call setup first, because
 * it attaches the click handlers and a one-shot elevation adjustment. setMenuGroups builds the
 * recycler adapter on its first call and afterwards only swaps that adapter's list.
 * setProgressVisibility and showErrorMessage reflect the loading and failure states reported by
 * the presenter side of MoreDialogContract.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more

import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Lazy
import javax.inject.Inject
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.main.dialog.more.adapter.MenuGroupAdapter
import lv.cytavel.elektrum.client.ui.main.dialog.more.adapter.MenuGroupItemDecoration
import lv.cytavel.elektrum.client.utils.ViewUtil
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientDialogMoreBinding
import lv.cytavel.elektrum.maxElevation
import lv.cytavel.elektrum.setOnSingleClickListener

class MoreDialogView @Inject constructor(
    private val moreBinding: ClientDialogMoreBinding,
    private val dialogFragment: DialogFragment,
    private val sectionClickListener: Lazy<MoreDialogContract.OnSectionClickListener>,
    private val closeClickListener: Lazy<MoreDialogContract.OnCloseClickListener>,
    private val nodeClickListener: Lazy<MoreDialogContract.OnNodeClickListener>,
    private val logoutClickListener: Lazy<MoreDialogContract.OnLogoutClickListener>,
    private val localization: Localization,
    private val imageLoader: ImageLoader,
    private val apiErrorHandler: ApiErrorHandler,
    private val features: Features,
) : MoreDialogContract.View {

    override fun setup() {
        moreBinding.apply {
            moreForCompanyButton.setOnSingleClickListener {
                sectionClickListener.get().onSectionClick(MoreList.BUSINESS)
            }
            moreForHomeButton.setOnSingleClickListener {
                sectionClickListener.get().onSectionClick(MoreList.PRIVATE)
            }
            moreCloseButton.setOnSingleClickListener {
                closeClickListener.get().onCloseClick()
            }
            // The listener removes itself on the first layout pass, so the contacts panel's
            // elevation is set from root.maxElevation once, after the root has been laid out, and
            // not on every later relayout.
            root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                    v.removeOnLayoutChangeListener(this)
                    moreBinding.moreContacts.root.elevation = root.maxElevation
                }
            })
        }
    }

    /**
     * Each flag compares against a different enum value, so at most one section button is selected
     * at a time.
     */
    override fun setSelectedButton(moreItem: MoreList) {
        moreBinding.apply {
            moreForCompanyButton.isSelected = moreItem == MoreList.BUSINESS
            moreForHomeButton.isSelected = moreItem == MoreList.PRIVATE
        }
    }

    /**
     * Allowing state loss lets the dialog close even after the host's state has been saved, where
     * a plain dismiss would throw.
     */
    override fun close() {
        dialogFragment.dismissAllowingStateLoss()
    }

    override fun setMenuGroups(items: ArrayList<Any>) {
        val moreRecyclerView = moreBinding.moreRecyclerView

        // The first call creates the adapter and layout manager; later calls reuse that adapter
        // and only replace its list, so the recycler is not rebuilt.
        if (moreRecyclerView.adapter == null) {
            moreRecyclerView.adapter = MenuGroupAdapter(
                items,
                localization,
                imageLoader,
                nodeClickListener.get(),
                logoutClickListener.get(),
                features,
            )
            moreRecyclerView.layoutManager = LinearLayoutManager(moreRecyclerView.context)
            // Prevents a second MenuGroupItemDecoration from stacking if this setup branch runs
            // again.
            if (moreRecyclerView.itemDecorationCount == 0) {
                moreRecyclerView.addItemDecoration(MenuGroupItemDecoration())
            }
        } else {
            (moreRecyclerView.adapter as MenuGroupAdapter)
                .also { it.items = items }
            ViewUtil.notifyDataSetChanged(moreRecyclerView)
        }
    }

    override fun setProgressVisibility(visible: Boolean) {
        moreBinding.moreProgressBar.visibility = if (visible) View.VISIBLE else View.GONE
        // Content becomes INVISIBLE rather than GONE, so it keeps its space while loading; the
        // close button copies that visibility and is hidden during loading too.
        moreBinding.moreContentViewGroup.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        moreBinding.moreCloseButton.visibility = moreBinding.moreContentViewGroup.visibility
    }

    override fun showErrorMessage(ex: Exception) {
        // getMessage may return null, and in that case no toast is shown.
        val message = apiErrorHandler.getMessage(ex)
        message?.let {
            Toast.makeText(moreBinding.root.context, it, Toast.LENGTH_LONG).show()
        }
    }
}
