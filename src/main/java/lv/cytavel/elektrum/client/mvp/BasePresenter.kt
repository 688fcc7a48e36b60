/*
 * Gives every subclass read-only access to the view it was built with.
 */
package lv.cytavel.elektrum.client.mvp

abstract class BasePresenter<V : MvpView>(
    val view: V
) : MvpPresenter<V>
