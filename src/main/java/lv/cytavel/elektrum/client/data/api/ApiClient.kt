/*
 * Declares the backend HTTP endpoints for Retrofit, which generates the implementation, and paths
 * are resolved against the base URL it is built with. Most methods are suspend functions that
 * return the parsed body directly, so a non-success response surfaces as an exception in the
 * calling coroutine. Endpoints that need session or customer context take their headers as a map
 * supplied by the caller on each call, while the others send none. putActiveCustomer instead
 * returns a Call the caller must execute or enqueue. streamingDownload returns the raw Response,
 * so the status and body stream are handled by the caller.
 */
package lv.cytavel.elektrum.client.data.api

import com.google.gson.JsonObject

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

// Service Proxy
interface ApiClient {

    /**
     * These path constants are for use outside this interface. The annotations below repeat the
     * same strings as literals, so changing a constant does not change any request.
     */
    companion object {
        // Session
        /** The path to the session endpoint. */
        const val SESSION = "session"

        // Active customer
        /** The path to the active customer endpoint. */
        const val PATH_ACTIVE_CUSTOMER = "session/active-customer"

        /** The path to an endpoint used for obtaining a list of contracts for the customer. */
        const val PATH_AVAILABLE_CONTRACTS = "contracts/available-contracts"

        /**
         * Same path as getMarketPrices.
         */
        const val MARKET_PRICES = "market-prices"

        const val LOYALTY_OFFERS = "loyalty-offers"

        const val BANNERS = "banners"

        /**
         * Same path as getContractBillStates.
         */
        const val BILLS_CONTRACT_STATES = "bills/contract-states"
    }

    // Devices
    /**
     * Sends the device to the server.
     */
    @POST("device")
    suspend fun postDevice(@Body body: RequestBody): DeviceResponse

    /**
     * Returns the device for the given app id and platform.
     */
    @GET("device")
    suspend fun getDevice(@Query("app_id") appId: String, @Query("platform") platform: String?): DeviceResponse

    // App Version
    /**
     * Request information to check for updates
     */
    @GET("application-versions/latest?platform=android")
    suspend fun getLatestApplicationVersion(): LatestApplicationVersionResponse

    // Terms version
    @GET("term-versions/latest")
    suspend fun getTermsVersion(@HeaderMap headers: Map<String, String>): TermsVersionResponse

    /**
     * Returns untyped JSON, so reading fields from the reply is left to the caller.
     */
    @POST("employee-authorizations")
    suspend fun postEmployeeAuthorizations(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): JsonObject

    /**
     * Session context comes only from the caller's header map, since no headers are added here.
     */
    @GET("session/status")
    suspend fun getSessionStatus(@HeaderMap headers: Map<String, String>): SessionStatusResponse

    // Customers, contracts and products
    @GET("session/customers")
    suspend fun getCustomers(@HeaderMap headers: Map<String, String>): CustomersResponse

    @GET("customer/consents")
    suspend fun getCustomerConsents(@HeaderMap headers: Map<String, String>): CustomerConsentResponse

    /**
     * The body is sent as built by the caller, so its JSON shape is not checked here.
     */
    @PATCH("customer/consents")
    suspend fun patchCustomerConsents(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): JsonObject

    @PATCH("customer/notification-consents")
    suspend fun patchNotificationConsents(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): JsonObject

    @GET("contracts/available-contracts")
    suspend fun getAvailableContracts(@HeaderMap headers: Map<String, String>): ContractsResponse

    /**
     * Sends no headers, so the request carries no session data from this interface.
     */
    @GET("products")
    suspend fun getProducts(): ProductsResponse

    @GET("customer/notification-consents")
    suspend fun getNotificationConsents(@HeaderMap headers: Map<String, String>): JsonObject

    /**
     * Both dates are passed through unchanged as the from_date and to_date query parameters.
     */
    @GET("market-prices")
    suspend fun getMarketPrices(
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String
    ): JsonObject

    /**
     * Ends the server session named by the headers, and the reply comes back as raw JSON.
     */
    @DELETE("session")
    suspend fun deleteSession(@HeaderMap headers: Map<String, String>): JsonObject

    @GET("energy-efficiency-links")
    suspend fun getEnergyEfficiencyList(): JsonObject

    @POST("device/market-price-settings")
    suspend fun postDeviceMarketPriceSettings(@Body body: RequestBody): DeviceResponse

    @POST("device/market-price-alerts")
    suspend fun postMarketPriceAlert(@Body body: RequestBody): DeviceResponse

    @HTTP(method = "DELETE", path = "device/market-price-alerts/{id}", hasBody = true)
    suspend fun deleteMarketPriceAlert(@Path(value = "id") id: Long, @Body body: RequestBody): DeviceResponse

    @GET("loyalty-offers")
    suspend fun getLoyaltyOffers(): LoyaltyOffersResponse

    /**
     * Retrofit omits a query parameter whose value is null, so a null customerId sends no
     * customer_id. Each queryMap entry is appended as an extra parameter.
     */
    @GET("banners")
    suspend fun getBanners(@Query("customer_id") customerId: String?, @QueryMap queryMap: Map<String, String>): BannersResponse

    @GET("consumption-nodes")
    suspend fun getConsumptionNodes(): ConsumptionNodeResponse

    /**
     * All filters for the consumption query come from the caller-built queryMap.
     */
    @GET("consumptions")
    suspend fun getConsumptions(@HeaderMap headers: Map<String, String>, @QueryMap queryMap: Map<String, String>): ConsumptionResponse

    @GET("contacts")
    suspend fun getContacts(): ContactsResponse

    @GET("energo-pulse-rating")
    suspend fun getEnergoPulseRating(@HeaderMap headers: Map<String, String>): EnergoPulseRatingResponse

    @GET("nps-campaigns")
    suspend fun getCampaigns(): CampaignsResponse

    @GET("bills/contract-states")
    suspend fun getContractBillStates(@HeaderMap headers: Map<String, String>): ContractBillStatesResponse

    @GET("counters/readings/contract-states")
    suspend fun getContractReadingStates(@HeaderMap headers: Map<String, String>): ContractReadingStatesResponse

    @GET("mobile-nodes")
    suspend fun getNodeGroups(): NodeGroupsResponse

    @GET("notifications")
    suspend fun getNotifications(@HeaderMap headers: Map<String, String>): NotificationsResponse

    /**
     * The notification id fills the path segment, and the body content is up to the caller.
     */
    @PUT("notifications/{id}/open")
    suspend fun putNotificationsOpen(@Path("id") id: Int, @Body body: RequestBody): JsonObject

    @GET("report-nodes")
    suspend fun getReportNodes(): ReportNodesResponse

    @GET("submissions")
    suspend fun getSubmissions(@HeaderMap headers: Map<String, String>): SubmissionsResponse

    @GET("api-translations")
    suspend fun getApiTranslations(): ApiTranslationsResponse

    // Active customer
    @PUT("session/active-customer")
    fun putActiveCustomer(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<JsonObject>

    // NPS Campaign answer
    @PUT("nps-campaigns/{id}/answer")
    suspend fun putCampaignAnswer(@Path("id") id: Int, @HeaderMap headers: Map<String, String>, @Body body: RequestBody): JsonObject

    @GET("client-manager")
    suspend fun getClientManager(@HeaderMap headers: Map<String, String>): ClientManagerResponse

    @Streaming
    @GET
    suspend fun streamingDownload(@HeaderMap headers: Map<String, String>, @Url url: String): Response<ResponseBody>
}
