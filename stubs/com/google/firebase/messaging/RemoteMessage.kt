// Stand-in for Firebase Cloud Messaging's message (com.google.firebase:firebase-messaging), which can't run
// here without Google Play services and a Firebase project: its data is the bundle's string values, less
// the keys that the messaging layer itself sets.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {
    val data: Map<String, String>
        get() = bundle.keySet()
            .filterNot { it.startsWith("google.") || it.startsWith("gcm.") || it in RESERVED }
            .mapNotNull { key -> bundle.getString(key)?.let { key to it } }
            .toMap()

    private companion object {
        val RESERVED = setOf("from", "message_type", "collapse_key")
    }
}
