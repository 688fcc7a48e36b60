/*
 * Shows the version dialog; the description is keyed by the selected language, or the default one
 * if none is selected, else empty.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.data.model.LatestApplicationVersion

fun showLatestAppVersion(presenter: DashboardPresenter, version: LatestApplicationVersion) {
    presenter.versionDialog.show(
        version.name,
        version.description[presenter.localization.selectedLanguage
            ?: presenter.features.defaultLanguage]
            ?: "",
        version.url,
        version.isMandatory
    )
}
