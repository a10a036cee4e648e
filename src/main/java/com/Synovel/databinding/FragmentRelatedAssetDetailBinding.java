/*
 * Binds fragment_related_asset_detail to final fields: three Guideline views, a RecyclerView and
 * four title text views, under a LinearLayout root. inflate loads the layout and delegates to
 * bind. bind looks up all eight children in a fixed chain and builds the holder only if each
 * exists. Otherwise it sends the first missing ID's resource name to c0_2.a and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRelatedAssetDetailBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * guideline, guideline2 and guideline3 are required like the visible views; bind returns null if
   * any of them is absent.
   */
  public final Guideline guideline;

  public final Guideline guideline2;

  public final Guideline guideline3;

  /**
   * Found under R.id.rvRelatedAssetDetail, not an ID that matches the field name.
   */
  public final RecyclerView relatedAssetRecyclerView;

  public final TextView tvBuyingTitle;

  public final TextView tvSellingTitle;

  public final TextView tvSpreadTitle;

  public final TextView tvTitle;

  public FragmentRelatedAssetDetailBinding(LinearLayout rootView, Guideline guideline, Guideline guideline2, Guideline guideline3, RecyclerView relatedAssetRecyclerView, TextView tvBuyingTitle, TextView tvSellingTitle, TextView tvSpreadTitle, TextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.relatedAssetRecyclerView = relatedAssetRecyclerView;
    this.tvBuyingTitle = tvBuyingTitle;
    this.tvSellingTitle = tvSellingTitle;
    this.tvSpreadTitle = tvSpreadTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout parameters, then attaches by
   * hand; parent must be non-null when attachToParent is true.
   */
  public static FragmentRelatedAssetDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_related_asset_detail, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  public static FragmentRelatedAssetDetailBinding bind(View rootView) {
    // id tracks the current lookup; for example, a missing tvSpreadTitle leaves id at
    // R.id.tvSpreadTitle, so the message names it and tvTitle is never searched.
    int id = R.id.guideline;
    Guideline guideline1 = (Guideline)ViewBindings.findChildViewById(rootView, id);
    if (guideline1 != null) {
      id = R.id.guideline2;
      Guideline guideline2 = (Guideline)ViewBindings.findChildViewById(rootView, id);
      if (guideline2 != null) {
        id = R.id.guideline3;
        Guideline guideline3 = (Guideline)ViewBindings.findChildViewById(rootView, id);
        if (guideline3 != null) {
          id = R.id.rvRelatedAssetDetail;
          RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
          if (recyclerView != null) {
            id = R.id.tvBuyingTitle;
            TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (textView1 != null) {
              id = R.id.tvSellingTitle;
              TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, id);
              if (textView2 != null) {
                id = R.id.tvSpreadTitle;
                TextView textView3 = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (textView3 != null) {
                  id = R.id.tvTitle;
                  TextView textView4 = (TextView)ViewBindings.findChildViewById(rootView, id);
                  // textView1 to textView4 go to tvBuyingTitle, tvSellingTitle, tvSpreadTitle and
                  // tvTitle in that order; they share a type, so the constructor cannot catch a
                  // swap.
                  if (textView4 != null)
                    return new FragmentRelatedAssetDetailBinding((LinearLayout)rootView, guideline1, guideline2, guideline3, recyclerView, textView1, textView2, textView3, textView4);
                }
              }
            }
          }
        }
      }
    }
    c0_2.a("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  /**
   * Passes a null parent, so the root is never attached.
   */
  public static FragmentRelatedAssetDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
