/*
 * Runs one loyalty-offer screen. It renders the offer on creation, saves or removes it from
 * preferences, and, once login is confirmed, opens an already-downloaded document or downloads it.
 * Reads of the offer source and the authorization run on the background scope, then hop to the
 * main scope to touch the view, navigator and preferences; each hop first checks isActive so
 * cancelled work never reaches the view. A download tries the offer's requests in order and
 * streams the first that works into Downloads/Elektrum, through MediaStore on Android Q and later
 * or a plain file before it. It then records the uri in preferences and opens the file.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.model.LoyaltyOffer
import lv.cytavel.elektrum.client.data.model.LoyaltyOfferRequest
import lv.cytavel.elektrum.client.data.model.isLoggedIn
import lv.cytavel.elektrum.client.data.model.toCookieHeader
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOfferSource
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BaseStatefulPresenter
import lv.cytavel.elektrum.client.preferences.LoyaltyOfferPreferences
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.di.LoyaltyOfferContract
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.client.usecase.SessionType
import lv.cytavel.elektrum.closeQuietly
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.common.logger.Logger
import lv.cytavel.elektrum.toRequests

class LoyaltyOfferPresenter @Inject constructor(
    view: LoyaltyOfferContract.View,
    private val authorizationUseCase: AuthorizationUseCase,
    internal val viewNavigator: LoyaltyOfferContract.ViewNavigator,
    private val localization: Localization,
    private val loyaltyOfferSource: LoyaltyOfferSource,
    private val apiClient: ApiClient,
    private val logger: Logger,
    private val device: Device,
    internal val loyaltyOfferPreferences: LoyaltyOfferPreferences,
    internal val analytics: Analytics,
    private val features: Features,
    @MainThread private val mainThreadScope: CoroutineScope,
    @BackgroundThread private val backgroundThreadScope: CoroutineScope
) : BaseStatefulPresenter<LoyaltyOfferContract.View, LoyaltyOfferContract.State>(view), LoyaltyOfferContract.Presenter,
    LoyaltyOfferContract.LoyaltyOfferClickListener {

    /**
     * Holds the running download so that a second download call is ignored while it is active, and
     * so that onDeleteClick can cancel it.
     */
    private var downloadJob: Job? = null

    override fun onCreate() {
        view.setup()
        updateAppearance()
    }

    /**
     * The !! makes a selected language a precondition; without one this throws instead of opening
     * login.
     */
    override fun onLogin() {
        viewNavigator.openLogin(
            features.country,
            localization.selectedLanguage!!,
            state().customerType.toAuthenticationType(),
            SessionType.PERSISTENT
        )
    }

    override fun onShowAllOffersClick() {
        // When the screen was opened from the list it just closes with result false. Otherwise it
        // opens the list for the same customer type before closing, so the list takes this
        // screen's place.
        if (state().isFromList()) {
            view.setResultOk(false)
            view.close()
        } else {
            viewNavigator.openLoyaltyOffers(state().customerType)
            view.close()
        }
    }

    override fun onSaveClick() {
        // Result true tells the caller that the saved set changed; the buttons are rebuilt from a
        // fresh read of the offer.
        loyaltyOfferPreferences.addToSaved(state().loyaltyOfferId, state().customerType)
        updateOnlyButtons()
        view.setResultOk(true)
    }

    override fun onDeleteClick() {
        // Cancelling first makes a still-running download fail its isActive check, so it does not
        // record a file for an offer being deleted.
        downloadJob?.cancel()
        loyaltyOfferPreferences.delete(state().loyaltyOfferId, state().customerType)
        updateOnlyButtons()
        view.setResultOk(true)
    }

    override fun onViewClick() {
        backgroundThreadScope.launch {
            // The authorization lookup runs off the main thread, and the result is used only if
            // this coroutine was not cancelled meanwhile.
            val isLoggedIn = authorizationUseCase.getAuthorization(state().customerType).isLoggedIn
            if (!isActive) {
                return@launch
            }
            mainThreadScope.launch {
                when {
                    isLoggedIn -> {
                        val loyaltyOfferId = state().loyaltyOfferId
                        val customerType = state().customerType
                        if (loyaltyOfferPreferences.isDownloaded(loyaltyOfferId, customerType)) {
                            val downloadedDocumentFile =
                                loyaltyOfferPreferences.getDownloadedDocumentFile(loyaltyOfferId, customerType)
                            // The !! assumes that a stored document file exists whenever
                            // isDownloaded reports true.
                            viewNavigator.openDocumentFile(downloadedDocumentFile!!)
                        } else {
                            download()
                        }
                    }
                    else -> view.showNeedLogin()
                }
            }
        }
    }

    /**
     * Cancels both scopes, so pending hops to the main thread are dropped and later launches on
     * them do not run.
     */
    override fun cleanup() {
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()
    }

    internal fun download() {
        when {
            // Android Q and later write through MediaStore without storage permission, while older
            // versions need it. Without it the method asks for permission and returns, and nothing
            // here retries afterwards.
            device.isAtLeastAndroidQ() || device.hasStoragePermission() -> {
            }
            else -> {
                view.requestStoragePermission()
                return
            }
        }
        // Guards against duplicate taps starting parallel downloads of the same offer.
        if (downloadJob?.isActive == true) {
            return
        }
        downloadJob = backgroundThreadScope.launch {
            var lastException: Exception? = null

            // The id is captured once so that the saved entry uses the id the download started
            // with.
            val loyaltyOfferId = state().loyaltyOfferId

            // A missing offer, or one without a download entry, ends the job silently with no
            // error shown.
            val loyaltyOffer = loyaltyOfferSource.getById(state().loyaltyOfferId) ?: return@launch
            val loyaltyOfferDownload = loyaltyOffer.download ?: return@launch

            val requests = loyaltyOfferDownload.toRequests(loyaltyOffer.id)

            // Try each request in turn until one of them succeeds
            for (request in requests) {
                // A success returns from the whole job, so later requests are skipped. With three
                // requests where the first throws and the second succeeds, the third is never
                // tried and no error appears.
                try {
                    val uri = download(request)
                    if (!isActive) {
                        return@launch
                    }
                    mainThreadScope.launch {
                        // The uri cannot be null here, because a null uri already throws at
                        // openOutputStream and is counted as a failed request.
                        loyaltyOfferPreferences.addToSaved(loyaltyOfferId, uri!!, state().customerType)
                        val downloadedDocumentFile = loyaltyOfferPreferences.getDownloadedDocumentFile(
                            loyaltyOfferId,
                            state().customerType
                        )
                        viewNavigator.openDocumentFile(downloadedDocumentFile!!)

                        updateOnlyButtons()

                        analytics.logLoyaltyOffer(loyaltyOffer)
                    }
                    return@launch
                } catch (exception: Exception) {
                    // Only the last failure is kept and shown. With an empty request list nothing
                    // is thrown, so no error is displayed.
                    lastException = exception
                    logger.e(exception)
                }
            }
            if (!isActive) {
                return@launch
            }
            if (lastException != null) {
                mainThreadScope.launch {
                    view.showErrorMessage(lastException)
                }
            }
        }
    }

    /**
     * Creates the target uri and opens it for writing. It then fetches the url with a cookie
     * header from the enabled authorization and copies the body in 1024-byte chunks until read
     * returns -1. A null response body makes inputStream null, and the !! throws into the cleanup
     * path.
     */
    private suspend fun download(loyaltyOfferRequest: LoyaltyOfferRequest): Uri? {
        val contentResolver = view.context.contentResolver
        var uri: Uri? = null
        var outputStream: OutputStream? = null
        var inputStream: InputStream? = null
        try {
            uri = getUriForDownloadFile(loyaltyOfferRequest, contentResolver)

            outputStream = contentResolver.openOutputStream(uri!!)
            val url = loyaltyOfferRequest.url
            val cookieHeader = authorizationUseCase.getEnabledAuthorization().toCookieHeader(url, features)
            inputStream = apiClient.streamingDownload(cookieHeader, url).body()?.byteStream()
            val buffer = ByteArray(1024)
            var count: Int
            while (inputStream!!.read(buffer, 0, buffer.size).also { count = it } != -1) {
                outputStream!!.write(buffer, 0, count)
            }

            outputStream!!.flush()
        } catch (exception: Exception) {
            // Removes the partial target so that a failed request leaves nothing behind. File uris
            // are deleted from disk, and MediaStore uris through the resolver. The rethrow lets
            // the caller move on to the next request.
            uri?.let {
                if (it.scheme == ContentResolver.SCHEME_FILE) {
                    it.path?.let { path -> File(path).delete() }
                } else {
                    contentResolver.delete(it, null, null)
                }
            }
            throw exception
        } finally {
            // Before Android Q the media scanner has to be told about the new file
            if (!device.isAtLeastAndroidQ()) {
                val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
                view.context.sendBroadcast(mediaScanIntent)
            }
            // Closing in finally releases both streams on success and on failure alike.
            outputStream?.closeQuietly()
            inputStream?.closeQuietly()
        }
        return uri
    }

    /**
     * Returns the destination for the file: on Android Q and later, a new MediaStore Downloads row
     * under Download/Elektrum with the request's name and mime type (insert may return null);
     * before Q, a file uri in the public Downloads/Elektrum directory.
     */
    private fun getUriForDownloadFile(
        loyaltyOfferRequest: LoyaltyOfferRequest,
        contentResolver: ContentResolver
    ): Uri? {
        val fileName = loyaltyOfferRequest.fileName
        val uri: Uri?
        if (device.isAtLeastAndroidQ()) {
            val contentValues = ContentValues()
            contentValues.put(MediaStore.DownloadColumns.DISPLAY_NAME, fileName)
            contentValues.put(MediaStore.DownloadColumns.MIME_TYPE, loyaltyOfferRequest.mimeType)
            contentValues.put(
                MediaStore.DownloadColumns.RELATIVE_PATH,
                File(Environment.DIRECTORY_DOWNLOADS, "Elektrum").path
            )

            uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        } else {
            @Suppress("DEPRECATION")
            val downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val directory = File(downloadsDirectory, "Elektrum")
            // mkdirs also returns false when the directory already exists, so this warning alone
            // does not mean failure. Nothing stops here, and an unusable directory shows up when
            // the output stream is opened.
            if (!directory.mkdirs()) {
                logger.w("Failed to create directory at ${directory.path}")
            }
            val file = File(directory, fileName)

            uri = Uri.fromFile(file)
        }
        return uri
    }

    /**
     * Loads the offer once and renders both its content and its buttons.
     */
    private fun updateAppearance() {
        backgroundThreadScope.launch {
            val loyaltyOffer = loyaltyOfferSource.getById(state().loyaltyOfferId) ?: return@launch
            if (!isActive) {
                return@launch
            }
            mainThreadScope.launch {
                view.updateAppearance(loyaltyOffer)
                view.updateButtons(loyaltyOffer, state().customerType)
            }
        }
    }

    /**
     * Re-reads the offer so the buttons reflect saved or downloaded state after a preference
     * change. The view update is queued on the main scope, after the change that triggered it.
     */
    internal fun updateOnlyButtons() {
        backgroundThreadScope.launch {
            val loyaltyOffer = loyaltyOfferSource.getById(state().loyaltyOfferId) ?: return@launch
            if (!isActive) {
                return@launch
            }
            mainThreadScope.launch {
                view.updateButtons(loyaltyOffer, state().customerType)
            }
        }
    }
}
