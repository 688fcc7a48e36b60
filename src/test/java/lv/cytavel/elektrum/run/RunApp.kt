package lv.cytavel.elektrum.run

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import lv.cytavel.elektrum.DeeplinkActivity
import lv.cytavel.elektrum.client.ui.language.LanguageActivity
import lv.cytavel.elektrum.testing.StandIn
import lv.cytavel.elektrum.testing.createProviders
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app the way it runs here (`bash run.sh [deeplink]`, not part of the test run): the
 * stand-in server on a loopback port, then `App` and its launcher activity in Robolectric, or
 * `DeeplinkActivity` with the link given in DEEPLINK. Follows the screens the app opens itself,
 * prints the texts of the visible views and writes a PNG of the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            println("Stand-in server: " + StandIn.server.baseUrl())
        }
    }

    @Test
    fun run() {
        // As Android at the process start: the manifest's providers (Firebase, WorkManager, Sentry).
        createProviders(RuntimeEnvironment.getApplication())
        val deeplink = System.getenv("DEEPLINK").orEmpty()
        var intent = if (deeplink.isEmpty()) {
            Intent(Intent.ACTION_MAIN).setClassName("lv.cytavel.elektrum", LanguageActivity::class.java.name)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).setClassName("lv.cytavel.elektrum", DeeplinkActivity::class.java.name)
        }
        var activity: Activity
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            println("Opened: " + type.name)
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // Robolectric hands the started screens back newest first: the newest is on top.
            intent = shadowOf(activity).nextStartedActivity ?: break
            while (shadowOf(activity).nextStartedActivity != null) continue
        }
        println("Screen: " + activity.javaClass.name)
        val root = activity.window.decorView
        texts(root).forEach { println(it) }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG: " + file)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown || view.width == 0 || view.height == 0 -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
