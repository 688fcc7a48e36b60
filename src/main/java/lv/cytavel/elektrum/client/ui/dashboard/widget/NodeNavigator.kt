/*
 * Declares how the dashboard opens nodes and builds web-link intents. Callers first register
 * activity result launchers, one per screen family. They then call open with the node, the
 * customer type and a FROM value naming where the tap came from. Widget view holders reach open
 * through its four-argument form, passing their own query parameters.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Node

/**
 * Implementations keep the launchers registered through the setters; open is the entry point for
 * navigation.
 */
interface NodeNavigator {

    /**
     * Source of a navigation request; WidgetBaseViewHolder always passes WIDGET.
     */
    enum class FROM {
        MORE_DIALOG, WIDGET, OTHER
    }

    /**
     * Callback for a node tap that carries the same three values as the three-argument open.
     */
    interface OnNodeClickListener {
        fun onNodeClick(node: Node, customerType: CustomerType, from: FROM)
    }

    /**
     * Each setter takes the launcher for one kind of screen, so the caller that registered it can
     * receive that screen's result.
     */
    fun setAgreementResultLauncher(agreementResultLauncher: ActivityResultLauncher<Intent>)

    fun setExchangeResultLauncher(exchangeResultLauncher: ActivityResultLauncher<Intent>)

    fun setReadingsResultLauncher(readingsResultLauncher: ActivityResultLauncher<Intent>)

    fun setBillsResultLauncher(billsResultLauncher: ActivityResultLauncher<Intent>)

    fun setConsumptionResultLauncher(consumptionResultLauncher: ActivityResultLauncher<Intent>)

    /**
     * Returns null when no intent can be built; callers must check before launching.
     */
    fun createWeblinkIntent(
        title: String,
        url: String,
        authorization: Authorization?
    ): Intent?

    /**
     * Adds extra cookies and a torch flag to the three-argument form.
     */
    fun createWeblinkIntent(
        title: String,
        url: String,
        authorization: Authorization?,
        additionalCookies: Bundle?,
        torchRequired: Boolean
    ): Intent?

    /**
     * External counterpart of createWeblinkIntent, with the same pair of
     * overloads.
     */
    fun createExternalWeblinkIntent(
        title: String,
        url: String,
        authorization: Authorization?
    ): Intent?

    fun createExternalWeblinkIntent(
        title: String,
        url: String,
        authorization: Authorization?,
        additionalCookies: Bundle?,
        torchRequired: Boolean
    ): Intent?

    fun open(node: Node, customerType: CustomerType, from: FROM)

    /**
     * Same as open, plus query parameters whose values may be null; WidgetBaseViewHolder supplies
     * them from getAdditionalNodeQueryParams.
     */
    fun open(node: Node, customerType: CustomerType, from: FROM, queryMap: Map<String, String?>)
}
