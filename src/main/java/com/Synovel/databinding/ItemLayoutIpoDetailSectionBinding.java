/*
 * Binds the item_layout_ipo_detail_section layout: a LinearLayout root with two text views and a
 * WebView. inflate builds the tree and hands its root to bind, which resolves the three ids in
 * order and constructs the binding when all exist. Otherwise it reports the resource name of the
 * first missing id through ErrorReporter.report and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutIpoDetailSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNoInformationFound;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final WebView webViewSection;

  public ItemLayoutIpoDetailSectionBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView tvNoInformationFound, @NonNull final TextView tvSectionTitle,
      @NonNull final WebView webViewSection) {
    this.rootView = rootView;
    this.tvNoInformationFound = tvNoInformationFound;
    this.tvSectionTitle = tvSectionTitle;
    this.webViewSection = webViewSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutIpoDetailSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutIpoDetailSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation constructs every view in the layout, including the WebView, before bind runs.
    View root = inflater.inflate(R.layout.item_layout_ipo_detail_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutIpoDetailSectionBinding bind(@NonNull View rootView) {
    int id;
    // If tvNoInformationFound is absent, the block ends at once and neither tvSectionTitle nor
    // webViewSection is looked up; the message then names the first id.
    missingId: {
      id = R.id.tvNoInformationFound;
      TextView tvNoInformationFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInformationFound == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.webViewSection;
      // findChildViewById returns the found view as the declared type, so a view with this id that
      // is not a WebView raises ClassCastException at this assignment.
      WebView webViewSection = ViewBindings.findChildViewById(rootView, id);
      if (webViewSection == null) {
        break missingId;
      }

      return new ItemLayoutIpoDetailSectionBinding((LinearLayout) rootView, tvNoInformationFound,
          tvSectionTitle, webViewSection);
    }
    // The message joins the fixed prefix with the resource name of the id left by the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
