/*
 * Binds the item_layout_asset_detail_information layout, whose root is a LinearLayout rather than
 * a ConstraintLayout. inflate inflates the layout and passes it to bind, which finds one
 * MaterialButton and two TextViews by id. The binding is built only if all three exist; otherwise
 * the first missing id is resolved to its name and passed in a message to c0_2.a, and null is
 * returned.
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
import com.google.android.material.button.MaterialButton;
import com.pgl.ssdk.c0_2;

public final class ItemLayoutAssetDetailInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton tvReadAllInformation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound as a TextView, because bind casts the view at this id to TextView; any widget there that
   * is not a TextView would throw ClassCastException.
   */
  @NonNull
  public final TextView webViewContent;

  public ItemLayoutAssetDetailInformationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton tvReadAllInformation, @NonNull TextView tvTitle,
      @NonNull TextView webViewContent) {
    this.rootView = rootView;
    this.tvReadAllInformation = tvReadAllInformation;
    this.tvTitle = tvTitle;
    this.webViewContent = webViewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemLayoutAssetDetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLayoutAssetDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning this layout's root. When given, the parent supplies
    // LayoutParams, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_asset_detail_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLayoutAssetDetailInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed check breaks to the code after the block, with id still naming the lookup that
    // failed; the return inside the block means that code runs only on a miss.
    missingId: {
      id = R.id.tvReadAllInformation;
      MaterialButton tvReadAllInformation = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tvReadAllInformation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webViewContent;
      TextView webViewContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (webViewContent == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, unlike the ConstraintLayout roots of the other
      // asset-detail bindings in this package.
      return new ItemLayoutAssetDetailInformationBinding((LinearLayout) rootView,
          tvReadAllInformation, tvTitle, webViewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
