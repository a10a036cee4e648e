/*
 * Kotlin extension forms of the ViewUtils and UriUtils helpers, plus quickScrollToTop. Each
 * wrapper only forwards to its helper.
 */
package com.Synovel.common.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import okhttp3.MultipartBody

// Kotlin forms of the Java helpers in this package, called as extensions.

fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.gone() = ViewUtils.gone(this)

/**
 * Forwards to ViewUtils.gone, so remove and gone have the same effect.
 */
fun View.remove() = ViewUtils.gone(this)

fun View.hideKeyboard() = ViewUtils.hideKeyboard(this)

fun View.showKeyboard() = ViewUtils.showKeyboard(this)

fun Uri.createImagePart(context: Context): MultipartBody.Part? = UriUtils.createImagePart(this, context)

fun getContentLength(uri: Uri, contentResolver: ContentResolver): Long = UriUtils.getContentLength(uri, contentResolver)

/**
 * From far down the list, jumps to a few rows below the top first, so the smooth scroll to the
 * top stays short.
 */
fun RecyclerView.quickScrollToTop() {
    // With a layout manager that is not a LinearLayoutManager this is 0, so no jump happens.
    val first = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
    // Example: with row 40 at the top, the list jumps to row 5 and then smooth-scrolls five rows.
    // With row 3 at the top, it smooth-scrolls directly.
    if (first > QUICK_SCROLL_JUMP_POSITION) scrollToPosition(QUICK_SCROLL_JUMP_POSITION)
    smoothScrollToPosition(0)
}

private const val QUICK_SCROLL_JUMP_POSITION = 5
