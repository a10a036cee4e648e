/*
 * Copies every element of a List, in order, into a new ArrayList, even when the input already is
 * one.
 */
package com.Synovel.common.utils.extension;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ListExtensions {
    public static final ArrayList toArrayList(List list) {
        return (ArrayList) CollectionsKt.toCollection(list, new ArrayList());
    }
}
