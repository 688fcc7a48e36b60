/*
 * Room data access for market price alerts keyed by a Long id: an existence check, plain insert
 * and update, and pruning of ids outside a kept list.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import lv.cytavel.elektrum.client.data.model.MarketPriceAlert

@Dao
interface MarketPriceAlertDao {
    /**
     * EXISTS yields 1 or 0.
     */
    @Query("SELECT EXISTS(SELECT * FROM market_price_alert WHERE `id` = :id)")
    suspend fun exists(id: Long): Int

    @Insert
    suspend fun insert(items: List<MarketPriceAlert>)

    @Update
    suspend fun update(items: MutableList<MarketPriceAlert>)

    @Query("DELETE FROM market_price_alert WHERE id NOT IN (:ids)")
    suspend fun deleteNotIn(ids: List<Long>)
}
