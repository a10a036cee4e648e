/*
 * Receives Firebase Cloud Messaging data messages, turns each into a system notification and
 * reports an impression for some of them. onMessageReceived parses the payload into a
 * Notification, drops it unless id, type and message are non-empty, and hands it to
 * sendNotification, which does its work on a coroutine in serviceScope. That coroutine derives the
 * notification id, builds the tap PendingIntent to InitialActivity, ensures the channel, truncates
 * title and message, posts the notification and then logs the impression. onNewToken stores a
 * refreshed token in DataStoreManager and User, and onDestroy cancels the shared scope so pending
 * work stops with the service.
 */
package com.Synovel.common.utils.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.Synovel.R
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.Logger
import com.Synovel.common.utils.User
import com.Synovel.common.utils.extension.putParcelableExtra
import com.Synovel.di.NotificationServiceEntryPoint
import com.Synovel.domain.use_case.remote.get.SendNotificationEventUseCase
import com.Synovel.presentation.initial.InitialActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.EntryPointAccessors
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationService : FirebaseMessagingService() {
    /**
     * Resolved lazily through the Hilt entry point on first use; sendNotificationEventUseCase is
     * looked up the same way.
     */
    private val dataStoreManager: DataStoreManager by lazy { createDataStoreManager(this) }
    private val sendNotificationEventUseCase: SendNotificationEventUseCase by lazy {
        createSendNotificationEventUseCase(this)
    }
    /**
     * SupervisorJob keeps one failed launch from cancelling the others; the scope lives until
     * onDestroy cancels it.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val notificationManager: NotificationManagerCompat by lazy { createNotificationManager(this) }

    /**
     * Expects title and message already truncated; the message fills both the collapsed text and
     * the BigTextStyle expanded text, and auto-cancel removes the notification once it is tapped.
     */
    private fun buildNotification(data: Notification, pendingIntent: PendingIntent): android.app.Notification {
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(data.title)
            .setContentText(data.message)
            .setSmallIcon(R.drawable.ic_notification_icon)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setOnlyAlertOnce(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setWhen(System.currentTimeMillis())
            .setShowWhen(true)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(data.message)
                    .setBigContentTitle(data.title)
            )
            .build()
    }

    private fun createNotificationChannelIfNecessary() {
        // Channels exist only from Android O on; below that the builder's PRIORITY_HIGH decides
        // how the notification alerts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val existingChannel = notificationManager.getNotificationChannel(CHANNEL_ID)
            // The channel is created only once, and after that the system keeps its importance and
            // settings, so editing them here does not change a channel that already exists on a
            // device.
            if (existingChannel == null) {
                val name = getString(R.string.channel_name)
                val description = getString(R.string.channel_description)
                val importance = NotificationManager.IMPORTANCE_HIGH

                val channel = NotificationChannel(CHANNEL_ID, name, importance)
                channel.apply {
                    this.description = description
                    enableLights(true)
                    enableVibration(true)
                    setShowBadge(true)
                }

                notificationManager.createNotificationChannel(channel)
                Logger.info("Notification channel created: $CHANNEL_ID")
            }
        }
    }

    private fun createPendingIntent(data: Notification, notificationId: Int, notificationInfo: String): PendingIntent {
        val intent = Intent(this, InitialActivity::class.java).apply {
            putParcelableExtra(NOTIFICATION_DATA, data)
            // NOTIFICATION_INFO is attached only for the news, article, IPO and comment types.
            if (isEventAvailable(data)) {
                putExtra(NOTIFICATION_INFO, notificationInfo)
            }
            putExtra(IS_NOTIFICATION_KEY, true)
            // Together with notificationId as request code, the per-id action keeps each
            // notification's PendingIntent separate, so FLAG_UPDATE_CURRENT only refreshes extras
            // when the same id arrives again.
            action = "notification_$notificationId"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        // Android 12 and later require a PendingIntent to declare FLAG_IMMUTABLE or FLAG_MUTABLE.
        val pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        return PendingIntent.getActivity(
            this,
            notificationId,
            intent,
            pendingIntentFlags
        )
    }

    /**
     * Equal ids give equal notification ids, so a repeated push replaces the one on screen;
     * without an id, seconds since the epoch are used, e.g. 5_000_000_000_000 ms gives
     * 5_000_000_000 % 2_147_483_647 = 705_032_706.
     */
    private fun generateNotificationId(data: Notification): Int {
        return if (data.id.isNotEmpty()) {
            abs(data.id.hashCode())
        } else {
            (Date().time / 1000L % Int.MAX_VALUE).toInt()
        }
    }

    /**
     * Only nstatCode 2 or 3 triggers the analytics event and the impression report; any other
     * value skips both.
     */
    private fun isEligibleForImpressionLogging(data: Notification): Boolean {
        val nstatCode = data.nstatCode
        return nstatCode == 2 || nstatCode == 3
    }

    private fun isEventAvailable(data: Notification): Boolean {
        return listOf(
            NotificationType.NEWS.type,
            NotificationType.ARTICLE.type,
            NotificationType.IPO.type,
            NotificationType.COMMENT.type
        ).contains(data.type)
    }

    /**
     * All three fields must be non-empty; the log shows which checks failed without logging the
     * content itself.
     */
    private fun isValidNotification(data: Notification): Boolean {
        val hasId = data.id.isNotEmpty()
        val hasMessage = data.message.isNotEmpty()
        val hasType = data.type.isNotEmpty()

        val isValid = hasId && hasType && hasMessage
        if (!isValid) {
            Logger.info("Notification validation failed - type: $hasType, message: $hasMessage, id: $hasId")
        }
        return isValid
    }

    /**
     * Runs after notify, so every failure here is caught and logged without touching the shown
     * notification; the inner catch takes Throwable from the use case, and the outer one covers
     * the eligibility check and the analytics call.
     */
    private suspend fun logNotificationImpression(data: Notification, notificationInfo: String) {
        withContext(Dispatchers.Default) {
            try {
                if (!isEligibleForImpressionLogging(data)) {
                    return@withContext
                }

                // Analytics impression event
                AnalyticsHelper.logEvent("notification_news_impression")

                // Report the impression through the use case
                try {
                    // The event string has the form "synovel_android:<type>:<id>:impression".
                    sendNotificationEventUseCase("${notificationInfo}:impression")
                    Logger.info("Notification impression logged: ${data.id}")
                } catch (e: Throwable) {
                    Logger.error(e, "Failed to send notification event, but notification was shown")
                }
            } catch (e: Exception) {
                Logger.error(e, "Failed to log notification impression, but notification was shown: ${data.id}")
            }
        }
    }

    /**
     * Example: a 600-character message becomes its first 497 characters plus "...", 500 in all,
     * while a 500-character message is kept whole.
     */
    private fun sanitizeMessage(message: String): String {
        return if (message.length > MAX_MESSAGE_LENGTH) {
            message.take(MAX_MESSAGE_LENGTH - 3) + "..."
        } else {
            message
        }
    }

    /**
     * Titles over 65 characters become their first 62 characters plus "...", 65 in all; a title of
     * exactly 65 stays as it is.
     */
    private fun sanitizeTitle(title: String): String {
        return if (title.length > MAX_TITLE_LENGTH) {
            title.take(TITLE_TRUNCATE_LENGTH) + "..."
        } else {
            title
        }
    }

    /**
     * Returns at once; the work runs on Dispatchers.Default inside serviceScope, so
     * onMessageReceived never waits for posting or for the impression report.
     */
    private fun sendNotification(data: Notification) {
        serviceScope.launch {
            try {
                // The result is only logged; posting goes ahead either way.
                val hasPermission = notificationManager.areNotificationsEnabled()
                if (!hasPermission) {
                    Logger.info("Notifications appear disabled, but attempting to show anyway")
                }

                val notificationId = generateNotificationId(data)
                // Built from the untruncated type and id, e.g. type news and id 42 give
                // synovel_android:news:42; the same string goes into the intent and the impression
                // event.
                val notificationInfo = "synovel_android:${data.type}:${data.id}"
                val pendingIntent = createPendingIntent(data, notificationId, notificationInfo)

                // On Android O and later the channel must exist before notify, or the notification
                // is not shown.
                createNotificationChannelIfNecessary()

                // Only the displayed copy is truncated; the intent and the impression keep the
                // original data.
                val sanitizedData = data.copy(
                    title = sanitizeTitle(data.title),
                    message = sanitizeMessage(data.message)
                )

                val notification = buildNotification(sanitizedData, pendingIntent)

                // Posting with an id already on screen replaces that notification instead of
                // adding another.
                notificationManager.notify(notificationId, notification)
                Logger.info("Notification shown: ${data.type}_${data.id} (ID: $notificationId)")

                // Called last, so an impression is reported only when notify returned without
                // throwing.
                logNotificationImpression(data, notificationInfo)

            } catch (e: SecurityException) {
                // Caught ahead of the general Exception so a permission failure gets its own log
                // message.
                Logger.error(e, "Permission denied for notification ${data.id}")
            } catch (e: Exception) {
                Logger.error(e, "Failed to send notification for ${data.id}")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any notification or token save still running, and the scope accepts no
        // new work afterwards.
        serviceScope.cancel()
        Logger.info("NotificationService destroyed")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        try {
            // Parse the notification data from FCM payload
            val data = Notification(message.data)
            Logger.info("Received notification: id=${data.id}, type=${data.type}")

            // An invalid payload is dropped with only a log line; nothing is shown or reported.
            if (!isValidNotification(data)) {
                Logger.info("Invalid notification data received: ${data.id}")
                return
            }

            sendNotification(data)
        } catch (e: Exception) {
            Logger.error(e, "Failed to process notification message")
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Saved off the main thread; if the service is destroyed first, the save can be cancelled
        // before it finishes.
        serviceScope.launch {
            try {
                dataStoreManager.saveString("token", token)
                // The device registration and update send User.firebaseToken.
                User.firebaseToken = token
                Logger.info("FCM token saved successfully")
            } catch (e: Exception) {
                Logger.error(e, "Failed to save new FCM token")
            }
        }
    }

    companion object {
        /**
         * Changing this value creates a new channel on devices that already hold the old one.
         */
        private const val CHANNEL_ID = "com.nokta.synovel"
        /**
         * Public so readers of the PendingIntent extras can use the same keys.
         */
        const val NOTIFICATION_DATA = "notification_data"
        const val NOTIFICATION_INFO = "notification_info"
        const val IS_NOTIFICATION_KEY = "is_notification"
        private const val MAX_MESSAGE_LENGTH = 500
        private const val MAX_TITLE_LENGTH = 65
        private const val TITLE_TRUNCATE_LENGTH = 62

        /**
         * Each lazy property calls its helper once, which looks up the entry point from the
         * application context.
         */
        private fun createSendNotificationEventUseCase(service: NotificationService): SendNotificationEventUseCase {
            return EntryPointAccessors.fromApplication(
                service.applicationContext,
                NotificationServiceEntryPoint::class.java
            ).sendNotificationClickEventUseCase()
        }

        private fun createDataStoreManager(service: NotificationService): DataStoreManager {
            return EntryPointAccessors.fromApplication(
                service.applicationContext,
                NotificationServiceEntryPoint::class.java
            ).dataStoreManager()
        }

        private fun createNotificationManager(service: NotificationService): NotificationManagerCompat {
            return NotificationManagerCompat.from(service.applicationContext)
        }
    }
}
