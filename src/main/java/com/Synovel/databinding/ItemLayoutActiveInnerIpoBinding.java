/*
 * Binds the item_layout_active_inner_ipo layout, a LinearLayout root holding a Guideline and
 * eleven TextViews. An adapter or screen would use these references to fill the text without
 * repeated id lookups. inflate builds the view tree detached, optionally adds it to a parent, and
 * calls bind. bind resolves all twelve ids in a fixed order and throws NullPointerException with
 * the first id it cannot find, so a returned holder has every field non-null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;

public final class ItemLayoutActiveInnerIpoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * divider is a Guideline, a ConstraintLayout helper type, so it is looked up and cast like any
   * other child view.
   */
  @NonNull
  public final Guideline divider;

  @NonNull
  public final TextView tvCollectRequestDate;

  @NonNull
  public final TextView tvCollectRequestDateValue;

  @NonNull
  public final TextView tvDistributeMethod;

  @NonNull
  public final TextView tvDistributeMethodValue;

  @NonNull
  public final TextView tvIpoGrowth;

  @NonNull
  public final TextView tvIpoGrowthValue;

  @NonNull
  public final TextView tvLot;

  @NonNull
  public final TextView tvLotValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSellingPrice;

  @NonNull
  public final TextView tvSellingPriceValue;

  /**
   * The constructor is private and does no checks of its own; only bind calls it, after every
   * lookup has succeeded.
   */
  private ItemLayoutActiveInnerIpoBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline divider, @NonNull TextView tvCollectRequestDate,
      @NonNull TextView tvCollectRequestDateValue, @NonNull TextView tvDistributeMethod,
      @NonNull TextView tvDistributeMethodValue, @NonNull TextView tvIpoGrowth,
      @NonNull TextView tvIpoGrowthValue, @NonNull TextView tvLot, @NonNull TextView tvLotValue,
      @NonNull TextView tvName, @NonNull TextView tvSellingPrice,
      @NonNull TextView tvSellingPriceValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvCollectRequestDate = tvCollectRequestDate;
    this.tvCollectRequestDateValue = tvCollectRequestDateValue;
    this.tvDistributeMethod = tvDistributeMethod;
    this.tvDistributeMethodValue = tvDistributeMethodValue;
    this.tvIpoGrowth = tvIpoGrowth;
    this.tvIpoGrowthValue = tvIpoGrowthValue;
    this.tvLot = tvLot;
    this.tvLotValue = tvLotValue;
    this.tvName = tvName;
    this.tvSellingPrice = tvSellingPrice;
    this.tvSellingPriceValue = tvSellingPriceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent, so the root's layout attributes are not turned
   * into params until the view is added somewhere.
   */
  @NonNull
  public static ItemLayoutActiveInnerIpoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutActiveInnerIpoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the item root as the returned view. When
    // attachToParent is true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.item_layout_active_inner_ipo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutActiveInnerIpoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows one pattern: set id, search, and break on null. When the block is
    // left early, id holds the view that was missing.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches the views under rootView, not rootView itself, so nested views
      // are found too.
      Guideline divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvCollectRequestDate;
      TextView tvCollectRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectRequestDate == null) {
        break missingId;
      }

      id = R.id.tvCollectRequestDateValue;
      TextView tvCollectRequestDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectRequestDateValue == null) {
        break missingId;
      }

      id = R.id.tvDistributeMethod;
      TextView tvDistributeMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributeMethod == null) {
        break missingId;
      }

      id = R.id.tvDistributeMethodValue;
      TextView tvDistributeMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributeMethodValue == null) {
        break missingId;
      }

      id = R.id.tvIpoGrowth;
      TextView tvIpoGrowth = ViewBindings.findChildViewById(rootView, id);
      if (tvIpoGrowth == null) {
        break missingId;
      }

      id = R.id.tvIpoGrowthValue;
      TextView tvIpoGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIpoGrowthValue == null) {
        break missingId;
      }

      id = R.id.tvLot;
      TextView tvLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLot == null) {
        break missingId;
      }

      id = R.id.tvLotValue;
      TextView tvLotValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLotValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSellingPrice;
      TextView tvSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingPrice == null) {
        break missingId;
      }

      id = R.id.tvSellingPriceValue;
      TextView tvSellingPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingPriceValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new ItemLayoutActiveInnerIpoBinding((LinearLayout) rootView, divider,
          tvCollectRequestDate, tvCollectRequestDateValue, tvDistributeMethod,
          tvDistributeMethodValue, tvIpoGrowth, tvIpoGrowthValue, tvLot, tvLotValue, tvName,
          tvSellingPrice, tvSellingPriceValue);
    }
    // getResourceName converts the stored numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
