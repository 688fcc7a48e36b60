/*
 * Shows one tutorial step, made of an image and a line of text. Both resource ids come from the
 * fragment's arguments bundle. newInstance writes them, and onViewStateRestored reads them each
 * time the view is created. The fragment only works when created through newInstance.
 */
package lv.cytavel.elektrum.client.ui.exchangetutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.databinding.ClientFragmentExchangeTutorialStepBinding

/**
 * Exchange tutorial fragment
 */
class ExchangeTutorialFragment : Fragment() {

    /**
     * Exchange tutorial step view binding
     */
    private lateinit var exchangeTutorialStepBinding: ClientFragmentExchangeTutorialStepBinding

    /**
     * {@inheritDoc}
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, because the fragment manager adds the
        // returned view itself.
        val view =
                inflater.inflate(R.layout.client_fragment_exchange_tutorial_step, container, false)
        exchangeTutorialStepBinding = ClientFragmentExchangeTutorialStepBinding.bind(view)
        return view
    }

    /**
     * {@inheritDoc}
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // This callback runs after every view creation, so the image and text are applied again
        // whenever the view is rebuilt.
        super.onViewStateRestored(savedInstanceState)

        // Setup step image
        val arguments = requireArguments()
        // If the key is missing, getInt returns 0, which is not a valid resource id, so both
        // arguments must be set.
        val drawable = arguments.getInt(ARGUMENT_DRAWABLE_RES_ID)
        val imageDrawable = AppCompatResources.getDrawable(requireContext(), drawable)
        exchangeTutorialStepBinding.exchangeTutorialStepImageView.setImageDrawable(imageDrawable)

        // Setup step text
        val stringId = arguments.getInt(ARGUMENT_STRING_RES_ID)
        exchangeTutorialStepBinding.exchangeTutorialStepTextView.text = requireContext().getString(stringId)
    }

    /**
     * The argument keys are prefixed with the class name, so they cannot clash with other entries
     * in the bundle.
     */
    companion object {

        /**
         * Argument for drawable resource id
         */
        private val ARGUMENT_DRAWABLE_RES_ID =
                ExchangeTutorialFragment::class.java.name + ".argument.DRAWABLE_RES_ID"

        /**
         * Argument for string resource id
         */
        private val ARGUMENT_STRING_RES_ID =
                ExchangeTutorialFragment::class.java.name + ".argument.STRING_RES_ID"

        /**
         * Creates an instance of exchange tutorial fragment
         *
         * @param drawableResId The drawable resource id
         * @param stringResId The string resource id
         * @return Exchange tutorial fragment
         */
        fun newInstance(drawableResId: Int, stringResId: Int): ExchangeTutorialFragment {
            // Storing the ids in arguments, rather than in fields, lets them survive when the
            // framework recreates the fragment.
            val arguments = Bundle()
            arguments.putInt(ARGUMENT_DRAWABLE_RES_ID, drawableResId)
            arguments.putInt(ARGUMENT_STRING_RES_ID, stringResId)
            val fragment = ExchangeTutorialFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
