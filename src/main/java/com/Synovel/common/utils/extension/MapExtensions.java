/*
 * Returns a LinkedHashMap's values in insertion order as a new List, so later changes to the map
 * don't show in it.
 */
package com.Synovel.common.utils.extension;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MapExtensions {
    public static final List valuesToList(LinkedHashMap linkedHashMap) {
        Collection values = linkedHashMap.values();
        return CollectionsKt.toList(values);
    }
}
