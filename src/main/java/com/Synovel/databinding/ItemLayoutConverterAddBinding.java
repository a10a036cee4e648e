/*
 * Binds the item_layout_converter_add layout, a ConstraintLayout root holding a single
 * MaterialButton. inflate builds the view detached, optionally adds it to a parent, and calls
 * bind. bind returns the holder or throws NullPointerException naming the button's id when the
 * button is absent.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;

public final class ItemLayoutConverterAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddAsset;

  private ItemLayoutConverterAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddAsset) {
    this.rootView = rootView;
    this.btnAddAsset = btnAddAsset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutConverterAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutConverterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is this layout's own view. attachToParent set
    // to true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_layout_converter_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutConverterAddBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, the block either returns the holder or breaks with id set to
    // the button's id.
    missingId: {
      id = R.id.btnAddAsset;
      MaterialButton btnAddAsset = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAsset == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new ItemLayoutConverterAddBinding((ConstraintLayout) rootView, btnAddAsset);
    }
    // The numeric id is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
