/*
 * Binds the application's interfaces to their implementations for the application component and
 * builds the few objects that need explicit setup. Most methods take the implementation as a
 * parameter, letting Dagger construct it, and return it as the interface; @Singleton then caches
 * that one result for the component's lifetime. The debuggable flag from AppInfo drives two
 * choices, the logger configuration and whether analytics collection runs. The application Context
 * given to the constructor feeds the qualified Context binding, which in turn feeds the analytics
 * and SharedPreferences providers.
 */
package lv.cytavel.elektrum.client.di

import android.content.Context
import android.content.SharedPreferences

import com.google.firebase.analytics.FirebaseAnalytics

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import lv.cytavel.elektrum.ApplicationObservable
import lv.cytavel.elektrum.ApplicationObservableImpl
import lv.cytavel.elektrum.CountryFeaturesImpl
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.LifecycleCallbacks
import lv.cytavel.elektrum.LifecycleCallbacksImpl
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.analytics.FirebaseAnalyticsImpl
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.appinfo.AppInfoImpl
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.device.DeviceImpl
import lv.cytavel.elektrum.client.imageloader.GlideImageLoader
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.notifications.NotificationProvider
import lv.cytavel.elektrum.client.notifications.NotificationProviderImpl
import lv.cytavel.elektrum.client.preferences.LoyaltyOfferPreferences
import lv.cytavel.elektrum.client.preferences.LoyaltyOfferPreferencesImpl
import lv.cytavel.elektrum.client.preferences.Preferences
import lv.cytavel.elektrum.client.preferences.PreferencesImpl
import lv.cytavel.elektrum.client.security.AesEncryptor
import lv.cytavel.elektrum.client.security.Encryptor
import lv.cytavel.elektrum.client.ui.consumption.cache.ConsumptionCache
import lv.cytavel.elektrum.client.ui.consumption.cache.ConsumptionCacheImpl
import lv.cytavel.elektrum.client.ui.consumption.cache.ConsumptionExchangeItemCache
import lv.cytavel.elektrum.client.ui.consumption.cache.ConsumptionExchangeItemCacheImpl
import lv.cytavel.elektrum.common.downloader.Downloader
import lv.cytavel.elektrum.common.downloader.DownloaderImpl
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.common.localization.LocalizationImpl
import lv.cytavel.elektrum.common.logger.DevelopmentLoggerConfig
import lv.cytavel.elektrum.common.logger.ErrorLogger
import lv.cytavel.elektrum.common.logger.ErrorLoggerImpl
import lv.cytavel.elektrum.common.logger.Logger
import lv.cytavel.elektrum.common.logger.LoggerConfig
import lv.cytavel.elektrum.common.logger.ReleaseLoggerConfig
import lv.cytavel.elektrum.common.logger.TimberLogger
import lv.cytavel.elektrum.contentprovider.DrivePreferencesImpl

@Module
class ClientApplicationModule(private val ctx: Context) {
    @Provides
    @ClientApplicationContext
    fun ctx(): Context = ctx

    @Provides
    @Singleton
    fun localization(localization: LocalizationImpl): Localization = localization

    @Provides
    @Singleton
    fun device(device: DeviceImpl): Device = device

    @Provides
    @Singleton
    fun preferences(preferences: PreferencesImpl): Preferences = preferences

    @Provides
    @Singleton
    fun appInfo(appInfo: AppInfoImpl): AppInfo = appInfo

    @Provides
    @Singleton
    fun logger(logger: TimberLogger): Logger = logger

    /**
     * Chosen once per component: a debuggable build gets DevelopmentLoggerConfig and any other
     * build ReleaseLoggerConfig, so switching requires a new component.
     */
    @Provides
    @Singleton
    fun loggerConfig(appInfo: AppInfo): LoggerConfig = if (appInfo.isDebuggable()) DevelopmentLoggerConfig() else ReleaseLoggerConfig()

    @Provides
    @Singleton
    fun notificationProvider(notificationProvider: NotificationProviderImpl): NotificationProvider = notificationProvider

    @Provides
    @Singleton
    fun imageLoader(imageLoader: GlideImageLoader): ImageLoader = imageLoader

    @Provides
    @Singleton
    fun lifecycleCallbacks(lifecycleCallbacksImpl: LifecycleCallbacksImpl): LifecycleCallbacks = lifecycleCallbacksImpl

    @Provides
    @Singleton
    fun applicationObservable(): ApplicationObservable = ApplicationObservableImpl(ArrayList())

    @Provides
    @Singleton
    fun encryptor(aesEncryptor: AesEncryptor): Encryptor = aesEncryptor

    /**
     * Collection is switched off for debuggable builds: isDebuggable() true gives
     * setAnalyticsCollectionEnabled(false), and false enables it, before the instance reaches
     * anyone.
     */
    @Provides
    @Singleton
    fun firebaseAnalytics(@ClientApplicationContext ctx: Context, appInfo: AppInfo): FirebaseAnalytics = FirebaseAnalytics.getInstance(ctx).also { it.setAnalyticsCollectionEnabled(appInfo.isDebuggable().not()) }

    @Provides
    @Singleton
    fun analytics(analytics: FirebaseAnalyticsImpl): Analytics = analytics

    @Provides
    @Singleton
    fun loyaltyOfferPreferences(loyaltyOfferPreferences: LoyaltyOfferPreferencesImpl): LoyaltyOfferPreferences = loyaltyOfferPreferences

    @Provides
    @Singleton
    @DrivePreferences
    fun driveSharedPreferences(@ClientApplicationContext ctx: Context): SharedPreferences =
            ctx.getSharedPreferences("CHARGE_PREFERENCES", Context.MODE_PRIVATE)

    /**
     * DrivePreferencesImpl is expected to take the qualified SharedPreferences above, which is why
     * that binding is separate and qualified.
     */
    @Provides
    @Singleton
    fun drivePreferences(drivePreferences: DrivePreferencesImpl): lv.cytavel.elektrum.contentprovider.DrivePreferences = drivePreferences

    @Provides
    @Singleton
    fun downloader(downloader: DownloaderImpl): Downloader = downloader

    @Provides
    @Singleton
    fun errorLogger(errorLogger: ErrorLoggerImpl): ErrorLogger = errorLogger

    /**
     * Features resolves to CountryFeaturesImpl for the whole application, so every caller reads
     * the same feature set.
     */
    @Provides
    @Singleton
    fun features(features: CountryFeaturesImpl): Features = features

    @Provides
    @Singleton
    fun consumptionCache(consumptionCache: ConsumptionCacheImpl): ConsumptionCache = consumptionCache

    @Provides
    @Singleton
    fun consumptionExchangeItemCache(consumptionExchangeItemCache: ConsumptionExchangeItemCacheImpl): ConsumptionExchangeItemCache =
            consumptionExchangeItemCache
}
