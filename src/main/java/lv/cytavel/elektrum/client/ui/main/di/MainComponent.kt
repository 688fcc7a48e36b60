/*
 * Dagger component scoped to MainScope that builds from MainModule, draws on bindings exposed by
 * ClientApplicationComponent, and fills MainActivity's injected members.
 */
package lv.cytavel.elektrum.client.ui.main.di

import dagger.Component

import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.main.MainActivity
import lv.cytavel.elektrum.client.ui.main.MainModule

@MainScope
@Component(
    dependencies = [ClientApplicationComponent::class],
    modules = [MainModule::class]
)
interface MainComponent {
    fun inject(mainActivity: MainActivity)
}
