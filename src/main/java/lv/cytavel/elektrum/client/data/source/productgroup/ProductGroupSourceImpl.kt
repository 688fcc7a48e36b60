/*
 * Keeps a Room cache of product groups and products in step with the API, and reads it back
 * filtered by customer type and the selected language. download writes products, then groups, then
 * the table linking them, all inside one transaction. getByCustomerType loads the groups with
 * their joined products, drops hidden or untranslated entries, and sorts both levels by order. The
 * read path changes the ProductGroup objects it gets from the DAO in place, first filling their
 * product lists and then trimming them.
 */
package lv.cytavel.elektrum.client.data.source.productgroup

import androidx.room.withTransaction
import java.util.Locale
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase
import lv.cytavel.elektrum.client.data.model.Product
import lv.cytavel.elektrum.client.data.model.ProductGroup
import lv.cytavel.elektrum.client.data.model.ProductGroupProductRef
import lv.cytavel.elektrum.client.data.model.ProductGroupWithRefs
import lv.cytavel.elektrum.common.localization.Localization

class ProductGroupSourceImpl @Inject constructor(
    private val apiClient: ApiClient,
    private val database: ElektrumDatabase,
    private val localization: Localization
) : ProductGroupSource {

    /**
     * For a customer type that is neither PRIVATE nor BUSINESS, the mode flags are skipped and
     * only visibility and language decide. A group is also dropped when none of its products pass.
     */
    override suspend fun getByCustomerType(customerType: CustomerType): List<ProductGroup> {
        return database
            .productGroupDao()
            .getAll()
            .mapNotNull(::refMapper)
            .filter { group ->
                group.visible &&
                (customerType != CustomerType.PRIVATE || group.shownInPrivateMode) &&
                (customerType != CustomerType.BUSINESS || group.shownInBusinessMode) &&
                isAvailableByLanguage(group)
            }
            .mapNotNull { group ->
                val productList = group.products
                // A group whose list is null or empty is dropped here, which includes groups whose
                // list refMapper could not fill.
                if (!productList.isNullOrEmpty()) {
                    // isAvailableByLanguage runs before the link lookup. If no language is
                    // selected, && stops there, so the !! on selectedLanguage is not reached.
                    productList.filter { product ->
                        product.visible &&
                        (customerType != CustomerType.PRIVATE || product.shownInPrivateMode) &&
                        (customerType != CustomerType.BUSINESS || product.shownInBusinessMode) &&
                        isAvailableByLanguage(product) &&
                        product.link?.to?.get(localization.selectedLanguage!!) != null
                    }.sortedBy { product ->
                        product.order
                    }.let { products ->
                        if (products.isNotEmpty()) {
                            // The group's own list is cleared and refilled with the filtered,
                            // sorted products, so the returned group holds only what passed.
                            group.apply {
                                productList.clear()
                                productList.addAll(products)
                            }
                        } else null
                    }
                } else null
            }.sortedBy { group ->
                group.order
            }
    }

    /**
     * Counts every stored group, with no visibility, mode or language filter.
     */
    override suspend fun getCount(): Int {
        return database.productGroupDao().count()
    }

    override suspend fun download() {
        // A null response leaves the stored data as it is.
        val productGroups = apiClient.getProducts()?.data ?: return
        // Gathers the products of every group into one flat list, so a product listed under two
        // groups appears twice.
        val products = mutableListOf<Product>()

        // All three tables are written in one transaction, so a failure partway through rolls back
        // every change together.
        database.withTransaction {
            productGroups.forEach { group ->
                group.products?.let(products::addAll)
            }

            // insert / update products
            database.productDao().also { dao ->
                val ids = ArrayList<Int>(products.size)
                val toInsert = mutableListOf<Product>()
                val toUpdate = mutableListOf<Product>()
                // For example, with ids 1 and 2 in the response and only 1 stored, 1 goes to
                // toUpdate and 2 to toInsert.
                products.forEach { product ->
                    ids.add(product.id)
                    // products already in the Room cache are updated, the rest inserted
                    if (dao.exists(product.id) == 1) {
                        toUpdate.add(product)
                    } else {
                        toInsert.add(product)
                    }
                }
                dao.insert(toInsert)
                dao.update(toUpdate)
                // Products whose ids are not in this response are removed from the cache.
                dao.deleteNotIn(ids)
            }

            // insert / update product groups
            database.productGroupDao().also { dao ->
                val ids = ArrayList<Int>(productGroups.size)
                val toInsert = mutableListOf<ProductGroup>()
                val toUpdate = mutableListOf<ProductGroup>()
                productGroups.forEach { group ->
                    ids.add(group.id)
                    // groups already in the Room cache are updated, the rest inserted
                    if (dao.exists(group.id) == 1) {
                        toUpdate.add(group)
                    } else {
                        toInsert.add(group)
                    }
                }
                dao.insert(toInsert)
                dao.update(toUpdate)
                // Groups are pruned the same way, after products, so both tables match the
                // response before the links are rebuilt.
                dao.deleteNotIn(ids)
            }

            // replace the product group connections with this response's
            database.productGroupProductRefDao().also { dao ->
                dao.deleteAll()
                // deleteAll has already cleared the table, so the exists check only matters for
                // pairs added earlier in this same loop.
                val refs = mutableListOf<ProductGroupProductRef>()
                // Connections are built after both tables are filled, so a product moved to
                // another group leaves its old one. Existing pairs are skipped.
                productGroups.forEach { group ->
                    val groupProducts = group.products
                    if (!groupProducts.isNullOrEmpty()) {
                        val groupId = group.id
                        groupProducts.forEach { product ->
                            if (dao.exists(groupId, product.id) != 1) {
                                refs.add(ProductGroupProductRef(groupId, product.id))
                            }
                        }
                    }
                }
                // All links are inserted in one call after the loop.
                dao.insert(refs)
            }
        }
    }

    /**
     * Adds the joined products to the group entity's own list. If that list is null, the joined
     * products are lost and the group is later filtered out.
     */
    private fun refMapper(productGroupRef: ProductGroupWithRefs): ProductGroup {
        return productGroupRef.productGroup.apply {
            products?.addAll(
                productGroupRef.products
            )
        }
    }

    /**
     * True only when the selected language's name, lowercased with Locale.ROOT so the device
     * locale does not change the letters, is in localeVisibility. No language or no list gives
     * false.
     */
    private fun isAvailableByLanguage(product: Product): Boolean {
        return localization
            .selectedLanguage
            ?.let { language ->
                product.localeVisibility?.contains(
                    language.name.lowercase(
                        Locale.ROOT
                    )
                )
            } ?: false
    }

    /**
     * Same check as for products, applied to a group's localeVisibility.
     */
    private fun isAvailableByLanguage(productGroup: ProductGroup): Boolean {
        return localization
            .selectedLanguage
            ?.let { language ->
                productGroup.localeVisibility?.contains(
                    language.name.lowercase(
                        Locale.ROOT
                    )
                )
            } ?: false
    }
}
