package com.Synovel.common.utils.extension;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import xf.f0_2;

public abstract class MapExtensions {
    /**
     * Returns the values as a list in the map's insertion order.
     */
    public static final List valuesToList(LinkedHashMap linkedHashMap) {
        Collection values = linkedHashMap.values();
        return f0_2.M0(values);
    }
}
