/*
 * Stores hourly exchange items keyed by hour_utc, drops hours older than a cutoff, and reads or
 * counts the items inside an inclusive time window.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import lv.cytavel.elektrum.client.data.model.ExchangeItem

@Dao
interface ExchangeItemDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(items: List<ExchangeItem>)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(items: List<ExchangeItem>)

    /**
     * Deletes only hours strictly earlier than from. With rows at 10, 20 and 30 and from = 20,
     * only the row at 10 is removed.
     */
    @Query("DELETE FROM ExchangeItem WHERE hour_utc < :from")
    suspend fun delete(from: Long)

    /**
     * Both bounds are inclusive: with rows at 10, 20 and 30, from = 10 and to = 20 return the rows
     * at 10 and 20 in that order.
     */
    @Query("SELECT * FROM ExchangeItem WHERE hour_utc >= :from AND hour_utc <= :to ORDER BY hour_utc")
    suspend fun getAll(from: Long, to: Long): List<ExchangeItem>

    /**
     * Counts the same rows getAll would return for the same bounds.
     */
    @Query("SELECT COUNT(*) FROM ExchangeItem WHERE hour_utc >= :from AND hour_utc <= :to ORDER BY hour_utc")
    suspend fun getCount(from: Long, to: Long): Int

    @Query("SELECT COUNT(*) FROM ExchangeItem WHERE hour_utc = :from")
    suspend fun exists(from: Long): Int
}
