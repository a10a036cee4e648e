/*
 * Looks up string and string-array resources through the held Context. getStringList turns the
 * array into a List with Kotlin's ArraysKt.toList. An id that does not exist makes Resources throw
 * NotFoundException.
 */
package com.Synovel.common.utils;

import android.content.Context;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ResourceHelper {
    public final Context context;

    public ResourceHelper(Context context) {
        this.context = context;
    }

    public final String getString(int resId) {
        String string = this.context.getString(resId);
        return string;
    }

    public final List getStringList(int resId) {
        String[] strings = this.context.getResources().getStringArray(resId);
        return ArraysKt.toList(strings);
    }
}
