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
 * Job 45: the provider the manifest declares (authority lv.cytavel.elektrum.content) hands the
 * Drive authorization only to the companion app signed with its known certificate. Callers that
 * are not (no package, another package, or the companion's package name with another certificate)
 * get nothing and delete nothing.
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
    fun unknownCallersAreRefused() {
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
    }
}
