/*
 * Shows a non-cancelable dialog that plays a Lottie animation and closes itself once playback
 * ends, is cancelled or fails to load. The layout is inflated and bound in onCreateView, and the
 * listeners are attached in onViewStateRestored, which runs afterwards, so the lateinit binding is
 * already set when they are added.
 */
package lv.cytavel.elektrum.client.ui.emailsuccess

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.databinding.ClientDialogEmailSuccessBinding

class EmailSuccessDialogFragment : DialogFragment() {

    private lateinit var emailSuccessBinding: ClientDialogEmailSuccessBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.client_dialog_email_success, container, false)
        emailSuccessBinding = ClientDialogEmailSuccessBinding.bind(view)
        return view
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        emailSuccessBinding.animationView.apply {
            // Every callback uses dismissAllowingStateLoss, so closing does not throw if the
            // host's state has already been saved.
            setFailureListener {
                dismissAllowingStateLoss()
            }
            addAnimatorListener(object : Animator.AnimatorListener {

                override fun onAnimationEnd(animation: Animator) {
                    dismissAllowingStateLoss()
                }

                override fun onAnimationCancel(animation: Animator) {
                    dismissAllowingStateLoss()
                }

                override fun onAnimationRepeat(animation: Animator) = Unit

                override fun onAnimationStart(animation: Animator)= Unit

            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Back presses and outside touches no longer dismiss the dialog, so only the animation
        // callbacks above can close it.
        isCancelable = false
    }

    override fun getTheme(): Int = R.style.DialogStyle
}
