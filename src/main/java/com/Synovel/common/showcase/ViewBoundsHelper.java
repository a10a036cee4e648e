package com.Synovel.common.showcase;

import android.graphics.Rect;
import android.view.View;

/**
 * Computes highlight bounds for showcase targets.
 */
public final class ViewBoundsHelper {
        public static final ViewBoundsHelper INSTANCE = new ViewBoundsHelper();

        // Window-relative bounds of the view, grown by padding on every side; empty when view is null.
        public final Rect getExpandedBounds(View view, float padding) {
                Rect bounds = new Rect();
                if (view != null) {
                        int[] location = new int[2];
                        view.getLocationInWindow(location);
                        // Padding is truncated toward zero, so 8.7 becomes 8. For example, a view
                        // at (10, 20) of size 100x50 with padding 8 gives (2, 12, 118, 78).
                        int paddingInt = (int)padding;
                        bounds.set(location[0] - paddingInt, location[1] - paddingInt, location[0] + view.getWidth() + paddingInt, location[1] + view.getHeight() + paddingInt);
                }

                return bounds;
        }
}
