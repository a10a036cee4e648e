/*
 * Holds typed references to the views of the item_layout_slider_item layout so callers avoid
 * repeated ID lookups. inflate builds the layout's view tree and hands it to bind, which finds the
 * content image, dismiss image and message views by ID and stores them with the LinearLayout root
 * in final fields. When any of the three is absent, bind passes the missing ID's resource name to
 * ErrorReporter.report and returns null instead of a binding.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.pgl.ssdk.ErrorReporter;

/** ItemLayoutSliderItemBinding for R.layout.item_layout_slider_item. */
public final class ItemLayoutSliderItemBinding
implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ShapeableImageView imgContent;
    @NonNull
    public final ImageView imgDismiss;
    @NonNull
    public final TextView tvMessage;

    public ItemLayoutSliderItemBinding(@NonNull final LinearLayout root, @NonNull final ShapeableImageView imgContent, @NonNull final ImageView imgDismiss, @NonNull final TextView tvMessage) {
        this.root = root;
        this.imgContent = imgContent;
        this.imgDismiss = imgDismiss;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemLayoutSliderItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutSliderItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final ViewGroup parent,
                                                      final boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout params; attach is
        // false here so attachment stays under this method's control and bind always receives the
        // layout's own root.
        final View root = inflater.inflate(R.layout.item_layout_slider_item, parent, false);
// With attachToParent true the parent must be non-null, since addView is called on it directly.
if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutSliderItemBinding bind(@NonNull final View root) {
        // id always holds the ID currently being looked up, so after a failed check it names the
        // missing view; for example, if imgContent is found but imgDismiss is not, the message
        // names imgDismiss.
        int id = R.id.imgContent;
        final ShapeableImageView imgContent = ViewBindings.findChildViewById(root, id);
        if (imgContent != null) {
            id = R.id.imgDismiss;
            final ImageView imgDismiss = ViewBindings.findChildViewById(root, id);
            if (imgDismiss != null) {
                id = R.id.tvMessage;
                final TextView tvMessage = ViewBindings.findChildViewById(root, id);
                if (tvMessage != null) {
                    // The cast requires the given root to be a LinearLayout; any other view class
                    // throws ClassCastException here.
                    final ItemLayoutSliderItemBinding boundView = new ItemLayoutSliderItemBinding((LinearLayout) root, imgContent, imgDismiss, tvMessage);
                    return boundView;
                }
            }
        }
        final String missingId = root.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
