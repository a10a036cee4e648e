/*
 * Binds item_gainer_looser_pair, a ConstraintLayout root holding a Guideline and two parallel sets
 * of views named for gainer and loser. Each set has an image, a name text, a percentage text, a
 * background view and a click-area view. inflate builds the tree and passes it to bind, which
 * looks up the eleven children in a fixed order and builds the binding only when all of them are
 * present. Background and click-area views are held as plain View, so no widget-specific cast
 * applies to them.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGainerLooserPairBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  /**
   * The layout uses this as a ConstraintLayout helper, yet bind still requires it, so removing it
   * from the XML makes bind fail.
   */
  public final Guideline guideline;

  public final ImageView gainerImage;

  public final ImageView loserImage;

  public final View gainerBackground;

  public final TextView gainerName;

  public final TextView gainerPercentage;

  /**
   * Typed as plain View, and bind assigns it without a cast.
   */
  public final View gainerClickArea;

  public final View loserBackground;

  public final TextView loserName;

  public final TextView loserPercentage;

  public final View loserClickArea;

  /**
   * Arguments are grouped as images, then texts, then plain views, which is not the field order.
   * bind follows this parameter order, so any new argument must keep both lists aligned.
   */
  public ItemGainerLooserPairBinding(ConstraintLayout rootLayout, Guideline guideline,
      ImageView gainerImage, ImageView loserImage, TextView gainerName, TextView gainerPercentage,
      TextView loserName, TextView loserPercentage, View gainerBackground, View gainerClickArea,
      View loserBackground, View loserClickArea) {
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.gainerImage = gainerImage;
    this.loserImage = loserImage;
    this.gainerName = gainerName;
    this.gainerPercentage = gainerPercentage;
    this.loserName = loserName;
    this.loserPercentage = loserPercentage;
    this.gainerBackground = gainerBackground;
    this.gainerClickArea = gainerClickArea;
    this.loserBackground = loserBackground;
    this.loserClickArea = loserClickArea;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ItemGainerLooserPairBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGainerLooserPairBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, and the attaching is done by addView below. parent must be
    // non-null whenever attachToParent is true.
    View view = inflater.inflate(R.layout.item_gainer_looser_pair, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemGainerLooserPairBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // If guideline resolves but ivGainerImage does not, the break leaves id at
      // R.id.ivGainerImage, and none of the loser views are looked up.
      id = R.id.ivGainerImage;
      ImageView ivGainerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGainerImage == null) {
        break missingId;
      }

      id = R.id.ivLoserImage;
      ImageView ivLoserImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoserImage == null) {
        break missingId;
      }

      id = R.id.tvGainerName;
      TextView tvGainerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGainerName == null) {
        break missingId;
      }

      id = R.id.tvGainerPercentage;
      TextView tvGainerPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGainerPercentage == null) {
        break missingId;
      }

      id = R.id.tvLoserName;
      TextView tvLoserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoserName == null) {
        break missingId;
      }

      id = R.id.tvLoserPercentage;
      TextView tvLoserPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoserPercentage == null) {
        break missingId;
      }

      id = R.id.vGainerBackground;
      // There is no cast here: the generic lookup is inferred as View, so these four lookups can
      // fail only when the view is absent, not because of its type.
      View vGainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (vGainerBackground == null) {
        break missingId;
      }

      id = R.id.vGainerClickArea;
      View vGainerClickArea = ViewBindings.findChildViewById(rootView, id);
      if (vGainerClickArea == null) {
        break missingId;
      }

      id = R.id.vLoserBackground;
      View vLoserBackground = ViewBindings.findChildViewById(rootView, id);
      if (vLoserBackground == null) {
        break missingId;
      }

      id = R.id.vLoserClickArea;
      View vLoserClickArea = ViewBindings.findChildViewById(rootView, id);
      if (vLoserClickArea == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout at the top of the layout, or this cast throws
      // ClassCastException.
      return new ItemGainerLooserPairBinding((ConstraintLayout) rootView, guideline,
          ivGainerImage, ivLoserImage, tvGainerName, tvGainerPercentage, tvLoserName,
          tvLoserPercentage, vGainerBackground, vGainerClickArea, vLoserBackground,
          vLoserClickArea);
    }
    // Reports the first absent ID by its resource name through c0_2.a, then returns null if that
    // call returns.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: " + missingId);
    return null;
  }
}
