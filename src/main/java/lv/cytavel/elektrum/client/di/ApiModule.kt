/*
 * Builds the Dagger graph for network access. Individual providers contribute interceptors and
 * Gson type adapters into multibound sets. okHttpClient assembles those interceptors with a disk
 * cache and a logging event listener into one client. gson registers each adapter for the type it
 * handles. apiRetrofit then combines the client, Gson and base URL, and apiClient creates
 * ApiClient from the result. Every binding except the base URL is a singleton, so the client,
 * cache directory and Gson are shared app-wide.
 */
package lv.cytavel.elektrum.client.di

import android.content.Context
import android.os.StatFs
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import io.sentry.android.okhttp.SentryOkHttpInterceptor
import java.io.File
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import lv.cytavel.elektrum.BuildConfig
import lv.cytavel.elektrum.Config
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.api.HttpClient
import lv.cytavel.elektrum.client.data.api.HttpClientImpl
import lv.cytavel.elektrum.client.data.api.interceptor.AuthorizationInterceptor
import lv.cytavel.elektrum.client.data.api.interceptor.CustomerSentryInterceptor
import lv.cytavel.elektrum.client.data.api.interceptor.HeaderInterceptor
import lv.cytavel.elektrum.client.data.api.interceptor.MaintenanceInterceptor
import lv.cytavel.elektrum.client.data.api.typeadapter.ActionTypeTypeAdapter
import lv.cytavel.elektrum.client.data.api.typeadapter.BarometerTypeAdapter
import lv.cytavel.elektrum.client.data.api.typeadapter.ContractBillStateStatusTypeAdapter
import lv.cytavel.elektrum.client.data.api.typeadapter.CustomerClassTypeAdapter
import lv.cytavel.elektrum.client.data.api.typeadapter.EnergoPulseRatingTypeAdapter
import lv.cytavel.elektrum.client.data.api.typeadapter.EqualizedLevelTypeAdapter
import lv.cytavel.elektrum.client.data.api.typeadapter.IgnoreFailureTypeAdapterFactory
import lv.cytavel.elektrum.client.data.api.typeadapter.LanguageTypeAdapter
import lv.cytavel.elektrum.client.data.api.typeadapter.LanguageVisibilityTypeAdapter
import lv.cytavel.elektrum.client.data.api.typeadapter.LinkTypeTypeAdapter
import lv.cytavel.elektrum.client.data.api.typeadapter.LocalizedStringTypeAdapter
import lv.cytavel.elektrum.client.data.api.typeadapter.NotificationTypeTypeAdapter
import lv.cytavel.elektrum.client.data.api.typeadapter.PositionTypeAdapter
import lv.cytavel.elektrum.client.data.api.typeadapter.SecureStringTypeAdapter
import lv.cytavel.elektrum.client.data.api.typeadapter.SiteModeTypeAdapter
import lv.cytavel.elektrum.client.data.api.typeadapter.UnixTimestampTypeAdapter
import lv.cytavel.elektrum.client.data.api.typeadapter.UserTypeTypeAdapter
import lv.cytavel.elektrum.client.data.api.typeadapter.VisibilityTypeAdapter
import lv.cytavel.elektrum.client.data.api.typeadapter.WidgetTypeTypeAdapter
import lv.cytavel.elektrum.common.logger.Logger
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.LoggingEventListener
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule {

    /**
     * Must end with a slash: Retrofit rejects a base URL without one, and relative endpoint paths
     * are appended after it. The system property elektrum.apiBaseUrl, when set, points the app at
     * another server (e.g. the stand-in on this machine).
     */
    @Provides
    @ApiBaseUrl
    fun apiBaseUrl(): String = System.getProperty("elektrum.apiBaseUrl") ?: BuildConfig.API_BASE_URL

    @Provides
    @Singleton
    fun okHttpClient(
        cache: Cache,
        @NetworkInterceptor networkInterceptors: @JvmSuppressWildcards Set<Interceptor>,
        interceptors: @JvmSuppressWildcards Set<Interceptor>,
        eventListenerFactory: EventListener.Factory,
    ): OkHttpClient = Config.createOkHttpClientBuilder().also { builder ->
        interceptors.forEach { interceptor -> builder.addInterceptor(interceptor) }
        networkInterceptors.forEach { interceptor -> builder.addNetworkInterceptor(interceptor) }
        builder.cache(cache)

        // A dedicated Dispatcher raises OkHttp's per-host concurrency limit from its default of 5
        // to 15; the overall request limit keeps its default.
        val dispatcher = Dispatcher().apply {
            maxRequestsPerHost = MAX_REQUEST_COUNT_PER_HOST
        }

        // The call timeout caps the whole call, including redirects and retries, while each of the
        // other three limits one phase.
        builder
            .callTimeout(CALL_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
            .connectTimeout(CONNECT_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
            .readTimeout(READ_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
            .writeTimeout(WRITE_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
            .eventListenerFactory(eventListenerFactory)
            .dispatcher(dispatcher)
    }.build()

    /**
     * Exposes HttpClientImpl under its interface; because it is bound as a singleton, all
     * HttpClient users share one instance.
     */
    @Provides
    @Singleton
    fun httpClient(
        httpClient: HttpClientImpl,
    ): HttpClient = httpClient

    @Provides
    @Singleton
    fun cache(
        @ClientApplicationContext ctx: Context,
    ): Cache {
        // Kept under the app's cache directory, which the system may clear when storage runs low.
        val directory = File(ctx.cacheDir, "network")

        // StatFs describes the filesystem holding the path, and block count times block size is
        // its total capacity, not its free space.
        val size = try {
            val stats = StatFs(directory.absolutePath)
            stats.blockCountLong * stats.blockSizeLong
        } catch (ex: IllegalArgumentException) {
            // Used when the path cannot be queried. After the 2% step this gives 4 MiB, which is
            // then raised to the 5 MiB floor.
            200L * 1024 * 1024
        }

        // 2% of the disk size, kept between 5 MiB and 200 MiB
        val sizeOfCache = size
            .div(50)
            .coerceAtMost(200L * 1024 * 1024)
            .coerceAtLeast(5L * 1024 * 1024)

        // Worked examples: on a 64 GiB filesystem, 2% is about 1.28 GiB, capped to 200 MiB; on a
        // 100 MiB one, 2% is 2 MiB, raised to 5 MiB.
        return Cache(directory, sizeOfCache)
    }

    /**
     * Routes OkHttp log lines into the app Logger at info level. The same instance feeds both the
     * event listener and the logging interceptor.
     */
    @Provides
    @Singleton
    fun httpLoggingInterceptorLogger(
        logger: Logger,
    ): HttpLoggingInterceptor.Logger = HttpLoggingInterceptor.Logger { message ->
        logger.i(message)
    }

    /**
     * LoggingEventListener reports each call's lifecycle steps, such as DNS, connect, request and
     * response, through the shared logger, independent of the logging interceptor's level.
     */
    @Provides
    @Singleton
    fun eventListenerFactory(
        httpLogger: HttpLoggingInterceptor.Logger,
    ): EventListener.Factory = LoggingEventListener.Factory(httpLogger)

    /**
     * As a network interceptor it logs requests as actually sent, including headers OkHttp adds
     * and each redirect. BODY logs full headers and bodies only when the app is debuggable; NONE
     * turns logging off otherwise.
     */
    @Provides
    @IntoSet
    @Singleton
    @NetworkInterceptor
    fun httpLoggingInterceptor(
        appInfo: AppInfo,
        httpLogger: HttpLoggingInterceptor.Logger,
    ): Interceptor = HttpLoggingInterceptor(httpLogger).apply {
        level =
            when (appInfo.isDebuggable()) {
                true -> HttpLoggingInterceptor.Level.BODY
                else -> HttpLoggingInterceptor.Level.NONE
            }
    }

    /**
     * Goes into the unqualified set, so okHttpClient installs it as an application interceptor.
     */
    @Provides
    @IntoSet
    @Singleton
    fun authorizationInterceptor(
        authorizationInterceptor: AuthorizationInterceptor,
    ): Interceptor = authorizationInterceptor

    /**
     * Also an application interceptor, from the same unqualified set.
     */
    @Provides
    @IntoSet
    @Singleton
    fun headerInterceptor(
        headerInterceptor: HeaderInterceptor,
    ): Interceptor = headerInterceptor

    @Provides
    @IntoSet
    @Singleton
    @NetworkInterceptor
    fun sentryInterceptor(): Interceptor = SentryOkHttpInterceptor()

    /**
     * Joins the network set alongside the Sentry interceptor above.
     */
    @Provides
    @IntoSet
    @Singleton
    @NetworkInterceptor
    fun customerSentryInterceptor(
        customerSentryInterceptor: CustomerSentryInterceptor,
    ): Interceptor = customerSentryInterceptor

    /**
     * Also an application interceptor, so it runs once per call, even when the response is served
     * from cache.
     */
    @Provides
    @IntoSet
    @Singleton
    fun maintenanceInterceptor(
        maintenanceInterceptor: MaintenanceInterceptor,
    ): Interceptor = maintenanceInterceptor

    @Provides
    @Singleton
    fun gson(
        typeAdapters: Set<@JvmSuppressWildcards TypeAdapter<*>>,
    ): Gson = GsonBuilder()
        .excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC)
        .serializeNulls()
        .excludeFieldsWithoutExposeAnnotation()
        .apply {
            for (typeAdapter in typeAdapters) {
                // Walk up the class hierarchy until the TypeAdapter<T> supertype is found
                var tmpType: Type? = typeAdapter.javaClass.genericSuperclass
                var parameterizedType: ParameterizedType? = null
                while (parameterizedType == null) {
                    when {
                        tmpType is ParameterizedType -> parameterizedType = tmpType
                        else -> tmpType = (tmpType as Class<*>).genericSuperclass
                    }
                }

                // The loop stops at the first parameterized superclass and uses its first type
                // argument. For example, a class extending TypeAdapter<Foo> is registered for Foo.
                // registerTypeAdapter matches that exact type, not its subclasses.
                registerTypeAdapter(parameterizedType.actualTypeArguments[0], typeAdapter)
            }

            // A factory is consulted whenever Gson resolves an adapter for a type, not for one
            // fixed type.
            registerTypeAdapterFactory(IgnoreFailureTypeAdapterFactory())
        }
        .create()

    /**
     * Every ApiClient request therefore passes through the interceptors, cache and timeouts of the
     * shared client, and bodies are converted with the Gson above.
     */
    @Provides
    @Singleton
    fun apiRetrofit(
        @ApiBaseUrl apiBaseUrl: String,
        gson: Gson,
        okHttpClient: OkHttpClient,
    ): Retrofit = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(gson))
        .baseUrl(apiBaseUrl)
        .client(okHttpClient)
        .build()

    /**
     * Retrofit builds a proxy that turns ApiClient's annotated methods into HTTP calls; the
     * singleton scope means this happens once.
     */
    @Provides
    @Singleton
    fun apiClient(
        retrofit: Retrofit,
    ): ApiClient = retrofit.create(ApiClient::class.java)

    /**
     * Each provider from here to the end adds one adapter to the set that gson() consumes. The
     * type an adapter handles comes from its generic supertype, not from the provider's name.
     */
    @IntoSet
    @Provides
    @Singleton
    fun unixTimestampTypeAdapter(
        unixTimestampTypeConverter: UnixTimestampTypeAdapter,
    ): TypeAdapter<*> = unixTimestampTypeConverter

    @IntoSet
    @Provides
    @Singleton
    fun localizedStringTypeAdapter(
        localizedStringTypeAdapter: LocalizedStringTypeAdapter,
    ): TypeAdapter<*> = localizedStringTypeAdapter

    @IntoSet
    @Provides
    @Singleton
    fun siteModeTypeAdapter(
        siteModeTypeAdapter: SiteModeTypeAdapter,
    ): TypeAdapter<*> = siteModeTypeAdapter

    @IntoSet
    @Provides
    @Singleton
    fun visibilityTypeAdapter(
        visibilityTypeAdapter: VisibilityTypeAdapter,
    ): TypeAdapter<*> = visibilityTypeAdapter

    @IntoSet
    @Provides
    @Singleton
    fun widgetTypeTypeAdapter(
        widgetTypeTypeAdapter: WidgetTypeTypeAdapter,
    ): TypeAdapter<*> = widgetTypeTypeAdapter

    @IntoSet
    @Provides
    @Singleton
    fun linkTypeTypeAdapter(
        linkTypeTypeAdapter: LinkTypeTypeAdapter,
    ): TypeAdapter<*> = linkTypeTypeAdapter

    @IntoSet
    @Provides
    @Singleton
    fun languageListTypeAdapter(
        languageTypeAdapter: LanguageTypeAdapter,
    ): TypeAdapter<*> = languageTypeAdapter

    @IntoSet
    @Provides
    @Singleton
    fun secureStringTypeAdapter(
        secureStringTypeAdapter: SecureStringTypeAdapter,
    ): TypeAdapter<*> = secureStringTypeAdapter

    @IntoSet
    @Provides
    @Singleton
    fun userTypeTypeAdapter(
        userTypeTypeAdapter: UserTypeTypeAdapter,
    ): TypeAdapter<*> = userTypeTypeAdapter

    @IntoSet
    @Provides
    @Singleton
    fun energoPulseRatingTypeAdapter(
        energoPulseRatingTypeAdapter: EnergoPulseRatingTypeAdapter,
    ): TypeAdapter<*> = energoPulseRatingTypeAdapter

    @IntoSet
    @Provides
    @Singleton
    fun contractBillStateStatusTypeAdapter(
        contractBillStateStatusTypeAdapter: ContractBillStateStatusTypeAdapter,
    ): TypeAdapter<*> = contractBillStateStatusTypeAdapter

    @IntoSet
    @Provides
    @Singleton
    fun equalizedLevelTypeAdapter(
        equalizedLevelTypeAdapter: EqualizedLevelTypeAdapter,
    ): TypeAdapter<*> = equalizedLevelTypeAdapter

    @IntoSet
    @Provides
    @Singleton
    fun barometerTypeAdapter(
        barometerTypeAdapter: BarometerTypeAdapter,
    ): TypeAdapter<*> = barometerTypeAdapter

    @IntoSet
    @Provides
    @Singleton
    fun notificationTypeTypeAdapter(
        notificationTypeTypeAdapter: NotificationTypeTypeAdapter,
    ): TypeAdapter<*> = notificationTypeTypeAdapter

    @IntoSet
    @Provides
    @Singleton
    fun customerClassTypeAdapter(
        customerClassTypeAdapter: CustomerClassTypeAdapter,
    ): TypeAdapter<*> = customerClassTypeAdapter

    @IntoSet
    @Provides
    @Singleton
    fun languageVisibilityTypeAdapter(
        languageVisibilityTypeAdapter: LanguageVisibilityTypeAdapter,
    ): TypeAdapter<*> = languageVisibilityTypeAdapter

    @IntoSet
    @Provides
    @Singleton
    fun positionTypeAdapter(
        positionTypeAdapter: PositionTypeAdapter,
    ): TypeAdapter<*> = positionTypeAdapter

    @IntoSet
    @Provides
    @Singleton
    fun reportNodeTypeTypeAdapter(
        actionTypeTypeAdapter: ActionTypeTypeAdapter
    ): TypeAdapter<*> = actionTypeTypeAdapter

    companion object {
        /**
         * Public, unlike the timeouts below, which are visible only inside this class.
         */
        const val MAX_REQUEST_COUNT_PER_HOST = 15

        /**
         * Milliseconds: 120 s for a whole call, and 40 s for each connect, read or write phase.
         */
        private const val CALL_TIMEOUT_IN_MS = 120 * 1000L
        private const val CONNECT_TIMEOUT_IN_MS = 40 * 1000L
        private const val READ_TIMEOUT_IN_MS = 40 * 1000L
        private const val WRITE_TIMEOUT_IN_MS = 40 * 1000L
    }
}
