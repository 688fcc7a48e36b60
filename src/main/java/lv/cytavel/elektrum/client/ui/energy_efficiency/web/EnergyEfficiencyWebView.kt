/*
 * Drives the toolbar title and back navigation through the shared layout binding. setup fetches
 * the camera service and makes the toolbar back image call goBack. onHistoryUpdate records whether
 * the page can go back. goBack uses that flag to step back in the visible WebViewFragment's
 * history or to finish the hosting activity.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web

import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraManager

import androidx.fragment.app.FragmentActivity

import javax.inject.Inject

import lv.cytavel.elektrum.client.ui.energy_efficiency.web.di.EnergyEfficiencyWebContract
import lv.cytavel.elektrum.client.ui.web.WebViewContract
import lv.cytavel.elektrum.client.ui.web.WebViewFragment
import lv.cytavel.elektrum.databinding.ClientActivityEnergyEfficiencyWebBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class EnergyEfficiencyWebView @Inject constructor(
    private val binding: ClientActivityEnergyEfficiencyWebBinding
) : EnergyEfficiencyWebContract.View {

    private var isTorchOn = false
    private var cameraId: String? = null

    private var cameraManager : CameraManager? = null

    override fun setup() {
        cameraManager = binding.root.context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

        binding.imageBack.setOnSingleClickListener { goBack() }
    }

    override fun cleanup() {
    }

    override fun close() {
        (binding.root.context as? Activity)?.finish()
    }

    /**
     * canGoBack starts false, so a back press before any history update finishes the activity.
     */
    override fun goBack() {
        if (canGoBack) {
            webViewView.goBack()
        } else {
            close()
        }
    }

    override fun setTitle(title: String) {
        binding.toolbarTitle.text = title
    }

    private var canGoBack = false


    override fun onHistoryUpdate(canGoBack: Boolean, canGoForward: Boolean) {
        this.canGoBack = canGoBack
    }

    /**
     * Each read scans the activity's fragments for a visible WebViewFragment. It throws
     * IllegalStateException if the context is not a FragmentActivity or no such fragment is
     * visible.
     */
    private val webViewView: WebViewContract.View get() {
        val ctx = this.binding.root.context
        if (ctx is FragmentActivity) {
            val fragments = ctx.supportFragmentManager.fragments
            for (fragment in fragments) {
                if (fragment.isVisible && fragment is WebViewFragment) {
                    return fragment.webViewView
                }
            }
        }

        throw IllegalStateException("Missing web view")
    }
}
