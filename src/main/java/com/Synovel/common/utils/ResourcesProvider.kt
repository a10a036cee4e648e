/*
 * Lets injected classes read strings, string arrays, drawables and colors through the application
 * context, so they need no Context of their own. A single instance is shared because the class is
 * a Hilt singleton.
 */
package com.Synovel.common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResourcesProvider @Inject constructor(@ApplicationContext private val context: Context) {

    fun getString(@StringRes stringResId: Int): String {
        return context.getString(stringResId)
    }

    fun getStringArray(arrayResId: Int): List<String> {
        return context.resources.getStringArray(arrayResId).toList()
    }

    /**
     * ContextCompat handles API-level differences, and the result stays nullable as ContextCompat
     * returns it.
     */
    fun getDrawable(@DrawableRes drawableResId: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawableResId)
    }
    fun getColor(@ColorRes colorResId: Int): Int {
        return ContextCompat.getColor(context, colorResId)
    }

}
