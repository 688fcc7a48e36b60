/*
 * Exposes the stored drive credentials to other apps through a single content URI, but only to
 * callers whose signing certificate fingerprints match the allowed table. query returns a one-row
 * cursor of access token, phone number and device UUID, and delete clears all three. insert and
 * update do nothing. query and delete first check the caller through getPackageSignatures, which
 * hashes each signer certificate and hex-encodes it for comparison. The matcher built in onCreate
 * must exist before query, delete or getType runs.
 */
package lv.cytavel.elektrum.contentprovider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Build
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import lv.cytavel.elektrum.App

class ElektrumContentProvider : ContentProvider() {

    /**
     * lateinit because the provider is set up in onCreate rather than in the constructor, so
     * reading it before onCreate throws.
     */
    private lateinit var uriMatcher: UriMatcher

    override fun onCreate(): Boolean {
        uriMatcher = UriMatcher(UriMatcher.NO_MATCH)

        // Authority is lv.cytavel.elektrum.content. Only this authority with path
        // drive/authorization matches.
        val uri = String.format("%s.%s", "lv.cytavel.elektrum", "content")
        // Every other URI maps to NO_MATCH, which query and delete treat the same as a rejected
        // caller.
        uriMatcher.addURI(uri, "drive/authorization", DRIVE_AUTHORIZATION)
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        run {
            // A rejected caller and an unmatched URI both fall through to null, so the caller
            // cannot tell which check failed.
            if (isCallingPackageElektrumDrive()) {
                when (uriMatcher.match(uri)) {
                    DRIVE_AUTHORIZATION -> {
                        val drivePreferences =
                            App.instance?.clientApplicationComponent?.drivePreferences()
                        val accessToken = drivePreferences!!.accessToken
                        val phoneNumber = drivePreferences.phoneNumber
                        val deviceUuid = drivePreferences.deviceUuid
                        val columnNames = arrayOf(COLUMN_ACCESS_TOKEN, COLUMN_PHONE_NUMBER, COLUMN_DEVICE_UUID)
                        val cursor = MatrixCursor(columnNames)
                        // Exactly one row is returned, and a preference that is unset becomes a
                        // null cell.
                        cursor.newRow()
                            .add(COLUMN_ACCESS_TOKEN, accessToken)
                            .add(COLUMN_PHONE_NUMBER, phoneNumber)
                            .add(COLUMN_DEVICE_UUID, deviceUuid)
                        return cursor
                    }
                }
            }

            return null
        }
    }

    override fun getType(uri: Uri): String? {
        return when (uriMatcher.match(uri)) {
            // getType runs no caller check, so any app can learn the type of the matched URI.
            DRIVE_AUTHORIZATION -> "text/plain"
            else -> null
        }
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        var deletedRows = 0
        run {
            if (isCallingPackageElektrumDrive()) {
                when (uriMatcher.match(uri)) {
                    DRIVE_AUTHORIZATION -> {
                        val drivePreferences =
                            App.instance?.clientApplicationComponent?.drivePreferences()
                        drivePreferences!!.accessToken = null
                        drivePreferences.phoneNumber = null
                        drivePreferences.deviceUuid = null
                        // One row is reported even if the values were already empty.
                        deletedRows = 1
                    }
                }
            }

            return deletedRows
        }
    }

    // True if the caller is signed with one of the allowed certificates
    private fun isCallingPackageElektrumDrive(): Boolean {
        val callingPackage = callingPackage
        // A null calling package fails the check.
        if (null != callingPackage) {
            val actualSignatures = getPackageSignatures(callingPackage)

            // To match, the caller's own package name must be a key in the table and at least one
            // of its fingerprints must appear in that key's list; a fingerprint listed under
            // another package name does not count.
            for ((key, value) in ElektrumContentProviderConfig.ALLOWED_PACKAGE_SIGNATURES) {
                val allowedSignatures = listOf(*value)

                if (actualSignatures[key]?.any(allowedSignatures::contains) == true) {
                    return true
                }
            }
        }

        return false
    }

    private fun getPackageSignatures(packageName: String): Map<String, List<String>> {
        val signMap = HashMap<String, MutableList<String>>()
        // The entry is created up front so the caller always finds its package key, possibly with
        // an empty list.
        signMap[packageName] = ArrayList()
        val ctx = context ?: return signMap
        var packageManager: PackageManager

        packageManager = ctx.packageManager

        try {
            val signatures: Array<Signature>
            // Below API 28 only GET_SIGNATURES is available; from 28 on,
            // signingInfo.apkContentsSigners gives the current signers.
            if (Build.VERSION.SDK_INT < 28) {
                signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures!!
            } else {
                signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo!!.apkContentsSigners
            }

            // In the standard providers "SHA" resolves to SHA-1, giving 20-byte digests that
            // become 40 uppercase hex characters, the same form used in the allowed table.
            val messageDigest = MessageDigest.getInstance("SHA")

            // Each certificate is hashed on its own, so an app with several signers yields one
            // fingerprint per signer.
            for (signature in signatures) {
                messageDigest.reset()
                messageDigest.update(signature.toByteArray())
                val hex = toHex(messageDigest.digest())
                signMap[packageName]!!.add(hex)
            }
        } catch (e1: PackageManager.NameNotFoundException) {
        } catch (ex: NoSuchAlgorithmException) {
        }

        // If the package is unknown or the algorithm is missing, the exceptions are swallowed and
        // the list stays empty, so the caller check fails.
        return signMap
    }

    private fun toHex(bytes: ByteArray): String {
        val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')
        val result = CharArray(bytes.size * 2)

        for (i in bytes.indices) {
            // Masking turns a negative byte into 0..255, so byte -1 becomes 255 and gives the
            // digits F and F.
            val b = bytes[i].toInt() and 0x000000FF
            // High nibble first: 0xA5 is 165, 165 ushr 4 is 10, which gives 'A', and 165 and 15 is
            // 5, which gives '5'.
            result[i * 2] = HEX_DIGITS[b ushr 4]
            result[i * 2 + 1] = HEX_DIGITS[b and 0x0F]
        }

        return String(result)
    }

    /**
     * Writes are not supported: insert returns null and update reports zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    companion object {
        private const val DRIVE_AUTHORIZATION = 0x00000001
        private const val COLUMN_ACCESS_TOKEN = "access_token"
        private const val COLUMN_PHONE_NUMBER = "phone_number"
        private const val COLUMN_DEVICE_UUID = "device_uuid"
    }
}
