/*
 * Turns report screen actions into navigation. A tapped node is opened through its action type,
 * using the link for the currently selected language. The St action opens a URL taken from string
 * resources in a Chrome tab.
 */
package lv.cytavel.elektrum.client.ui.report

import android.content.Context
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.ReportNode
import lv.cytavel.elektrum.client.data.model.open
import lv.cytavel.elektrum.client.di.ClientActivityContext
import lv.cytavel.elektrum.client.ui.report.di.ReportContract
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.openInChromeTab
import okhttp3.HttpUrl.Companion.toHttpUrl
import javax.inject.Inject

class ReportViewNavigator @Inject constructor(
    @ClientActivityContext private val ctx: Context,
    private val localization: Localization
) : ReportContract.ViewNavigator {

    override fun openReportNode(reportNode: ReportNode) {
        // A node with no type, or with no link for the selected language, is ignored without
        // feedback.
        val actionType = reportNode.type ?: return
        // Throws if no language has been selected.
        val selectedLanguage = localization.selectedLanguage!!
        val link = reportNode.typeValue?.get(selectedLanguage) ?: return
        actionType.open(ctx, link)
    }

    override fun openSt() {
        val url = ctx.getString(R.string.client_report_st_damage_url).toHttpUrl()
        url.openInChromeTab(ctx)
    }
}
