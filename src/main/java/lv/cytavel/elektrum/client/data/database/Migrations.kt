package lv.cytavel.elektrum.client.data.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The steps from each older schema version to the next, up to 45. No older schema is kept, so
 * every step runs the same thing: the create statements of ElektrumDatabase_Impl, which all say
 * IF NOT EXISTS, add the tables and indices that the file lacks. Tables that already exist are
 * left as they are; Room's schema check after the last step still rejects a table of another shape.
 */
object Migrations {

    private class Step(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
        override fun migrate(db: SupportSQLiteDatabase) {
            ElektrumDatabase_Impl().openHelperDelegate().createAllTables(db)
        }
    }

    val MIGRATION_1_2: Migration = Step(1, 2)
    val MIGRATION_2_3: Migration = Step(2, 3)
    val MIGRATION_3_4: Migration = Step(3, 4)
    val MIGRATION_4_5: Migration = Step(4, 5)
    val MIGRATION_5_6: Migration = Step(5, 6)
    val MIGRATION_6_7: Migration = Step(6, 7)
    val MIGRATION_7_8: Migration = Step(7, 8)
    val MIGRATION_8_9: Migration = Step(8, 9)
    val MIGRATION_9_10: Migration = Step(9, 10)
    val MIGRATION_10_11: Migration = Step(10, 11)
    val MIGRATION_11_12: Migration = Step(11, 12)
    val MIGRATION_12_13: Migration = Step(12, 13)
    val MIGRATION_13_14: Migration = Step(13, 14)
    val MIGRATION_14_15: Migration = Step(14, 15)
    val MIGRATION_15_16: Migration = Step(15, 16)
    val MIGRATION_16_17: Migration = Step(16, 17)
    val MIGRATION_17_18: Migration = Step(17, 18)
    val MIGRATION_18_19: Migration = Step(18, 19)
    val MIGRATION_19_20: Migration = Step(19, 20)
    val MIGRATION_20_21: Migration = Step(20, 21)
    val MIGRATION_21_22: Migration = Step(21, 22)
    val MIGRATION_22_23: Migration = Step(22, 23)
    val MIGRATION_23_24: Migration = Step(23, 24)
    val MIGRATION_24_25: Migration = Step(24, 25)
    val MIGRATION_25_26: Migration = Step(25, 26)
    val MIGRATION_26_27: Migration = Step(26, 27)
    val MIGRATION_27_28: Migration = Step(27, 28)
    val MIGRATION_28_29: Migration = Step(28, 29)
    val MIGRATION_29_30: Migration = Step(29, 30)
    val MIGRATION_30_31: Migration = Step(30, 31)
    val MIGRATION_31_32: Migration = Step(31, 32)
    val MIGRATION_32_33: Migration = Step(32, 33)
    val MIGRATION_33_34: Migration = Step(33, 34)
    val MIGRATION_34_35: Migration = Step(34, 35)
    val MIGRATION_35_36: Migration = Step(35, 36)
    val MIGRATION_36_37: Migration = Step(36, 37)
    val MIGRATION_37_38: Migration = Step(37, 38)
    val MIGRATION_38_39: Migration = Step(38, 39)
    val MIGRATION_39_40: Migration = Step(39, 40)
    val MIGRATION_40_41: Migration = Step(40, 41)
    val MIGRATION_41_42: Migration = Step(41, 42)
    val MIGRATION_42_43: Migration = Step(42, 43)
    val MIGRATION_43_44: Migration = Step(43, 44)
    val MIGRATION_44_45: Migration = Step(44, 45)
}
