// Stand-in for Firebase's older ktx entry point (com.google.firebase:firebase-common-ktx), which can't run
// here without Google Play services and a Firebase project: the receiver of the `Firebase.xxx` extensions.
package com.google.firebase.ktx

object Firebase
