/*
 * Fills a solar agreement cycle dashboard card from its widget's solar installation. The lifecycle
 * and status texts are shown in the selected language, and each is hidden when it comes out null
 * or blank. The step bar gets the lifecycle index out of five segments. Then the base class
 * applies the common widget appearance. The constructor passes all its dependencies on to
 * WidgetBaseViewHolder and keeps localization to look up the language.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.solaragreementcycle

import android.view.View
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetBaseViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences
import lv.cytavel.elektrum.client.ui.dashboard.widget.electricity.ElectricityWidget
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientItemWidgetSolarAgreementCycleBinding

class SolarAgreementCycleViewHolder @Inject constructor(
    itemView: View,
    listActionClickListener: DashboardContract.OnListActionClickListener,
    customerType: CustomerType,
    widgetPreferences: WidgetPreferences,
    private val localization: Localization,
    nodeNavigator: NodeNavigator,
    imageLoader: ImageLoader
) : WidgetBaseViewHolder<ElectricityWidget>(
    itemView,
    listActionClickListener,
    customerType,
    widgetPreferences,
    localization,
    nodeNavigator,
    imageLoader
) {
    private val electricityBinding = ClientItemWidgetSolarAgreementCycleBinding.bind(itemView)

    /**
     * The generic widget is cast to SolarAgreementCycleWidget, which throws ClassCastException for
     * any other type and smart-casts widget for the rest of the method.
     */
    override fun <W> updateAppearance(widget: W, state: DashboardAdapterState) {
        widget as SolarAgreementCycleWidget

        // This throws if no language has been selected, before any view is touched.
        val language = localization.selectedLanguage!!

        val widgetData = widget.data
        val solarInstallation = widgetData.solarInstallation

        electricityBinding.widgetSolarAgreementCycleLifecycleTextView.apply {
            text = solarInstallation.lifecycle?.get(language)

            // Visibility is decided after text is assigned, so a missing translation or a null
            // lifecycle collapses the row.
            visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
        }

        electricityBinding.widgetSolarAgreementCycleStatusTextView.apply {
            text = solarInstallation.status?.get(language)

            visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
        }

        // The lifecycle index is used as the count of filled segments out of a fixed five; for
        // example, index 2 fills the first two.
        electricityBinding.widgetSolarAgreementCycleStepView.updateAppearance(
            solarInstallation.lifecycleIndex,
            5
        )

        // The shared appearance is applied last, after the widget-specific views are filled.
        updateCommonAppearance(widget, state, true)
    }
}
