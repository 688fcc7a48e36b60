package lv.cytavel.elektrum.client.ui.web

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import lv.cytavel.elektrum.client.di.ClientActivityContext

/**
 * File upload implementation for WebView.
 */
class WebViewFileChooserImpl
@Inject constructor(
    @ClientActivityContext private val ctx: Context,
    @WebViewFileNamePrefix private val imageFileNamePrefix: String
) : WebViewContract.FileChooser {

    // Held between openFileChooser and handleResult. A new request replaces any earlier pending
    // callback.
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var outputUri: Uri? = null

    /**
     * Create an appropriate image capturing Intent based on the Intent received from WebViewChromeClient and then return the Intent.
     * This intent will be started as startActivityForResult.
     *
     * @param filePathCallback The FilePathCallback received from WebViewClient.
     * @param fileChooserParams The FilePathChooserParams object received along with FilePathCallback from WebViewClient.
     *
     * @return Created file chooser Intent to be started.
     */
    override fun openFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Intent = fileChooserParams
        .createIntent()
        .let { intent ->
            val origType = intent.type
            val chooser: Intent

            // Reset so that a camera URI from an earlier request is never returned for a later
            // non-image request.
            outputUri = null
            this.filePathCallback = filePathCallback

            // Image requests also offer the camera. The MediaStore entry is created first so the
            // camera has a target URI to write into.
            if (origType?.startsWith("image/") == true) {
                val media = ctx.contentResolver

                val cameraContentValues = ContentValues().apply {
                    val fileName = String.format(
                        Locale.getDefault(),
                        "%s-%s.jpg",
                        imageFileNamePrefix,
                        UUID.randomUUID().toString()
                    )

                    // The title is lowercased, so prefix "ABC" gives "abc-<uuid>.jpg".
                    put(MediaStore.MediaColumns.TITLE, fileName.lowercase(Locale.getDefault()))
                }

                outputUri = media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cameraContentValues)
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
                }

                chooser = Intent(Intent.ACTION_CHOOSER).apply {
                    // A fresh picker intent is the main target, and the camera is listed as an
                    // extra initial choice.
                    putExtra(Intent.EXTRA_INTENT, fileChooserParams.createIntent())
                    putExtra(Intent.EXTRA_TITLE, fileChooserParams.title)
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Intent>(cameraIntent))
                }
            } else {
                chooser = Intent.createChooser(intent, fileChooserParams.title)
            }

            chooser
        }

    /**
     * Handle result received from the image capturing Intent that was created and returned from openFileChooser().
     *
     * @param resultCode The resultCode received in onActivityResult().
     * @param intent The Intent object received in onActivityResult().
     *
     * @return Whether results have been handled.
     */
    override fun handleResult(resultCode: Int, intent: Intent?): Boolean {
        if (filePathCallback == null) {
            return false
        }

        // Local non-null copy, so the field cannot change between the check and its use.
        val filePathCallback = filePathCallback!!

        var file = WebChromeClient.FileChooserParams.parseResult(resultCode, intent)

        // When an OK result carries nothing and a camera target exists, that target URI is
        // delivered instead. A cancelled pick delivers null.
        if (file == null && outputUri != null && resultCode == Activity.RESULT_OK) {
            file = arrayOf(outputUri!!)
        }

        // The WebView expects exactly one onReceiveValue per request; null means nothing was
        // chosen.
        if (file.isNullOrEmpty()) {
            filePathCallback.onReceiveValue(null)
        } else {
            filePathCallback.onReceiveValue(file)
        }

        return true
    }
}
