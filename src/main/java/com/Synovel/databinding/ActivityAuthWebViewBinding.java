/*
 * Holds typed references to the three views of the activity_auth_web_view layout: a progress bar,
 * a toolbar and a WebView. bind finds them by id in that order and builds the holder only when all
 * three exist, casting the root to ConstraintLayout; otherwise it ends in missingId, which passes
 * a message naming the missing id to c0_2.a and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAuthWebViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final WebView webView;

    public ActivityAuthWebViewBinding(
            @NonNull ConstraintLayout root,
            @NonNull ProgressBar progressBar,
            @NonNull MaterialToolbar toolbar,
            @NonNull WebView webView
    ) {
        this.root = root;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityAuthWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAuthWebViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates detached and adds the view by hand, so parent only supplies LayoutParams and
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_auth_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated before each lookup, so a break in the chain leaves it on the missing view: if
     * webViewAuth is absent, id holds R.id.webViewAuth and missingId reports that name.
     */
    public static ActivityAuthWebViewBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.pbLoading;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            // The id used here is toolBar; R field names are case-sensitive, so it is a different
            // field from R.id.toolbar.
            id = R.id.toolBar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.webViewAuth;
                WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    return new ActivityAuthWebViewBinding(
                            (ConstraintLayout) rootView,
                            progressBar,
                            toolbar,
                            webView
                    );
                }
            }
        }
        // Reached only after a failed lookup; the cast passes the null from missingId through as
        // the result.
        return (ActivityAuthWebViewBinding) missingId(rootView, id);
    }

    // Reports the id of the first view that could not be found.
    private static Object missingId(@NonNull View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        c0_2.a("Missing required view with ID: ".concat(resourceName));
        return null;
    }
}
