package lv.cytavel.elektrum.entry

import android.content.ContentProvider
import android.content.AttributionSource
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.net.Uri
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.contentprovider.ElektrumContentProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import java.security.MessageDigest
import lv.cytavel.elektrum.contentprovider.ElektrumContentProviderConfig
import org.junit.Rule
import org.junit.Test
import lv.cytavel.elektrum.testing.FreshApp
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBinder
import org.robolectric.shadows.ShadowSigningInfo

/**
 * The provider the manifest declares (authority lv.cytavel.elektrum.content) hands the
 * Drive authorization only to the companion app signed with its known certificate. Callers that
 * are not (no package, another package, or the companion's package name with another certificate)
 * get nothing and delete nothing; the companion gets the stored token and can delete it.
 */
@RunWith(RobolectricTestRunner::class)
class ContentProviderTest {
    @get:Rule val freshApp = FreshApp()

    private val uri = Uri.parse("content://lv.cytavel.elektrum.content/drive/authorization")

    /** Installs [pkg] signed with [cert] under a uid of its own and makes it the caller. */
    private fun callAs(provider: ContentProvider, pkg: String, cert: String) {
        val uid = 10_000 + pkg.length
        val signingInfo = Shadow.newInstanceOf(SigningInfo::class.java)
        (Shadow.extract(signingInfo) as ShadowSigningInfo).setSignatures(arrayOf(Signature(cert)))
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            this.signingInfo = signingInfo
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = pkg; this.uid = uid }
        })
        ShadowBinder.setCallingUid(uid)
        // What the binder transport sets for an incoming call.
        ContentProvider::class.java.getDeclaredMethod("setCallingAttributionSource", AttributionSource::class.java)
            .apply { isAccessible = true }.invoke(provider, AttributionSource.Builder(uid).setPackageName(pkg).build())
    }

    @Test
    fun onlyTheSignedCompanionIsAnswered() {
        val drive = (RuntimeEnvironment.getApplication() as App).clientApplicationComponent!!.drivePreferences()
        drive.accessToken = "drive-token"
        val provider = Robolectric.setupContentProvider(ElektrumContentProvider::class.java, "lv.cytavel.elektrum.content")
        assertEquals("text/plain", provider.getType(uri))

        assertNull(provider.query(uri, null, null, null, null))
        callAs(provider, "com.example.stranger", "0102030405")
        assertNull(provider.query(uri, null, null, null, null))
        callAs(provider, "lv.elektrum.drive", "0a0b0c0d0e")
        assertNull(provider.query(uri, null, null, null, null))
        assertEquals(0, provider.delete(uri, null, null))
        assertEquals("drive-token", drive.accessToken)

        // The companion's real keys are not to hand: the first listed fingerprint is made a test
        // certificate's (SHA-1, upper-case hex, as the config lists them) for the allowed caller.
        val listed = ElektrumContentProviderConfig.ALLOWED_PACKAGE_SIGNATURES.getValue("lv.elektrum.drive")
        val kept = listed[0]
        listed[0] = MessageDigest.getInstance("SHA-1").digest(Signature("0f0e0d0c0b").toByteArray()).joinToString("") { "%02X".format(it) }
        try {
            callAs(provider, "lv.elektrum.drive", "0f0e0d0c0b")
            provider.query(uri, null, null, null, null)!!.use { row ->
                assertTrue(row.moveToFirst())
                assertEquals("drive-token", row.getString(row.getColumnIndexOrThrow("access_token")))
            }
            assertEquals(1, provider.delete(uri, null, null))
            assertNull(drive.accessToken)
        } finally {
            listed[0] = kept
        }
    }
}
