/*
 * Implements ApplicationObservable by keeping a reference to the caller's list, without copying
 * it.
 */
package lv.cytavel.elektrum

import java.util.ArrayList

class ApplicationObservableImpl(override val observers: ArrayList<ApplicationObserver>) :
    ApplicationObservable
