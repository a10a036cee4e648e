// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): the job that moves a
// chart's view, kept in a static pool that callers may replace; this stand-in moves nothing (it draws
// nothing).
package com.github.mikephil.charting.jobs;

import android.view.View;
import com.github.mikephil.charting.utils.ObjectPool;

public class MoveViewJob extends ObjectPool.Poolable {
    private static ObjectPool<MoveViewJob> pool = ObjectPool.create(2, new MoveViewJob(null, 0f, 0f, null, null));

    protected float xValue;
    protected float yValue;
    protected View view;

    /**
     * Ignores the view port handler and transformer, which MPAndroidChart's job keeps to move the
     * view.
     */
    public MoveViewJob(Object viewPortHandler, float xValue, float yValue, Object transformer, View view) {
        this.xValue = xValue;
        this.yValue = yValue;
        this.view = view;
    }

    @Override
    protected ObjectPool.Poolable instantiate() {
        return new MoveViewJob(null, 0f, 0f, null, null);
    }
}
