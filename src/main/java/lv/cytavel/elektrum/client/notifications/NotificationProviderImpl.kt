/*
 * Keeps the app's notification state in one private SharedPreferences file and pushes changes to
 * the server. That state covers per-type on/off flags, exchange-price and meter-readings reminder
 * configurations, device information, unread ids and sync flags. Readings reminders are scheduled
 * on the device, as exact AlarmManager broadcasts when the device allows them and otherwise as
 * delayed WorkManager jobs. Each alarm's request code is recorded so the next reschedule can
 * cancel it. Server-bound changes (exchange settings, device information, language) first set a
 * "required" flag and schedule a periodic network-bound synchronization work, then try at once on
 * the background scope. A flag is cleared only when the stored value did not change while the
 * request ran.
 */
package lv.cytavel.elektrum.client.notifications

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Calendar
import java.util.Locale
import java.util.TreeSet
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.DeviceInformation
import lv.cytavel.elektrum.client.data.model.ExchangePrice
import lv.cytavel.elektrum.client.data.model.MarketPriceSettings
import lv.cytavel.elektrum.client.data.model.Notification
import lv.cytavel.elektrum.client.data.model.toHeaders
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource
import lv.cytavel.elektrum.client.data.source.device.DeviceSource
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource
import lv.cytavel.elektrum.client.data.source.exchange.ExchangePriceCalculatorImpl
import lv.cytavel.elektrum.client.data.source.notification.NotificationSource
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.ClientApplicationContext
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.notifications.NotificationProvider.NotificationOpenResult
import lv.cytavel.elektrum.client.notifications.NotificationProvider.ReadingsNotification
import lv.cytavel.elektrum.client.notifications.NotificationType.EXCHANGE
import lv.cytavel.elektrum.client.notifications.NotificationType.READINGS
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.common.logger.Logger
import me.leolin.shortcutbadger.ShortcutBadger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Apart from three job handles, no state is held in memory. Every getter reads
 * notificationPreferences again on each call, so values survive a process restart and writes from
 * any thread are seen by the next read.
 */
class NotificationProviderImpl @Inject constructor(
        @ClientApplicationContext private val ctx: Context,
        private val gson: Gson,
        private val device: Device,
        private val localization: Localization,
        private val apiClient: ApiClient,
        private val exchangeItemSource: ExchangeItemSource,
        @BackgroundThread
        private val backgroundThreadScope: CoroutineScope,
        @MainThread
        internal val mainThreadScope: CoroutineScope,
        private val logger: Logger,
        private val deviceSource: DeviceSource,
        private val features: Features,
        internal val authorizationUseCase: AuthorizationUseCase,
        private val notificationSource: NotificationSource,
        private val appInfo: AppInfo,
) : NotificationProvider {

    /**
     * Preference keys. Some are used as they are, while createKey, createReadingsKey and
     * createReadingsOldKey add a customer type or readings kind to others, so one constant can
     * back several stored entries.
     */
    companion object {
        /**
         * Only ever removed, by performCleanUp, before each device lookup.
         */
        private const val PREFS_KEY_AIRSHIP_NAMED_USER_ID = "airship_named_user_id"
        private const val PREFS_KEY_APP_ID = "app_id"
        private const val PREFS_KEY_DEVICE_INFORMATION = "device_information"
        private const val PREFS_KEY_DEVICE_SYNC_REQUIRED = "device_sync_required"
        private const val PREFS_KEY_DOWNLOAD_REQUIRED = "download_required"
        private const val PREFS_KEY_ENABLED_REMOTE_NOTIFICATIONS = "enabledRemoteNotifications"
        private const val PREFS_KEY_EXCHANGE_NOTIFICATION_CONFIGURATION = "exchangeNotificationConfiguration"
        private const val PREFS_KEY_FIX_LANGUAGE = "fix_language"
        private const val PREFS_KEY_LANGUAGE_DIRTY = "language_dirty"
        private const val PREFS_KEY_LAST_NOTIFICATION_ID = "lastNotificationId"
        private const val PREFS_KEY_NEXT_BROADCAST_REQUEST_CODE = "next_broadcast_request_code"
        private const val PREFS_KEY_NOTIFICATIONS_ACCEPT_SHOWN = "notifications_accept_shown"
        private const val PREFS_KEY_READINGS_NOTIFICATION_CONFIG = "readings_notification_config"
        /**
         * Read only as the last stored fallback for the ELECTRICITY readings configuration, after
         * the keyed and old-style keys are missing.
         */
        private const val PREFS_KEY_READINGS_NOTIFICATION_CONFIGURATION = "readingsNotificationConfiguration"
        private const val PREFS_KEY_READINGS_NOTIFICATION_REQUEST_CODES = "readings_notification_request_codes"
        private const val PREFS_KEY_REMOTE_SYNC_REQUIRED = "remote_sync_required"
        private const val PREFS_KEY_UNREAD_NOTIFICATION_IDS = "unread_notification_ids"
    }

    /**
     * Names used as WorkManager tags; cancelAllWork cancels by these names, and READINGS also
     * covers the exact alarms recorded under PREFS_KEY_READINGS_NOTIFICATION_REQUEST_CODES.
     */
    private enum class WorkTag {
        READINGS,
        SYNCHRONIZATION,
        OPENED
    }

    /**
     * Latest device-information sync; synchronizeDeviceInformation cancels it before launching a
     * new one, so at most one launched job per handle is left uncancelled.
     */
    private var deviceInformationSyncJob: Job? = null

    /**
     * Latest exchange sync job, replaced and cancelled in the same way by
     * synchronizeRemoteNotifications; synchronizeDeviceInformation joins it.
     */
    private var exchangeSyncJob: Job? = null

    /**
     * Cancelled at the start of each syncNotificationLanguage call; a cancelled job then skips
     * clearing the language-dirty flag because of its isActive check.
     */
    private var languageSyncJob: Job? = null

    /**
     * Returned when no exchange configuration has been saved. Both price alerts are off, with
     * thresholds 15.0 (increase) and 5.0 (decrease) and a 19:00 time. Because exchangePrice and
     * withVat are set, isExchangeMigrationNeeded is false for it.
     */
    private val defaultExchangeNotificationConfiguration = ExchangeNotificationConfiguration(
        priceDecreaseEnabled = false,
        priceIncreaseValue = 15.0,
        priceIncreaseEnabled = false,
        priceDecreaseValue = 5.0,
        hourOfDay = 19,
        minute = 0,
        deviceId = null,
        exchangePrice = ExchangePrice.CENTS_PER_KWH,
        withVat = true,
    )

    /**
     * Maps a notification type to the work tag that owns its scheduled work; only READINGS is
     * present, so scheduleLocalNotifications skips every other type.
     */
    private val localNotifications = hashMapOf(
            READINGS to WorkTag.READINGS
    )

    /**
     * MODE_PRIVATE file named after the package with a ".notifications" suffix, shared by every
     * instance created with the same context.
     */
    private val notificationPreferences: SharedPreferences =
            ctx.getSharedPreferences("${ctx.packageName}.notifications", Context.MODE_PRIVATE)

    /**
     * Default for plain on/off flags in isEnabled when nothing has been stored for the key.
     */
    private var defaultNotificationsEnabled = false

    private fun setRemoteNotificationAttributes(authorization: Authorization) {
        updateRemoteNotificationAttributes(authorization, false)
    }

    private fun removeRemoteNotificationAttributes(authorization: Authorization) {
        updateRemoteNotificationAttributes(authorization, true)
    }

    override fun updateRemoteNotificationAttributes(authorization: Authorization, remove: Boolean) {
        // Falls back to the feature default language when the user has not picked one, then hands
        // the string to updateUserIds, which runs after the device lookup in checkDeviceExistence.
        val language = (localization.selectedLanguage ?: features.defaultLanguage).toString()
        updateUserIds(language, true)
    }

    override suspend fun patchRemoteConsents(headers: Map<String, String>,
                                             consents: Map<NotificationType, Boolean>, language: Language) {
        // Builds a flat JSON body with one boolean per given type, keyed by the lowercase enum
        // name, plus a "language" field. For example {EXCHANGE=true} gives
        // {"exchange":true,"language":...}.
        val jsonObject = JsonObject()
        for ((notificationType, value) in consents) {
            val type = notificationType.name.lowercase(Locale.ROOT)
            jsonObject.addProperty(type, value)
        }
        jsonObject.addProperty("language", language.notificationLanguage)
        val requestBody =
                jsonObject.toString().toRequestBody("application/json".toMediaType())
        apiClient.patchNotificationConsents(headers, requestBody)
    }

    override suspend fun downloadRemoteConsents(headers: Map<String, String>,
                                                customerId: String?, customerType: CustomerType) {
        // Expects the response shape {"data":{"consents":{"<type>":<bool>,...}}}; if data or
        // consents is missing or not an object the method returns without changing anything.
        val jsonObject = apiClient.getNotificationConsents(headers)
        val jsonElement = jsonObject.get("data")
        if (jsonElement !is JsonObject) {
            return
        }
        val data = jsonElement
        val jsonElement2 = data.get("consents")
        if (jsonElement2 !is JsonObject) {
            return
        }
        val consents = jsonElement2
        val enabledConsents: MutableMap<NotificationType, Boolean> =
                HashMap()
        val keySet: Set<String> = consents.keySet()
        // Keys are matched against NotificationType names case-insensitively through
        // uppercase(Locale.ROOT). Keys with no matching type are skipped, so new server types do
        // not break the download.
        for (key in keySet) {
            val valueOf = try {
                NotificationType.valueOf(key.uppercase(Locale.ROOT))
            } catch (localException: IllegalArgumentException) {
                continue
            }
            // A null or non-primitive value makes asBoolean throw. Because the loop finishes
            // before anything is stored, that aborts the whole download with no partial write.
            val asBoolean = consents[key].asBoolean
            enabledConsents[valueOf] = asBoolean
        }
        // The stored remote set is replaced by exactly the types the server returned. Remote types
        // it omitted disappear from getAllNotificationTypes.
        val typesToPatch = enabledConsents.keys
        // Must run before the enable/disable loop. Those calls filter by getAllNotificationTypes,
        // which only includes remote types listed in this stored set, so otherwise newly returned
        // types would be ignored.
        setRemoteNotificationTypes(typesToPatch)
        for ((key, value) in enabledConsents) {
            when (value) {
                true -> enable(customerId, customerType, key)
                else -> disable(customerId, customerType, key)
            }
        }
    }

    override fun setDownloadRequired(required: Boolean, customerType: CustomerType) {
        // saveOrRemove deletes the key on false rather than storing false; get then reads the
        // missing key as false, so both states read back correctly. The key gets the customer type
        // appended by createKey.
        saveOrRemove(createKey(PREFS_KEY_DOWNLOAD_REQUIRED, customerType), required)
        if (required) {
            // Clearing the flag does not cancel the periodic work;
            // synchronizeExchangeNotifications cancels it once isAnySynchronizationRequired
            // reports nothing pending.
            scheduleSynchronizationWork()
        }
    }

    override fun isDownloadRequired(customerType: CustomerType): Boolean {
        return get(createKey(PREFS_KEY_DOWNLOAD_REQUIRED, customerType))
    }

    override fun setRemoteSyncRequired(required: Boolean, customerType: CustomerType) {
        saveOrRemove(createKey(PREFS_KEY_REMOTE_SYNC_REQUIRED, customerType), required)
        if (required) {
            scheduleSynchronizationWork()
        }
    }

    override fun isRemoteSyncRequired(customerType: CustomerType): Boolean {
        return get(createKey(PREFS_KEY_REMOTE_SYNC_REQUIRED, customerType))
    }

    override fun wasNotificationsAcceptShown(customerType: CustomerType): Boolean {
        // In the employee app the prompt always counts as shown, whatever is stored.
        return get(createKey(PREFS_KEY_NOTIFICATIONS_ACCEPT_SHOWN, customerType)) || appInfo.isEmployeeApp()
    }

    override fun setNotificationsAcceptShown(wasShown: Boolean, customerType: CustomerType) {
        saveOrRemove(createKey(PREFS_KEY_NOTIFICATIONS_ACCEPT_SHOWN, customerType), wasShown)
    }

    override fun isLanguageFixRequired(): Boolean {
        // Defaults to true, so a fresh install reports a fix as required until setLanguageFixed
        // stores false.
        return notificationPreferences.getBoolean(PREFS_KEY_FIX_LANGUAGE, true)
    }

    override fun setLanguageFixed() {
        notificationPreferences.edit()
                .putBoolean(PREFS_KEY_FIX_LANGUAGE, false)
                .apply()
    }

    /**
     * Order: remote attributes are queued first (they run asynchronously through
     * checkDeviceExistence), then readings reminders are rebuilt for the new customer type, then
     * the periodic sync is restarted.
     */
    override fun onAuthorizationChanged(authorization: Authorization) {
        setRemoteNotificationAttributes(authorization)
        scheduleLocalNotifications(authorization.customerType)
        scheduleSynchronizationWork()
    }

    override fun onAuthorizationLogout(authorization: Authorization) {
        // Local reminders are left scheduled here; only remote attributes and the sync work are
        // touched.
        removeRemoteNotificationAttributes(authorization)
        scheduleSynchronizationWork()
    }

    override fun onUnauthorizedStatusReceived(
            authorization: Authorization,
    ) {
        //нет необходимости в реализации
    }

    override fun isEnabled(
            customerId: String?,
            notificationType: NotificationType,
    ): Boolean {
        // Throws IllegalArgumentException for a remote type with a null customerId, before any
        // lookup.
        checkCustomerId(customerId, notificationType)
        if (notificationType == EXCHANGE) {
            // EXCHANGE has no flag of its own; its state comes from the stored (or default)
            // exchange configuration.
            return getExchangeNotificationConfiguration().enabled
        }
        if (notificationType == READINGS) {
            // READINGS counts as enabled if any readings configuration for any customer type is
            // enabled, so the customerId and current customer type play no part.
            for (customerType in CustomerType.values()) {
                for (readingsNotification in ReadingsNotification.values()) {
                    if (getReadingsNotificationConfiguration(
                                    customerType, readingsNotification
                            ).enabled) {
                        return true
                    }
                }
            }
            return false
        }
        val key = createNotificationKey(customerId, notificationType)
        // Remote types are read per customer ("<customerId>.<TYPE>"), other types from a key equal
        // to the type name.
        return notificationPreferences.getBoolean(key, defaultNotificationsEnabled)
    }

    override fun disable(customerId: String?, customerType: CustomerType, vararg notificationTypes: NotificationType) {
        // setEnabled ignores types not available for this customer type. Reminders are then
        // rebuilt and the remote sync runs only for types that pass the same availability filter.
        setEnabled(customerId, customerType, false, notificationTypes)
        scheduleLocalNotifications(customerType)
        val allNotificationTypes = getAllNotificationTypes(customerType)
        for (notificationType in notificationTypes) {
            if (allNotificationTypes.contains(notificationType)) {
                // Only EXCHANGE starts a server request; synchronizeRemoteNotifications returns
                // null for other types.
                synchronizeRemoteNotifications(customerType, notificationType)
            }
        }
    }

    override fun enable(customerId: String?, customerType: CustomerType, vararg notificationTypes: NotificationType) {
        // Mirrors disable with enabled = true; see that method for the order of steps.
        setEnabled(customerId, customerType, true, notificationTypes)
        scheduleLocalNotifications(customerType)
        val allNotificationTypes = getAllNotificationTypes(customerType)
        for (notificationType in notificationTypes) {
            if (allNotificationTypes.contains(notificationType)) {
                synchronizeRemoteNotifications(customerType, notificationType)
            }
        }
    }

    private fun setEnabled(
            customerId: String?,
            customerType: CustomerType,
            enabled: Boolean,
            notificationTypes: Array<out NotificationType>,
    ) {
        // Types unavailable for this customer type (business-ignored, feature-disabled, or remote
        // but not downloaded) are skipped silently, with no customerId check.
        val allNotificationTypes = getAllNotificationTypes(customerType)
        for (notificationType in notificationTypes) {
            if (allNotificationTypes.contains(notificationType)) {
                checkCustomerId(customerId, notificationType)
                when (notificationType) {
                    EXCHANGE -> {
                        val prevConfiguration = getExchangeNotificationConfiguration()
                        // Enabling or disabling EXCHANGE switches both the increase and the
                        // decrease alert together; thresholds and time are kept.
                        val newConfiguration = prevConfiguration.copy(
                                priceDecreaseEnabled = enabled,
                                priceIncreaseEnabled = enabled
                        )
                        saveExchangeNotificationConfiguration(newConfiguration)
                    }
                    READINGS -> {
                        // READINGS is switched for every customer type and every readings kind,
                        // not only the given customer type. Each save also reschedules all
                        // readings reminders, so this loop reschedules once per configuration.
                        for (type in CustomerType.values()) {
                            for (readingsNotification in ReadingsNotification.values()) {
                                val prevConfig = getReadingsNotificationConfiguration(
                                        type,
                                        readingsNotification
                                )
                                val newConfig: ReadingsNotificationConfiguration = prevConfig.copy(enabled = enabled)
                                saveReadingsNotificationConfiguration(type, readingsNotification, newConfig)
                            }
                        }
                    }
                    else -> {
                        // Other types share the plain boolean-flag storage used by isEnabled and
                        // toggle.
                        val key = createNotificationKey(customerId, notificationType)
                        notificationPreferences.edit()
                                .putBoolean(key, enabled)
                                .apply()
                    }
                }
            }
        }
    }

    override fun toggle(
            customerId: String?,
            customerType: CustomerType,
            notificationType: NotificationType,
    ) {
        // Only types listed in TOGGLEABLE_NOTIFICATION_TYPES may be flipped; anything else throws
        // IllegalStateException before any write. Unlike enable/disable, availability for the
        // customer type is not checked.
        if (!NotificationType.TOGGLEABLE_NOTIFICATION_TYPES.contains(notificationType)) {
            throw IllegalStateException(
                String.format("Notification type is not toggleable: %s", notificationType.name)
            )
        }
        checkCustomerId(customerId, notificationType)
        val key = createNotificationKey(customerId, notificationType)
        // Reads a missing key as false, so the first toggle always stores true.
        val value = notificationPreferences.getBoolean(key, false)
        notificationPreferences.edit()
            .putBoolean(key, !value)
            .apply()
        // Reminders are rebuilt and the remote sync is started after the write, so both see the
        // new value.
        scheduleLocalNotifications(customerType)
        synchronizeRemoteNotifications(customerType, notificationType)
    }

    override fun getAllNotificationTypes(customerType: CustomerType): List<NotificationType> {
        val notificationTypes: MutableList<NotificationType> = ArrayList()
        val remoteNotificationTypes = getRemoteNotificationTypes()
        for (notificationType in NotificationType.values()) {
            // Result order follows NotificationType.values(). A type is dropped if the business
            // customer ignores it or the feature set disables it. A remote type is kept only if
            // the last consents download listed it.
            val ignoredByBusiness = customerType == CustomerType.BUSINESS
                    && NotificationProvider.IGNORED_BY_BUSINESS.contains(notificationType)
            if (ignoredByBusiness || !features.isNotificationTypeAvailable(notificationType)) {
                continue
            }
            if (notificationType.remoteNotification) {
                if (remoteNotificationTypes.contains(notificationType)) {
                    notificationTypes.add(notificationType)
                }
            } else {
                notificationTypes.add(notificationType)
            }
        }
        return notificationTypes
    }

    override fun getExchangeNotificationConfiguration(): ExchangeNotificationConfiguration {
        val json = notificationPreferences.getString(
                PREFS_KEY_EXCHANGE_NOTIFICATION_CONFIGURATION, null)
        // Without a stored JSON the default configuration is returned, so callers never see null.
        if (json == null) {
            return defaultExchangeNotificationConfiguration
        }
        // Parsed by Gson; a configuration stored before exchangePrice or withVat existed comes
        // back with those fields null, which is what isExchangeMigrationNeeded checks for.
        return gson.fromJson(json, ExchangeNotificationConfiguration::class.java)
    }

    override fun saveExchangeNotificationConfiguration(
            exchangeNotificationConfiguration: ExchangeNotificationConfiguration,
    ) {
        // Stored as JSON under a single key, replacing any earlier configuration; nothing is
        // scheduled or synced here.
        val json = gson.toJson(exchangeNotificationConfiguration, ExchangeNotificationConfiguration::class.java)
        notificationPreferences.edit()
                .putString(PREFS_KEY_EXCHANGE_NOTIFICATION_CONFIGURATION, json)
                .apply()
    }

    override fun getReadingsNotificationConfiguration(
            customerType: CustomerType,
            readingsNotification: ReadingsNotification,
    ): ReadingsNotificationConfiguration {
        // Lookup order: key with customer type, then the old key without it, then (for ELECTRICITY
        // only) the single readings key, then the feature default. For example, a BUSINESS GAS
        // lookup with only the old GAS key stored returns that old value.
        val key = createReadingsKey(customerType, readingsNotification)
        var json: String? = notificationPreferences.getString(key, null)
        if (json == null) {
            val oldKey = createReadingsOldKey(readingsNotification)
            json = notificationPreferences.getString(oldKey, null)
        }

        if (json == null && readingsNotification == ReadingsNotification.ELECTRICITY) {
            json = notificationPreferences.getString(PREFS_KEY_READINGS_NOTIFICATION_CONFIGURATION, null)
            if (json == null) {
                return features.getDefaultReadingsNotificationConfiguration()
            }
        } else if (json == null) {
            return features.getDefaultReadingsNotificationConfiguration()
        }
        return gson.fromJson(json, ReadingsNotificationConfiguration::class.java)
    }

    override fun saveReadingsNotificationConfiguration(
            customerType: CustomerType,
            readingsNotification: ReadingsNotification,
            readingsNotificationConfiguration: ReadingsNotificationConfiguration,
    ) {
        // Always writes under the key that includes the customer type, so after a save the
        // old-style fallbacks are no longer read for this pair.
        val key = createReadingsKey(customerType, readingsNotification)
        val json = gson.toJson(readingsNotificationConfiguration, ReadingsNotificationConfiguration::class.java)
        notificationPreferences.edit()
                .putString(key, json)
                .apply()
        // Saving any readings configuration rebuilds all readings reminders at once, cancelling
        // every earlier alarm and readings work.
        scheduleLocalNotifications(NotificationType.READINGS)
    }

    override fun areNotificationsEnabledOnDevice(): Boolean {
        return NotificationManagerCompat.from(ctx).areNotificationsEnabled()
    }

    override fun openNotificationSettings() {
        val packageName = ctx.packageName
        // From API 26 the per-app notification settings screen exists; older versions open the app
        // details page instead. FLAG_ACTIVITY_NEW_TASK is needed because ctx is an application
        // context, not an activity.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            Intent().apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
                    .also(ctx::startActivity)
        } else {
            Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.parse("package:$packageName")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
                    .also(ctx::startActivity)
        }
    }

    // Reminders that fire together ask for ids from several threads: each must get its own.
    @Synchronized
    override fun getNotificationId(): Int {
        // Counter persisted across restarts. Ids run from 1 up to Int.MAX_VALUE - 1: a stored 0
        // yields 1, and a stored Int.MAX_VALUE - 1 increments to Int.MAX_VALUE, which wraps back
        // to 1.
        var lastId = notificationPreferences.getInt(PREFS_KEY_LAST_NOTIFICATION_ID, 0)
        lastId = if (++lastId == Int.MAX_VALUE) 1 else lastId
        notificationPreferences.edit()
                .putInt(PREFS_KEY_LAST_NOTIFICATION_ID, lastId)
                .apply()
        return lastId
    }

    override fun scheduleLocalNotifications(customerType: CustomerType) {
        // Only available types are scheduled; for an unavailable type its existing work and alarms
        // are left as they are.
        val allNotificationTypes = getAllNotificationTypes(customerType)
        for (notificationType in allNotificationTypes) {
            val workTag = localNotifications[notificationType] ?: continue
            scheduleLocalNotifications(notificationType, workTag)
        }
    }

    override fun scheduleLocalNotifications(notificationType: NotificationType) {
        // Types with no work tag have nothing to schedule and return immediately.
        val workTag = localNotifications[notificationType] ?: return
        scheduleLocalNotifications(notificationType, workTag)
    }

    override fun isSynchronizationRequired(notificationType: NotificationType): Boolean {
        // The key is only the type name plus ".synchronizationRequired" (for example
        // "EXCHANGE.synchronizationRequired"), so this flag is shared by all customers and
        // customer types.
        return notificationPreferences.getBoolean(createSynchronizationRequiredKey(notificationType), false)
    }

    override fun setSynchronizationRequired(notificationType: NotificationType, required: Boolean) {
        notificationPreferences.edit()
                .putBoolean(createSynchronizationRequiredKey(notificationType), required)
                .apply()
    }

    override fun synchronizeRemoteNotifications(customerType: CustomerType, notificationType: NotificationType): Job? {
        return when (notificationType) {
            EXCHANGE -> {
                // A newer call cancels the running exchange sync, so only the latest configuration
                // is posted; cancellation and failures are both caught and logged inside the job.
                exchangeSyncJob?.cancel()
                exchangeSyncJob = backgroundThreadScope.launch {
                    try {
                        synchronizeExchangeNotifications(customerType)
                    } catch (e: Exception) {
                        logger.e(e)
                    }
                }
                exchangeSyncJob
            }
            else -> null
        }
    }

    override fun syncNotificationLanguage(
            headers: Map<String, String>,
            customerType: CustomerType,
    ): Job {
        // The previous language job is cancelled so it cannot clear the dirty flag after a newer
        // language was requested.
        languageSyncJob?.cancel()
        // The flag is set and the periodic work scheduled before the request. A failed or
        // cancelled request therefore leaves isLanguageSyncRequired true. setLanguageDirty(true)
        // also updates the locale in device information.
        setLanguageDirty(true, customerType)
        scheduleSynchronizationWork()

        return backgroundThreadScope.launch {
            val jsonObject = JsonObject().apply {
                addProperty("language", localization.selectedLanguage!!.notificationLanguage)
            }

            val requestBody =
                    jsonObject.toString().toRequestBody("application/json".toMediaType())
            try {
                // Only the language is sent; the consent flags are not part of this body.
                apiClient.patchNotificationConsents(headers, requestBody)
            } catch (e: Exception) {
                logger.e(e)
                return@launch
            }

            try {
                // Skips clearing the flag when this job was cancelled by a newer call, so the
                // newer language stays marked as pending.
                if (isActive) {
                    setLanguageDirty(false, customerType)
                }
            } catch (e: Exception) {
                logger.e(e)
            }

        }.also { job -> languageSyncJob = job }
    }

    override fun isLanguageSyncRequired(customerType: CustomerType): Boolean {
        // Per customer type; removed rather than set to false when cleared, so a missing key reads
        // as false.
        return get(createKey(PREFS_KEY_LANGUAGE_DIRTY, customerType))
    }

    private suspend fun synchronizeExchangeNotifications(customerType: CustomerType) {
        // Marked required first so an exception, cancellation or missing device leaves the work
        // scheduled to retry.
        setSynchronizationRequired(EXCHANGE, true)
        scheduleSynchronizationWork()
        // With no stored device the method stops here, leaving the flag set and the periodic work
        // queued.
        deviceSource.getFirst() ?: return
        val originalConfiguration = getExchangeNotificationConfiguration()
        val marketPriceSettings: MarketPriceSettings = originalConfiguration.toMarketPriceSettings()
        deviceSource.postMarketPriceSettings(marketPriceSettings)
        // Compares the stored configuration with the snapshot that was posted. If the user saved a
        // change during the request, the values differ and the flag stays true so the newer values
        // are sent later.
        val modifyingFinished = getExchangeNotificationConfiguration() != originalConfiguration
        setSynchronizationRequired(EXCHANGE, modifyingFinished)
        // The periodic work is cancelled only when no type, device, language, download or remote
        // flag is pending for this customer type.
        if (isAnySynchronizationRequired(customerType)) {
            scheduleSynchronizationWork()
        } else {
            cancelAllWork(WorkTag.SYNCHRONIZATION)
        }
    }

    private fun scheduleLocalNotifications(notificationType: NotificationType, workTag: WorkTag) {
        // Clears all earlier readings work and alarms first; each pass allocates new request
        // codes, so without this every reschedule would add duplicate reminders.
        cancelAllWork(workTag)
        if (notificationType == READINGS) {
            for (customerType in CustomerType.values()) {
                for (readingsNotification in ReadingsNotification.values()) {
                    val config = getReadingsNotificationConfiguration(
                            customerType,
                            readingsNotification
                    )
                    if (!config.enabled) {
                        continue
                    }
                    // dayOfMonth is capped at the current month's length. With now at 20 January
                    // 10:00 and a configuration of day 15 at 09:00, the trigger is 15 January
                    // 09:00, which has passed, so one month is added: 15 February 09:00.
                    val dayOfMonth = config.dayOfMonth
                    val hourOfDay = config.hourOfDay
                    val minute = config.minute
                    val initialTime = device.currentTimeMillis()
                    val triggerCalendar = Calendar.getInstance()
                    triggerCalendar.timeInMillis = initialTime
                    // For day 31 in April the cap gives 30 April. If that has passed, adding a
                    // month gives 30 May, because the capped day is carried over.
                    triggerCalendar.set(
                            Calendar.DAY_OF_MONTH,
                            dayOfMonth.coerceAtMost(
                                    triggerCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                            )
                    )
                    triggerCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    triggerCalendar.set(Calendar.MINUTE, minute)
                    triggerCalendar.set(Calendar.SECOND, 0)
                    triggerCalendar.set(Calendar.MILLISECOND, 0)
                    val currentCalendar = Calendar.getInstance()
                    currentCalendar.timeInMillis = initialTime
                    // A trigger equal to now also moves to next month, so the delay is always
                    // positive and a reminder is never fired immediately by the scheduling itself.
                    if (triggerCalendar.timeInMillis <= currentCalendar.timeInMillis) {
                        triggerCalendar.add(Calendar.MONTH, 1)
                    }
                    val initialDelay = triggerCalendar.timeInMillis - currentCalendar.timeInMillis
                    if (initialDelay < 0) {
                        throw IllegalStateException(
                                "Initial delay cannot be less than 0"
                        )
                    }
                    // Exact alarms fire at the time even in idle mode. If the system refuses (for
                    // example a SecurityException), the exception is logged and the same reminder
                    // goes to WorkManager with the delay computed above.
                    if (device.canScheduleExactAlarms()) {
                        try {
                            val alarmManager = ctx.getSystemService(Context.ALARM_SERVICE)
                                    as AlarmManager
                            // Draws a fresh request code and records it, so cancelAllWork can
                            // later rebuild and cancel this alarm.
                            val pendingIntent = createReadingsNotificationPendingIntent(
                                    getNextBroadcastRequestCode(),
                                    readingsNotification,
                                    customerType
                            )
                            alarmManager.setExactAndAllowWhileIdle(
                                    AlarmManager.RTC_WAKEUP,
                                    triggerCalendar.timeInMillis,
                                    pendingIntent
                            )
                        } catch (e: Exception) {
                            logger.e(e)
                            scheduleReadingsNotificationViaWorkManager(
                                    readingsNotification,
                                    workTag,
                                    initialDelay,
                                    customerType
                            )
                        }
                    } else {
                        scheduleReadingsNotificationViaWorkManager(
                                readingsNotification,
                                workTag,
                                initialDelay,
                                customerType
                        )
                    }
                }
            }
        }
    }

    private fun scheduleReadingsNotificationViaWorkManager(
            readingsNotification: ReadingsNotification,
            workTag: WorkTag,
            initialDelay: Long,
            customerType: CustomerType,
    ) {
        // The worker receives the enum names of the readings kind and customer type, matching the
        // extras put on the alarm intent.
        val dataBuilder = Data.Builder()
                .putString("readingsNotification", readingsNotification.name)
                .putString("customerType", customerType.name)
        val workManager = WorkManager.getInstance(ctx)
        // One-time work tagged with the READINGS tag; it fires once after the delay, and the next
        // schedule pass creates a new one.
        val readingsWorkRequest =
                OneTimeWorkRequestBuilder<ReadingNotificationWorker>()
                        .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                        .setInputData(dataBuilder.build())
                        .addTag(workTag.name)
                        .build()
        workManager.enqueue(readingsWorkRequest)
    }

    /**
     * Builds the PendingIntent used only for cancelling. PendingIntent matching ignores extras, so
     * the same receiver class and request code find the alarm created with extras.
     */
    private fun createReadingsNotificationPendingIntent(requestCode: Int): PendingIntent {
        val intent = Intent(ctx, ReadingsNotificationBroadcastReceiver::class.java)
        return PendingIntent.getBroadcast(ctx, requestCode, intent, createPendingIntentFlags())
    }

    private fun createReadingsNotificationPendingIntent(
            requestCode: Int,
            readingsNotification: ReadingsNotification,
            customerType: CustomerType,
    ): PendingIntent {
        val intent = Intent(ctx, ReadingsNotificationBroadcastReceiver::class.java)
        intent.putExtra("readingsNotification", readingsNotification.name)
        intent.putExtra("customerType", customerType.name)
        // The code is recorded before the PendingIntent exists; codes are appended without a
        // duplicate check.
        saveReadingNotificationRequestCode(requestCode)
        return PendingIntent.getBroadcast(ctx, requestCode, intent, createPendingIntentFlags())
    }

    internal fun scheduleSynchronizationWork() {
        val workTag = WorkTag.SYNCHRONIZATION
        // Restarting replaces any queued synchronization work, so every call postpones the first
        // run by the full initial delay again.
        cancelAllWork(workTag)
        val workManager = WorkManager.getInstance(ctx)
        // The worker only runs while a network connection is available.
        val constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // 15 minutes period and initial delay
        val request = PeriodicWorkRequestBuilder<NotificationSynchronizationWorker>(900000L, TimeUnit.MILLISECONDS)
                .setInitialDelay(900000L, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .addTag(workTag.name)
                .build()
        workManager.enqueue(request)
    }

    private fun cancelAllWork(workTag: WorkTag) {
        val workManager = WorkManager.getInstance(ctx)
        workManager.cancelAllWorkByTag(workTag.name)
        // Readings reminders may also live in AlarmManager, so each recorded request code is
        // rebuilt, cancelled and removed from the alarm manager, and then the whole code list is
        // dropped.
        if (workTag == WorkTag.READINGS) {
            val alarmManager = ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            for (code in getReadingNotificationRequestCodes()) {
                createReadingsNotificationPendingIntent(code).apply {
                    cancel()
                    alarmManager.cancel(this)
                }
            }
            notificationPreferences.edit()
                    .remove(PREFS_KEY_READINGS_NOTIFICATION_REQUEST_CODES)
                    .apply()
        }
    }

    private fun createSynchronizationRequiredKey(notificationType: NotificationType): String {
        // The key has no customer part; see isSynchronizationRequired.
        return notificationType.name + ".synchronizationRequired"
    }

    private fun checkCustomerId(customerId: String?, notificationType: NotificationType) {
        // Only remote types need a customer id; local types accept null.
        if (notificationType.remoteNotification && customerId == null) {
            throw IllegalArgumentException(
                    "customerId must be present for notification type" + notificationType.name
            )
        }
    }

    private fun createNotificationKey(
            customerId: String?,
            notificationType: NotificationType,
    ): String {
        checkCustomerId(customerId, notificationType)
        // Remote flags are kept per customer, for example "<customerId>.EXCHANGE"; local flags use
        // just the type name and are shared.
        return if (notificationType.remoteNotification) {
            String.format("%s.%s", customerId, notificationType)
        } else {
            notificationType.name
        }
    }

    private fun setRemoteNotificationTypes(notificationTypes: Set<NotificationType>) {
        // Names are stored as a string set because SharedPreferences has no enum-set type.
        val set = TreeSet<String>()
        for (notificationType in notificationTypes) {
            set.add(notificationType.name)
        }
        notificationPreferences.edit()
                .putStringSet(PREFS_KEY_ENABLED_REMOTE_NOTIFICATIONS, set)
                .apply()
    }

    private fun getRemoteNotificationTypes(): Set<NotificationType> {
        // Names no longer in NotificationType are dropped silently. The TreeSet orders the result
        // by enum declaration order.
        val names = notificationPreferences.getStringSet(PREFS_KEY_ENABLED_REMOTE_NOTIFICATIONS,
                emptySet())
        val notificationTypes = TreeSet<NotificationType>()
        if (names != null) {
            for (name in names) {
                try {
                    notificationTypes.add(NotificationType.valueOf(name))
                } catch (ignored: IllegalArgumentException) {
                }
            }
        }
        return notificationTypes
    }

    override fun getAppId(): String {
        // Generated once, then reused; the stored value is rewritten on every call, even when
        // unchanged.
        val string = notificationPreferences.getString(PREFS_KEY_APP_ID, null)
                ?: UUID.randomUUID().toString()
        notificationPreferences.edit().putString(PREFS_KEY_APP_ID, string).apply()
        return string
    }

    override fun isAnySynchronizationRequired(customerType: CustomerType): Boolean {
        // Returns true on the first type with a pending flag. Otherwise it checks device (global),
        // then language, download and remote flags (all per customer type).
        getAllNotificationTypes(customerType).forEach { notificationType ->
            if (isSynchronizationRequired(notificationType = notificationType)) return true
        }
        return isDeviceSyncRequired()
                || isLanguageSyncRequired(customerType)
                || isDownloadRequired(customerType)
                || isRemoteSyncRequired(customerType)
    }

    override fun setLanguageDirty(dirty: Boolean, customerType: CustomerType) {
        saveOrRemove(createKey(PREFS_KEY_LANGUAGE_DIRTY, customerType), dirty)
        if (dirty) {
            // When the language is marked dirty, the stored device information is compared with a
            // copy carrying the current locale, after the device lookup in checkDeviceExistence.
            // syncIfNeeded then stores it and posts it if it differs.
            checkDeviceExistence { deviceInformation ->
                val language = localization.selectedLanguage?.toString()
                        ?: features.defaultLanguage.toString()
                val newInformation = deviceInformation.copy(
                        locale = language
                )
                syncIfNeeded(newInformation)
            }
        }
    }

    private fun saveOrRemove(key: String, value: Boolean) {
        val editor = notificationPreferences.edit()
        // Removing instead of storing false keeps only true values in the file; get reads a
        // missing key as false.
        if (value) {
            editor.putBoolean(key, value)
        } else {
            editor.remove(key)
        }
        editor.apply()
    }

    private operator fun get(key: String): Boolean {
        // Lets the class write get(key) as this[key] for boolean flags that default to false.
        return notificationPreferences.getBoolean(key, false)
    }

    private fun createKey(key: String, customerType: CustomerType): String {
        // Joins the base key and the customer type's string form with an underscore, giving
        // separate flags per customer type.
        return String.format("%s_%s", key, customerType)
    }

    override fun setDeviceSyncRequired(deviceSyncRequired: Boolean) {
        // One global flag, not per customer type.
        notificationPreferences.edit()
            .putBoolean(PREFS_KEY_DEVICE_SYNC_REQUIRED, deviceSyncRequired)
            .apply()
    }

    override fun isDeviceSyncRequired(): Boolean {
        return notificationPreferences.getBoolean(PREFS_KEY_DEVICE_SYNC_REQUIRED, false)
    }

    override fun getDeviceInformation(): DeviceInformation {
        val json = notificationPreferences.getString(PREFS_KEY_DEVICE_INFORMATION, null)
        // Without stored information a default is built with the current or default locale,
        // notifiable false and no user ids or token; this also creates and stores the app id
        // through getAppId.
        if (json == null) {
            return DeviceInformation(
                    appId = getAppId(),
                    platform = "android",
                    locale = localization.selectedLanguage?.toString()
                            ?: features.defaultLanguage.toString(),
                    notifiable = false,
                    userIdPrivate = null,
                    userIdBusiness = null,
                    firebaseToken = null
            )
        }
        return gson.fromJson(json, DeviceInformation::class.java)
    }

    internal fun syncIfNeeded(deviceInformation: DeviceInformation) {
        // DeviceInformation supports copy, so equality here is structural; identical information
        // triggers no write and no request.
        if (getDeviceInformation() == deviceInformation) {
            return
        }
        // Stored and flagged before the request so the periodic work can send it if the immediate
        // sync below fails.
        setDeviceInformation(deviceInformation)
        setDeviceSyncRequired(true)
        scheduleSynchronizationWork()
        synchronizeDeviceInformation()
    }

    override fun synchronizeDeviceInformation(): Job? {
        // Returns null without starting anything when no device sync is pending.
        if (!isDeviceSyncRequired()) {
            return null
        }
        deviceInformationSyncJob?.cancel()
        deviceInformationSyncJob = backgroundThreadScope.launch {
            try {
                var deviceInformation = getDeviceInformation()
                // Missing tokens are fetched here with a blocking Tasks.await. The call is made on
                // the background scope, since Tasks.await throws when called on the main thread.
                if (deviceInformation.firebaseToken == null) {
                    deviceInformation = deviceInformation.copy(
                        firebaseToken = getPushToken()
                    )
                    setDeviceInformation(deviceInformation)
                }
                // Throws on failure, which skips the flag clearing below and leaves the sync
                // pending for the periodic work.
                deviceSource.postDeviceInformation(deviceInformation)

                // A pending exchange sync runs after the device post and is awaited, so the device
                // is known on the server before its market price settings are sent.
                if (isSynchronizationRequired(EXCHANGE)) {
                    val customerType = authorizationUseCase.getEnabledAuthorization().customerType
                    synchronizeRemoteNotifications(customerType, EXCHANGE)?.join()
                }

                // Cleared only if no newer device information was stored while posting, which
                // keeps a change made during the request pending.
                if (getDeviceInformation() == deviceInformation) {
                    setDeviceSyncRequired(false)
                }
            } catch (e: Exception) {
                logger.e(e)
            }
        }
        return deviceInformationSyncJob
    }

    private fun setDeviceInformation(deviceInformation: DeviceInformation?) {
        if (deviceInformation == null) {
            notificationPreferences.edit()
                .remove(PREFS_KEY_DEVICE_INFORMATION)
                .apply()
        } else {
            val json = gson.toJson(deviceInformation, DeviceInformation::class.java)
            notificationPreferences.edit()
                .putString(PREFS_KEY_DEVICE_INFORMATION, json)
                .apply()
        }
    }

    override fun onNewToken(token: String) {
        // Token handling waits for the device lookup in checkDeviceExistence and is then done by
        // NewTokenSync on the main scope.
        checkDeviceExistence(NewTokenSync(token, this))
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun getPushToken(): String {
        // Blocks until Firebase returns the token; interruptions and task failures surface as the
        // declared exceptions.
        return Tasks.await(FirebaseMessaging.getInstance().token)
    }

    override fun onNotificationOpened(ctx: Context, intent: Intent?): NotificationOpenResult? {
        val notificationId = getPushNotificationId(intent)
        // Ids of 0 or below mean the intent carried no usable id; then only the deep link is
        // handled.
        if (notificationId > 0) {
            markNotificationAsRead(notificationId)
            scheduleNotificationOpenedEvent(notificationId)
        }

        return handleDeepLink(ctx, intent)
    }

    override suspend fun canSync(
            authorization: Authorization?,
            customerSource: CustomerSource,
    ): Boolean {
        // Needs non-empty headers and a customer id; a null authorization fails both checks.
        val headers = authorization?.toHeaders(features, appInfo)
        val customerId = authorization?.customerId
        if (headers == null || headers.isEmpty() || customerId == null) {
            return false
        }
        val customer = customerSource.getById(customerId)
        // Only the customer's primary user may sync; an unknown customer id returns false.
        return customer != null && customer.primaryUser
    }

    override fun isNotificationRead(notificationId: Int): Boolean {
        // Ids start out read; only ids added with setNotificationAsUnread count as unread.
        return !getUnreadNotificationIds().contains(notificationId)
    }

    override fun setNotificationAsRead(notificationId: Int) {
        val unread = getUnreadNotificationIds()
        unread -= notificationId
        setUnreadNotificationIds(unread)
        // The launcher badge is set to the remaining unread count after each change.
        ShortcutBadger.applyCount(ctx, unread.size)
    }

    override fun setNotificationAsUnread(notificationId: Int) {
        val unread = getUnreadNotificationIds()
        unread += notificationId
        setUnreadNotificationIds(unread)
        ShortcutBadger.applyCount(ctx, unread.size)
    }

    override fun migrateExchangeNotificationsConfigurationIfNeeded(
            exchangeNotificationConfiguration: ExchangeNotificationConfiguration,
    ): ExchangeNotificationConfiguration? {
        // Returns null when nothing needs migrating, so callers can tell "unchanged" from a
        // migrated result.
        if (isExchangeMigrationNeeded(exchangeNotificationConfiguration)) {
            return getMigratedExchangeNotification(exchangeNotificationConfiguration)
        }
        return null
    }

    override suspend fun download(headers: Map<String, String>, customerType: CustomerType) {
        notificationSource.download(headers, customerType)
    }

    override suspend fun getNotifications(customerType: CustomerType): List<Notification> {
        return notificationSource.getNotifications(customerType)
    }

    private fun getUnreadNotificationIds(): MutableSet<Int> {
        // Ids are kept as strings because SharedPreferences stores only string sets; a new HashSet
        // is built, so the set returned by getStringSet is never changed.
        val set = notificationPreferences.getStringSet(PREFS_KEY_UNREAD_NOTIFICATION_IDS, null)
                ?: return HashSet()
        return set
                .map(String::toInt)
                .toHashSet()
    }

    private fun setUnreadNotificationIds(ids: Set<Int>) {
        val set = ids
                .map(Int::toString)
                .toHashSet()
        notificationPreferences.edit().putStringSet(PREFS_KEY_UNREAD_NOTIFICATION_IDS, set).apply()
    }

    private fun markNotificationAsRead(id: Int) {
        setNotificationAsRead(id)
    }

    private fun getPushNotificationId(intent: Intent?): Int {
        if (intent != null && intent.extras != null) {
            // The id is read as a string extra; if that string is not a number, the error is
            // logged and an int extra with the same key is tried, with 0 as the last fallback.
            val id = intent.extras!!.getString("id")
            return if (id != null) {
                try {
                    id.toInt()
                } catch (ex: NumberFormatException) {
                    logger.e(ex)
                    intent.extras?.getInt("id") ?: 0
                }
            } else {
                0
            }
        }
        return 0
    }

    private fun handleDeepLink(ctx: Context, intent: Intent?): NotificationOpenResult? {
        if (intent == null || intent.extras == null) {
            return null
        }
        val uriString = intent.extras?.getString("url")
        if (uriString != null) {
            val uri = Uri.parse(uriString)
            // Only scheme-less URLs or the app's own scheme (compared ignoring case) are opened;
            // others return null.
            if (uri.scheme == null || uri.scheme.equals("elektrumApp", ignoreCase = true)) {
                // A language is set before opening so the target screen has one even when the app
                // was started from the notification.
                if (localization.selectedLanguage == null) {
                    localization.setSelectedLanguage(features.defaultLanguage)
                }
                val openIntent = Intent(Intent.ACTION_VIEW, uri)
                return try {
                    ctx.startActivity(openIntent)
                    NotificationOpenResult.DEEP_LINK_OPENED
                } catch (e: ActivityNotFoundException) {
                    logger.e(e)
                    null
                }
            }
        }
        return null
    }

    private fun checkDeviceExistence(action: (DeviceInformation) -> Unit) {
        backgroundThreadScope.launch {
            // The lookup runs on the background scope and the action runs on the main scope. Each
            // launch is skipped when the outer job has been cancelled.
            performCleanUp()
            val device = deviceSource.getFirst()
            if (device == null) {
                // With no stored device the action still runs, on the current stored device
                // information.
                if (!isActive) return@launch
                mainThreadScope.launch {
                    action(getDeviceInformation())
                }
                return@launch
            }
            if (!isActive) return@launch
            // The configuration is migrated when the server device has no market price settings
            // or the stored configuration predates exchangePrice/withVat; the device and exchange
            // syncs are flagged and left to the synchronization work.
            mainThreadScope.launch {
                DeviceExistenceSync(this@NotificationProviderImpl, device, action)()
            }
        }
    }

    internal fun updateMarketPricesRequired(
            device: lv.cytavel.elektrum.client.data.model.Device?,
            exchangeNotificationConfiguration: ExchangeNotificationConfiguration
    ): Boolean {
        // True when the server device has no market price settings yet, or when the stored
        // configuration still needs migration.
        return device?.marketPriceSettings == null
                || isExchangeMigrationNeeded(exchangeNotificationConfiguration)
    }

    internal fun getMigratedExchangeNotification(
            exchangeNotificationConfiguration: ExchangeNotificationConfiguration
    ): ExchangeNotificationConfiguration {
        // Thresholds are converted with a calculator for CENTS_PER_KWH with VAT, and those two
        // units are written into the copy. A configuration that does not need migrating comes back
        // as it is.
        if (isExchangeMigrationNeeded(exchangeNotificationConfiguration)) {
            val exchangePrice = ExchangePrice.CENTS_PER_KWH
            val withVat = true
            val calculator = ExchangePriceCalculatorImpl(
                    exchangePrice = exchangePrice,
                    withVat = withVat,
                    features = features
            )
            val priceIncreaseValue = calculator.toKwh(exchangeNotificationConfiguration.priceIncreaseValue)
            val priceDecreaseValue = calculator.toKwh(exchangeNotificationConfiguration.priceDecreaseValue)

            return exchangeNotificationConfiguration.copy(
                    priceIncreaseValue = priceIncreaseValue,
                    priceDecreaseValue = priceDecreaseValue,
                    exchangePrice = exchangePrice,
                    withVat = withVat
            )
        }
        return exchangeNotificationConfiguration
    }

    internal fun isExchangeMigrationNeeded(exchangeNotificationConfiguration: ExchangeNotificationConfiguration): Boolean {
        // Both fields must be null; a configuration with just one of them set is not migrated.
        return exchangeNotificationConfiguration.exchangePrice == null
                && exchangeNotificationConfiguration.withVat == null
    }

    private fun updateUserIds(language: String, userNotificationsEnabled: Boolean) {
        checkDeviceExistence { deviceInformation ->
            backgroundThreadScope.launch {
                // The update runs as a separate background job started from the main-scope
                // callback; UserIdsUpdate receives that job's scope.
                UserIdsUpdate(this@NotificationProviderImpl, deviceInformation, language, userNotificationsEnabled)(this)
            }
        }
    }

    private fun createReadingsKey(
        customerType: CustomerType,
        readingsNotification: ReadingsNotification,
    ): String {
        // Produces "<customerType>_readings_notification_config_<readingsNotification>", so each
        // customer type and readings kind has its own configuration.
        return String.format(
                "%s_%s_%s",
                customerType.toString(),
                PREFS_KEY_READINGS_NOTIFICATION_CONFIG,
                readingsNotification
        )
    }

    private fun createReadingsOldKey(readingsNotification: ReadingsNotification): String {
        // The same key without the customer type, read only as a fallback by
        // getReadingsNotificationConfiguration.
        return String.format(
                "%s_%s",
                PREFS_KEY_READINGS_NOTIFICATION_CONFIG,
                readingsNotification
        )
    }

    private fun performCleanUp() {
        notificationPreferences.edit().remove(PREFS_KEY_AIRSHIP_NAMED_USER_ID).apply()
    }

    private fun getNextBroadcastRequestCode(): Int {
        // Request codes run from 1 to Short.MAX_VALUE (32767): a stored 32767 increments to 32768
        // and wraps to 1. Unlike getNotificationId, this is not synchronized.
        var lastId = notificationPreferences.getInt(PREFS_KEY_NEXT_BROADCAST_REQUEST_CODE, 0)
        if (++lastId > Short.MAX_VALUE) {
            lastId = 1
        }
        notificationPreferences.edit()
                .putInt(PREFS_KEY_NEXT_BROADCAST_REQUEST_CODE, lastId)
                .apply()
        return lastId
    }

    private fun saveReadingNotificationRequestCode(requestCode: Int) {
        val ids = getReadingNotificationRequestCodes().toMutableList()
        ids.add(requestCode)
        // The recorded codes are stored as a JSON array string; the list is read, extended and
        // written back in full each time.
        val array = ids.fold(JsonArray()) { acc, cur -> acc.apply { add(cur) } }
        notificationPreferences
                .edit()
                .putString(PREFS_KEY_READINGS_NOTIFICATION_REQUEST_CODES, array.toString())
                .apply()
    }

    private fun getReadingNotificationRequestCodes(): List<Int> {
        val json = notificationPreferences.getString(PREFS_KEY_READINGS_NOTIFICATION_REQUEST_CODES, null)
        if (json == null) {
            return ArrayList()
        }
        // The stored value is always written by saveReadingNotificationRequestCode, so it is
        // parsed as an array of ints.
        val array = JsonParser.parseString(json) as JsonArray
        val requestCodes: MutableList<Int> = ArrayList()
        for (element in array) {
            requestCodes.add(element.asInt)
        }
        return requestCodes
    }

    private fun scheduleNotificationOpenedEvent(id: Int) {
        // The notification id is handed to the worker as input.
        val data = Data.Builder().putInt("id", id).build()
        val workManager = WorkManager.getInstance(ctx)
        val constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // Runs as soon as a network connection is available; each opened notification queues its
        // own request under the OPENED tag.
        val request =
                OneTimeWorkRequestBuilder<NotificationOpenedWorker>()
                        .setInitialDelay(0, TimeUnit.MILLISECONDS)
                        .setInputData(data)
                        .addTag(WorkTag.OPENED.name)
                        .setConstraints(constraints)
                        .build()
        workManager.enqueue(request)
    }

    private fun createPendingIntentFlags(): Int {
        // FLAG_IMMUTABLE is needed on newer Android versions, which require an explicit mutability
        // flag. FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent with the new
        // ones.
        return PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }
}
