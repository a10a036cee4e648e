package com.Synovel.common.utils.extension

import android.content.Intent
import android.os.Parcelable

// Kotlin form of the Java helper in IntentExtensions, called as an extension.

fun Intent.putParcelableExtra(key: String, value: Parcelable) = IntentExtensions.putParcelableExtra(this, key, value)
