package lv.cytavel.elektrum.notifications

import android.app.NotificationManager
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.robolectric.Shadows.shadowOf

/**
 * Runs, once, every worker the app enqueued under [tag], with the input data the app gave it (as
 * WorkManager would once its delay and constraints are met), off the main thread as WorkManager
 * does, and returns their results.
 */
fun runEnqueuedWork(ctx: Context, tag: String): List<ListenableWorker.Result> =
    Executors.newSingleThreadExecutor().submit(Callable {
        val workManager = WorkManagerImpl.getInstance(ctx)
        val database = workManager.workDatabase
        val end = System.currentTimeMillis() + 20_000
        var ids = database.workTagDao().getWorkSpecIdsWithTag(tag)
        while (ids.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            ids = database.workTagDao().getWorkSpecIdsWithTag(tag)
        }
        ids.map { id ->
            val spec = database.workSpecDao().getWorkSpec(id)!!
            val parameters = WorkerParameters(
                UUID.fromString(id), spec.input, listOf(tag), WorkerParameters.RuntimeExtras(), 0, 0,
                workManager.configuration.executor, workManager.workTaskExecutor,
                WorkerFactory.getDefaultWorkerFactory(),
                { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
                { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
            )
            WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(ctx, spec.workerClassName, parameters)!!
                .startWork().get()
        }
    }).get()

const val STAND_IN_SENDER_ID = "100000000001"

/** firebase-messaging keeps its token store in a static field, so every test uses this one token. */
const val STAND_IN_TOKEN = "token-stand-in"

/**
 * A push token can only come from Google's token service, so this puts [token] into
 * firebase-messaging's own token store as if Google had issued it (FirebaseMessaging.getToken()
 * then answers it without any network). The sender id is the app's gcm_defaultSenderId.
 */
fun setUpFirebaseWithToken(ctx: Context, token: String = STAND_IN_TOKEN) {
    // Firebase's store clears itself when this marker is missing (it takes that for a restore).
    java.io.File(ctx.noBackupFilesDir, "com.google.android.gms.appid-no-backup").createNewFile()
    val appVersion = ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionCode.toString()
    ctx.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
        .putString("|T|$STAND_IN_SENDER_ID|*",
            """{"token":"$token","appVersion":"$appVersion","timestamp":${System.currentTimeMillis()}}""")
        .commit()
}

/** Titles of the notifications the app has posted. */
fun postedNotificationTitles(ctx: Context): List<String?> =
    shadowOf(ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        .map { it.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)?.toString() }

/**
 * Clicks like a user would: the app's single-click listeners drop a click within 250 ms of the
 * clock's start or of the last click, so the (paused) clock moves on first.
 */
fun click(view: android.view.View) {
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    view.performClick()
}

/** Signs in as janis, after the language choice the first run makes (login expects one). */
fun logInJanis(app: lv.cytavel.elektrum.App) {
    val component = app.clientApplicationComponent!!
    component.localization().setSelectedLanguage(component.features().defaultLanguage)
    lv.cytavel.elektrum.testing.logIn("janis", "parole1")
}
