/*
 * Hosts the version prompt as a bottom sheet and wires it to its presenter. newInstance packs the
 * four values into arguments, and onCreateView inflates the layout and keeps its binding.
 * onViewStateRestored then builds the Dagger component, injects the presenter, rebuilds the State
 * from the arguments, hands it over and starts the presenter. The binding must exist before the
 * component is built, because the module receives it.
 */
package lv.cytavel.elektrum.client.ui.dialog.version

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.dialog.version.di.DaggerVersionDialogComponent
import lv.cytavel.elektrum.client.ui.dialog.version.di.VersionDialogComponent
import lv.cytavel.elektrum.client.ui.dialog.version.di.VersionDialogComponentProvider
import lv.cytavel.elektrum.client.ui.dialog.version.di.VersionDialogModule
import lv.cytavel.elektrum.databinding.ClientDialogLatestVersionBinding

class VersionDialogFragment : BottomSheetDialogFragment(), VersionDialogComponentProvider {

    /**
     * Set in onCreateView and passed into VersionDialogModule; null until the view is inflated.
     */
    private var dialogLatestVersionBinding: ClientDialogLatestVersionBinding? = null

    /**
     * Built on first request and reused, so later calls on this fragment return the same graph.
     */
    private var versionDialogComponent: VersionDialogComponent? = null

    @Inject
    lateinit var presenter: VersionDialogContract.Presenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.client_dialog_latest_version, container, false)
        dialogLatestVersionBinding = ClientDialogLatestVersionBinding.bind(rootView)
        return rootView
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Runs after onCreateView, so the binding the component needs is already present.
        versionDialogComponent().inject(this)

        val state = createState()
        // Must precede onCreate, which reads all four values from this state.
        presenter.setState(state)

        presenter.onCreate()

        // Example: isMandatory true gives isCancelable false, so back press or an outside touch
        // cannot close the prompt.
        isCancelable = !state.isMandatory
    }

    private fun createState(): VersionDialogContract.State {
        val arguments = requireArguments()
        // A missing string argument throws IllegalStateException; an absent mandatory flag reads
        // as false.
        val header = checkNotNull(arguments.getString(ARGUMENT_HEADER))
        val description = checkNotNull(arguments.getString(ARGUMENT_DESCRIPTION))
        val url = checkNotNull(arguments.getString(ARGUMENT_URL))
        val isMandatory = arguments.getBoolean(ARGUMENT_MANDATORY)

        return VersionDialogState(header, description, url, isMandatory)
    }

    override fun versionDialogComponent(): VersionDialogComponent {
        if (versionDialogComponent == null) {
            versionDialogComponent =
                DaggerVersionDialogComponent.builder()
                    .clientApplicationComponent((requireContext().applicationContext as App).clientApplicationComponent)
                    .versionDialogModule(
                        VersionDialogModule(
                            this,
                            checkNotNull(dialogLatestVersionBinding)
                        )
                    )
                    .clientActivityModule(ClientActivityModule(requireContext()))
                    .build()
        }

        // Cannot be null here, since the branch above fills it.
        return checkNotNull(versionDialogComponent)
    }

    override fun getTheme() = R.style.DialogStyle

    companion object {

        /**
         * Keys are prefixed with the class name, so they do not clash with other bundle entries.
         */
        private val ARGUMENT_HEADER =
            VersionDialogFragment::class.java.name + ".argument.HEADER"

        private val ARGUMENT_DESCRIPTION =
            VersionDialogFragment::class.java.name + ".argument.DESCRIPTION"

        private val ARGUMENT_URL =
            VersionDialogFragment::class.java.name + ".argument.URL"

        private val ARGUMENT_MANDATORY =
            VersionDialogFragment::class.java.name + ".argument.MANDATORY"

        @JvmStatic
        fun newInstance(
            header: String,
            description: String,
            url: String,
            isMandatory: Boolean
        ): VersionDialogFragment {
            // Values travel as arguments so the platform can recreate the fragment with them.
            val versionDialogFragment = VersionDialogFragment()
            val arguments = Bundle()
            arguments.putString(
                ARGUMENT_HEADER,
                header
            )
            arguments.putString(
                ARGUMENT_DESCRIPTION,
                description
            )
            arguments.putString(ARGUMENT_URL, url)
            arguments.putBoolean(ARGUMENT_MANDATORY, isMandatory)
            versionDialogFragment.arguments = arguments
            return versionDialogFragment
        }
    }
}
