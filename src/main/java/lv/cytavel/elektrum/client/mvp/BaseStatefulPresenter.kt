/*
 * Keeps one state object per presenter, and state() throws if it is called before setState,
 * because the field is lateinit.
 */
package lv.cytavel.elektrum.client.mvp

abstract class BaseStatefulPresenter<V : MvpView, S : SavedState>(
    view: V
) : BasePresenter<V>(view), MvpStatefulPresenter<V, S> {

    private lateinit var savedState: S

    override fun setState(state: S) {
        this.savedState = state
    }

    override fun state() = savedState
}
