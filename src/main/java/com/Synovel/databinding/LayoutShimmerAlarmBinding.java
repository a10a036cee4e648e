/*
 * Wraps the alarm shimmer layout, whose only bound view is its LinearLayout root. inflate inflates
 * R.layout.layout_shimmer_alarm and passes the root to bind. bind looks up no children, so nothing
 * inside the layout is checked.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;

public final class LayoutShimmerAlarmBinding implements ViewBinding {
    public final LinearLayout root;

    public LayoutShimmerAlarmBinding(LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    public static LayoutShimmerAlarmBinding bind(View view) {
        // The only check is that the view is non-null. A null view is reported with the text
        // "rootView", and bind then returns null.
        if (view != null) {
            return new LayoutShimmerAlarmBinding((LinearLayout) view);
        }
        ErrorReporter.report("rootView");
        return null;
    }

    public static LayoutShimmerAlarmBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutShimmerAlarmBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With no child checks, an inflated view always reaches the cast in bind, which requires a
        // LinearLayout root.
        View inflate = layoutInflater.inflate(R.layout.layout_shimmer_alarm, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
