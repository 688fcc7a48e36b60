/*
 * Shows a campaign as a bottom sheet dialog that the user cannot cancel, with a Dagger campaign
 * component built around the view binding and lifecycle events handed to an injected presenter.
 * newIntent packs the campaign, node id and customer type into arguments. Once the view state is
 * restored, createState rebuilds a state from those arguments plus any saved scale and gives it to
 * the presenter. The presenter's current scale is saved so that it survives recreation.
 */
package lv.cytavel.elektrum.client.ui.campaign

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.base.BaseBottomSheetDialogFragment
import lv.cytavel.elektrum.client.data.model.Campaign
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.campaign.di.CampaignComponent
import lv.cytavel.elektrum.client.ui.campaign.di.CampaignComponentProvider
import lv.cytavel.elektrum.client.ui.campaign.di.CampaignContract
import lv.cytavel.elektrum.client.ui.campaign.di.CampaignModule
import lv.cytavel.elektrum.client.ui.campaign.di.DaggerCampaignComponent
import lv.cytavel.elektrum.databinding.ClientDialogCampaignBinding

class CampaignBottomSheetDialogFragment : BaseBottomSheetDialogFragment(), CampaignComponentProvider {

    companion object {
        private const val ARGUMENT_CAMPAIGN = "campaign"
        private const val ARGUMENT_NODE_ID = "nodeId"
        private const val ARGUMENT_CUSTOMER_TYPE = "customerType"

        private const val STATE_CURRENT_SCALE = "currentScale"

        /**
         * Passes everything through arguments so the system can recreate the fragment; the
         * customer type is stored by enum name and read back with valueOf in createState.
         */
        fun newIntent(
            campaign: Campaign,
            nodeId: Int?,
            customerType: CustomerType
        ): CampaignBottomSheetDialogFragment {
            val args = Bundle()
            args.putParcelable(ARGUMENT_CAMPAIGN, campaign)
            // Bundle ints cannot be null, so a null nodeId is stored as -1. createState maps -1
            // back to null.
            args.putInt(ARGUMENT_NODE_ID, nodeId ?: -1)
            args.putString(ARGUMENT_CUSTOMER_TYPE, customerType.name)

            return CampaignBottomSheetDialogFragment().apply {
                arguments = args
            }
        }
    }

    private lateinit var dialogCampaignBinding: ClientDialogCampaignBinding

    @Inject
    lateinit var presenter: CampaignContract.Presenter

    @Inject
    lateinit var view: CampaignContract.View

    /**
     * Built on first access, which must come after onCreateView because the campaign module takes
     * the binding. The first access here is in onViewStateRestored, so the presenter and view get
     * the binding that was just inflated.
     */
    private val campaignComponent by lazy {
        DaggerCampaignComponent
            .builder()
            .clientApplicationComponent((requireActivity().applicationContext as App).clientApplicationComponent)
            .campaignModule(CampaignModule(dialogCampaignBinding, this))
            .clientActivityModule(ClientActivityModule(requireContext()))
            .build()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Runs each time the dialog is shown. The sheet's own background is made transparent, and
        // the sheet opens fully expanded; isFitToContents false lets the expanded state use the
        // full height rather than the content height.
        dialog.setOnShowListener {
            // If the sheet container is not found, none of this styling is applied.
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) ?: return@setOnShowListener
            bottomSheet.setBackgroundResource(android.R.color.transparent)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isFitToContents = false
        }
        return dialog
    }

    override fun getTheme() = R.style.DialogStyle

    override fun campaignComponent(): CampaignComponent {
        return campaignComponent
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.client_dialog_campaign, container, false)
        dialogCampaignBinding = ClientDialogCampaignBinding.bind(root)

        return root
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Injection must come before setState and onCreate, since presenter is a lateinit field
        // and would throw if it were read earlier.
        campaignComponent.inject(this)

        presenter.setState(createState(savedInstanceState))
        presenter.onCreate()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so neither a back press nor a tap outside closes the dialog.
        isCancelable = false
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null scale is saved as -1, the same marker that createState turns back into null.
        outState.putInt(STATE_CURRENT_SCALE, presenter.state().currentScale ?: -1)
        super.onSaveInstanceState(outState)
    }

    private fun createState(savedInstanceState: Bundle?): CampaignContract.State {
        val arguments = requireArguments()
        val state = CampaignState(
            (arguments.getParcelable<Parcelable>(ARGUMENT_CAMPAIGN) as? Campaign)!!,
            CustomerType.valueOf(arguments.getString(ARGUMENT_CUSTOMER_TYPE)!!),
            arguments.getInt(ARGUMENT_NODE_ID).takeIf { it != -1 }
        )

        // On first creation savedInstanceState is null, so the scale is null. After recreation a
        // saved 4 is restored as 4, and a saved -1 becomes null again.
        state.currentScale = savedInstanceState?.getInt(STATE_CURRENT_SCALE, -1)
            .takeIf { it != -1 }
        return state
    }

}
