/*
 * Qualifier marking the ActivityResultLauncher injected for bill payment results.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class BillPaymentLauncher
