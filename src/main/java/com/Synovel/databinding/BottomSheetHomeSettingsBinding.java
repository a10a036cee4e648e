/*
 * Binds the bottom_sheet_home_settings layout, a LinearLayout holding three TextViews, to typed
 * final fields. Callers get a binding only through inflate or bind. inflate builds the tree and
 * delegates to bind, which looks up each TextView by id and throws if any is absent, so a returned
 * binding never has a null field.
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

public final class BottomSheetHomeSettingsBinding implements ViewBinding {
  /**
   * Root of the layout, kept private so that getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLists;

  private BottomSheetHomeSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd,
      @NonNull TextView tvEdit, @NonNull TextView tvLists) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvEdit = tvEdit;
    this.tvLists = tvLists;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHomeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHomeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's LayoutParams type shape
    // the root; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_home_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHomeSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvLists;
      TextView tvLists = ViewBindings.findChildViewById(rootView, id);
      if (tvLists == null) {
        break missingId;
      }

      return new BottomSheetHomeSettingsBinding((LinearLayout) rootView, tvAdd, tvEdit, tvLists);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message, for example package:id/tvEdit when tvAdd was found but tvEdit was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
