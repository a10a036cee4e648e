/*
 * Binds the item_layout_asset_detail_info_item layout. inflate inflates it and passes the root to
 * bind, which finds two Guideline children and six TextViews beneath the ConstraintLayout root and
 * hands them to the constructor. The TextViews come in title/value pairs named first, second and
 * third, and are stored in final fields. If any of the eight ids is absent, bind resolves that
 * id's resource name, passes a message naming it to c0_2.a, and ends by returning null instead of
 * a binding.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

public final class ItemLayoutAssetDetailInfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout positioning helper that draws nothing. It is still looked up
   * like the text views, and its absence fails bind in the same way.
   */
  @NonNull
  public final Guideline guidelineFirst;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final TextView tvFirstInfoTitle;

  @NonNull
  public final TextView tvFirstInfoValue;

  @NonNull
  public final TextView tvSecondInfoTitle;

  @NonNull
  public final TextView tvSecondInfoValue;

  @NonNull
  public final TextView tvThirdInfoTitle;

  @NonNull
  public final TextView tvThirdInfoValue;

  /**
   * Argument order matches bind's final call: root, the two guidelines, then each title before its
   * value.
   */
  public ItemLayoutAssetDetailInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineFirst, @NonNull Guideline guidelineSecond,
      @NonNull TextView tvFirstInfoTitle, @NonNull TextView tvFirstInfoValue,
      @NonNull TextView tvSecondInfoTitle, @NonNull TextView tvSecondInfoValue,
      @NonNull TextView tvThirdInfoTitle, @NonNull TextView tvThirdInfoValue) {
    this.rootView = rootView;
    this.guidelineFirst = guidelineFirst;
    this.guidelineSecond = guidelineSecond;
    this.tvFirstInfoTitle = tvFirstInfoTitle;
    this.tvFirstInfoValue = tvFirstInfoValue;
    this.tvSecondInfoTitle = tvSecondInfoTitle;
    this.tvSecondInfoValue = tvSecondInfoValue;
    this.tvThirdInfoTitle = tvThirdInfoTitle;
    this.tvThirdInfoValue = tvThirdInfoValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemLayoutAssetDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no parent LayoutParams; the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static ItemLayoutAssetDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this layout's root, not the parent. When non-null,
    // the parent still shapes the root's LayoutParams, and it must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_layout_asset_detail_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLayoutAssetDetailInfoItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break from any check jumps past the return inside the block, with id still set to the
    // lookup that failed, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.guidelineFirst;
      // The null check comes after the cast, which is harmless since casting null never throws; a
      // non-Guideline view with this id would throw ClassCastException instead.
      Guideline guidelineFirst = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineFirst == null) {
        break missingId;
      }

      id = R.id.guidelineSecond;
      Guideline guidelineSecond = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineSecond == null) {
        break missingId;
      }

      id = R.id.tvFirstInfoTitle;
      TextView tvFirstInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvFirstInfoValue;
      TextView tvFirstInfoValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstInfoValue == null) {
        break missingId;
      }

      id = R.id.tvSecondInfoTitle;
      TextView tvSecondInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvSecondInfoValue;
      TextView tvSecondInfoValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondInfoValue == null) {
        break missingId;
      }

      id = R.id.tvThirdInfoTitle;
      TextView tvThirdInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThirdInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvThirdInfoValue;
      TextView tvThirdInfoValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThirdInfoValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type fails only after all
      // eight children were found.
      return new ItemLayoutAssetDetailInfoItemBinding((ConstraintLayout) rootView, guidelineFirst,
          guidelineSecond, tvFirstInfoTitle, tvFirstInfoValue, tvSecondInfoTitle,
          tvSecondInfoValue, tvThirdInfoTitle, tvThirdInfoValue);
    }
    // For example, if tvThirdInfoValue is missing, the first seven checks pass, id holds
    // R.id.tvThirdInfoValue, and the name resolved here ends in id/tvThirdInfoValue.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
