/*
 * Adapts a mixed list of dashboard widgets, edit sections, bill extras, node groups and marker
 * objects into one RecyclerView. getItemViewType turns each item into a layout resource id.
 * onCreateViewHolder uses that same id both to inflate the row and to choose the holder class, and
 * onBindViewHolder then casts the item to whatever that holder expects. While state is NORMAL,
 * rows bound at higher positions than the last one slide up and fade in. Attach and detach start
 * and stop the sliding animations of banner and loyalty-offer rows. Assigning items or state does
 * not itself refresh the list.
 */
package lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.client.data.model.ContractBillStatePaymentStatus
import lv.cytavel.elektrum.client.data.model.NodeGroup
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.billsadditional.BillsAdditionalData
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.billsadditional.BillsAdditionalViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.adapter.newcontract.NewContractViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetBaseViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences
import lv.cytavel.elektrum.client.ui.dashboard.widget.appalert.AppAlertViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.appalert.AppAlertWidget
import lv.cytavel.elektrum.client.ui.dashboard.widget.banner.BannersViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.basic.BasicViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.bills.BillsViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.charge.ChargeViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.clientmanager.ClientManagerViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.clientmanager.EstonianClientManagerViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.consumption.ConsumptionViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.defaultconcluecontact.DefaultConcludeContractWidget
import lv.cytavel.elektrum.client.ui.dashboard.widget.electricity.ElectricityViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.energopulse.EnergopulseViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.equalized.EqualisedViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.exchange.ExchangeViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.gas.GasViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.insurancebig.InsuranceBigViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.insurancebig.InsuranceBigWidget
import lv.cytavel.elektrum.client.ui.dashboard.widget.loyaltyoffer.LoyaltyOffersViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.solaragreementcycle.SolarAgreementCycleViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.solarinstallation.SolarInstallationViewHolder
import lv.cytavel.elektrum.common.localization.Localization

/**
 * Holds only dependencies that are handed on to holders. Each click listener goes just to the
 * holder types that need it, and the adapter itself uses only analytics indirectly.
 */
class DashboardAdapter(
    private val listActionClickListener: DashboardContract.OnListActionClickListener,
    private val exchangeItemSource: ExchangeItemSource,
    private val imageLoader: ImageLoader,
    private val localization: Localization,
    private val customerType: CustomerType,
    private val widgetPreferences: WidgetPreferences,
    private val nodeNavigator: NodeNavigator,
    private val analytics: Analytics,
    private val contractBillPayClickListener: DashboardContract.OnContractBillPayClickListener,
    private val proposalClickListener: DashboardContract.OnProposalClickListener,
    private val newContractClickListener: DashboardContract.OnNewContractClickListener,
    private val device: Device,
    private val features: Features,
    private val messagesClickListener: DashboardContract.OnMessagesClickListener,
    private val insuranceClickListener: DashboardContract.OnInsuranceClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list behaves as empty, since getItemCount returns 0. Elements have mixed types, and
     * each must be one that getItemViewType recognises, either a Widget, a DashboardItem marker or
     * one of the data classes checked there.
     */
    var items: List<Any>? = null
    /**
     * Only NORMAL enables entrance animations; the value is also passed to every
     * WidgetBaseViewHolder on bind.
     */
    var state: DashboardAdapterState = DashboardAdapterState.NORMAL
    /**
     * Records the position of the last row bound in NORMAL state, not the highest one. It starts
     * at -1 so position 0 animates. For example, after binding 0 to 4 it is 4, so binding 5
     * animates. Scrolling back to 2 sets it to 2 with no animation, and binding 3 afterwards
     * animates again.
     */
    private var lastAnimatedPosition = -1

    /**
     * The view type is a layout resource id, so inflation needs no separate lookup, and
     * attachToRoot is false because RecyclerView attaches the row itself. The ids are distinct, so
     * the order of the checks does not change which holder is chosen.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = LayoutInflater.from(context).inflate(viewType, parent, false)
        if (viewType == R.layout.client_item_widget_bills) {
            return BillsViewHolder(view, listActionClickListener, customerType, widgetPreferences, localization, nodeNavigator, imageLoader, features)
        }
        if (viewType == R.layout.client_item_widget_gas) {
            return GasViewHolder(view, listActionClickListener, customerType, widgetPreferences, localization, nodeNavigator, imageLoader)
        }
        if (viewType == R.layout.client_item_widget_basic) {
            return BasicViewHolder(view, listActionClickListener, localization, customerType, widgetPreferences, nodeNavigator, imageLoader)
        }
        if (viewType == R.layout.client_item_widget_electricity) {
            return ElectricityViewHolder(view, listActionClickListener, customerType, widgetPreferences, localization, nodeNavigator, imageLoader)
        }
        if (viewType == R.layout.client_item_widget_charge) {
            return ChargeViewHolder(view, listActionClickListener, customerType, widgetPreferences, localization, nodeNavigator, imageLoader)
        }
        // Organize rows are the only holders that runAnimations(holder) excludes from the entrance
        // animation.
        if (viewType == R.layout.client_item_dashboard_organize) {
            return DashboardOrganizeViewHolder(view, listActionClickListener, analytics, customerType)
        }
        if (viewType == R.layout.client_item_widget_edit_section) {
            return DashboardEditSectionViewHolder(view)
        }
        if (viewType == R.layout.client_item_widget_energopulse) {
            return EnergopulseViewHolder(view, listActionClickListener, customerType, widgetPreferences, localization, nodeNavigator, imageLoader)
        }
        if (viewType == R.layout.client_item_widget_client_manager) {
            return ClientManagerViewHolder(view, listActionClickListener, customerType, widgetPreferences, localization, nodeNavigator, imageLoader)
        }
        if (viewType == R.layout.client_item_widget_banner) {
            return BannersViewHolder(view, listActionClickListener, customerType, widgetPreferences, localization, nodeNavigator, imageLoader, analytics)
        }
        if (viewType == R.layout.client_item_widget_loyalty_offers) {
            return LoyaltyOffersViewHolder(view, listActionClickListener, customerType, widgetPreferences, localization, nodeNavigator, imageLoader)
        }
        if (viewType == R.layout.client_item_widget_exchange) {
            return ExchangeViewHolder(view, listActionClickListener, exchangeItemSource, customerType, widgetPreferences, localization, nodeNavigator, imageLoader)
        }
        // Bill extras get the general list listener and also the dedicated pay listener.
        if (viewType == R.layout.client_item_bills_additional) {
            return BillsAdditionalViewHolder(view, listActionClickListener, contractBillPayClickListener, nodeNavigator, customerType)
        }
        if (viewType == R.layout.client_item_proposal) {
            return ProposalViewHolder(view, proposalClickListener)
        }
        if (viewType == R.layout.client_item_node_group) {
            return NodeGroupViewHolder(view, localization)
        }
        if (viewType == R.layout.client_item_widget_equalised) {
            return EqualisedViewHolder(view, listActionClickListener, customerType, widgetPreferences, localization, nodeNavigator, imageLoader)
        }
        if (viewType == R.layout.client_item_new_contract) {
            return NewContractViewHolder(view, imageLoader, localization, newContractClickListener)
        }
        if (viewType == R.layout.client_item_widget_consumption) {
            return ConsumptionViewHolder(view, listActionClickListener, customerType, widgetPreferences, localization, nodeNavigator, imageLoader, device, features)
        }
        if (viewType == R.layout.client_item_messages) {
            return MessagesViewHolder(view, messagesClickListener)
        }
        if (viewType == R.layout.client_item_widget_solar_installation) {
            return SolarInstallationViewHolder(view, listActionClickListener, localization, customerType, widgetPreferences, nodeNavigator, imageLoader)
        }
        if (viewType == R.layout.client_item_widget_estonian_client_manager) {
            return EstonianClientManagerViewHolder(view, listActionClickListener, customerType, widgetPreferences, localization, nodeNavigator, imageLoader)
        }
        if (viewType == R.layout.client_item_widget_solar_agreement_cycle) {
            return SolarAgreementCycleViewHolder(view, listActionClickListener, customerType, widgetPreferences, localization, nodeNavigator, imageLoader)
        }
        if (viewType == R.layout.client_item_insurance_big) {
            return InsuranceBigViewHolder(view, imageLoader, localization, insuranceClickListener)
        }
        if (viewType == R.layout.client_item_app_alert) {
            return AppAlertViewHolder(view, imageLoader, localization, nodeNavigator)
        }
        // Reports an unmatched view type by its resource entry name, which is more readable than
        // the raw id.
        val resourceEntryName = context.getResources().getResourceEntryName(viewType)
        throw IllegalStateException(String.format("Unsupported view type: %s", *arrayOf<Any>(resourceEntryName)))
    }

    /**
     * Picks the binding by holder class and casts the item at the same position to the matching
     * type. This works only because getItemViewType chose the holder from that item. Widget
     * holders also receive the current state, ProposalViewHolder binds without an item, and a
     * holder matched by no branch gets no data call.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        if (holder is WidgetBaseViewHolder<*>) {
            holder.updateAppearance(items?.get(position) as Widget<*>, state)
        } else if (holder is DashboardEditSectionViewHolder) {
            holder.updateAppearance(items?.get(position) as DashboardEditSection)
        } else if (holder is BillsAdditionalViewHolder) {
            holder.updateAppearance(items?.get(position) as BillsAdditionalData)
        } else if (holder is ProposalViewHolder) {
            holder.updateAppearance()
        } else if (holder is NodeGroupViewHolder) {
            holder.updateAppearance(items?.get(position) as NodeGroup)
        } else if (holder is NewContractViewHolder) {
            holder.updateAppearance(items?.get(position) as DefaultConcludeContractWidget)
        } else if (holder is MessagesViewHolder) {
            holder.updateAppearance(items?.get(position) as ContractBillStatePaymentStatus)
        } else if (holder is InsuranceBigViewHolder) {
            holder.updateAppearance(items?.get(position) as InsuranceBigWidget)
        } else if (holder is AppAlertViewHolder) {
            holder.updateAppearance(items?.get(position) as AppAlertWidget)
        }
        // Animation runs only in NORMAL state, so rows bound while the list is in another state
        // appear in place.
        if (state == DashboardAdapterState.NORMAL) {
            // A row animates only when moving forward past the last bound position, which covers
            // scrolling down and the first fill.
            if (runAnimations(holder) && lastAnimatedPosition < position) {
                // A zero root height means the window has not been measured yet, so the slide
                // distance would be zero. The animation is deferred until just before the first
                // draw, when the height is known.
                if (itemView.rootView.measuredHeight == 0) {
                    OneShotPreDrawListener.add(itemView) {
                        runAnimations(itemView)
                    }
                } else {
                    runAnimations(itemView)
                }
                lastAnimatedPosition = position
            } else {
                // Still records the position, so a later forward bind is compared against this
                // row.
                lastAnimatedPosition = position
                itemView.clearAnimation()
            }
        } else {
            // Outside NORMAL state lastAnimatedPosition is left unchanged.
            itemView.clearAnimation()
        }
    }

    /**
     * A widget supplies its own layout id. ORGANIZE and PROPOSAL are matched by identity with ===,
     * and the remaining kinds by type, so an equal but distinct object would not match the
     * markers.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items?.get(position)
        if (item is Widget<*>) {
            return item.layout
        }
        if (item === DashboardItem.ORGANIZE) {
            return R.layout.client_item_dashboard_organize
        }
        if (item === DashboardItem.PROPOSAL) {
            return R.layout.client_item_proposal
        }
        if (item is DashboardEditSection) {
            return R.layout.client_item_widget_edit_section
        }
        if (item is BillsAdditionalData) {
            return R.layout.client_item_bills_additional
        }
        if (item is NodeGroup) {
            return R.layout.client_item_node_group
        }
        if (item is ContractBillStatePaymentStatus) {
            return R.layout.client_item_messages
        }
        // Items of no recognised kind fall back to RecyclerView's default type of 0, which
        // onCreateViewHolder has no branch for.
        return super.getItemViewType(position)
    }

    /**
     * A null list yields 0 rows.
     */
    override fun getItemCount() = items?.size ?: 0

    /**
     * Overload deciding whether a holder animates at all, which is every holder except the
     * organize row. The other overload with a View parameter does the animating.
     */
    private fun runAnimations(holder: RecyclerView.ViewHolder) = holder !is DashboardOrganizeViewHolder

    /**
     * Slides the row from one root-view height below its slot up to its slot while fading from
     * transparent to opaque, both over 750 ms with deceleration. For example, with a 1920 px root
     * the row starts at translationY 1920 and ends at 0. The root height is read when the
     * animation starts, which is why onBindViewHolder waits for measurement.
     */
    private fun runAnimations(itemView: View) {

        val slideAnimator = ObjectAnimator.ofFloat(itemView, View.TRANSLATION_Y, itemView.rootView.measuredHeight.toFloat(), 0f)
        val alphaAnimator = ObjectAnimator.ofFloat(itemView, View.ALPHA, 0f, 1f)

        val animation = AnimatorSet()
        animation.playTogether(slideAnimator, alphaAnimator)
        animation.interpolator = DecelerateInterpolator()
        animation.duration = 750
        animation.start()
    }

    /**
     * Starts banner and loyalty-offer sliding only once the row is on screen. Every other holder
     * type is ignored here.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is BannersViewHolder -> {
                holder.startSlidingAnimations()
            }
            is LoyaltyOffersViewHolder -> {
                holder.startSlidingAnimations()
            }
        }
    }

    /**
     * Mirrors onViewAttachedToWindow, so sliding animations stop whenever those rows leave the
     * window, including when they are recycled off screen.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is BannersViewHolder -> {
                holder.stopSlidingAnimations()
            }
            is LoyaltyOffersViewHolder -> {
                holder.stopSlidingAnimations()
            }
        }
    }
}
