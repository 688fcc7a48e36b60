/*
 * Caches consumption nodes by integer id and reads them back sorted by their order column, with a
 * prune of every id absent from a given list.
 */
package lv.cytavel.elektrum.client.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import lv.cytavel.elektrum.client.data.model.ConsumptionNode

@Dao
interface ConsumptionNodeDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(items: List<ConsumptionNode>)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(items: List<ConsumptionNode>)

    /**
     * With an empty ids list, SQLite treats NOT IN() as true for every row, so the table is
     * emptied.
     */
    @Query("DELETE FROM ConsumptionNode where id NOT IN(:ids)")
    suspend fun deleteNotIn(ids: List<Int>)

    @Query("SELECT COUNT(*) FROM ConsumptionNode WHERE id = :id")
    suspend fun exists(id: Int): Int

    /**
     * The column name is quoted in backticks because ORDER is an SQL keyword; rows come back in
     * ascending order of that column.
     */
    @Query("SELECT * FROM ConsumptionNode ORDER BY `order`")
    suspend fun getAllOrdered(): List<ConsumptionNode>
}
