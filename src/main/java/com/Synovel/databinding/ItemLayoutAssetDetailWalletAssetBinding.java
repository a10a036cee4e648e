/*
 * Binds the item_layout_asset_detail_wallet_asset layout, whose root is a LinearLayout, to
 * seventeen typed child views. The children are a MaterialCardView, an ImageView, three
 * ShapeableImageViews, a ShimmerFrameLayout, seven TextViews, three TickerViews and one plain
 * View. bind looks up each in declaration order and builds the binding only when every one is
 * found. On the first absent id it reports that id's name and returns null. inflate creates the
 * tree and always passes it to bind.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pgl.ssdk.ErrorReporter;
import com.robinhood.ticker.TickerView;

public final class ItemLayoutAssetDetailWalletAssetBinding implements ViewBinding {

  /**
   * Outer LinearLayout passed to bind; it is distinct from clRoot, which is a child found by id.
   */
  public final LinearLayout rootView;

  /**
   * A MaterialCardView located under the root, not the root itself; getRoot returns rootView.
   */
  @NonNull
  public final MaterialCardView clRoot;

  @NonNull
  public final ImageView imgAssetDistinct;

  /**
   * imgBaseIcon, imgIcon and imgQuoteIcon are all ShapeableImageViews, so a plain ImageView under
   * any of these ids fails the typed assignment in bind.
   */
  @NonNull
  public final ShapeableImageView imgBaseIcon;

  @NonNull
  public final ShapeableImageView imgIcon;

  @NonNull
  public final ShapeableImageView imgQuoteIcon;

  /**
   * Shimmer container found by R.id.shimmerFrameLayout, the same id name the values layout uses.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvAssetVariety;

  @NonNull
  public final TextView tvAvgPrice;

  @NonNull
  public final TextView tvAvgPriceTitle;

  @NonNull
  public final TextView tvCountTitle;

  /**
   * tvWalletAssetChangeAmount, tvWalletAssetChangeRate and tvWalletAssetValue are TickerViews,
   * while the other tv fields are plain TextViews.
   */
  @NonNull
  public final TickerView tvWalletAssetChangeAmount;

  @NonNull
  public final TickerView tvWalletAssetChangeRate;

  @NonNull
  public final TickerView tvWalletAssetValue;

  @NonNull
  public final TextView tvWalletName;

  /**
   * Held as a plain View, so only its presence is checked.
   */
  @NonNull
  public final View view6;

  /**
   * Takes eighteen references in the order bind passes them, without checks. Parameters of the
   * same type, such as the three ShapeableImageViews or the seven TextViews, compile in any order,
   * so keep them matched to bind.
   */
  public ItemLayoutAssetDetailWalletAssetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView clRoot, @NonNull ImageView imgAssetDistinct,
      @NonNull ShapeableImageView imgBaseIcon, @NonNull ShapeableImageView imgIcon,
      @NonNull ShapeableImageView imgQuoteIcon, @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull TextView tvAmount, @NonNull TextView tvAssetName, @NonNull TextView tvAssetVariety,
      @NonNull TextView tvAvgPrice, @NonNull TextView tvAvgPriceTitle,
      @NonNull TextView tvCountTitle, @NonNull TickerView tvWalletAssetChangeAmount,
      @NonNull TickerView tvWalletAssetChangeRate, @NonNull TickerView tvWalletAssetValue,
      @NonNull TextView tvWalletName, @NonNull View view6) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgAssetDistinct = imgAssetDistinct;
    this.imgBaseIcon = imgBaseIcon;
    this.imgIcon = imgIcon;
    this.imgQuoteIcon = imgQuoteIcon;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvAmount = tvAmount;
    this.tvAssetName = tvAssetName;
    this.tvAssetVariety = tvAssetVariety;
    this.tvAvgPrice = tvAvgPrice;
    this.tvAvgPriceTitle = tvAvgPriceTitle;
    this.tvCountTitle = tvCountTitle;
    this.tvWalletAssetChangeAmount = tvWalletAssetChangeAmount;
    this.tvWalletAssetChangeRate = tvWalletAssetChangeRate;
    this.tvWalletAssetValue = tvWalletAssetValue;
    this.tvWalletName = tvWalletName;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutAssetDetailWalletAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutAssetDetailWalletAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root itself. When attachToParent
    // is true, the root is added to parent afterwards, which requires parent non-null.
    View root = inflater.inflate(R.layout.item_layout_asset_detail_wallet_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutAssetDetailWalletAssetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the report.
    int id;
    missingId: {
      // First of seventeen checks; they follow the field order down to view6, so only the earliest
      // missing view is reported.
      id = R.id.clRoot;
      MaterialCardView clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.imgAssetDistinct;
      ImageView imgAssetDistinct = ViewBindings.findChildViewById(rootView, id);
      if (imgAssetDistinct == null) {
        break missingId;
      }

      id = R.id.imgBaseIcon;
      ShapeableImageView imgBaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBaseIcon == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ShapeableImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgQuoteIcon;
      ShapeableImageView imgQuoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgQuoteIcon == null) {
        break missingId;
      }

      // Same typed lookup as the icons: the view under this id must be a ShimmerFrameLayout.
      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAssetName;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tvAssetVariety;
      TextView tvAssetVariety = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetVariety == null) {
        break missingId;
      }

      id = R.id.tvAvgPrice;
      TextView tvAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPrice == null) {
        break missingId;
      }

      id = R.id.tvAvgPriceTitle;
      TextView tvAvgPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvCountTitle;
      TextView tvCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTitle == null) {
        break missingId;
      }

      // The three TickerView lookups run in a row here, ahead of tvWalletName and view6.
      id = R.id.tvWalletAssetChangeAmount;
      TickerView tvWalletAssetChangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAssetChangeAmount == null) {
        break missingId;
      }

      id = R.id.tvWalletAssetChangeRate;
      TickerView tvWalletAssetChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAssetChangeRate == null) {
        break missingId;
      }

      id = R.id.tvWalletAssetValue;
      TickerView tvWalletAssetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAssetValue == null) {
        break missingId;
      }

      id = R.id.tvWalletName;
      TextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      // Last check; passing it means every required child exists.
      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; every other argument has passed its
      // null check.
      return new ItemLayoutAssetDetailWalletAssetBinding((LinearLayout) rootView, clRoot,
          imgAssetDistinct, imgBaseIcon, imgIcon, imgQuoteIcon, shimmerFrameLayout, tvAmount,
          tvAssetName, tvAssetVariety, tvAvgPrice, tvAvgPriceTitle, tvCountTitle,
          tvWalletAssetChangeAmount, tvWalletAssetChangeRate, tvWalletAssetValue, tvWalletName,
          view6);
    }
    // Example: a root missing both tvAmount and tvWalletName stops at tvAmount, which is checked
    // first, so only R.id.tvAmount's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
