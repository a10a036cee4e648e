// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): the pool that chart
// jobs are taken from; it holds the capacity and the model object that makes new ones.
package com.github.mikephil.charting.utils;

public class ObjectPool<T extends ObjectPool.Poolable> {
    private final int capacity;
    private final T modelObject;

    private ObjectPool(int capacity, T modelObject) {
        this.capacity = capacity;
        this.modelObject = modelObject;
    }

    public static <T extends Poolable> ObjectPool<T> create(int capacity, T modelObject) {
        return new ObjectPool<>(capacity, modelObject);
    }

    public abstract static class Poolable {
        protected abstract Poolable instantiate();
    }
}
