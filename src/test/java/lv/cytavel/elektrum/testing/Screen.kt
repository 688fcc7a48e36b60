package lv.cytavel.elektrum.testing

import android.graphics.Rect
import android.os.Looper
import android.view.View
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The size run.sh draws the app at; the tests of a screen's layout run at it. */
const val PHONE = "w360dp-h640dp-xhdpi"

/**
 * Asserts that a person could tap the view: shown and wholly inside the window once any scroll
 * that holds it has brought it into view (as a scroll towards it would).
 */
fun assertOnScreen(view: View) {
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idle()
    val visible = Rect()
    assertTrue("${runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("view")} on screen",
        view.isShown && view.getGlobalVisibleRect(visible) && visible.width() == view.width && visible.height() == view.height)
}
