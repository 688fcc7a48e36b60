/*
 * Registers each dashboard widget creator in a Dagger map keyed by Widget.Type, so code that
 * injects that map can pick a creator by widget type. Each provider takes the concrete creator as
 * a parameter, which Dagger builds from that class's own binding, and returns it as the common
 * WidgetCreator type. @Singleton scopes each entry to one instance per component.
 */
package lv.cytavel.elektrum.client.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Singleton
import lv.cytavel.elektrum.client.data.model.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.ElectricitySecondaryWidgetCreator
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.EnergoPulseWidgetCreator
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.GasSecondaryWidgetCreator
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.SolarStatusWidgetCreator
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.SubmissionWidgetCreator
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.VipConsultantWidgetCreator
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.VouchersWidgetCreator
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator

@Module
class WidgetCreatorModule {

    /**
     * Dagger rejects two entries with the same Widget.Type key at compile time. Supporting a new
     * widget type means adding a method like this one with a new key.
     */
    @Provides
    @IntoMap
    @WidgetTypeKey(Widget.Type.VIP_CONSULTANT)
    @Singleton
    fun vipConsultantWidgetCreator(vipConsultantWidgetCreator: VipConsultantWidgetCreator): WidgetCreator {
        return vipConsultantWidgetCreator
    }

    @Provides
    @IntoMap
    @WidgetTypeKey(Widget.Type.ENERGO_PULSE)
    @Singleton
    fun energoPulseWidgetCreator(energoPulseWidgetCreator: EnergoPulseWidgetCreator): WidgetCreator {
        return energoPulseWidgetCreator
    }

    @Provides
    @IntoMap
    @WidgetTypeKey(Widget.Type.VOUCHERS)
    @Singleton
    fun vouchersWidgetCreator(vouchersWidgetCreator: VouchersWidgetCreator): WidgetCreator {
        return vouchersWidgetCreator
    }

    @Provides
    @IntoMap
    @WidgetTypeKey(Widget.Type.ELECTRICITY_SECONDARY)
    @Singleton
    fun electricitySecondaryWidgetCreator(electricitySecondaryWidgetCreator: ElectricitySecondaryWidgetCreator): WidgetCreator {
        return electricitySecondaryWidgetCreator
    }

    @Provides
    @IntoMap
    @WidgetTypeKey(Widget.Type.GAS_SECONDARY)
    @Singleton
    fun gasSecondaryWidgetCreator(gasSecondaryWidgetCreator: GasSecondaryWidgetCreator): WidgetCreator {
        return gasSecondaryWidgetCreator
    }

    /**
     * The key here is SUBMISSION_FORMS, while the class is SubmissionWidgetCreator; the map key
     * alone decides which widget type this creator serves.
     */
    @Provides
    @IntoMap
    @WidgetTypeKey(Widget.Type.SUBMISSION_FORMS)
    @Singleton
    fun submissionFormsWidgetCreator(submissionWidgetCreator: SubmissionWidgetCreator): WidgetCreator {
        return submissionWidgetCreator
    }

    @Provides
    @IntoMap
    @WidgetTypeKey(Widget.Type.SOLAR_STATUS)
    @Singleton
    fun solarStatusWidgetCreator(solarStatusWidgetCreator: SolarStatusWidgetCreator): WidgetCreator {
        return solarStatusWidgetCreator
    }

}
