/*
 * Binds the item_layout_order_date_filter layout, a ConstraintLayout root with two text views, to
 * typed fields. The inflate overloads inflate the layout and delegate to bind, which finds tvOrder
 * and then tvOrderDaily by id. If either is absent, bind reports the id it was looking for and
 * returns null instead of a binding.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutOrderDateFilterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvOrderDaily;

    public ItemLayoutOrderDateFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOrder,
                                             @NonNull TextView tvOrderDaily) {
        this.rootView = rootView;
        this.tvOrder = tvOrder;
        this.tvOrderDaily = tvOrderDaily;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemLayoutOrderDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLayoutOrderDateFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToRoot) {
        // attachToRoot is forced to false here so that the inflated layout, not parent, comes back
        // for bind; attachment happens separately below.
        View root = inflater.inflate(R.layout.item_layout_order_date_filter, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLayoutOrderDateFilterBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id of the lookup in progress; if tvOrder is missing, tvOrderDaily is never
        // searched and the report names tvOrder.
        missingId: {
            id = R.id.tvOrder;
            TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder != null) {
                id = R.id.tvOrderDaily;
                TextView tvOrderDaily = ViewBindings.findChildViewById(rootView, id);
                if (tvOrderDaily != null) {
                    // Casting the root assumes the layout's top-level element is a
                    // ConstraintLayout.
                    return new ItemLayoutOrderDateFilterBinding((ConstraintLayout) rootView, tvOrder, tvOrderDaily);
                }
            }
        }
        String idName = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(idName));
        // Callers of bind or inflate receive null here and must not dereference it.
        return null;
    }
}
