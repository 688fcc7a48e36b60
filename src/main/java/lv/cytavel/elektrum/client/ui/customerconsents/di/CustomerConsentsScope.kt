/*
 * Scope annotation that ties consent-screen objects to one component instance.
 */
package lv.cytavel.elektrum.client.ui.customerconsents.di

import javax.inject.Scope

@Scope
annotation class CustomerConsentsScope
