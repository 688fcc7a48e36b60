package lv.cytavel.elektrum.client.mvp

/**
 * Use this if you also want to save some state internally that should be restored when the Activity is destroyed
 * and created again back.
 *
 * Use [SavedState] to define a custom state object you want to save and retrieve between Activity lifecycle events.
 * You can define such a custom class for each Presenter class you create.
 */
interface MvpStatefulPresenter<V : MvpView, S : SavedState> : MvpPresenter<V> {

    /**
     * Stores the state object to be returned later by state().
     */
    fun setState(state: S)

    /**
     * Returns the state last passed to setState.
     */
    fun state(): S
}
