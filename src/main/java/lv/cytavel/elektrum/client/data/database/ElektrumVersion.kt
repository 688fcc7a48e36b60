package lv.cytavel.elektrum.client.data.database

/**
 * Schema versions named in the Database annotation. The open helper in ElektrumDatabase_Impl
 * carries the current schema version, 45.
 */
object ElektrumVersion {
    const val VERSION_1 = 1
    const val VERSION_2 = 2
    const val VERSION_3 = 3
    const val VERSION_4 = 4
    const val VERSION_5 = 5
    const val VERSION_6 = 6
}
