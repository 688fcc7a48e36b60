package lv.cytavel.elektrum

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Every ViewBinding class of the app inflates its layout from the resources under the app theme:
 * the layout exists, and every view that bind() looks up is there with the class it casts to.
 * A plain Application keeps the check apart from the app's start (DI, network).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    @Test
    fun everyBindingInflatesFromItsLayout() {
        val names = File("src/main/java/lv/cytavel/elektrum/databinding").list()!!
            .filter { it.endsWith("Binding.java") }
            .map { it.removeSuffix(".java") }
            .sorted()
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Elektrum)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()

        for (name in names) {
            try {
                val type = Class.forName("lv.cytavel.elektrum.databinding.$name")
                val binding = try {
                    type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, inflater, FrameLayout(context), false)
                } catch (e: NoSuchMethodException) {
                    // A <merge> layout inflates straight into its parent.
                    type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                } as ViewBinding
                assertTrue(name, binding.root != null)
            } catch (e: Throwable) {
                val cause = (e as? InvocationTargetException)?.targetException ?: e
                failures += "$name: $cause"
            }
        }

        assertEquals(116, names.size)
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
