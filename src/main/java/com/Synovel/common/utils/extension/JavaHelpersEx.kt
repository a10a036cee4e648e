/*
 * Each function here passes its receiver, or its map argument, as the first argument to a static
 * helper in IntentExtensions, RecyclerViewExtensions, MapExtensions or TextInputExtensions, and
 * returns whatever that helper returns. No function keeps state, so they can be called in any
 * order.
 */
package com.Synovel.common.utils.extension

import android.content.Intent
import android.os.Parcelable
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText

// Kotlin forms of the Java helpers in this package, called as extensions.

fun Intent.putParcelableExtra(key: String, value: Parcelable) = IntentExtensions.putParcelableExtra(this, key, value)

fun RecyclerView.scrollWhenLaidOut(position: Int, shouldScroll: Boolean) =
    RecyclerViewExtensions.scrollWhenLaidOut(this, position, shouldScroll)

fun RecyclerView.hideKeyboardOnScroll(editText: EditText) = RecyclerViewExtensions.hideKeyboardOnScroll(this, editText)

@Suppress("UNCHECKED_CAST")
fun <K, V> valuesToList(map: Map<K, V>): List<V> = MapExtensions.valuesToList(LinkedHashMap(map)) as List<V>

fun EditText.setOnSearchAction(action: () -> Unit) = TextInputExtensions.setOnSearchAction(this, action)

fun TextInputEditText.disableInput() = TextInputExtensions.disableInput(this)
