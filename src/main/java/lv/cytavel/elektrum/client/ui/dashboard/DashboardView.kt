/*
 * Drives the client dashboard screen through a view binding. It styles the toolbar and customer
 * header, wires header and toolbar buttons to lazily resolved contract listeners, and fills two
 * RecyclerViews: a customer picker list and a grid of dashboard items. The picker opens and closes
 * with paired height and fade animations, and each entry point checks the background's isAnimating
 * flag, so a second show, hide or list update is ignored while one is running. Dashboard items are
 * applied either through a full rebind or a DiffUtil pass, and the edit state swaps the toolbar
 * for a save button and reserves bottom space in the item decoration. Navigation methods build
 * intents through NodeNavigator, or dialog fragments, from the binding's context; the proposal
 * result launcher is handed in after construction and must be set before it is used.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.doOnNextLayout
import androidx.core.view.doOnPreDraw
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import dagger.Lazy
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.custom.CornerGradientDrawable
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Banner
import lv.cytavel.elektrum.client.data.model.Campaign
import lv.cytavel.elektrum.client.data.model.Consent
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.Customer
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.isLoggedIn
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.preferences.Preferences
import lv.cytavel.elektrum.client.ui.bannerpopup.BannerPopupDialogFragment
import lv.cytavel.elektrum.client.ui.campaign.CampaignBottomSheetDialogFragment
import lv.cytavel.elektrum.client.ui.chatbot.ChatbotActivity
import lv.cytavel.elektrum.client.ui.customerconsents.CustomerConsentsActivity
import lv.cytavel.elektrum.client.ui.customerconsents.di.CustomerConsentsContract
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapter
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardDiffUtilCallback
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardItemDecoration
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.WidgetDragDropCallback
import lv.cytavel.elektrum.client.ui.dashboard.adapter.user.CustomerAdapter
import lv.cytavel.elektrum.client.ui.dashboard.adapter.user.UserItemViewPadding
import lv.cytavel.elektrum.client.ui.dashboard.choosecontract.ChooseContractBottomSheetDialog
import lv.cytavel.elektrum.client.ui.dashboard.di.BillPaymentLauncher
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences
import lv.cytavel.elektrum.client.ui.dashboard.widget.defaultconcluecontact.DefaultConcludeContractWidget
import lv.cytavel.elektrum.client.ui.main.MainActivity
import lv.cytavel.elektrum.client.utils.ViewUtil
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.common.logger.Logger
import lv.cytavel.elektrum.databinding.ClientFragmentDashboardBinding
import lv.cytavel.elektrum.isAnimating
import lv.cytavel.elektrum.setOnSingleClickListener

/**
 * Implements DashboardContract.View over a nullable binding that every method dereferences with
 * !!, so every call requires the binding to be present. The listener dependencies are Dagger Lazy
 * holders, so each listener instance is created on the first get(). That call happens at click
 * time or when an adapter is built, not at injection.
 */
class DashboardView @Inject constructor(
    private val dashboardBinding: ClientFragmentDashboardBinding?,
    private val preferences: Preferences,
    private val lazyDashboardCustomerClickListener: Lazy<DashboardContract.OnCustomerClickListener>,
    private val lazyDashboardListDialogCloseListener: Lazy<DashboardContract.OnUserListDialogCloseListener>,
    private val lazyContactsClickListener: Lazy<DashboardContract.OnContactsClickListener>,
    private val lazyListActionClickListener: Lazy<DashboardContract.OnListActionClickListener>,
    private val lazyBillPaymentClickListener: Lazy<DashboardContract.OnContractBillPayClickListener>,
    private val lazyProposalClickListener: Lazy<DashboardContract.OnProposalClickListener>,
    private val lazyNewContractClickListener: Lazy<DashboardContract.OnNewContractClickListener>,
    private val lazyNotificationArchiveClickListener: Lazy<DashboardContract.OnNotificationArchiveClickListener>,
    private val lazyChatbotClickListener: Lazy<DashboardContract.OnChatbotClickListener>,
    private val lazyMessagesClickListener: Lazy<DashboardContract.OnMessagesClickListener>,
    private val lazyInsuranceClickListener: Lazy<DashboardContract.OnInsuranceClickListener>,
    private val customerType: CustomerType,
    private val dragDropCallback: WidgetDragDropCallback,
    private val exchangeItemSource: ExchangeItemSource,
    private val imageLoader: ImageLoader,
    private val localization: Localization,
    private val widgetPreferences: WidgetPreferences,
    private val nodeNavigator: NodeNavigator,
    private val analytics: Analytics,
    private val features: Features,
    private val device: Device,
    private val appInfo: AppInfo,
    private val logger: Logger,
    @BillPaymentLauncher
    private val billPaymentResultLauncher: ActivityResultLauncher<Intent>,
) : DashboardContract.View, BaseView {

    // Late-initialized by setAgreementResultLauncher; reading it before that throws
    // UninitializedPropertyAccessException.
    private lateinit var agreementResultLauncher: ActivityResultLauncher<Intent>
    // Late-initialized by setLoginResultLauncher; reading it before that throws
    // UninitializedPropertyAccessException.
    private lateinit var loginResultLauncher: ActivityResultLauncher<Intent>
    // Set through setProposalResultLauncher and read by openProposalWeblink, so that setter has to
    // be called first or Kotlin throws UninitializedPropertyAccessException.
    private lateinit var proposalResultLauncher: ActivityResultLauncher<Intent>
    // Pending review-info request, kept so showInAppReview can tell whether an earlier request is
    // still running.
    private var reviewInfoTask: Task<ReviewInfo>? = null
    // Review flow launched after a successful reviewInfoTask; null until the first flow starts.
    private var reviewFlowTask: Task<Void>? = null

    override fun setup() {
        with(dashboardBinding!!) {
            // The toolbar gets the same color at both ends and the same corner radius dimen on
            // both sides.
            CornerGradientDrawable.addTo(
                dashboardToolbar.root,
                R.dimen.gradient_corner_radius,
                R.dimen.gradient_corner_radius,
                R.color.client_toolbar,
                R.color.client_toolbar
            )

            // Header background choice: the employee app wins over customer type, then business
            // customers get gray, and any other customer type gets orange. All three branches pass
            // the same pair of radius dimens.
            if (appInfo.isEmployeeApp()) {
                CornerGradientDrawable.addTo(
                    dashboardUserFrameLayout,
                    R.dimen.gradient_corner_radius,
                    R.dimen.home_company_gradient_right_corner_radius,
                    R.color.employee_customer_background,
                    R.color.employee_customer_background
                )
            } else if (customerType == CustomerType.BUSINESS) {
                CornerGradientDrawable.addTo(
                    dashboardUserFrameLayout,
                    R.dimen.gradient_corner_radius,
                    R.dimen.home_company_gradient_right_corner_radius,
                    R.color.client_gray_v8,
                    R.color.client_gray_v8
                )
            } else {
                CornerGradientDrawable.addTo(
                    dashboardUserFrameLayout,
                    R.dimen.gradient_corner_radius,
                    R.dimen.home_company_gradient_right_corner_radius,
                    R.color.client_orange_v3,
                    R.color.client_orange_v3
                )
            }

            // doOnPreDraw runs once, just before the first draw, when the button frame and toolbar
            // have real heights; reading them earlier would give 0 and misplace the buttons.
            toolbarButtonFrameLayout.doOnPreDraw { updateButtonToolbar(it) }
            // The picker list and its background start hidden; showUserChooseView makes them
            // visible.
            dashboardCustomerRecyclerView.visibility = View.GONE
            dashboardUserListBackground.visibility = View.GONE

            // Each listener is pulled from its Lazy holder only when the click happens.
            dashboardUserTextView.setOnSingleClickListener {
                lazyDashboardCustomerClickListener.get().onCurrentCustomerClick()
            }

            dashboardAuthorizeTextView.setOnSingleClickListener {
                lazyDashboardCustomerClickListener.get().onAuthorizationClick()
            }

            // INVISIBLE rather than GONE keeps the close button's space in the layout;
            // showUserChooseView fades it in.
            dashboardDialogButtonClose.visibility = View.INVISIBLE
            dashboardDialogButtonClose.setOnSingleClickListener {
                lazyDashboardListDialogCloseListener.get().onCustomerListDialogCloseClick()
            }

            dashboardContactsImageButton.setOnSingleClickListener {
                lazyContactsClickListener.get().onContactsClick()
            }

            dashboardSaveChangesButton.setOnSingleClickListener {
                lazyListActionClickListener.get().onSaveChangesClick()
            }

            dashboardNotificationArchiveImageButton.setOnSingleClickListener {
                lazyNotificationArchiveClickListener.get().onNotificationArchiveClick()
            }

            dashboardChatbotImageButton.setOnSingleClickListener {
                lazyChatbotClickListener.get().onChatbotClick()
            }
        }
    }

    // Sets topMargin = toolbar height - half the view height - corner radius. For example, a
    // toolbar of 200 px, a view of 60 px and a radius of 16 px give 200 - 30 - 16 = 154.
    private fun updateButtonToolbar(view: View) {
        val viewHeight = view.height

        (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            dashboardBinding!!.dashboardToolbar.root.height - viewHeight / 2 -
                view.resources.getDimensionPixelSize(R.dimen.gradient_corner_radius)

        // A changed margin has no effect until a new layout pass, hence requestLayout.
        view.requestLayout()
    }

    // Updates the customer picker list, creating its adapter on the first call and reusing it
    // afterwards.
    override fun setCustomerListItems(items: List<Any>, activeCustomer: Customer?) {
        with(dashboardBinding!!) {
            // While the picker background is animating, the call returns without storing the
            // items. An update arriving mid-animation is dropped, and the list keeps its old
            // contents until the next call.
            if (dashboardUserListBackground.isAnimating) {
                return
            }

            // The first call creates a CustomerAdapter, padded by client_user_list_padding, with a
            // vertical LinearLayoutManager; later calls only swap the items and the active
            // customer.
            if (dashboardCustomerRecyclerView.adapter == null) {
                val padding = dashboardCustomerRecyclerView.context.resources
                    .getDimensionPixelSize(R.dimen.client_user_list_padding).let { UserItemViewPadding(it) }
                dashboardCustomerRecyclerView.adapter = CustomerAdapter(
                    items = items,
                    activeCustomer = activeCustomer,
                    preferences = preferences,
                    itemViewPadding = padding,
                    customerType = customerType,
                    customerClickListener = lazyDashboardCustomerClickListener.get()
                )
                dashboardCustomerRecyclerView.layoutManager = LinearLayoutManager(dashboardCustomerRecyclerView.context)
            } else {
                // The cast relies on the adapter created above being the only one ever set on this
                // RecyclerView.
                with(dashboardCustomerRecyclerView.adapter as CustomerAdapter) {
                    this.items = items
                    this.activeCustomer = activeCustomer
                }
                // Full refresh without diffing, so every visible row rebinds against the new
                // active customer.
                ViewUtil.notifyDataSetChanged(dashboardCustomerRecyclerView)
            }
        }
    }

    // Expands the header frame from its current height to fit the whole customer list. Over 500 ms
    // it fades in the list, the background and the close button, and fades out the toolbar
    // buttons.
    override fun showUserChooseView() {
        with(dashboardBinding!!) {
            if (dashboardUserListBackground.isAnimating) {
                return
            }

            val animationDuration = 500L

            val recyclerView = dashboardCustomerRecyclerView
            val userTextView = dashboardUserTextView
            val userFrameLayout = dashboardUserFrameLayout
            val closeButton = dashboardDialogButtonClose
            val toolbarButtonLayout = toolbarContactButtonsRelativeLayout
            val background = dashboardUserListBackground
            // The current-customer text is hidden and the list made visible before measuring, so
            // the list can be measured and the frame grows into it.
            userTextView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE

            // Measures the list at exactly the frame's inner width and with unbounded height,
            // giving the full height of all rows instead of a height clipped by the current frame.
            recyclerView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    userFrameLayout.width - userFrameLayout.paddingLeft - userFrameLayout.paddingRight,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // Target frame height = list content height + frame vertical padding; for example, 480
            // + 12 + 12 = 504.
            val target = recyclerView.measuredHeight + userFrameLayout.paddingTop + userFrameLayout.paddingBottom
            val initial = userFrameLayout.height
            // Pins layoutParams.height to the current pixel height, so ExpandAnimation writes
            // concrete heights from a fixed starting point.
            userFrameLayout.layoutParams.height = initial
            userFrameLayout.requestLayout()

            val expandAnimation = ExpandAnimation(userFrameLayout, target, initial, recyclerView).apply { duration = animationDuration }
            val showButtonAnimation = ViewUtil.showAnimation(closeButton).apply { duration = animationDuration }
            val hideToolbarButtonsAnimation = ViewUtil.hideAnimation(toolbarButtonLayout).apply { duration = animationDuration }
            val showBackgroundAnimation = ViewUtil.showAnimation(background).apply { duration = animationDuration }

            // All four animations start together with equal durations. The background's animation
            // is the one the isAnimating guards throughout this class check.
            background.startAnimation(showBackgroundAnimation)
            userFrameLayout.startAnimation(expandAnimation)
            closeButton.startAnimation(showButtonAnimation)
            toolbarButtonLayout.startAnimation(hideToolbarButtonsAnimation)
        }
    }

    // Reverses showUserChooseView: collapses the frame back to the single-customer text height,
    // then runs animationEndRunnable, if given, after the collapse ends.
    override fun hideUserChooseView(animationEndRunnable: Runnable?) {
        with(dashboardBinding!!) {
            if (dashboardUserListBackground.isAnimating) {
                return
            }

            val animationDuration = 500L

            val recyclerView = dashboardCustomerRecyclerView
            val userTextView = dashboardUserTextView
            val userFrameLayout = dashboardUserFrameLayout
            val closeButton = dashboardDialogButtonClose
            val toolbarButtonLayout = toolbarContactButtonsRelativeLayout
            val background = dashboardUserListBackground
            // The text becomes VISIBLE at once; CollapseAnimation sets its alpha from 0 upward on
            // each frame.
            userTextView.visibility = View.VISIBLE

            userTextView
                .measure(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    View.MeasureSpec.makeMeasureSpec(
                        userTextView.resources.getDimensionPixelSize(R.dimen.client_current_user_height),
                        View.MeasureSpec.EXACTLY
                    )
                )

            // Target = client_current_user_height (the text is measured at exactly that height) +
            // the frame's vertical padding.
            val target = userTextView.measuredHeight + userFrameLayout.paddingTop + userFrameLayout.paddingBottom
            // The starting point is the frame's current, expanded height.
            val initial = userFrameLayout.height

            val collapseAnimation = CollapseAnimation(
                viewToCollapse = userFrameLayout,
                targetHeight = target,
                initialHeight = initial,
                viewToReveal = userTextView,
                viewToHide = recyclerView
            ).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                    }

                    // The list turns GONE only after the collapse, so it stays drawn while fading
                    // out; the caller's runnable then runs with the list already gone.
                    override fun onAnimationEnd(animation: Animation) {
                        recyclerView.visibility = View.GONE
                        animationEndRunnable?.run()
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
                duration = animationDuration
            }
            val animateButton = ViewUtil.showAnimation(toolbarButtonLayout).apply { duration = animationDuration }
            val image = ViewUtil.hideAnimation(closeButton).apply { duration = animationDuration }
            val backgroundHideAnimation = ViewUtil.hideAnimation(background).apply { duration = animationDuration }

            background.startAnimation(backgroundHideAnimation)
            userFrameLayout.startAnimation(collapseAnimation)
            toolbarButtonLayout.startAnimation(animateButton)
            closeButton.startAnimation(image)
        }
    }

    // Grows viewToExpand by setting its height to interpolatedTime * targetHeight, but only once
    // that exceeds initialHeight, so the view never shrinks below where it started. Until then
    // viewToReveal stays fully transparent; after that its alpha follows interpolatedTime.
    private class ExpandAnimation(
        private val viewToExpand: View,
        private val targetHeight: Int,
        private val initialHeight: Int,
        private val viewToReveal: View
    ) : Animation() {

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            super.applyTransformation(interpolatedTime, t)
            val expandAmount = interpolatedTime * targetHeight
            // With target 600 and initial 150: at 0.2 the amount is 120, which is not above 150,
            // so the height is untouched and alpha is 0. At 0.5 the height becomes 300 and alpha
            // 0.5.
            if (expandAmount > initialHeight) {
                viewToExpand.layoutParams.height = expandAmount.toInt()
                viewToExpand.requestLayout()
                viewToReveal.alpha = interpolatedTime
            } else {
                viewToReveal.alpha = 0.0f
            }
        }
    }

    // Shrinks viewToCollapse linearly from initialHeight toward 0 and stops at targetHeight, while
    // crossfading viewToHide out and viewToReveal in over the whole run.
    private class CollapseAnimation(
        private val viewToCollapse: View,
        private val targetHeight: Int,
        private val initialHeight: Int,
        private val viewToReveal: View,
        private val viewToHide: View
    ) : Animation() {

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            super.applyTransformation(interpolatedTime, t)
            // With initial 600 and target 150: at 0.5 the amount is 300, so the height becomes
            // 300. At 0.8 the amount is 120, which is at or below 150, so the height is clamped to
            // 150.
            val collapseAmount = initialHeight - initialHeight * interpolatedTime
            if (collapseAmount > targetHeight) {
                viewToCollapse.layoutParams.height = collapseAmount.toInt()
                viewToCollapse.requestLayout()
            } else if (viewToCollapse.layoutParams.height != targetHeight) {
                viewToCollapse.layoutParams.height = targetHeight
                viewToCollapse.requestLayout()
            }
            viewToHide.alpha = 1 - interpolatedTime
            viewToReveal.alpha = interpolatedTime
        }
    }

    // Refreshes only the customer picker list, not the dashboard grid.
    override fun notifyDataSetChanged() {
        ViewUtil.notifyDataSetChanged(dashboardBinding!!.dashboardCustomerRecyclerView)
    }

    // The first call builds the grid via initDashboardRecyclerView. After that, notify = true
    // rebinds everything, while notify = false diffs the old list against the new one and
    // dispatches only the changed positions. The scroll-to-top cast works because
    // GridLayoutManager extends LinearLayoutManager.
    override fun setDashboardItems(items: List<Any>, notify: Boolean, scrollToTop: Boolean) {
        val recyclerView = dashboardBinding!!.dashboardRecyclerView

        if (recyclerView.adapter == null) {
            initDashboardRecyclerView(items)
        } else {
            with(recyclerView.adapter as DashboardAdapter) {
                if (notify) {
                    this.items = items
                    ViewUtil.notifyDataSetChanged(recyclerView)
                } else {
                    // The old list must be captured before reassigning, because the diff callback
                    // compares it with the new one.
                    val oldItems = this.items
                    this.items = items
                    // calculateDiff runs synchronously on the calling thread.
                    DiffUtil.calculateDiff(DashboardDiffUtilCallback(oldItems, items)).dispatchUpdatesTo(recyclerView.adapter!!)
                }
            }
        }

        // Scroll to top if such is forced.
        if (scrollToTop) {
            (recyclerView.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(0, 0)
        }
    }

    // In edit state, shows the save button and list header and makes the toolbar, button frame and
    // customer header INVISIBLE, which keeps their space. The state is then forwarded to
    // MainActivity's main view when the context is one.
    override fun updateAppearance(state: DashboardAdapterState) {
        with(dashboardBinding!!) {
            val saveChangesButton = dashboardSaveChangesButton
            val listHeader = dashboardListHeaderLinearLayout
            val toolbar = dashboardToolbar.root
            val button = toolbarButtonFrameLayout
            val customerName = dashboardUserFrameLayout
            // Any state other than EDIT is treated as the normal appearance.
            val isEdit = state == DashboardAdapterState.EDIT

            saveChangesButton.visibility = if (isEdit) View.VISIBLE else View.GONE
            listHeader.visibility = if (isEdit) View.VISIBLE else View.GONE
            toolbar.visibility = if (isEdit) View.INVISIBLE else View.VISIBLE
            button.visibility = if (isEdit) View.INVISIBLE else View.VISIBLE
            customerName.visibility = if (isEdit) View.INVISIBLE else View.VISIBLE

            // Set bottom margin to avoid scroll view scrolling content under "Save changes" button.
            if (saveChangesButton.visibility == View.GONE) {
                // With the save button GONE there is nothing to keep content clear of, so the
                // decoration's bottom space is reset to 0.
                setItemDecorationBottomSpace(bottomSpace = 0)
            } else {

                // Bottom space = button height + its top and bottom margins; for example, 48 + 8 +
                // 16 = 72 px.
                fun switchBottomSpace() {
                    // Set bottom margin to avoid scroll view scrolling content under "Save changes" button.
                    val bottomMargin = if (isEdit) {
                        val params = saveChangesButton.layoutParams as ViewGroup.MarginLayoutParams
                        saveChangesButton.height + params.topMargin + params.bottomMargin
                    } else {
                        0
                    }
                    setItemDecorationBottomSpace(bottomMargin)
                }

                // The button may have just become VISIBLE, so its height can be 0 or stale until
                // laid out; in that case the computation waits for the next layout.
                if (saveChangesButton.isLaidOut && !saveChangesButton.isLayoutRequested) {
                    switchBottomSpace()
                } else {
                    saveChangesButton.doOnNextLayout {
                        switchBottomSpace()
                    }
                }
            }

            (dashboardBinding.root.context as? MainActivity)?.getMainView()?.updateAppearance(state)
        }
    }

    // Before the first setDashboardItems there is no adapter, so NORMAL is reported. The setter
    // casts the adapter directly, so it throws if called before then.
    override var state: DashboardAdapterState get() {
        val adapter = dashboardBinding!!.dashboardRecyclerView.adapter

        if (adapter != null) {
            return (adapter as DashboardAdapter).state
        } else {
            return DashboardAdapterState.NORMAL
        }
    }

    set(state) {
        (dashboardBinding!!.dashboardRecyclerView.adapter as DashboardAdapter).state = state
    }

    // Returns the dashboard grid RecyclerView.
    override fun getContainer(): RecyclerView = dashboardBinding!!.dashboardRecyclerView

    override fun setProgressVisibility(visible: Boolean) {
        dashboardBinding!!.dashboardProgressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // When NodeNavigator returns null, nothing opens. The intent goes through
    // billPaymentResultLauncher, so its result reaches that launcher's callback.
    override fun openExternalWebLink(title: String, url: String, authorization: Authorization?) {
        val intent = nodeNavigator.createExternalWeblinkIntent(title, url, authorization) ?: return
        billPaymentResultLauncher.launch(intent)
    }

    // Title and URL come from string resources; the page's result returns through
    // proposalResultLauncher.
    override fun openProposalWeblink(authorization: Authorization?) {
        with(dashboardBinding!!) {
            val context = root.context
            val title = context.getString(R.string.client_proposal_web_view_title)
            val url = context.getString(R.string.url_proposal)
            val intent = nodeNavigator.createWeblinkIntent(title, url, authorization)
            proposalResultLauncher.launch(intent)
        }
    }

    override fun setProposalResultLauncher(proposalResultLauncher: ActivityResultLauncher<Intent>) {
        this.proposalResultLauncher = proposalResultLauncher
    }

    // Only VISIBLE counts; this class sets the progress bar only to VISIBLE or GONE.
    override val isProgressVisible: Boolean get() {
        return dashboardBinding!!.dashboardProgressBar.visibility == View.VISIBLE
    }

    // Falls back to the PRIVATE customer type when the widget data carries no authorization.
    override fun openNewContractSign(defaultConcludeContractWidget: DefaultConcludeContractWidget) {
        with(defaultConcludeContractWidget) {
            val authorization = data.authorization
            val node = node
            nodeNavigator.open(node, authorization?.customerType ?: CustomerType.PRIVATE, NodeNavigator.FROM.WIDGET)
        }
    }

    override fun setAgreementResultLauncher(agreementResultLauncher: ActivityResultLauncher<Intent>) {
        this.agreementResultLauncher = agreementResultLauncher
    }

    override fun setLoginResultLauncher(loginResultLauncher: ActivityResultLauncher<Intent>) {
        this.loginResultLauncher = loginResultLauncher
    }

    // Only a MainActivity host shows the popup; in any other context the call does nothing.
    override fun showEditInfoPopupIfNecessary() {
        val context = dashboardBinding!!.root.context

        if (context is MainActivity) {
            context.showEditInfoPopupIfNecessary()
        }
    }

    // The button shows only when logged in. The unread badge copies the button's visibility when
    // the count is nonzero, so a count of 3 while logged out still hides it, and a count of 0
    // always hides it. The text is set even when the badge is hidden.
    override fun updateNotificationArchiveAppearance(unreadNotificationCount: Int, authorization: Authorization) {
        with(dashboardBinding!!) {
            val button = dashboardNotificationArchiveImageButton
            button.visibility = if (authorization.isLoggedIn()) View.VISIBLE else View.GONE

            dashboardNotificationUnreadCountTextView.visibility =
                if ((unreadNotificationCount != 0)) button.visibility else View.GONE

            dashboardNotificationUnreadCountTextView.text = unreadNotificationCount.toString()
        }
    }

    override fun openChatbot() {
        with(dashboardBinding!!) {
            val context = root.context
            context.startActivity(ChatbotActivity.newInstance(context))
        }
    }

    // The chatbot button needs both the feature flag and a logged-in authorization; a null
    // authorization is handed to isLoggedIn as is.
    override fun updateChatbotAppearance(authorization: Authorization?) {
        with(dashboardBinding!!) {
            dashboardChatbotImageButton.visibility =
                (features.isChatbotAvailable() && authorization.isLoggedIn()).let {
                    if (it) View.VISIBLE else View.GONE
                }

            // LV gets its own drawable with no tint set here; LT and EE share a vector icon tinted
            // with the toolbar item color.
            when (features.country) {
                Country.LV -> {
                    dashboardChatbotImageButton.setImageDrawable(
                        AppCompatResources.getDrawable(dashboardChatbotImageButton.context, R.drawable.client_img_chat)
                    )
                }

                Country.LT, Country.EE -> {
                    dashboardChatbotImageButton.setImageDrawable(
                        AppCompatResources.getDrawable(
                            dashboardChatbotImageButton.context,
                            R.drawable.client_vector_chatbot_lt
                        )
                    )
                    ImageViewCompat.setImageTintList(
                        dashboardChatbotImageButton,
                        ColorStateList.valueOf(
                            dashboardChatbotImageButton.context.getColor(R.color.client_dashboard_toolbar_item_color)
                        )
                    )
                }
            }
        }
    }

    // Started with startActivity, so no result comes back, unlike the proposal and external links.
    override fun openMessagesWeblink(authorization: Authorization) {
        with(dashboardBinding!!) {
            val context = root.context
            val title = context.getString(R.string.client_messages_messages)
            val url = context.getString(R.string.url_messages)
            val intent = nodeNavigator.createWeblinkIntent(title, url, authorization)
            dashboardBinding.root.context.startActivity(intent)
        }
    }

    // Shows the campaign bottom sheet at most once at a time, using the fragment's class name as
    // its tag.
    override fun showCampaign(
        campaign: Campaign,
        customerType: CustomerType,
        nodeId: Int?
    ) {
        with(dashboardBinding!!) {
            val context = root.context
            // A context that isn't an AppCompatActivity makes the call return silently.
            val activity = context as? AppCompatActivity ?: return

            val className = CampaignBottomSheetDialogFragment::class.java.name
            val fragmentManager = activity.supportFragmentManager

            // Showing a dialog after the state is saved would throw IllegalStateException on
            // commit, so the call is skipped instead.
            if (fragmentManager.isStateSaved) return

            // A fragment already holding this tag means a sheet is shown or pending; the new
            // campaign is then dropped rather than replacing it.
            if (fragmentManager.findFragmentByTag(className) == null) {
                CampaignBottomSheetDialogFragment.newIntent(campaign, nodeId, customerType).let {
                    it.show(fragmentManager, className)
                }
            }
        }
    }

    // Same once-only and saved-state guards as showCampaign; no node id is passed to the popup.
    override fun showPopupBanner(popupBanner: Banner, customerType: CustomerType) {
        with(dashboardBinding!!) {
            val context = root.context
            val activity = context as? AppCompatActivity ?: return

            val className = BannerPopupDialogFragment::class.java.name
            val fragmentManager = activity.supportFragmentManager

            if (fragmentManager.isStateSaved) return

            if (fragmentManager.findFragmentByTag(className) == null) {
                BannerPopupDialogFragment.newIntent(popupBanner, customerType, null).let {
                    it.show(fragmentManager, className)
                }
            }
        }
    }

    // Starts an in-app review only when no earlier request or flow is pending. A null task makes
    // isComplete != false true, so both never-started and finished tasks pass.
    override fun showInAppReview() {
        if (reviewInfoTask?.isComplete != false &&
            reviewFlowTask?.isComplete != false
        ) {
            val context = dashboardBinding!!.root.context
            // Debuggable builds use FakeReviewManager from Play's testing package instead of the
            // real review manager.
            val reviewManager = if (appInfo.isDebuggable()) {
                FakeReviewManager(context)
            } else {
                ReviewManagerFactory.create(context)
            }

            reviewInfoTask = reviewManager.requestReviewFlow().apply {
                addOnCompleteListener {
                    if (it.isSuccessful) {
                        // launchReviewFlow needs an Activity, hence the cast. The last-show time
                        // is recorded when the flow completes, whether it succeeded or failed, and
                        // any exception is logged.
                        reviewFlowTask = reviewManager.launchReviewFlow(context as Activity, it.result).apply {
                            addOnCompleteListener {
                                preferences.updateLastInAppReviewShowTime()
                                it.exception?.let { logger.e(it) }
                            }
                        }
                    } else {
                        // A failed info request records no show time, so a later call can try
                        // again.
                        it.exception?.let { logger.e(it) }
                    }
                }
            }
        }
    }

    // Unlike the campaign and banner sheets, the context is cast directly and the tag is the
    // simple class name. The widget node must carry a widget with a type, and the authorization a
    // customer id; a null in either throws from !!.
    override fun showContractChooseDialog(
        contracts: List<Contract>,
        widget: Widget<*>,
        authorization: Authorization
    ) {
        with(dashboardBinding!!) {
            val className = ChooseContractBottomSheetDialog::class.simpleName
            val activity = root.context as AppCompatActivity
            val fragmentManager = activity.supportFragmentManager

            if (fragmentManager.isStateSaved) return

            if (fragmentManager.findFragmentByTag(className) == null) {
                ChooseContractBottomSheetDialog.newInstance(
                    contracts = contracts,
                    widgetType = widget.node.widget!!.type!!,
                    customerId = authorization.customerId!!,
                    customerType = authorization.customerType
                ).let {
                    it.show(fragmentManager, className)
                }
            }
        }
    }

    // Opens consents in UPDATE mode without continuing to notifications; no result is awaited.
    override fun showConsents(consents: List<Consent>) {
        with(dashboardBinding!!) {
            val context = root.context

            val intent = CustomerConsentsActivity.newIntent(
                ctx = context,
                consents = consents,
                continueToNotifications = false,
                opening = CustomerConsentsContract.Opening.UPDATE
            )

            context.startActivity(intent)
        }
    }

    // Builds the DashboardAdapter once, resolving every listener from its Lazy holder here, then
    // installs a grid layout, decoration and drag support.
    private fun initDashboardRecyclerView(items: List<Any>) {
        val recyclerView = dashboardBinding!!.dashboardRecyclerView
        recyclerView.adapter = DashboardAdapter(
            listActionClickListener = lazyListActionClickListener.get(),
            exchangeItemSource = exchangeItemSource,
            imageLoader = imageLoader,
            localization = localization,
            customerType = customerType,
            widgetPreferences = widgetPreferences,
            nodeNavigator = nodeNavigator,
            analytics = analytics,
            contractBillPayClickListener = lazyBillPaymentClickListener.get(),
            proposalClickListener = lazyProposalClickListener.get(),
            newContractClickListener = lazyNewContractClickListener.get(),
            device = device,
            features = features,
            messagesClickListener = lazyMessagesClickListener.get(),
            insuranceClickListener = lazyInsuranceClickListener.get(),
        ).apply {
            this.items = items
        }
        // The view cache size is fixed at the initial item count; later growth of the list does
        // not enlarge it.
        recyclerView.setItemViewCacheSize((recyclerView.adapter as DashboardAdapter).itemCount)
        recyclerView.itemAnimator = DefaultItemAnimator()
        // Widgets take one span and every other item takes the full SPAN_SIZE row. A position past
        // the end of the list also gets a full row, since getOrNull yields null there.
        val layoutManager = GridLayoutManager(recyclerView.context, DashboardContract.SPAN_SIZE)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = (recyclerView.adapter as DashboardAdapter).items?.getOrNull(position)
                return if (item is Widget<*>) 1 else DashboardContract.SPAN_SIZE
            }
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(DashboardItemDecoration())
        // Attaches WidgetDragDropCallback to this grid through ItemTouchHelper for touch-driven
        // item moves.
        ItemTouchHelper(dragDropCallback).attachToRecyclerView(recyclerView)
    }

    // Only the first DashboardItemDecoration found gets the value. invalidateItemDecorations then
    // recomputes the offsets, so the new bottom space applies without new data.
    internal fun setItemDecorationBottomSpace(bottomSpace: Int) {
        with(dashboardBinding!!) {
            val recyclerView = dashboardRecyclerView
            for (i in 0 until recyclerView.itemDecorationCount) {
                val decorator = recyclerView.getItemDecorationAt(i)
                if (decorator is DashboardItemDecoration) {
                    decorator.setDesiredBottomSpace(bottomSpace)
                    break
                }
            }
            recyclerView.invalidateItemDecorations()
        }
    }

    // Consumes the back press while the customer list is VISIBLE, even mid-animation when it skips
    // the hide; returns false otherwise so the caller handles back normally.
    override fun onBackButtonIntercepted(): Boolean {
        with(dashboardBinding!!) {
            val isCustomerListVisible = dashboardCustomerRecyclerView.visibility == View.VISIBLE
            if (isCustomerListVisible) {
                if (!(dashboardUserListBackground.isAnimating)) {
                    hideUserChooseView(null)
                }
                return true
            }
            return false
        }
    }

    override fun onNodeClick(node: Node, customerType: CustomerType, from: NodeNavigator.FROM) {
        nodeNavigator.open(node, customerType, from)
    }

    // A null customer shows the authorize prompt and clears the name. Otherwise the name, with an
    // employee suffix in the employee app, is shown unless the picker list is open; in that case
    // the text stays GONE until the collapse reveals it.
    override fun setCurrentCustomer(customer: Customer?, singleCustomer: Boolean) {
        with(dashboardBinding!!) {
            if (customer == null) {
                dashboardAuthorizeTextView.visibility = View.VISIBLE
                dashboardUserTextView.text = null
                dashboardUserTextView.visibility = View.GONE
            } else {
                if (appInfo.isEmployeeApp()) {
                    dashboardUserTextView.text =
                        String.format("%s (employee)", customer.fullName.get())
                } else {
                    dashboardUserTextView.text = customer.fullName.get()
                }
                dashboardAuthorizeTextView.visibility = View.GONE
                dashboardUserTextView.visibility =
                    if (dashboardCustomerRecyclerView.visibility != View.VISIBLE) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
            // compoundDrawablesRelative is ordered start, top, end, bottom. Only the end slot
            // changes: it gets a down chevron when several customers exist and nothing when
            // singleCustomer is true.
            val previous = dashboardUserTextView.compoundDrawablesRelative
            val chevron = AppCompatResources.getDrawable(
                dashboardUserTextView.context, R.drawable.client_vector_chevron_down
            )
            dashboardUserTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                previous[0],
                previous[1],
                if (!singleCustomer) {
                    chevron
                } else {
                    null
                },
                previous[3]
            )
        }
    }

    // Removes pending callbacks and messages on the customer picker list through ViewUtil.
    override fun cleanup() {
        ViewUtil.removeCallbacksAndMessages(dashboardBinding!!.dashboardCustomerRecyclerView)
    }
}
