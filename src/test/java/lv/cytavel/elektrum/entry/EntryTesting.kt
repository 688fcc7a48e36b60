package lv.cytavel.elektrum.entry

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import lv.cytavel.elektrum.testing.waitFor

/** Waits until [activity] shows a dialog fragment under [tag] with its view made; returns it. */
fun <T : DialogFragment> shownDialog(activity: FragmentActivity, tag: String): T {
    waitFor("dialog $tag", 20_000) { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
    @Suppress("UNCHECKED_CAST")
    return activity.supportFragmentManager.findFragmentByTag(tag) as T
}

/** The first TextView under [root] whose text is [text]. */
fun findText(root: View, text: String): View? = when {
    root is TextView && root.text.toString() == text -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
    else -> null
}

/** Clicks as a user: the app's single-click listeners drop a click within 250 ms of the last. */
fun click(view: View) {
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    view.performClick()
}

/**
 * Per-test start: AppCompat's static set of live activities emptied, since it still holds earlier
 * tests' activities and recreates them on a theme or language change.
 */
fun startClean(app: android.app.Application) {
    (androidx.appcompat.app.AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
        .apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
}
