// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which can't run here
// without Google Play services and a Firebase project: it hands out one random registration token per
// process through a completed Task (play-services-tasks).
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.SecureRandom

class FirebaseMessaging private constructor() {
    /**
     * The token is new in each process, unlike a real FCM token, which persists across restarts.
     */
    private val registrationToken: String by lazy {
        ByteArray(24).also { SecureRandom().nextBytes(it) }.joinToString("") { "%02x".format(it) }
    }

    val token: Task<String>
        get() = Tasks.forResult(registrationToken)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
