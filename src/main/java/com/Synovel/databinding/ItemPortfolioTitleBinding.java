/*
 * Binds the title and action text views of the item_portfolio_title layout to typed fields over a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which looks up tvAction
 * and then tvTitle. bind either builds the binding or throws an exception naming the first id it
 * failed to find.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;

public final class ItemPortfolioTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so if both views are missing, the error names this id rather than tvTitle.
   */
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  private ItemPortfolioTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortfolioTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortfolioTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true adds the row to a parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_portfolio_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortfolioTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that the failure path can report it.
      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a ConstraintLayout for the cast to
      // succeed.
      return new ItemPortfolioTitleBinding((ConstraintLayout) rootView, tvAction, tvTitle);
    }
    // For a layout missing only tvTitle, id is R.id.tvTitle here, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
