/*
 * Wraps the bottom_sheet_premium_give_away layout in typed references to its LinearLayout root, a
 * MaterialButton, a MaterialCardView, a LottieAnimationView and two TextViews. The inflate
 * overloads create the tree and call bind. bind resolves five IDs in order and returns a binding
 * only when all five exist. Otherwise it reports the first missing one through c0_2.a and returns
 * null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Synovel.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetPremiumGiveAwayBinding implements ViewBinding {
  public final LinearLayout root;

  /**
   * Filled from R.id.btnPositiveAction. Several fields here are named differently from their
   * layout IDs, so search by ID when editing the XML.
   */
  public final MaterialButton positiveButton;

  public final MaterialCardView cardView;

  /**
   * Filled from R.id.lottieDiamond. The layout must declare LottieAnimationView or a subclass of
   * it, or the cast in bind fails.
   */
  public final LottieAnimationView diamondAnimation;

  public final TextView subtitleText;

  public final TextView titleText;

  public BottomSheetPremiumGiveAwayBinding(LinearLayout root, MaterialButton positiveButton,
      MaterialCardView cardView, LottieAnimationView diamondAnimation, TextView subtitleText,
      TextView titleText) {
    this.root = root;
    this.positiveButton = positiveButton;
    this.cardView = cardView;
    this.diamondAnimation = diamondAnimation;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static BottomSheetPremiumGiveAwayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetPremiumGiveAwayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView attaches only when asked, and the parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_premium_give_away, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetPremiumGiveAwayBinding bind(View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the missing view. For example,
    // with cvBottomSheet absent, btnPositiveAction passes and id stays R.id.cvBottomSheet.
    missingId: {
      id = R.id.btnPositiveAction;
      MaterialButton positiveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.cvBottomSheet;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.lottieDiamond;
      LottieAnimationView diamondAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (diamondAnimation == null) {
        break missingId;
      }

      id = R.id.tvPremiumGiveAwaySubtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tvPremiumGiveAwayTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new BottomSheetPremiumGiveAwayBinding((LinearLayout) rootView, positiveButton, cardView,
          diamondAnimation, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
