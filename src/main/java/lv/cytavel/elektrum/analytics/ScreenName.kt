/*
 * Screen names whose get() string logScreen sends as the screen-view name.
 */
package lv.cytavel.elektrum.analytics

enum class ScreenName(private val screenName: String) {

    ;

    fun get() = screenName
}
