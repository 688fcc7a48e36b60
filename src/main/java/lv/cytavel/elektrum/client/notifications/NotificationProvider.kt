/*
 * Declares the notification contract, covering push token and device information, read state of
 * notifications, readings and exchange reminder configuration, consent download and patching, and
 * open handling for tapped notifications. It also includes a companion that holds intent-extra
 * keys, the deep-link scheme and readings-reminder helpers. Many members are query and setter
 * pairs for per-customer-type or per-notification-type flags, such as download, remote sync,
 * language and device sync requirements. The readings helpers build their result from a customer's
 * contracts and the configured country.
 */
package lv.cytavel.elektrum.client.notifications

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.annotation.WorkerThread
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.Job
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.DeviceInformation
import lv.cytavel.elektrum.client.data.model.Notification
import lv.cytavel.elektrum.client.data.model.filterElectricityContracts
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource
import lv.cytavel.elektrum.client.usecase.AuthorizationObserver
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.common.localization.Language

/**
 * Extending AuthorizationObserver means every implementation also receives the authorization
 * callbacks declared there.
 */
interface NotificationProvider : AuthorizationObserver {
    /**
     * Returned by onNotificationOpened, whose result is nullable; with a single value, callers
     * tell an opened deep link apart from null.
     */
    enum class NotificationOpenResult {
        DEEP_LINK_OPENED,
    }

    fun getDeviceInformation(): DeviceInformation

    fun isNotificationRead(notificationId: Int): Boolean

    fun setNotificationAsRead(notificationId: Int)

    fun setNotificationAsUnread(notificationId: Int)

    suspend fun getNotifications(customerType: CustomerType): List<Notification>

    fun setLanguageDirty(dirty: Boolean, customerType: CustomerType)

    fun wasNotificationsAcceptShown(customerType: CustomerType): Boolean

    fun setNotificationsAcceptShown(wasShown: Boolean, customerType: CustomerType)

    fun scheduleLocalNotifications(notificationType: NotificationType)

    fun scheduleLocalNotifications(customerType: CustomerType)

    fun saveReadingsNotificationConfiguration(
        customerType: CustomerType,
        readingsNotification: ReadingsNotification,
        readingsNotificationConfiguration: ReadingsNotificationConfiguration,
    )

    fun getReadingsNotificationConfiguration(
        customerType: CustomerType,
        readingsNotification: ReadingsNotification,
    ): ReadingsNotificationConfiguration

    /**
     * The result is nullable, so callers must handle a null return besides a configuration.
     */
    fun migrateExchangeNotificationsConfigurationIfNeeded(exchangeNotificationConfiguration: ExchangeNotificationConfiguration): ExchangeNotificationConfiguration?

    fun saveExchangeNotificationConfiguration(exchangeNotificationConfiguration: ExchangeNotificationConfiguration)

    fun areNotificationsEnabledOnDevice(): Boolean

    fun openNotificationSettings()

    @Throws(
        InterruptedException::class,
        ExecutionException::class,
    )
    fun getPushToken(): String

    suspend fun canSync(authorization: Authorization?, customerSource: CustomerSource): Boolean

    /**
     * Depending on current device configuration and remote notification configuration, ask for remote to sync
     */
    fun synchronizeRemoteNotifications(customerType: CustomerType, type: NotificationType): Job?

    fun isSynchronizationRequired(notificationType: NotificationType): Boolean

    fun setSynchronizationRequired(notificationType: NotificationType, required: Boolean)

    fun synchronizeDeviceInformation(): Job?

    fun onNewToken(token: String)

    fun toggle(customerId: String?, customerType: CustomerType, notificationType: NotificationType)

    /**
     * The vararg form lets one call enable several notification types for the same customer id and
     * customer type.
     */
    fun enable(customerId: String?, customerType: CustomerType, vararg notificationTypes: NotificationType)

    fun disable(customerId: String?, customerType: CustomerType, vararg notificationTypes: NotificationType)

    fun isEnabled(customerId: String?, notificationType: NotificationType): Boolean

    suspend fun downloadRemoteConsents(headers: Map<String, String>, customerId: String?, customerType: CustomerType)

    suspend fun patchRemoteConsents(headers: Map<String, String>, consents: Map<NotificationType, Boolean>, language: Language)

    fun getAllNotificationTypes(customerType: CustomerType): List<NotificationType>

    fun getExchangeNotificationConfiguration(): ExchangeNotificationConfiguration

    fun setRemoteSyncRequired(required: Boolean, customerType: CustomerType)

    fun isRemoteSyncRequired(customerType: CustomerType): Boolean

    fun isLanguageSyncRequired(customerType: CustomerType): Boolean

    fun syncNotificationLanguage(authHeaders: Map<String, String>, customerType: CustomerType): Job

    fun getNotificationId(): Int

    fun getAppId(): String

    fun updateRemoteNotificationAttributes(
        authorization: Authorization,
        remove: Boolean,
    )

    fun setLanguageFixed()

    fun isLanguageFixRequired(): Boolean

    fun isDownloadRequired(customerType: CustomerType): Boolean

    fun setDownloadRequired(required: Boolean, customerType: CustomerType)

    fun isAnySynchronizationRequired(customerType: CustomerType): Boolean

    fun isDeviceSyncRequired(): Boolean

    fun setDeviceSyncRequired(deviceSyncRequired: Boolean)

    suspend fun download(headers: Map<String, String>, customerType: CustomerType)

    fun onNotificationOpened(ctx: Context, intent: Intent?): NotificationOpenResult?

    enum class ReadingsNotification(
        @StringRes val notificationTitle: Int,
        @StringRes val notificationText: Int,
    ) {
        ELECTRICITY(
            R.string.client_local_notification_readings_electricity_content_title,
            R.string.client_local_notification_readings_electricity_content_text,
        ),
        GAS(
            R.string.client_local_notification_readings_gas_content_title,
            R.string.client_local_notification_readings_gas_content_text,
        ),
        ;

        // Gives the lowercase constant name, so ELECTRICITY prints as "electricity" wherever the
        // value is turned into a string.
        override fun toString() = name.lowercase()
    }

    companion object {
        /**
         * Intent extra key under which a notification carries its deep-link URL.
         */
        const val KEY_DEEP_LINK_URL = "url"
        const val KEY_NOTIFICATION_ID = "id"
        const val DEEP_LINK_SCHEME = "elektrumApp"

        /**
         * Three notification types grouped under this name: contracts, invoices and marketing.
         */
        val IGNORED_BY_BUSINESS = arrayOf(
            NotificationType.CONTRACTS,
            NotificationType.INVOICES,
            NotificationType.MARKETING,
        )

        /**
         * Loads every customer of the given type, passes their ids to contractsSource.getAll and
         * checks the returned contracts. ELECTRICITY comes first and is added only when at least
         * one electricity contract exists. GAS depends only on the country. For example, a
         * Lithuanian customer with an electricity contract gets [ELECTRICITY], and a Latvian
         * customer with none gets [GAS].
         */
        @WorkerThread
        suspend fun getAvailableReadingsNotification(
            customerType: CustomerType,
            customerSource: CustomerSource,
            contractsSource: ContractsSource,
            features: Features,
        ): List<ReadingsNotification> {
            val availableNotification = mutableListOf<ReadingsNotification>()

            // Contracts are looked up by the ids of all customers of this type together, so any
            // one of them having an electricity contract is enough.
            val contracts = contractsSource.getAll(customerSource.getAll(customerType).map { it.id })
            if (contracts.filterElectricityContracts().isNotEmpty()) {
                availableNotification.add(ReadingsNotification.ELECTRICITY)
            }

            if (features.country != Country.LT) {
                // Gas readings notification is offered everywhere except Lithuania.
                availableNotification.add(ReadingsNotification.GAS)
            }

            return availableNotification
        }

        /**
         * Forms the union of the per-type lists over every CustomerType, keeping first-seen order
         * and dropping repeats. If one type yields [ELECTRICITY, GAS] and another yields [GAS],
         * the result is [ELECTRICITY, GAS]. The sources are queried once per customer type.
         */
        @WorkerThread
        suspend fun getAvailableReadingsNotification(
            customerSource: CustomerSource,
            contractsSource: ContractsSource,
            features: Features,
        ): List<ReadingsNotification> {
            val availableNotifications = mutableListOf<ReadingsNotification>()
            // Because the country check does not depend on customer type, GAS is added for either
            // all types or none.
            for (customerType in CustomerType.values()) {
                for (readingsNotification in getAvailableReadingsNotification(customerType, customerSource, contractsSource, features)) {
                    // The list never holds more than the two enum values, so the linear contains
                    // check stays cheap.
                    if (!availableNotifications.contains(readingsNotification)) {
                        availableNotifications.add((readingsNotification))
                    }
                }
            }
            return availableNotifications
        }
    }
}
