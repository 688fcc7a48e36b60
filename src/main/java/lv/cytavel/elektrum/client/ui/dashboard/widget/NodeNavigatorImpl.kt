/*
 * Turns a dashboard node into navigation. open() resolves the node's link for the selected
 * language and loads authorization, any campaign and contacts on the background scope. It then
 * switches to the main scope and picks one outcome, checked in this order: login screen, campaign
 * sheet, custom-scheme deeplink for EUP widgets, consumption screen, or a destination chosen by
 * link type (in-app browser, Custom Tab, native activity, or support/feedback action). Result
 * launchers stored through the setters are shared state that startIntent and the exchange page
 * prefer over plain startActivity. The browser intent builders are also exposed for callers that
 * build links themselves.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import lv.cytavel.elektrum.BuildConfig
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.action.EmailAction
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Campaign
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.Item
import lv.cytavel.elektrum.client.data.model.Link
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.Widget
import lv.cytavel.elektrum.client.data.model.isLoggedIn
import lv.cytavel.elektrum.client.data.source.campaign.CampaignSource
import lv.cytavel.elektrum.client.data.source.contact.ContactSource
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.ClientActivityContext
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.ui.browser.BrowserActivity
import lv.cytavel.elektrum.client.ui.campaign.CampaignBottomSheetDialogFragment
import lv.cytavel.elektrum.client.ui.consumption.ConsumptionActivity
import lv.cytavel.elektrum.client.ui.contacts.Contact
import lv.cytavel.elektrum.client.ui.contacts.ContactsContract
import lv.cytavel.elektrum.client.ui.energy_efficiency.EnergyEfficiencyActivity
import lv.cytavel.elektrum.client.ui.exchange.ExchangeActivity
import lv.cytavel.elektrum.client.ui.login.LoginActivity
import lv.cytavel.elektrum.client.ui.loyaltyoffers.LoyaltyOffersListActivity
import lv.cytavel.elektrum.client.ui.main.di.LoginResultLauncher
import lv.cytavel.elektrum.client.ui.notification.management.NotificationManagementActivity
import lv.cytavel.elektrum.client.ui.settings.SettingsActivity
import lv.cytavel.elektrum.client.ui.submissions.SubmissionsActivity
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.client.usecase.SessionType
import lv.cytavel.elektrum.common.CookieKey
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.contentprovider.DrivePreferences
import lv.cytavel.elektrum.isHttpUrl
import lv.cytavel.elektrum.openInChromeTab

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * contactsView and loginResultLauncher may be null; in that case the support feature and the login
 * redirect quietly do nothing instead of failing.
 */
class NodeNavigatorImpl @Inject constructor(
    @ClientActivityContext private val ctx: Context,
    private val widgetPreferences: WidgetPreferences,
    private val contractsSource: ContractsSource,
    private val contactSource: ContactSource,
    private val features: Features,
    private val localization: Localization,
    private val contactsView: ContactsContract.View?,
    private val appInfo: AppInfo,
    private val device: Device,
    private val authorizationUseCase: AuthorizationUseCase,
    @MainThread private val mainThreadScope: CoroutineScope,
    @BackgroundThread private val backgroundThreadScope: CoroutineScope,
    @LoginResultLauncher private val loginResultLauncher: ActivityResultLauncher<Intent>?,
    private val analytics: Analytics,
    private val drivePreferences: DrivePreferences,
    private val campaignSource: CampaignSource
) : NodeNavigator {

    /**
     * Optional launchers, one per destination family, filled by the setters below. While one is
     * null, startIntent falls back to ctx.startActivity for that family, so no result is delivered
     * back to the caller.
     */
    private var consumptionResultLauncher: ActivityResultLauncher<Intent>? = null
    private var readingsResultLauncher: ActivityResultLauncher<Intent>? = null
    private var billsResultLauncher: ActivityResultLauncher<Intent>? = null
    private var agreementResultLauncher: ActivityResultLauncher<Intent>? = null
    private var exchangeResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Replaces any earlier launcher; only the latest one is used by later open() calls.
     */
    override fun setBillsResultLauncher(billsResultLauncher: ActivityResultLauncher<Intent>) {
        this.billsResultLauncher = billsResultLauncher
    }

    override fun setReadingsResultLauncher(readingsResultLauncher: ActivityResultLauncher<Intent>) {
        this.readingsResultLauncher = readingsResultLauncher
    }

    override fun setAgreementResultLauncher(agreementResultLauncher: ActivityResultLauncher<Intent>) {
        this.agreementResultLauncher = agreementResultLauncher
    }

    override fun setExchangeResultLauncher(exchangeResultLauncher: ActivityResultLauncher<Intent>) {
        this.exchangeResultLauncher = exchangeResultLauncher
    }

    override fun setConsumptionResultLauncher(consumptionResultLauncher: ActivityResultLauncher<Intent>) {
        this.consumptionResultLauncher = consumptionResultLauncher
    }

    /**
     * Job of the background part of the latest open(). It completes once the main-scope coroutine
     * has been launched, so it blocks repeated taps only during the authorization, campaign and
     * contact fetches.
     */
    private var openJob: Job? = null

    /**
     * Entry point for all node navigation. Cheap checks run synchronously and return without side
     * effects on missing data. Suspending lookups run on the background scope, and every UI action
     * runs on the main scope.
     */
    override fun open(
        node: Node,
        customerType: CustomerType,
        from: NodeNavigator.FROM,
        queryMap: Map<String, String?>
    ) {
        // Drops a second tap while a previous open() is still fetching, so two screens are not
        // launched for the same double tap.
        if (openJob?.isActive == true) {
            return
        }
        // Nodes without a link, or links without a type, cannot be routed and are ignored.
        val link = node.link ?: return

        val linkType = link.type ?: return
        // Requires a selected language; a null value throws here before any navigation work
        // starts.
        val currentLanguage = localization.selectedLanguage!!
        // The Android override wins per language. If the override map lacks the current language,
        // the generic target for that language is used instead. Example: override has only "en"
        // while "lv" is selected, so to["lv"] is taken.
        val toStr = link.toAndroidOverride?.get(currentLanguage) ?: link.to?.get(currentLanguage)

        // A null or empty target means the node has nothing to open in this language.
        if (toStr.isNullOrEmpty()) return

        // Only targets accepted by isHttpUrl get queryMap appended; other targets, such as native
        // page names, are used unchanged and queryMap does not affect them. Each pair is added
        // after any existing query. A null value adds the name with no value, for example "object"
        // with null becomes just "object" in the query.
        val to = if (toStr.isHttpUrl()) {
            toStr.toHttpUrl().newBuilder().also { httpUrlBuilder ->
                queryMap.forEach {
                    httpUrlBuilder.addQueryParameter(it.key, it.value)
                }
            }.build().toString()
        } else {
            toStr
        }

        // The fetches below suspend, so they run off the main thread. The result of this launch is
        // kept so the guard above can detect an in-flight open.
        openJob = backgroundThreadScope.launch {
            val unauthorizedUserScreen = node.accessibleForUnauthorizedUsers
            val authorization = authorizationUseCase.getAuthorization(customerType)

            val loggedIn = authorization.isLoggedIn()

            // Login is needed only when the node is not marked as open to unauthorized users and
            // the user is not logged in. Example: accessibleForUnauthorizedUsers false with no
            // login leads to the login screen and nothing else.
            val displayLogin = !unauthorizedUserScreen && !loggedIn
            // Campaign lookup is skipped for logged-out users. It uses the customer type from the
            // authorization, not the one passed in.
            val campaign = if (!loggedIn) {
                null
            } else {
                campaignSource.getAvailableCampaign(authorization.customerType, node.id)
            }
            // Contacts are fetched for every open, even though only FEATURE_SUPPORT uses them, so
            // the main-scope part never has to suspend.
            val contacts = contactSource.getAll(authorization)
            // Stops before any UI work if this coroutine was cancelled during the suspending calls
            // above.
            if (!isActive) return@launch

            mainThreadScope.launch {
                // Need to open login screen for unauthorized users.
                if (displayLogin) {
                    // The user is sent to login with a persistent session instead of to the node.
                    // The node itself is not reopened here after login. If loginResultLauncher is
                    // null, this branch does nothing at all.
                    LoginActivity.newIntent(
                        ctx,
                        features.country,
                        currentLanguage,
                        customerType.toAuthenticationType(),
                        SessionType.PERSISTENT
                    ).also {
                        loginResultLauncher?.launch(it)
                    }
                    return@launch
                }

                // campaign
                if (loggedIn) {
                    // A campaign sheet replaces navigation. The node opens only when no campaign
                    // exists or the sheet could not be shown.
                    val campaignIsPresented = showCampaign(campaign, customerType, node.id)
                    if (campaignIsPresented) {
                        return@launch
                    }
                }

                // Analytics depends on the entry point: the more dialog logs the node, and widgets
                // log the widget unless it is a banner. Any other FROM value logs nothing.
                if (from == NodeNavigator.FROM.MORE_DIALOG) {
                    analytics.logNode(node)
                } else if (from == NodeNavigator.FROM.WIDGET) {
                    val widget = node.widget
                    if (widget != null && widget.type != Widget.Type.BANNER) {
                        analytics.logWidget(widget)
                    }
                }

                // EUP widgets skip link handling entirely and hand off to an external app through
                // a custom-scheme deeplink.
                if (node.widget?.type == Widget.Type.EUP) {
                    val accessToken = drivePreferences.accessToken
                    val phoneNumber = drivePreferences.phoneNumber
                    val deviceUuid = drivePreferences.deviceUuid
                    // Stored credentials are attached only when all three values exist. If any one
                    // is null, the bare deeplink is sent without the others.
                    val deeplink =
                        if (accessToken != null && deviceUuid != null && phoneNumber != null) {
                            Uri.parse("elektrumdrive://app/open")
                                .buildUpon()
                                .appendQueryParameter("accessToken", accessToken)
                                .appendQueryParameter("phoneNumber", phoneNumber)
                                .appendQueryParameter("deviceUuid", deviceUuid)
                                .toString()
                        } else {
                            "elektrumdrive://app/open"
                        }
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(deeplink)
                    }
                    // No app handles the scheme, so the user is offered a store page instead.
                    try {
                        ctx.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        showMissingDriveApplication()
                    }
                    return@launch
                }

                // A consumption widget opens the native screen directly for private customers, or
                // for any customer in LT, and only when consumption features are configured. If no
                // object id can be found, openConsumption returns false and the node falls through
                // to its normal link below.
                if (node.widget?.type == Widget.Type.CONSUMPTION
                    && (customerType == CustomerType.PRIVATE || features.country == Country.LT)
                    && features.consumptionFeatures.isEmpty().not()
                ) {
                    val opened = openConsumption(ctx, authorization, customerType, queryMap)
                    if (opened) {
                        return@launch
                    }
                }

                // Built once for every branch, but only the two browser branches pass it on.
                val additionalCookies = createAdditionalCookies(node)
                // Any link type not listed here, and every target that fails to parse, ends
                // navigation silently.
                when (linkType) {
                    Link.Type.WEBLINK, Link.Type.ESHOP_LINK -> {
                        val title = node.getTitle()
                        val torchRequired = node.isTorchRequired()
                        // In-app browser without navigation controls. A target that is not a valid
                        // HTTP URL yields null and the tap does nothing. The node id extra is
                        // added so the opened screen knows its source node.
                        val intent = createWeblinkIntent(
                            title, to, authorization, additionalCookies, torchRequired
                        ) ?: return@launch
                        intent.putExtra("lv.cytavel.elektrum.BaseActivity.extra.node", node.id)
                        startIntent(node, intent)
                    }

                    Link.Type.EXTERNAL_WEBLINK -> {
                        val title = node.getTitle()
                        val torchRequired = node.isTorchRequired()
                        // Same as the weblink branch, but the browser is built with navigation
                        // enabled.
                        val intent = createExternalWeblinkIntent(
                            title, to, authorization, additionalCookies, torchRequired
                        ) ?: return@launch
                        intent.putExtra("lv.cytavel.elektrum.BaseActivity.extra.node", node.id)
                        startIntent(node, intent)
                    }

                    Link.Type.EXTERNAL_BROWSER -> {
                        // Opens outside the app in a Custom Tab; an unparsable target is ignored.
                        val url = to.toHttpUrlOrNull() ?: return@launch
                        url.openInChromeTab(ctx)
                    }

                    Link.Type.NATIVE -> {
                        // A native destination is matched against pages first, then against features.
                        try {
                            // Matching is case-insensitive because the target is upper-cased
                            // first, so "page_settings" selects PAGE_SETTINGS. A name that is not
                            // a Page constant throws IllegalArgumentException, which is caught
                            // below so that Feature matching still runs.
                            when (Link.Page.valueOf(to.uppercase())) {
                                Link.Page.PAGE_SETTINGS -> {
                                    val intent = SettingsActivity.newIntent(ctx, customerType)
                                    intent.putExtra("lv.cytavel.elektrum.BaseActivity.extra.node", node.id)
                                    ctx.startActivity(intent)
                                }

                                Link.Page.PAGE_NOTIFICATIONS -> {
                                    val intent = NotificationManagementActivity.newIntent(ctx)
                                    intent.putExtra("lv.cytavel.elektrum.BaseActivity.extra.node", node.id)
                                    ctx.startActivity(intent)
                                }

                                Link.Page.PAGE_ENERGO_EFFICIENCY -> {
                                    val intent = EnergyEfficiencyActivity.newIntent(ctx)
                                    intent.putExtra("lv.cytavel.elektrum.BaseActivity.extra.node", node.id)
                                    ctx.startActivity(intent)
                                }

                                Link.Page.PAGE_CONSUMPTION_BUSINESS,
                                Link.Page.PAGE_CONSUMPTION_PRIVATE -> {
                                    // The Boolean result is ignored here; when no object id
                                    // exists, nothing opens.
                                    openConsumption(ctx, authorization, customerType, queryMap)
                                }

                                Link.Page.PAGE_EXCHANGE -> {
                                    val intent = ExchangeActivity.newIntent(ctx)
                                    intent.putExtra("lv.cytavel.elektrum.BaseActivity.extra.node", node.id)
                                    // Prefers the registered exchange launcher so a result can
                                    // come back. Without one, the screen is started with no
                                    // result.
                                    val launcher = exchangeResultLauncher
                                    if (launcher == null) {
                                        ctx.startActivity(intent)
                                    } else {
                                        launcher.launch(intent)
                                    }
                                }

                                Link.Page.PAGE_VOUCHERS -> {
                                    val intent = LoyaltyOffersListActivity.newIntent(ctx, customerType)
                                    intent.putExtra("lv.cytavel.elektrum.BaseActivity.extra.node", node.id)
                                    ctx.startActivity(intent)
                                }

                                Link.Page.PAGE_SUBMISSION_FORMS -> {
                                    val intent = SubmissionsActivity.newIntent(ctx, customerType)
                                    intent.putExtra("lv.cytavel.elektrum.BaseActivity.extra.node", node.id)
                                    ctx.startActivity(intent)
                                }

                                else -> {
                                }
                            }
                        } catch (e: IllegalArgumentException) {
                            // no implementation
                        }

                        // Runs even after a Page branch has already started an activity. Names
                        // that are not Feature constants are caught and ignored.
                        try {
                            when (Link.Feature.valueOf(to.uppercase())) {
                                Link.Feature.FEATURE_SUPPORT -> {
                                    // Shows the configured contacts for this authorization
                                    // together with the fetched contact list. This is a no-op when
                                    // no contacts view was injected.
                                    contactsView?.show(
                                        features.getContacts(authorization),
                                        contacts,
                                        authorization
                                    )
                                }

                                Link.Feature.FEATURE_FEEDBACK -> {
                                    // LT uses the app-review address, subject and body; every
                                    // other country uses the private contact address. Both bodies
                                    // are filled with app version name and code, then device
                                    // manufacturer, model and release, in that order.
                                    val emailAction = if (features.country != Country.LT) {
                                        EmailAction(
                                            ctx,
                                            ctx.getString(Contact.EMAIL_PRIVATE.contactResId),
                                            ctx.getString(R.string.client_contacts_email_subject),
                                            ctx.getString(
                                                R.string.client_contacts_email_body,
                                                appInfo.versionName(),
                                                appInfo.versionCode(),
                                                device.manufacturer,
                                                device.model,
                                                device.release
                                            )
                                        )
                                    } else {
                                        EmailAction(
                                            ctx,
                                            ctx.getString(R.string.client_contacts_app_review_email),
                                            ctx.getString(R.string.client_contacts_app_review_email_subject),
                                            ctx.getString(
                                                R.string.client_contacts_app_review_email_body,
                                                appInfo.versionName(),
                                                appInfo.versionCode(),
                                                device.manufacturer,
                                                device.model,
                                                device.release
                                            )
                                        )
                                    }
                                    // The email is started only when isResolvable reports true;
                                    // otherwise the tap has no visible effect.
                                    if (emailAction.isResolvable) {
                                        emailAction.start()
                                    }
                                }

                                else -> {
                                }
                            }
                        } catch (e: IllegalArgumentException) {
                            // no implementation
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Convenience overload with no extra query parameters.
     */
    override fun open(node: Node, customerType: CustomerType, from: NodeNavigator.FROM) {
        open(node, customerType, from, mapOf())
    }

    /**
     * Returns true only when a consumption screen was started, which lets the widget path fall
     * back to the link when it returns false.
     */
    private suspend fun openConsumption(
        ctx: Context,
        authorization: Authorization,
        type: CustomerType,
        queryMap: Map<String, String?>
    ): Boolean {
        // An explicit "object" entry in queryMap wins, and stored preferences are not consulted. A
        // null value for that key counts as absent.
        val queryItemId = queryMap["object"]

        // Fallback: collects every item of every contract of the customer and opens the last
        // selected one if it still exists, otherwise the first item. Example: items A and B with
        // last selected B gives B; last selected Z gives A; no items gives null.
        val objectId: String? = queryItemId ?: run {
            val contracts: List<Contract> =
                authorization.customerId?.let { contractsSource.getAll(authorization.customerId) }
                    ?: listOf()
            // A null customer id is looked up with an empty id and no contracts, so the result is
            // always null in that case.
            val objectId = widgetPreferences.getLastSelectedItemId(
                authorization.customerId ?: "",
                type
            )
            // Contracts whose items list is null contribute nothing.
            val allItems: List<Item> = contracts.mapNotNull { it.items }.flatten()
            (allItems.find { it.id == objectId } ?: allItems.firstOrNull())?.id
        }

        if (objectId != null) {
            ctx.startActivity(ConsumptionActivity.newIntent(ctx, objectId))
            return true
        }
        return false
    }

    /**
     * Returns true only when the sheet was actually shown, which tells open() to stop there.
     */
    private fun showCampaign(
        campaign: Campaign?,
        customerType: CustomerType,
        nodeId: Int
    ): Boolean {
        if (campaign == null) {
            return false
        }
        // A sheet needs a fragment manager, so a context that is not an AppCompatActivity never
        // shows campaigns.
        if (ctx is AppCompatActivity) {
            val tag = CampaignBottomSheetDialogFragment::class.java.name
            val fragmentManager = ctx.supportFragmentManager
            // Skips showing after state is saved, because a commit at that point would throw. Also
            // skips when a sheet with the same tag is already showing, which avoids stacking
            // duplicates. In both cases navigation continues normally.
            if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(tag) != null) {
                return false
            }
            val intent = CampaignBottomSheetDialogFragment.newIntent(campaign, nodeId, customerType)
            intent.show(fragmentManager, tag)
            return true
        }
        return false
    }

    /**
     * Marks the same four meter widget types that isReadingsNode uses; the browser receives this
     * as torchRequired.
     */
    private fun Node.isTorchRequired(): Boolean {
        val widgetType = widget?.type
        return widgetType == Widget.Type.ELECTRICITY_MAIN
                || widgetType == Widget.Type.ELECTRICITY_SECONDARY
                || widgetType == Widget.Type.GAS_MAIN
                || widgetType == Widget.Type.GAS_SECONDARY
    }

    /**
     * Chooses the X_MOBILE_APP cookie value. ENERGO_PULSE or ESHOP widgets, and ESHOP_LINK links,
     * get the OTHER value; every other node gets MAIN. Example: a plain WEBLINK on an
     * INVOICES_MAIN widget gets MAIN.
     */
    private fun createAdditionalCookies(node: Node): Bundle {
        return Bundle().let { bundle ->
            if (node.widget?.type != Widget.Type.ENERGO_PULSE
                && node.widget?.type != Widget.Type.ESHOP
                && node.link?.type != Link.Type.ESHOP_LINK
            ) {
                bundle.putString(CookieKey.X_MOBILE_APP.key(), BuildConfig.COOKIE_X_MOBILE_APP_VALUE_MAIN)
            } else {
                bundle.putString(CookieKey.X_MOBILE_APP.key(), BuildConfig.COOKIE_X_MOBILE_APP_VALUE_OTHER)
            }
            return@let bundle
        }
    }

    /**
     * The first matching branch wins, and each needs its launcher to be set. Example: a bills node
     * with no bills launcher falls through to startActivity, since it matches none of the later
     * types.
     */
    private fun startIntent(node: Node, intent: Intent) {
        when {
            isBillsNode(node) && billsResultLauncher != null -> billsResultLauncher?.launch(intent)
            isReadingsNode(node) && readingsResultLauncher != null -> readingsResultLauncher?.launch(intent)
            isAgreementNode(node) && agreementResultLauncher != null -> agreementResultLauncher?.launch(intent)
            isConsumptionNode(node) && consumptionResultLauncher != null -> consumptionResultLauncher?.launch(intent)
            else -> ctx.startActivity(intent)
        }
    }

    /**
     * Used only by startIntent; the same widget type check decides the direct consumption route in
     * open().
     */
    private fun isConsumptionNode(node: Node): Boolean {
        val widgetType = node.widget?.type
        return widgetType == Widget.Type.CONSUMPTION
    }

    /**
     * Main and secondary invoice widgets route to the bills launcher.
     */
    private fun isBillsNode(node: Node): Boolean {
        val billWidgetTypes = listOf(
            Widget.Type.INVOICES_MAIN,
            Widget.Type.INVOICES_SECONDARY
        )
        val widgetType = node.widget?.type
        return billWidgetTypes.contains(widgetType)
    }

    /**
     * Electricity and gas meter widgets route to the readings launcher.
     */
    private fun isReadingsNode(node: Node): Boolean {
        val readingsWidgetTypes = listOf(
            Widget.Type.ELECTRICITY_MAIN,
            Widget.Type.ELECTRICITY_SECONDARY,
            Widget.Type.GAS_MAIN,
            Widget.Type.GAS_SECONDARY
        )
        val widgetType = node.widget?.type
        return readingsWidgetTypes.contains(widgetType)
    }

    /**
     * The four agreement widget types route to the agreement launcher.
     */
    private fun isAgreementNode(node: Node): Boolean {
        val agreementsWidgetTypes = listOf(
            Widget.Type.NEW_AGREEMENT_WIDGET,
            Widget.Type.NEW_GAS_AGREEMENT_WIDGET,
            Widget.Type.NEW_AGREEMENT_SECTION,
            Widget.Type.DEFAULT_CONCLUDE_AGREEMENT
        )
        val widgetType = node.widget?.type
        return agreementsWidgetTypes.contains(widgetType)
    }

    /**
     * Convenience overload without cookies or torch.
     */
    override fun createExternalWeblinkIntent(
        title: String,
        url: String,
        authorization: Authorization?
    ): Intent? {
        return createExternalWeblinkIntent(title, url, authorization, null, false)
    }

    /**
     * Browser intent with navigation enabled. The URL is parsed and re-serialized by OkHttp, so
     * the browser receives its normalized form.
     */
    override fun createExternalWeblinkIntent(
        title: String,
        url: String,
        authorization: Authorization?,
        additionalCookies: Bundle?,
        torchRequired: Boolean
    ): Intent? {
        // Non-HTTP or malformed input returns null instead of throwing, and callers treat that as
        // "nothing to open".
        val httpUrl = url.toHttpUrlOrNull() ?: return null
        return BrowserActivity.newIntent(
            ctx = ctx,
            title = title,
            initialUrl = httpUrl.toString(),
            enableNavigation = true,
            authorization = authorization,
            additionalCookies = additionalCookies,
            torchRequired = torchRequired,
            features = features
        )
    }

    /**
     * Convenience overload without cookies or torch.
     */
    override fun createWeblinkIntent(
        title: String,
        url: String,
        authorization: Authorization?
    ): Intent? {
        return createWeblinkIntent(title, url, authorization, null, false)
    }

    /**
     * Same as the external variant except enableNavigation is false.
     */
    override fun createWeblinkIntent(
        title: String,
        url: String,
        authorization: Authorization?,
        additionalCookies: Bundle?,
        torchRequired: Boolean
    ): Intent? {
        val httpUrl = url.toHttpUrlOrNull() ?: return null
        return BrowserActivity.newIntent(
            ctx = ctx,
            title = title,
            initialUrl = httpUrl.toString(),
            enableNavigation = false,
            authorization = authorization,
            additionalCookies = additionalCookies,
            torchRequired = torchRequired,
            features = features
        )
    }

    /**
     * Offers to open the store listing of the external app that handles the deeplink. The negative
     * button only closes the dialog.
     */
    private fun showMissingDriveApplication() {
        AlertDialog.Builder(ctx)
            .setMessage(R.string.client_drive_dialog_message)
            .setPositiveButton(R.string.client_drive_dialog_positive_button) { _, _ ->
                try {
                    ctx.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=lv.elektrum.drive")
                        )
                    )
                    return@setPositiveButton
                } catch (e: ActivityNotFoundException) {
                    // play store not found
                }

                // Reached only when the first attempt threw ActivityNotFoundException.
                try {
                    ctx.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=lv.elektrum.drive")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // play store not found again
                }
            }
            .setNegativeButton(R.string.client_drive_dialog_negative_button, null)
            .create()
            .show()
    }

    /**
     * Banners always get an empty title. Otherwise the name for the selected language is used, or
     * an empty string if that language or the whole name map is missing. Like open(), this
     * requires a selected language.
     */
    fun Node.getTitle(): String {
        if (this.widget?.type == Widget.Type.BANNER) return ""
        val nodeName = this.name
        return if (nodeName != null) {
            nodeName[localization.selectedLanguage!!] ?: ""
        } else {
            ""
        }
    }
}
