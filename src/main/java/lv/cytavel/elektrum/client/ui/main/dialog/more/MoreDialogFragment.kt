/*
 * Hosts the full-screen menu dialog and connects it to its presenter, a contacts presenter and a
 * node group observable through a lazily built Dagger component. The order of callbacks matters.
 * onAttach captures the activity as the node click listener, and onCreateView creates the binding.
 * onViewStateRestored then builds the component from both, injects the fields, sets up state and
 * registers the presenter. onDestroyView undoes that registration and clears the binding and the
 * component, so a recreated view gets a fresh graph. The selected section comes from the arguments
 * on first creation and from the saved state afterwards.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import javax.inject.Inject

import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupObservable
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.contacts.ContactsContract
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsModule
import lv.cytavel.elektrum.client.ui.main.di.MainComponentProvider
import lv.cytavel.elektrum.client.ui.main.dialog.more.di.DaggerMoreDialogComponent
import lv.cytavel.elektrum.client.ui.main.dialog.more.di.MoreDialogComponent
import lv.cytavel.elektrum.client.ui.main.dialog.more.di.MoreDialogModule
import lv.cytavel.elektrum.client.ui.main.dialog.more.di.MoreDialogProvider
import lv.cytavel.elektrum.databinding.ClientDialogMoreBinding

class MoreDialogFragment : DialogFragment(), MoreDialogProvider {

    @Inject
    lateinit var presenter: MoreDialogContract.Presenter

    @Inject
    lateinit var contactsPresenter: ContactsContract.Presenter

    @Inject
    lateinit var nodeGroupObservable: NodeGroupObservable

    private var moreBinding: ClientDialogMoreBinding? = null

    private var nodeClickListener: MoreDialog.OnNodeClickListener? = null

    private var moreDialogComponent: MoreDialogComponent? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The presenter can consume a back press, for example to step back inside the menu. The
        // dialog only closes when the presenter returns false.
        val dialog = object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                if (!presenter.onBackButtonIntercepted()) {
                    super.onBackPressed()
                }
            }
        }
        dialog.window!!.attributes.windowAnimations = R.style.MoreDialogAnimation
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before onCreateDialog builds the dialog with the
        // resulting theme.
        setStyle(STYLE_NO_TITLE, R.style.MoreDialogTheme)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity must implement MoreDialog.OnNodeClickListener, or this cast throws
        // a ClassCastException.
        nodeClickListener = context as MoreDialog.OnNodeClickListener?
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.client_dialog_more, container, false)
        moreBinding = ClientDialogMoreBinding.bind(view)
        return view
    }

    /**
     * Injection happens here rather than in onCreate because the component needs moreBinding,
     * which exists only after onCreateView. Until this point, presenter and the other injected
     * fields are uninitialized.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val component = moreDialogComponent()
        component!!.inject(this)
        // The state must be set before onCreate and loadMenu, which may read the selected section.
        presenter.setState(createState(savedInstanceState))
        presenter.onCreate()
        presenter.loadMenu()
        // This registration is paired with the remove call in onDestroyView, so each view lifetime
        // registers the presenter once.
        nodeGroupObservable.add(presenter)
        contactsPresenter.onCreate()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved by enum name so that createState can rebuild the value with MoreList.valueOf.
        outState.putString(STATE_MORE_LIST, presenter.state().moreList.name)
        super.onSaveInstanceState(outState)
    }

    /**
     * If the saved state is present it takes precedence over the arguments. For example, the user
     * might open the dialog on one section, switch to another and rotate; the switched section is
     * restored. Both paths require the key to be present, or the !! throws.
     */
    private fun createState(savedInstanceState: Bundle?): MoreDialogContract.State {
        val args = requireArguments()
        val moreList: MoreList
        if (savedInstanceState == null) {
            moreList = MoreList.valueOf(args.getString(ARGUMENT_MORE_LIST)!!)
        } else {
            moreList = MoreList.valueOf(savedInstanceState.getString(STATE_MORE_LIST)!!)
        }
        return MoreDialogState(moreList)
    }

    /**
     * Window adjustments are applied in onStart, where the dialog and its window already exist,
     * and they are repeated on every start.
     */
    override fun onStart() {
        super.onStart()
        makeFullscreen()
        clearBackground()
        setStatusBarColor()
    }

    override fun onDetach() {
        super.onDetach()
        nodeClickListener = null
    }

    override fun onDestroyView() {
        nodeGroupObservable.remove(presenter)
        contactsPresenter.cleanup()
        super.onDestroyView()
        moreBinding = null
        // Clearing the component forces the next view to build a new one bound to its own binding,
        // rather than to this stale one.
        moreDialogComponent = null
    }

    /**
     * Builds the component once per view lifetime. It needs moreBinding and nodeClickListener to
     * be non-null, so it is only valid between onCreateView and onDestroyView. The application
     * context must be App, and the context must be a MainComponentProvider.
     */
    override fun moreDialogComponent(): MoreDialogComponent? {
        if (moreDialogComponent == null) {
            moreDialogComponent = DaggerMoreDialogComponent.builder().clientApplicationComponent(
                (requireContext().applicationContext as App).clientApplicationComponent
            ).moreDialogModule(
                MoreDialogModule(
                    this,
                    moreBinding!!,
                    nodeClickListener!!,
                    (requireContext() as MainComponentProvider).loginResultLauncher()
                )
            ).contactsModule(ContactsModule(moreBinding!!.moreContacts))
                .clientActivityModule(ClientActivityModule(requireContext())).build()
        }
        return moreDialogComponent
    }

    private fun clearBackground() {
        val window = requireDialog().window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun makeFullscreen() {
        val window = requireDialog().window ?: return
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun setStatusBarColor() {
        with(dialog!!.window!!) {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.client_window_background)
        }
    }

    companion object {

        /**
         * The class name prefix keeps these bundle keys from clashing with other keys in the same
         * bundle.
         */
        private val ARGUMENT_MORE_LIST = MoreDialogFragment::class.java.name + ".argument.MORE_LIST"

        private val STATE_MORE_LIST = MoreDialogFragment::class.java.name + ".state.MORE_LIST"

        @JvmStatic
        fun newInstance(moreList: MoreList): MoreDialogFragment {
            val args = Bundle()
            args.putString(ARGUMENT_MORE_LIST, moreList.name)
            val fragment = MoreDialogFragment()
            fragment.arguments = args
            return fragment
        }

    }

}
