/*
 * Room data access for the link table between product groups and products, keyed by the pair of
 * ids.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import lv.cytavel.elektrum.client.data.model.ProductGroupProductRef

@Dao
interface ProductGroupProductRefDao {
    /**
     * Both ids must match, and EXISTS gives 1 or 0.
     */
    @Query("SELECT EXISTS(SELECT * FROM product_group_product_ref WHERE `product_group_id` = :productGroupId AND `product_id` = :productId)")
    suspend fun exists(productGroupId: Int, productId: Int): Int

    @Insert
    suspend fun insert(items: List<ProductGroupProductRef>)

    @Query("DELETE FROM product_group_product_ref")
    suspend fun deleteAll()
}
