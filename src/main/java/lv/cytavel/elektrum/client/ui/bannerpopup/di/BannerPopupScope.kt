/*
 * Scope annotation that ties bindings to one BannerPopupComponent instance.
 */
package lv.cytavel.elektrum.client.ui.bannerpopup.di

import javax.inject.Scope

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class BannerPopupScope
