/*
 * Room data access for product groups: it reads them with their related rows, and it inserts,
 * updates, prunes and counts them by id.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import lv.cytavel.elektrum.client.data.model.ProductGroup
import lv.cytavel.elektrum.client.data.model.ProductGroupWithRefs

@Dao
interface ProductGroupDao {
    /**
     * Returns only groups that some product row points to through product_group_id, sorted by
     * position, with relations loaded in one transaction.
     */
    @Transaction
    @Query("SELECT * FROM product_group WHERE `id` IN (SELECT product_group_id FROM product) ORDER BY position")
    suspend fun getAll(): List<ProductGroupWithRefs>

    @Query("SELECT EXISTS(SELECT * FROM product_group WHERE `id` = :id)")
    suspend fun exists(id: Int): Int

    @Insert
    suspend fun insert(items: List<ProductGroup>)

    @Update
    suspend fun update(items: List<ProductGroup>)

    @Query("DELETE FROM product_group WHERE id NOT IN (:ids)")
    suspend fun deleteNotIn(ids: List<Int>)

    /**
     * Counts all groups, whether or not a product points to them.
     */
    @Query("SELECT COUNT(*) FROM product_group")
    suspend fun count(): Int
}
