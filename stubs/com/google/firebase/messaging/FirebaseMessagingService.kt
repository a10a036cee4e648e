// Stand-in for Firebase Cloud Messaging's service (com.google.firebase:firebase-messaging), which can't run
// here without Google Play services and a Firebase project: an intent started on the service is handed to
// onNewToken (action NEW_TOKEN, extra "token") or, for any other action, to onMessageReceived with the
// intent's extras as the message.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * This runs on the main thread, while the real service calls onMessageReceived and onNewToken
     * on a background thread.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_NEW_TOKEN) {
            intent.getStringExtra("token")?.let(::onNewToken)
        } else if (intent?.extras != null) {
            onMessageReceived(RemoteMessage(intent.extras!!))
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    private companion object {
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
    }
}
