package lv.cytavel.elektrum.testing

import lv.cytavel.elektrum.App
import org.junit.rules.ExternalResource

/**
 * App keeps its component in a static field, as one process does. Robolectric keeps static state
 * between the tests of one class loader but makes a new App for each test, so after each test the
 * field is cleared and the next App.onCreate builds its own component.
 */
class FreshApp : ExternalResource() {
    override fun after() {
        App::class.java.getDeclaredField("component").apply { isAccessible = true }.set(null, null)
    }
}
