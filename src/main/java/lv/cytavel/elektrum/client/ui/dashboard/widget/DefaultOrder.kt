/*
 * Runtime-retained qualifier annotation that tells one injected binding apart from another of the
 * same type.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget

import javax.inject.Qualifier

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultOrder
