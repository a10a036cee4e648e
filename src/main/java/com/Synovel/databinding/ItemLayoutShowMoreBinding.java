/*
 * Binds the item_layout_show_more layout, a LinearLayout root with a single text view, to typed
 * fields. The inflate overloads inflate the layout and call bind, which looks up tvShowMoreOrLess
 * and builds the binding, or reports the missing id and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutShowMoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvShowMoreOrLess;

    public ItemLayoutShowMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShowMoreOrLess) {
        this.rootView = rootView;
        this.tvShowMoreOrLess = tvShowMoreOrLess;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemLayoutShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLayoutShowMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToRoot) {
        // false keeps the inflated root as the return value so bind sees the layout itself;
        // attaching, if requested, needs a non-null parent below.
        View root = inflater.inflate(R.layout.item_layout_show_more, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLayoutShowMoreBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, id can only be R.id.tvShowMoreOrLess when the report is reached.
        missingId: {
            id = R.id.tvShowMoreOrLess;
            TextView tvShowMoreOrLess = ViewBindings.findChildViewById(rootView, id);
            if (tvShowMoreOrLess != null) {
                // The cast requires the root to be a LinearLayout.
                return new ItemLayoutShowMoreBinding((LinearLayout) rootView, tvShowMoreOrLess);
            }
        }
        String idName = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(idName));
        // null tells the caller the text view was not found in the given root.
        return null;
    }
}
