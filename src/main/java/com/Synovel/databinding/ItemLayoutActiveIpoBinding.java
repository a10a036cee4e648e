/*
 * Binds the item_layout_active_ipo layout, a ConstraintLayout root with a nested RecyclerView and
 * a text view. inflate creates the view detached, attaches it only on request, and calls bind.
 * bind returns a holder only when both ids are found and otherwise throws, naming the missing one.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;

public final class ItemLayoutActiveIpoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvActiveIpo;

  @NonNull
  public final TextView tvInfo;

  private ItemLayoutActiveIpoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvActiveIpo, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.rvActiveIpo = rvActiveIpo;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutActiveIpoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutActiveIpoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_active_ipo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutActiveIpoBinding bind(@NonNull View rootView) {
    int id;
    // If rvActiveIpo is missing, the block is left at once and tvInfo is never searched, so the
    // error reports that first id.
    missingId: {
      id = R.id.rvActiveIpo;
      RecyclerView rvActiveIpo = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveIpo == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new ItemLayoutActiveIpoBinding((ConstraintLayout) rootView, rvActiveIpo, tvInfo);
    }
    // The numeric id becomes its resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
