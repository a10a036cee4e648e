/*
 * Binds the item_layout_asset_detail_sentiment layout: a ConstraintLayout root with three
 * MaterialButtons, an ImageButton, four TextViews and two plain Views. bind finds ten children by
 * id in a fixed order, and the binding exists only when all ten are present. On the first absent
 * one it reports that id's name and returns null. The inflate overloads create the tree and always
 * hand it to bind, so bind is the only place the views are checked.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;
import com.pgl.ssdk.ErrorReporter;

public final class ItemLayoutAssetDetailSentimentBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  /**
   * btnBearish, btnBullish and btnFlat share the MaterialButton type, and each has a matching
   * percentage TextView below.
   */
  @NonNull
  public final MaterialButton btnBearish;

  @NonNull
  public final MaterialButton btnBullish;

  /**
   * An ImageButton, unlike the three MaterialButtons. findChildViewById returns the variable's
   * type, so a view of another class under this id fails at the assignment with
   * ClassCastException.
   */
  @NonNull
  public final ImageButton btnDescription;

  @NonNull
  public final MaterialButton btnFlat;

  @NonNull
  public final TextView tvBearishPercentage;

  @NonNull
  public final TextView tvBullishPercentage;

  @NonNull
  public final TextView tvFlatPercentage;

  @NonNull
  public final TextView tvSentimentTitle;

  /**
   * view7 and viewLayer are kept as plain View, so bind checks only that they exist, not their
   * class.
   */
  @NonNull
  public final View view7;

  @NonNull
  public final View viewLayer;

  /**
   * Stores the references as given, without checks; bind is the path that guarantees every field
   * is non-null. The fields are final, so a binding always points at the same views.
   */
  public ItemLayoutAssetDetailSentimentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBearish, @NonNull MaterialButton btnBullish,
      @NonNull ImageButton btnDescription, @NonNull MaterialButton btnFlat,
      @NonNull TextView tvBearishPercentage, @NonNull TextView tvBullishPercentage,
      @NonNull TextView tvFlatPercentage, @NonNull TextView tvSentimentTitle,
      @NonNull View view7, @NonNull View viewLayer) {
    this.rootView = rootView;
    this.btnBearish = btnBearish;
    this.btnBullish = btnBullish;
    this.btnDescription = btnDescription;
    this.btnFlat = btnFlat;
    this.tvBearishPercentage = tvBearishPercentage;
    this.tvBullishPercentage = tvBullishPercentage;
    this.tvFlatPercentage = tvFlatPercentage;
    this.tvSentimentTitle = tvSentimentTitle;
    this.view7 = view7;
    this.viewLayer = viewLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutAssetDetailSentimentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutAssetDetailSentimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout params. A
    // true attachToParent then adds the root, and needs parent non-null.
    View root = inflater.inflate(R.layout.item_layout_asset_detail_sentiment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutAssetDetailSentimentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the report.
    int id;
    missingId: {
      // Checks follow this order, from btnBearish to viewLayer, so when several views are missing
      // the earliest in this list is the one reported.
      id = R.id.btnBearish;
      MaterialButton btnBearish = ViewBindings.findChildViewById(rootView, id);
      if (btnBearish == null) {
        break missingId;
      }

      id = R.id.btnBullish;
      MaterialButton btnBullish = ViewBindings.findChildViewById(rootView, id);
      if (btnBullish == null) {
        break missingId;
      }

      id = R.id.btnDescription;
      ImageButton btnDescription = ViewBindings.findChildViewById(rootView, id);
      if (btnDescription == null) {
        break missingId;
      }

      id = R.id.btnFlat;
      MaterialButton btnFlat = ViewBindings.findChildViewById(rootView, id);
      if (btnFlat == null) {
        break missingId;
      }

      id = R.id.tvBearishPercentage;
      TextView tvBearishPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvBearishPercentage == null) {
        break missingId;
      }

      id = R.id.tvBullishPercentage;
      TextView tvBullishPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvBullishPercentage == null) {
        break missingId;
      }

      id = R.id.tvFlatPercentage;
      TextView tvFlatPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvFlatPercentage == null) {
        break missingId;
      }

      id = R.id.tvSentimentTitle;
      TextView tvSentimentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSentimentTitle == null) {
        break missingId;
      }

      // A plain View lookup, so any view class with this id passes.
      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.viewLayer;
      View viewLayer = ViewBindings.findChildViewById(rootView, id);
      if (viewLayer == null) {
        break missingId;
      }

      // Every argument here has passed its null check, and the cast needs the root to be a
      // ConstraintLayout.
      return new ItemLayoutAssetDetailSentimentBinding((ConstraintLayout) rootView, btnBearish,
          btnBullish, btnDescription, btnFlat, tvBearishPercentage, tvBullishPercentage,
          tvFlatPercentage, tvSentimentTitle, view7, viewLayer);
    }
    // Example: with tvFlatPercentage absent, the six earlier checks pass, id holds
    // R.id.tvFlatPercentage, and its package:id/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
