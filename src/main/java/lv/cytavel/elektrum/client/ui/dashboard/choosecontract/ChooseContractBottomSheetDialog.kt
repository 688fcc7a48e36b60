/*
 * Shows a bottom sheet where the user picks which contract a dashboard widget shows, or which
 * metering item for the consumption widget, and saves that choice in WidgetPreferences.
 * newInstance packs the contracts, widget type and customer identity into the arguments.
 * onViewStateRestored injects dependencies, reads the arguments back, builds the rows and the
 * first selection, and scrolls to that selection. A row tap comes back through onContractChosen,
 * which only moves the adapter's highlight. The save button stores the highlighted row's id and
 * tells the host, which onAttach requires to implement OnContractChosenListener.
 */
package lv.cytavel.elektrum.client.ui.dashboard.choosecontract

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.shape.CornerFamily
import javax.inject.Inject
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.base.BaseBottomSheetDialogFragment
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.Item
import lv.cytavel.elektrum.client.data.model.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences
import lv.cytavel.elektrum.databinding.ClientDialogChooseContractBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class ChooseContractBottomSheetDialog : BaseBottomSheetDialogFragment(), OnContractChooseListener {
    companion object {
        private const val ARGUMENT_CONTRACTS = "contracts"
        private const val ARGUMENT_WIDGET_TYPE = "widgetType"
        private const val ARGUMENT_CUSTOMER_ID = "customerId"
        private const val ARGUMENT_CUSTOMER_TYPE = "customerType"

        /**
         * Enums are stored by name so that valueOf can rebuild them later. The list is copied into
         * an ArrayList because putParcelableArrayList takes that type.
         */
        fun newInstance(
            contracts: List<Contract>,
            widgetType: Widget.Type,
            customerId: String,
            customerType: CustomerType
        ): ChooseContractBottomSheetDialog {
            val chooseContractBottomSheetDialog = ChooseContractBottomSheetDialog()
            val arguments = Bundle()
            arguments.putParcelableArrayList(ARGUMENT_CONTRACTS, ArrayList(contracts))
            arguments.putString(ARGUMENT_WIDGET_TYPE, widgetType.name)
            arguments.putString(ARGUMENT_CUSTOMER_ID, customerId)
            arguments.putString(ARGUMENT_CUSTOMER_TYPE, customerType.name)
            chooseContractBottomSheetDialog.arguments = arguments
            return chooseContractBottomSheetDialog
        }
    }

    /**
     * Assigned in onCreateView, so any use before the view exists throws.
     */
    private lateinit var chooseContractBottomSheetDialog: ClientDialogChooseContractBinding
    private var chosenListener: OnContractChosenListener? = null

    @Inject
    lateinit var widgetPreferences: WidgetPreferences

    @Inject
    lateinit var features: Features

    interface OnContractChosenListener {
        fun onContractChosen()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting context must implement OnContractChosenListener; otherwise this cast throws
        // ClassCastException.
        chosenListener = context as OnContractChosenListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.client_dialog_choose_contract, container, false)
        chooseContractBottomSheetDialog = ClientDialogChooseContractBinding.bind(view)
        return view
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Injection runs here, not in onAttach, so widgetPreferences and features cannot be used
        // before this point.
        App.instance!!.clientApplicationComponent!!.inject(this)

        val customerId = requireArguments().getString(ARGUMENT_CUSTOMER_ID)!!
        val customerType = CustomerType.valueOf(requireArguments().getString(ARGUMENT_CUSTOMER_TYPE)!!)
        val widgetType =
            Widget.Type.valueOf(requireArguments().getString(ARGUMENT_WIDGET_TYPE)!!)
        val contracts =
            requireArguments().getParcelableArrayList<Contract>(ARGUMENT_CONTRACTS)!!
        // With no stored id it falls back to the first contract, so this line needs at least one
        // contract in the arguments.
        val lastSelectedContractId =
            widgetPreferences.getLastContractId(widgetType, customerId, customerType)
                ?: contracts[0].id

        chooseContractBottomSheetDialog.dialogChooseContractCloseImageButton.setOnSingleClickListener {
            dismissAllowingStateLoss()
        }
        chooseContractBottomSheetDialog.dialogChooseContractSaveButton.setOnSingleClickListener {
            val adapter =
                chooseContractBottomSheetDialog.dialogChooseContractRecyclerView.adapter as ChooseContractAdapter
            // The adapter's selectedIndex starts from the value computed below and is then moved
            // by onContractChosen, so this reads whichever row is highlighted at save time.
            val selectedDataObject = adapter.chooseContactItems[adapter.selectedIndex].data
            // Contract rows store a contract id per widget type. Item rows store one item id per
            // customer, with no widget type in the key.
            if (selectedDataObject is Contract) {
                widgetPreferences.setLastContractId(
                    selectedDataObject.id,
                    widgetType,
                    customerId,
                    customerType
                )
            } else if (selectedDataObject is Item) {
                widgetPreferences.setLastSelectedItemId(
                    selectedDataObject.id,
                    customerId,
                    customerType
                )
            }
            // The host is notified before the dismiss, and only while attached, since onDetach
            // clears the listener.
            chosenListener?.onContractChosen()
            dismissAllowingStateLoss()
        }

        var selectedIndex: Int
        val chooseContactItems: List<ChooseContactItem> // final items to be used in adapter
        if (widgetType == Widget.Type.CONSUMPTION) {
            // Items from every contract are merged into one list sorted by address; contracts with
            // null or empty item lists add nothing.
            val items = contracts
                .filter { contract -> !contract.items.isNullOrEmpty() }
                .flatMap { it.items!! }
                .sortedBy { it.address }
            // getLastSelectedItem ends in items.first(), so with no items the dialog is dismissed
            // before it is called.
            if (items.isEmpty()) {
                dismissAllowingStateLoss()
                return
            }
            // The order of preference is the stored item id, then the first item with a smart
            // counter, then the first item.
            val lastSelectedItem = getLastSelectedItem(items, customerId, customerType)

            // The row label joins the owning contract id and the item key. For example, contract
            // "C1" with a smart-counter item whose eic is "E9" gives "C1/E9"; without a smart
            // counter the item id is used instead. If no contract contains the item, the prefix is
            // empty and the contract is null.
            chooseContactItems = items.map { item ->
                val itemContract = contracts.firstOrNull { contract -> contract.items?.contains(item) == true }
                ChooseContactItem(
                    String.format(
                        "%s/%s",
                        itemContract?.id ?: "",
                        if (item.hasSmartCounter == true) item.eic else item.id
                    ), item.address, itemContract, item
                )
            }

            // lastSelectedItem is taken from items, and the rows keep the same order, so this
            // finds its position in the sorted list.
            selectedIndex =
                chooseContactItems.indexOfFirst { chooseContactItem -> chooseContactItem.data == lastSelectedItem }
        } else {
            selectedIndex = contracts.indexOfFirst { contract ->
                contract.id == lastSelectedContractId
            }
            // A stored contract id that is no longer in the list falls back to the first row.
            if (selectedIndex == -1) {
                selectedIndex = 0
            }
            // Here each row's data is the Contract itself, which selects the Contract branch of
            // the save handler.
            chooseContactItems = contracts.map { contract ->
                ChooseContactItem(contract.id, contract.address?.get(), contract, contract)
            }
        }

        if (chooseContactItems.isEmpty()) dismissAllowingStateLoss()

        val recyclerView = chooseContractBottomSheetDialog.dialogChooseContractRecyclerView
        recyclerView.adapter = ChooseContractAdapter(
            chooseContactItems,
            selectedIndex,
            features,
            this
        )

        // Converts 20dp to pixels for the current screen; at density 2.0 this gives 40px.
        val radius =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                requireView().context.resources.displayMetrics
            )

        val materialCardView = chooseContractBottomSheetDialog.dialogChooseContractCardView
        // Only the top corners are rounded, so the sheet's bottom edge stays square.
        val shapeAppearanceModel = materialCardView.shapeAppearanceModel.toBuilder()
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setBottomRightCorner(CornerFamily.CUT, 0f)
            .setBottomLeftCorner(CornerFamily.CUT, 0f)
            .build()
        materialCardView.shapeAppearanceModel = shapeAppearanceModel

        // smooth scroll to position
        if (recyclerView.isLaidOut && !recyclerView.isLayoutRequested) {
            // getChildAt returns only attached children; the child's y within the RecyclerView
            // becomes the target offset for the enclosing scroll view.
            val toY = recyclerView.getChildAt(selectedIndex).y
            with(chooseContractBottomSheetDialog.dialogChooseContractScrollView) {
                // fling(0) stops any fling still running, so smoothScrollTo starts from rest.
                fling(0)
                smoothScrollTo(0, toY.toInt())
            }
        } else {
            // wait for the layout to finish, then scroll; the listener removes itself
            recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so that later relayouts, such as a selection rebind, do not
                    // scroll again.
                    v.removeOnLayoutChangeListener(this)
                    val toY = recyclerView.getChildAt(selectedIndex).y
                    with(chooseContractBottomSheetDialog.dialogChooseContractScrollView) {
                        fling(0)
                        smoothScrollTo(0, toY.toInt())
                    }
                }
            })
        }
    }

    override fun onContractChosen(chooseContractItem: ChooseContactItem) {
        val adapter =
            chooseContractBottomSheetDialog.dialogChooseContractRecyclerView.adapter as ChooseContractAdapter
        // indexOf relies on ChooseContactItem equality. notifyDataSetChanged rebinds every row so
        // the old highlight is cleared. Nothing is saved until the save button is pressed.
        adapter.selectedIndex = adapter.chooseContactItems.indexOf(chooseContractItem)
        adapter.notifyDataSetChanged()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that a save after detach does not call the old host.
        chosenListener = null
    }

    private fun getLastSelectedItem(
        items: List<Item>,
        customerId: String,
        customerType: CustomerType
    ): Item {
        // Reads the single per-customer item id that the save handler writes for item rows.
        val lastSelectedItemId = widgetPreferences.getLastSelectedItemId(customerId, customerType)
        return items.firstOrNull { item -> item.id == lastSelectedItemId }
            ?: items.firstOrNull { item -> item.hasSmartCounter == true } ?: items.first()
    }

    /**
     * Makes the sheet use DialogStyle in place of the default bottom sheet theme.
     */
    override fun getTheme(): Int = R.style.DialogStyle
}
