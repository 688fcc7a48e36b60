/*
 * Supplies the settings component's bindings: it holds the binding object and customer type handed
 * in by the caller and maps the concrete settings classes onto the contract interfaces. Every
 * provider is marked @SettingsScope, so within one component each binding yields one shared
 * instance.
 */
package lv.cytavel.elektrum.client.ui.settings.di

import android.view.View
import dagger.Module
import dagger.Provides
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.settings.SettingsPresenter
import lv.cytavel.elektrum.client.ui.settings.SettingsView
import lv.cytavel.elektrum.client.ui.settings.SettingsViewNavigator
import lv.cytavel.elektrum.databinding.ClientActivitySettingsBinding

@Module(
    includes = [
        ClientActivityModule::class
    ]
)
class SettingsModule(
    private val settingsBinding: ClientActivitySettingsBinding,
    private val customerType: CustomerType
) {
    @Provides
    @SettingsScope
    fun activitySettingsBinding(): ClientActivitySettingsBinding {
        return settingsBinding
    }

    @Provides
    @SettingsScope
    fun customerType(): CustomerType {
        return customerType
    }

    /**
     * The screen's root view comes from the scoped binding, so it is the same view tree the
     * binding's child views belong to.
     */
    @Provides
    @SettingsScope
    fun contentView(settingsBinding: ClientActivitySettingsBinding): View {
        return settingsBinding.root
    }

    @Provides
    @SettingsScope
    fun settingsPresenter(
        settingsPresenter: SettingsPresenter
    ): SettingsContract.Presenter {
        return settingsPresenter
    }

    @Provides
    @SettingsScope
    fun settingsView(
        settingsView: SettingsView
    ): SettingsContract.View {
        return settingsView
    }

    @Provides
    @SettingsScope
    fun settingsViewNavigator(
        settingsViewNavigator: SettingsViewNavigator
    ): SettingsContract.ViewNavigator {
        return settingsViewNavigator
    }

    /**
     * Both listener roles return the scoped Presenter rather than a fresh SettingsPresenter, so
     * clicks and language choices reach the one presenter the view's other calls go to.
     */
    @Provides
    @SettingsScope
    fun settingsClickListener(
        settingsPresenter: SettingsContract.Presenter
    ): SettingsContract.SettingsClickListener {
        return settingsPresenter
    }

    @Provides
    @SettingsScope
    fun settingsSetListener(
        settingsPresenter: SettingsContract.Presenter
    ): SettingsContract.SetListener {
        return settingsPresenter
    }
}
