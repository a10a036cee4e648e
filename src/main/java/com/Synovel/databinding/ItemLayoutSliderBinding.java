/*
 * Binds the item_layout_slider layout, a LinearLayout root holding a dots container and a
 * RecyclerView, to typed fields. The inflate overloads inflate the layout and delegate to bind,
 * which finds llDots and then rvSliders by id. If either is absent, bind reports the id it was
 * searching for and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutSliderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * A LinearLayout child distinct from rootView; the lookup searches only the root's children
     * and their descendants, never the root itself.
     */
    @NonNull
    public final LinearLayout llDots;
    @NonNull
    public final RecyclerView rvSliders;

    public ItemLayoutSliderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDots,
                                    @NonNull RecyclerView rvSliders) {
        this.rootView = rootView;
        this.llDots = llDots;
        this.rvSliders = rvSliders;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemLayoutSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLayoutSliderBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflated without attaching so bind receives the layout's own root; addView below
        // performs any attachment and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_layout_slider, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLayoutSliderBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search; if llDots is missing the report names llDots and rvSliders
        // is never looked up.
        missingId: {
            id = R.id.llDots;
            LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
            if (llDots != null) {
                id = R.id.rvSliders;
                RecyclerView rvSliders = ViewBindings.findChildViewById(rootView, id);
                if (rvSliders != null) {
                    // Both children were found; the cast requires a LinearLayout root.
                    return new ItemLayoutSliderBinding((LinearLayout) rootView, llDots, rvSliders);
                }
            }
        }
        String idName = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(idName));
        // Callers get null when either view is missing and must check before using the binding.
        return null;
    }
}
