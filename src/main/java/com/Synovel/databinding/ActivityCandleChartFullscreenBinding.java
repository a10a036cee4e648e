/*
 * Binds the activity_candle_chart_fullscreen layout to typed fields for its root, a progress bar
 * and a web view. inflate creates the layout and passes it to bind, which looks up each child by
 * id. On the first missing child it reports that id's name through ErrorReporter and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCandleChartFullscreenBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here rather than
   * looking it up.
   */
  public final ConstraintLayout main;

  public final ProgressBar pbLoading;

  public final WebView webView;

  /**
   * Stores the arguments without checks; bind is what guarantees that pbLoading and webView are
   * non-null.
   */
  public ActivityCandleChartFullscreenBinding(ConstraintLayout rootView, ConstraintLayout main,
      ProgressBar pbLoading, WebView webView) {
    this.rootView = rootView;
    this.main = main;
    this.pbLoading = pbLoading;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCandleChartFullscreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCandleChartFullscreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the inflated view is returned; with attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_candle_chart_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCandleChartFullscreenBinding bind(View rootView) {
    // A missing view leaves the block with its id.
    int id;
    missingId: {
      // This cast to ConstraintLayout throws ClassCastException if the root has another type;
      // since main is the root itself, it never takes the missing-view path.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Only pbLoading and then webView can be missing; id records whichever lookup failed first.
      id = R.id.pbLoading;
      ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityCandleChartFullscreenBinding((ConstraintLayout) rootView, main, pbLoading,
          webView);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Callers must handle a null result.
    return null;
  }
}
