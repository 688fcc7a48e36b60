/*
 * Builds a Gson, a Room database and an API client by calling the ApiModule and DatabaseModule
 * provider methods, so tests run the app's real type adapters, type converters and migrations.
 * Gson is built when the fixture is constructed. The database and the client are lazy and are
 * built on first use. Several converters take that same Gson and the shared AesEncryptor, so JSON
 * and encrypted columns go through the same code the API side uses. The client sends its requests
 * to StandIn.server.
 */
package lv.cytavel.elektrum.data

import android.content.Context
import android.webkit.ConsoleMessage
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.webkit.WebResourceErrorCompat
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.api.typeadapter.*
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase
import lv.cytavel.elektrum.client.data.database.typeconverter.*
import lv.cytavel.elektrum.client.di.ApiModule
import lv.cytavel.elektrum.client.di.DatabaseModule
import lv.cytavel.elektrum.client.security.AesEncryptor
import lv.cytavel.elektrum.common.logger.ErrorLogger
import lv.cytavel.elektrum.common.logger.Logger
import lv.cytavel.elektrum.testing.StandIn
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Builds the data layer the way ApiModule and DatabaseModule do, by calling their provider
 * methods, with small fakes for the logger and app info.
 */
class DataLayerFixture(val ctx: Context) {

    /**
     * Every method ignores its arguments and returns Unit, so adapters and converters that log on
     * bad input print nothing during tests.
     */
    object QuietLogger : Logger {
        override fun i(message: String?, vararg args: Any?) = Unit
        override fun w(message: String?, vararg args: Any?) = Unit
        override fun d(message: String?, vararg args: Any?) = Unit
        override fun e(t: Throwable?) = Unit
        override fun e(message: String?, vararg args: Any?) = Unit
        override fun e(t: Throwable?, message: String?, vararg args: Any?) = Unit
        override fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any?) = Unit
    }

    /**
     * A no-op ErrorLogger, handed to the converters that parse stored JSON with gson.
     */
    object QuietErrorLogger : ErrorLogger {
        override fun updateUser(customerId: String?) = Unit
        override fun recordException(throwable: Throwable) = Unit
        override fun setCustomKey(key: String, value: String) = Unit
        override fun logWebView() = Unit
        override fun onConsoleMessage(consoleMessage: ConsoleMessage) = Unit
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceErrorCompat) = Unit
        override fun log(request: Request, response: Response) = Unit
    }

    /**
     * Fixed answers: not debuggable, not from an update, version 1 "1.0", not the employee app;
     * passed as-is to elektrumDatabase.
     */
    object TestAppInfo : AppInfo {
        override fun isDebuggable() = false
        override fun isInstalledFromUpdate() = false
        override fun versionCode() = 1
        override fun versionName() = "1.0"
        override fun isEmployeeApp() = false
    }

    /**
     * One instance supplies gson, apiRetrofit and apiClient.
     */
    val apiModule = ApiModule()
    val logger: Logger = QuietLogger
    /**
     * The single encryptor is shared by SecurityTypeConverter and
     * SmartCounterConsumptionTypeConverter.
     */
    val encryptor = AesEncryptor(ctx)

    /**
     * The set holds one adapter per handled type; most get the quiet logger to report values they
     * cannot read.
     */
    val gson: Gson = apiModule.gson(
        setOf<TypeAdapter<*>>(
            UnixTimestampTypeAdapter(), LocalizedStringTypeAdapter(logger), SiteModeTypeAdapter(logger),
            VisibilityTypeAdapter(logger), WidgetTypeTypeAdapter(logger), LinkTypeTypeAdapter(logger),
            LanguageTypeAdapter(logger), SecureStringTypeAdapter(), UserTypeTypeAdapter(logger),
            EnergoPulseRatingTypeAdapter(logger), ContractBillStateStatusTypeAdapter(logger),
            EqualizedLevelTypeAdapter(), BarometerTypeAdapter(logger), NotificationTypeTypeAdapter(logger),
            CustomerClassTypeAdapter(logger), LanguageVisibilityTypeAdapter(logger), PositionTypeAdapter(logger),
            ActionTypeTypeAdapter(logger)
        )
    )

    /**
     * Being lazy, no database file is touched until a test first reads this property;
     * DataLayerTest relies on that to plant an old-version file beforehand.
     */
    val database: ElektrumDatabase by lazy {
        DatabaseModule().elektrumDatabase(
            ctx,
            setOf<Any>(
                LanguageListTypeConverter(logger), BarometerColorTypeConverter(logger), LinkTypeTypeConverter(logger),
                WidgetTypeTypeConverter(logger), SiteModeTypeConverter(logger), LanguageVisibilityTypeConverter(logger),
                ScaleTypeConverter(gson, QuietErrorLogger), NotificationTypeTypeConverter(logger), PositionTypeConverter(logger),
                LocalizedStringTypeConverter(logger), PrimitiveListTypeConverter(), SecurityTypeConverter(encryptor),
                UnixTimestampTypeConverter(), VisibilityTypeConverter(logger), UserTypeTypeConverter(logger),
                ContractBillStateStatusTypeConverter(logger), CustomerClassTypeConverter(logger),
                ActionTypeTypeConverter(logger), EnergoPulseRatingTypeConverter(logger), EqualizedLevelTypeConverter(),
                SmartInstallationTypeConverter(gson, QuietErrorLogger), SmartCounterConsumptionTypeConverter(gson, encryptor, QuietErrorLogger)
            ),
            TestAppInfo,
            logger
        )
    }

    val apiClient: ApiClient by lazy {
        apiModule.apiClient(apiModule.apiRetrofit(StandIn.server.baseUrl(), gson, OkHttpClient()))
    }
}
