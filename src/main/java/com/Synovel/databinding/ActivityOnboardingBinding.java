/*
 * Binds the activity_onboarding layout: a ConstraintLayout root with a LinearLayout, a progress
 * bar, a text view and a CoordinatorLayout. A bottom-sheet include inside it is exposed as a
 * nested BottomSheetAssetsDialogBinding. inflate creates the layout detached, attaches it only
 * when asked, and hands the root to bind. bind checks five ids in a fixed order and either returns
 * a holder with all references set or throws for the first missing id, so callers never see a
 * partly filled holder.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included bottom sheet rather than the plain View found by id.
   */
  @NonNull
  public final BottomSheetAssetsDialogBinding bottomSheet;

  /**
   * This CoordinatorLayout is a child view, distinct from the ConstraintLayout held in rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutBottomSheet;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvContinue;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetAssetsDialogBinding bottomSheet,
      @NonNull CoordinatorLayout coordinatorLayoutBottomSheet, @NonNull LinearLayout llView,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.coordinatorLayoutBottomSheet = coordinatorLayoutBottomSheet;
    this.llView = llView;
    this.pbLoading = pbLoading;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned root is its own top view. The
    // manual addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id still set, which lets the single throw
    // below report that exact view.
    missingId: {
      id = R.id.bottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The bottom sheet's own views are bound here, before the remaining four ids of this layout
      // are checked.
      BottomSheetAssetsDialogBinding binding_bottomSheet = BottomSheetAssetsDialogBinding.bind(bottomSheet);

      id = R.id.coordinatorLayoutBottomSheet;
      CoordinatorLayout coordinatorLayoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, binding_bottomSheet,
          coordinatorLayoutBottomSheet, llView, pbLoading, tvContinue);
    }
    // The numeric id is mapped to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
