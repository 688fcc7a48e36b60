/*
 * Click listener that runs block only when at least MIN_DELAY_MS has passed since the last
 * accepted click, dropping rapid repeat taps.
 */
package lv.cytavel.elektrum.common

import android.os.SystemClock
import android.view.View

class OnSingleClickListener(private val block: ((View) -> Unit)) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // elapsedRealtime is monotonic, so wall-clock changes do not affect this check.
        if (SystemClock.elapsedRealtime() - lastClickTime < MIN_DELAY_MS) {
            return
        }

        lastClickTime = SystemClock.elapsedRealtime()

        block(view)
    }

    companion object {
        private const val MIN_DELAY_MS: Long = 250
    }
}
