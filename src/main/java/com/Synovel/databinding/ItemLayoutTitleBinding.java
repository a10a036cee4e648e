/*
 * Wraps the item_layout_title layout, whose one required child is the tvTitle text view, in a
 * holder with final references to that view and to the LinearLayout root. inflate creates the view
 * tree without letting the inflater attach it, optionally adds it to the parent, then calls bind
 * to look up the child.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

/** ItemLayoutTitleBinding for R.layout.item_layout_title. */
public final class ItemLayoutTitleBinding
implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvTitle;

    public ItemLayoutTitleBinding(@NonNull final LinearLayout root, @NonNull final TextView tvTitle) {
        this.root = root;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemLayoutTitleBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutTitleBinding inflate(@NonNull final LayoutInflater inflater,
                                                 @Nullable final ViewGroup parent,
                                                 final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_layout_title, parent, false);
if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutTitleBinding bind(@NonNull final View root) {
        final int id = R.id.tvTitle;
        final TextView tvTitle = ViewBindings.findChildViewById(root, id);
        // Found: the root is cast to LinearLayout, so a root of another class fails with
        // ClassCastException.
        if (tvTitle != null) {
            final ItemLayoutTitleBinding boundView = new ItemLayoutTitleBinding((LinearLayout) root, tvTitle);
            return boundView;
        }
        // Not found: the resource name of tvTitle is built from the root view's resources and
        // passed to ErrorReporter.report, and callers then get null rather than a binding.
        final String missingId = root.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
