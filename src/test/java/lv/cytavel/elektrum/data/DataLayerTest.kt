package lv.cytavel.elektrum.data

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.runBlocking
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.ActionType
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.SecureString
import lv.cytavel.elektrum.client.data.model.Widget
import lv.cytavel.elektrum.client.data.source.api_translations.ApiTranslationsSourceImpl
import lv.cytavel.elektrum.client.data.source.consumptionnode.ConsumptionNodeSourceImpl
import lv.cytavel.elektrum.client.data.api.NodeGroupsResponse
import lv.cytavel.elektrum.client.security.AesEncryptor
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.testing.StandIn
import com.google.gson.JsonNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {

    private val ctx = RuntimeEnvironment.getApplication()
    private val fixture = DataLayerFixture(ctx)

    /** Runs blocking DAO calls off the main thread, as Room requires. */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun databaseOpensAndPassesSchemaCheck() {
        // Reading writableDatabase opens the lazy database, which runs Room's create or migrate
        // steps and its schema check; a mismatch throws here.
        val db = fixture.database.openHelper.writableDatabase
        assertEquals(45, db.version)
    }

    @Test
    fun olderFileIsBroughtUpToTheCurrentSchema() {
        // A file at version 1 with none of the tables: every migration step runs the shared
        // create statements, and Room's schema check then passes.
        val file = ctx.getDatabasePath(String.format("%s.sqlite", ctx.packageName))
        // The databases directory may not exist before Room first opens a file, and
        // openOrCreateDatabase needs the parent.
        file.parentFile!!.mkdirs()
        // Sets user_version to 1 and closes the file; this must happen before fixture.database is
        // first read.
        SQLiteDatabase.openOrCreateDatabase(file, null).apply { version = 1; close() }
        val db = fixture.database.openHelper.writableDatabase
        assertEquals(45, db.version)
        // The query succeeding shows the contacts table exists after migration; zero rows shows
        // the migration inserted none.
        runBlocking { assertEquals(0, fixture.database.contactDao().getAll().size) }
    }

    @Test
    fun rowsWrittenBySourcesReadBackThroughDaos() = runBlocking {
        ApiTranslationsSourceImpl(fixture.apiClient, fixture.database).download()
        val translations = fixture.database.apiTranslationDao().getAll()
        assertTrue(translations.isNotEmpty())
        // Each stored translation must have a non-empty values map, not just be present.
        assertTrue(translations.all { it.value.values?.isNotEmpty() == true })

        val source = ConsumptionNodeSourceImpl(fixture.apiClient, fixture.database)
        source.download()
        val nodes = fixture.database.consumptionNodeDao().getAllOrdered()
        assertTrue(nodes.isNotEmpty())
        // sortedBy is stable, so the list equals its sorted copy only if the DAO already returned
        // rows in ascending order.
        assertEquals(nodes.sortedBy { it.order }, nodes)
        // A second download updates the same rows instead of adding new ones.
        source.download()
        // Equality needs the same row count and equal rows, so duplicates from the second download
        // would fail here.
        assertEquals(nodes, fixture.database.consumptionNodeDao().getAllOrdered())
    }

    @Test
    fun nullLocaleListFromServerReadsBackAsNull() = runBlocking {
        // The server may send a null locale list (hidden in every language).
        val saved = StandIn.server.data("consumption_nodes")
        // deepCopy keeps saved untouched so it can be restored; only node index 1 gets an explicit
        // JSON null.
        StandIn.server.setData("consumption_nodes", saved.deepCopy().apply {
            asJsonArray[1].asJsonObject.add("locale_visibility", JsonNull.INSTANCE)
        })
        try { ConsumptionNodeSourceImpl(fixture.apiClient, fixture.database).download() }
        finally { StandIn.server.setData("consumption_nodes", saved) }
        val nodes = fixture.database.consumptionNodeDao().getAllOrdered()
        assertEquals(listOf("lv", "en"), nodes[0].localeVisibility)
        // The first node keeps its list, and the second reads back as null rather than an empty
        // list.
        assertNull(nodes[1].localeVisibility)
    }

    @Test
    fun apiAnswerParsesThroughTheAppsGson() = runBlocking {
        // The call goes through Retrofit with fixture.gson, so the app's adapters turn action
        // types, locale lists and localized names into typed values.
        val contacts = fixture.apiClient.getContacts().data!!
        assertEquals(3, contacts.size)
        assertEquals(ActionType.PHONE, contacts[0].action!!.type)
        assertEquals(listOf(Language.LV, Language.EN), contacts[0].localeVisibility)
        assertEquals("Customer centre", contacts[0].name!!.get(Language.EN))

        // An unknown enum value reads as null instead of failing the whole answer.
        val json = """{"data":{"mobile_node_groups":[{"id":1,"order":1,"site_mode":"private","name":{"lv":"A"},
            "nodes":[{"id":2,"order":1,"widget":{"type":"no_such_widget","enabled":true},"locale_visibility":["lv","xx"]},
                     {"id":3,"order":2,"widget":{"type":"basic","enabled":true}}]}],"chatbot_enabled":true}}"""
        val group = fixture.gson.fromJson(json, NodeGroupsResponse::class.java).data!!.nodeGroups!!.single()
        assertNull(group.nodes!![0].widget!!.type)
        // The unknown "xx" entry is dropped, leaving only LV, instead of nulling the whole list.
        assertEquals(listOf(Language.LV), group.nodes!![0].localeVisibility)
        // The sibling node with a known type still parses, so one bad value spoils only its own
        // field.
        assertEquals(Widget.Type.BASIC, group.nodes!![1].widget!!.type)
    }

    @Test
    fun tokenIsStoredEncryptedAndReadBackInClear() {
        val dao = fixture.database.authorizationDao()
        // insert is a blocking DAO call, and Room rejects queries on the main thread.
        offMain {
            dao.insert(Authorization(CustomerType.PRIVATE, SecureString("secret-token"), "C-1", "U-1", null, true, false, null))
        }
        // A raw query bypasses SecurityTypeConverter, so it returns the token column exactly as
        // stored; customer_type is stored as "private".
        val raw = fixture.database.openHelper.readableDatabase
            .query("SELECT token FROM `authorization` WHERE customer_type = ?", arrayOf("private"))
            .use { it.moveToFirst(); it.getString(0) }
        assertNotEquals("secret-token", raw)
        assertTrue(!raw.contains("secret-token"))
        // Read through the DAO, the converter decrypts the column back into a SecureString holding
        // the clear token.
        assertEquals("secret-token", offMain { dao.getAuthorization(CustomerType.PRIVATE) }!!.token!!.get())
        // The key stays on the device: a new encryptor reads the stored text too.
        assertEquals("secret-token", AesEncryptor(ctx).decrypt(raw))
    }
}
