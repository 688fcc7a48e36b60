/*
 * Supplies the observable's default dispatch with an observer list provided by the caller.
 */
package lv.cytavel.elektrum.client.data.source.notification

class NotificationsObservableImpl(override val observers: ArrayList<NotificationsObserver>) :
    NotificationsObservable
