/*
 * Callback that sendApplicationOpened invokes on each registered observer.
 */
package lv.cytavel.elektrum

interface ApplicationObserver {
    fun onApplicationOpened()
}
