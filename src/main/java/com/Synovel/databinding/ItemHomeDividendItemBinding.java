/*
 * Inflates the item_home_dividend_item layout and resolves its five children beneath a
 * LinearLayout root. inflate hands the tree to bind, which returns a binding only when all five
 * are found; otherwise it reports the missing ID's name and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds one dividend row: imgIcon, asset name, full name, gross/net and yield texts.
 */
public final class ItemHomeDividendItemBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final TextView tvAssetName;

  public final TextView tvFullName;

  public final TextView tvGrossNet;

  public final ImageView imgIcon;

  public final TextView tvYield;

  /**
   * The parameter order starts with imgIcon, though that field is declared after the texts. bind
   * passes imgIcon second to match the parameters.
   */
  public ItemHomeDividendItemBinding(LinearLayout rootLayout, ImageView imgIcon, TextView tvAssetName,
      TextView tvFullName, TextView tvGrossNet, TextView tvYield) {
    this.rootLayout = rootLayout;
    this.tvAssetName = tvAssetName;
    this.tvFullName = tvFullName;
    this.tvGrossNet = tvGrossNet;
    this.imgIcon = imgIcon;
    this.tvYield = tvYield;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static ItemHomeDividendItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeDividendItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, and attaching is done by addView. That call needs a non-null
    // parent whenever attachToParent is true.
    View view = inflater.inflate(R.layout.item_home_dividend_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemHomeDividendItemBinding bind(View rootView) {
    int id;
    missingId: {
      // imgIcon is checked first, so a row missing both the icon and tvYield reports imgIcon.
      // tvYield is reported only when the other four exist.
      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvAssetName;
      TextView tvAssetName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvGrossNet;
      TextView tvGrossNet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGrossNet == null) {
        break missingId;
      }

      id = R.id.tvYield;
      TextView tvYield = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYield == null) {
        break missingId;
      }

      // The cast requires rootView to be the row's LinearLayout root.
      return new ItemHomeDividendItemBinding((LinearLayout) rootView, imgIcon, tvAssetName,
          tvFullName, tvGrossNet, tvYield);
    }
    // The missing ID's resource name goes to c0_2.a, and the caller receives null if that call
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: " + missingId);
    return null;
  }
}
