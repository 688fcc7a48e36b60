/*
 * Room data access for loyalty offers keyed by the text column number. It checks, reads, inserts
 * and updates rows, and it can prune every row whose number is absent from a given list.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import lv.cytavel.elektrum.client.data.model.LoyaltyOffer

@Dao
interface LoyaltyOfferDao {
    /**
     * Returns exactly the numbers that deleteNotIn would remove for the same list, so it has to
     * run before the delete to learn which offers go.
     */
    @Query("SELECT number FROM loyalty_offer WHERE number NOT IN (:offerIds)")
    suspend fun getIdsNotIn(offerIds: List<String>): List<String>

    @Query("DELETE FROM loyalty_offer WHERE number NOT IN (:offerIds)")
    suspend fun deleteNotIn(offerIds: List<String>)

    @Query("SELECT EXISTS(SELECT * FROM loyalty_offer WHERE `number` = :id)")
    suspend fun exists(id: String): Int

    @Query("SELECT * FROM loyalty_offer WHERE `number` = :id LIMIT 1")
    suspend fun getById(id: String): LoyaltyOffer?

    @Query("SELECT * FROM loyalty_offer WHERE `number` IN (:ids) ORDER BY number")
    suspend fun getByIds(ids: List<String>): List<LoyaltyOffer>

    @Query("SELECT * FROM loyalty_offer")
    suspend fun getAll(): List<LoyaltyOffer>

    @Insert
    suspend fun insert(items: List<LoyaltyOffer>)

    @Update
    suspend fun update(items: List<LoyaltyOffer>)
}
