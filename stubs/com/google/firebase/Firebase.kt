// Stand-in for Firebase's Kotlin entry point (com.google.firebase:firebase-common), which can't run here
// without Google Play services and a Firebase project: the receiver of the `Firebase.xxx` extensions.
package com.google.firebase

object Firebase
