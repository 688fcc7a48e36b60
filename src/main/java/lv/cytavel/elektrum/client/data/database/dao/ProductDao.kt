/*
 * Room data access for products keyed by id: an existence check, insert, update, and pruning of
 * ids missing from a kept list.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import lv.cytavel.elektrum.client.data.model.Product

@Dao
interface ProductDao {
    @Query("SELECT EXISTS(SELECT * FROM product WHERE `id` = :id)")
    suspend fun exists(id: Int): Int

    /**
     * REPLACE overwrites a row with a clashing id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items: List<Product>)

    @Update
    suspend fun update(items: List<Product>)

    @Query("DELETE FROM product WHERE id NOT IN (:ids)")
    suspend fun deleteNotIn(ids: List<Int>)
}
