/*
 * Keeps customer records in the local Room database in step with the remote API, and forwards
 * active-customer and consent requests to it. A download fetches customers, merges each with its
 * stored copy inside one transaction and, when a customer type is given, removes stored customers
 * of that type that the response lacks. download then notifies the observable, while
 * downloadForLogin only returns the list. Feature flags gate the active-customer and consent-fetch
 * calls, and reads go straight to the DAO.
 */
package lv.cytavel.elektrum.client.data.source.customer

import androidx.annotation.VisibleForTesting
import androidx.room.withTransaction
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.IOException
import java.util.Collections
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.api.CustomerConsentResponse
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase
import lv.cytavel.elektrum.client.data.model.Consent
import lv.cytavel.elektrum.client.data.model.Customer
import lv.cytavel.elektrum.client.data.model.mergeWith
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class CustomerSourceImpl @Inject constructor(
    private val database: ElektrumDatabase,
    private val apiClient: ApiClient,
    private val customerObservable: CustomerObservable,
    private val features: Features
) : CustomerSource {

    override suspend fun download(headers: Map<String, String>, customerType: CustomerType) {
        downloadInternal(headers, customerType)
        // The event is sent only after the transaction has finished, so observers read merged
        // data; it is also sent when an empty response changed nothing.
        customerObservable.sendUpdateEvent(customerType)
    }

    override suspend fun downloadForLogin(headers: Map<String, String>): List<Customer> {
        // No type is passed, so this path never deletes; it only inserts or updates.
        return downloadInternal(headers)
    }

    override suspend fun deleteByCustomerType(customerType: CustomerType) {
        database.customerDao().deleteByCustomerType(customerType)
    }

    @Throws(IOException::class)
    override suspend fun putActiveCustomer(headers: Map<String, String>, customerId: String) {
        // With the flag off no request is made and the call returns normally, so callers see
        // success.
        if (!features.updateCustomerExplicitly()) return

        val json = JsonObject().apply { addProperty("customer_id", customerId) }.toString()
            .toRequestBody("application/json".toMediaType())
        // The call runs synchronously and an error status is raised as an IOException.
        val response = apiClient.putActiveCustomer(headers, json).execute()
        if (!response.isSuccessful) throw IOException("Setting active customer failed: ${response.code()}")
    }

    override suspend fun getConsentResponse(headers: Map<String, String>): CustomerConsentResponse? =
        if (features.isCustomerConsentsAvailable()) {
            apiClient.getCustomerConsents(headers)
        } else {
            null
        }

    override suspend fun patchConsents(headers: Map<String, String>, consents: List<Consent>) {
        val consentsJsonArray = JsonArray()
        // An empty list still sends a body, {"consents":[]}.
        consents.forEach {
            consentsJsonArray.add(JsonObject().apply {
                addProperty("code", it.code)
                // is_accepted is true only when status equals 2; every other status is sent as
                // false.
                addProperty("is_accepted", it.status == 2)
            })
        }
        val json = JsonObject().apply {
            add("consents", consentsJsonArray)
        }.toString().toRequestBody("application/json".toMediaType())
        apiClient.patchCustomerConsents(headers, json)
    }

    override suspend fun getAll(customerType: CustomerType): List<Customer> =
        database.customerDao().getAll(customerType).sortedBy { it.fullName.get() }

    override suspend fun getById(id: String) = database.customerDao().getById(id)

    // Merges the remote customers into the local database; when a type is given,
    // local customers of that type that are missing remotely are removed.
    private suspend fun downloadInternal(
        headers: Map<String, String>,
        customerType: CustomerType? = null
    ): List<Customer> {
        val customers = apiClient.getCustomers(headers)?.data?.customers
        // Returning here skips the transaction, so an empty or missing response never deletes
        // stored customers, even for a typed download.
        if (customers.isNullOrEmpty()) return Collections.emptyList()

        database.withTransaction {
            val customerDao = database.customerDao()

            val idsToDelete = if (customerType == null) {
                arrayListOf()
            } else {
                // The ids are computed from the stored rows before any write in this transaction
                // changes them.
                getIdsToDelete(customerDao.getAll(customerType), customers)
            }

            val customersToInsert = arrayListOf<Customer>()
            val customersToUpdate = arrayListOf<Customer>()

            customers.forEach { updated ->
                val current = customerDao.getById(updated.id)
                // current is null for a customer not yet stored; the merged record, not the raw
                // remote one, is written.
                val merged = updated.mergeWith(current)
                if (current == null) {
                    customersToInsert.add(merged)
                } else {
                    customersToUpdate.add(merged)
                }
            }

            // All three writes share the transaction, so a failure in any of them rolls back the
            // others.
            customerDao.insert(customersToInsert)
            customerDao.update(customersToUpdate)
            customerDao.deleteIn(idsToDelete)
        }

        // The raw remote list is returned, not the merged records that were stored.
        return customers
    }

    @VisibleForTesting
    internal fun getIdsToDelete(localCustomers: List<Customer>, remoteCustomers: List<Customer>) =
        remoteCustomers
            .map { it.id }
            .let { remoteCustomerIds ->
                localCustomers
                    .filter { !remoteCustomerIds.contains(it.id) }
                    .map { it.id }
            }
}
