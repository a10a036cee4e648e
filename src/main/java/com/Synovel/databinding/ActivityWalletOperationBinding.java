/*
 * Holds typed references to every required view in the activity_wallet_operation layout, so
 * callers reach the views through fields instead of repeated ID lookups. Both inflate overloads
 * inflate the layout and hand the resulting root to bind. bind looks up each child by its ID in a
 * fixed order and constructs the binding only when every lookup succeeds. On the first missing ID,
 * it hands a message naming that ID to c0_2.a and returns null. The root ConstraintLayout is
 * stored twice, as root and as rootLayout, and getRoot returns root.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.Synovel.common.utils.CustomDecimalKeyboard;
import com.Synovel.common.utils.CustomTabBar;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout xml "activity_wallet_operation.xml" file.
 */
public final class ActivityWalletOperationBinding implements ViewBinding {
  /**
   * Stores the references without any checks; bind is the only caller shown. Arguments are matched
   * purely by position, and many share a type (twelve TextViews, four TextInputLayouts, four
   * TextInputEditTexts, three CustomTabBars). Swapping two same-typed arguments here or in the
   * call in bind would still compile but would wire the wrong views.
   */
  public ActivityWalletOperationBinding(ConstraintLayout root, MaterialButton btnAction,
      CustomDecimalKeyboard decimalKeyboard, TextInputEditText etAdditionalCostInput,
      TextInputEditText etAmountInput, TextInputEditText etNoteInput, TextInputEditText etPriceInput,
      ShapeableImageView imgIcon, LinearLayout llDeductFromCash, ConstraintLayout rootLayout,
      SwitchCompat switchDeductFromCash, CustomTabBar tabBarAdditionalCostCurrency,
      CustomTabBar tabBarCurrency, CustomTabBar tabBarOperationType,
      TextInputLayout tilAdditionalCostInput, TextInputLayout tilAmountInput,
      TextInputLayout tilNoteInput, TextInputLayout tilPriceInput, MaterialToolbar toolbar,
      TextView tvAdditionalCostTitle, TextView tvAmountTitle, TextView tvAssetChangeValue,
      TextView tvAssetName, TextView tvAssetValue, TextView tvAssetVariety, TextView tvDate,
      TextView tvDateTitle, TextView tvDeductFromCash, TextView tvNoteTitle,
      TextView tvPriceTitle, TextView tvTime, View viewAdditionalCost) {
    this.root = root;
    this.btnAction = btnAction;
    this.decimalKeyboard = decimalKeyboard;
    this.etAdditionalCostInput = etAdditionalCostInput;
    this.etAmountInput = etAmountInput;
    this.etNoteInput = etNoteInput;
    this.etPriceInput = etPriceInput;
    this.imgIcon = imgIcon;
    this.llDeductFromCash = llDeductFromCash;
    // Receives the same object as root, because bind passes rootView for both parameters.
    this.rootLayout = rootLayout;
    this.switchDeductFromCash = switchDeductFromCash;
    this.tabBarAdditionalCostCurrency = tabBarAdditionalCostCurrency;
    this.tabBarCurrency = tabBarCurrency;
    this.tabBarOperationType = tabBarOperationType;
    this.tilAdditionalCostInput = tilAdditionalCostInput;
    this.tilAmountInput = tilAmountInput;
    this.tilNoteInput = tilNoteInput;
    this.tilPriceInput = tilPriceInput;
    this.toolbar = toolbar;
    this.tvAdditionalCostTitle = tvAdditionalCostTitle;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAssetChangeValue = tvAssetChangeValue;
    this.tvAssetName = tvAssetName;
    this.tvAssetValue = tvAssetValue;
    this.tvAssetVariety = tvAssetVariety;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvDeductFromCash = tvDeductFromCash;
    this.tvNoteTitle = tvNoteTitle;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTime = tvTime;
    this.viewAdditionalCost = viewAdditionalCost;
  }

  /**
   * The top-level view of the inflated layout, and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final CustomDecimalKeyboard decimalKeyboard;

  @NonNull
  public final TextInputEditText etAdditionalCostInput;

  @NonNull
  public final TextInputEditText etAmountInput;

  @NonNull
  public final TextInputEditText etNoteInput;

  @NonNull
  public final TextInputEditText etPriceInput;

  @NonNull
  public final ShapeableImageView imgIcon;

  @NonNull
  public final LinearLayout llDeductFromCash;

  /**
   * Not found by an ID lookup; it is the root view itself, so it is always the same instance as
   * root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwitchCompat switchDeductFromCash;

  @NonNull
  public final CustomTabBar tabBarAdditionalCostCurrency;

  @NonNull
  public final CustomTabBar tabBarCurrency;

  @NonNull
  public final CustomTabBar tabBarOperationType;

  @NonNull
  public final TextInputLayout tilAdditionalCostInput;

  @NonNull
  public final TextInputLayout tilAmountInput;

  @NonNull
  public final TextInputLayout tilNoteInput;

  @NonNull
  public final TextInputLayout tilPriceInput;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAdditionalCostTitle;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvAssetChangeValue;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvAssetValue;

  @NonNull
  public final TextView tvAssetVariety;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDeductFromCash;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as a plain View, so bind does no cast for it and any view class carrying this ID is
   * accepted.
   */
  @NonNull
  public final View viewAdditionalCost;

  /**
   * Inflates the views included in the layout. If {@code attachToParent} is true,
   * the inflated layout will be attached to {@code parent}.
   * @param inflater the inflater to inflate the views of the binding class.
   * @param parent the view group to use as the parent of the inflated layout.
   * @param attachToParent whether to attach the inflated layout to the parent.
   * @return the instance of {@code ActivityWalletOperationBinding} of the inflated views.
   */
  @NonNull
  public static ActivityWalletOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested. A non-null parent still
    // supplies the layout parameters built from the root's layout attributes. Attaching is then
    // done explicitly on the next lines, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a required view is missing, the root has already been
    // added to the parent by this point.
    return bind(root);
  }

  /**
   * Binds the {@link View} hierarchy with the {@code root}.
   * @param rootView the root of the inflated layout.
   * @return the instance of {@code ActivityWalletOperationBinding} bound with view tree.
   */
  @NonNull
  public static ActivityWalletOperationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed; the failure path reads it.
    @SuppressWarnings("CheckResult")
    @IdRes
    int id;
    // Every break jumps past the constructor call to the failure path below. The block ends
    // normally only through its return statement.
    missingId: {
      // The lookup order decides which ID is reported when several are missing. For example, if
      // both tvDate and tvTime were absent, tvDate's lookup runs first and breaks, so only tvDate
      // is named.
      id = R.id.btnAction;
      MaterialButton btnAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.decimalKeyboard;
      // findChildViewById returns a View, and the cast throws ClassCastException if the view
      // carrying this ID is of another class. Only a missing view reaches the null check.
      CustomDecimalKeyboard decimalKeyboard = (CustomDecimalKeyboard) ViewBindings.findChildViewById(rootView, id);
      if (decimalKeyboard == null) {
        break missingId;
      }

      id = R.id.etAdditionalCostInput;
      TextInputEditText etAdditionalCostInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAdditionalCostInput == null) {
        break missingId;
      }

      id = R.id.etAmountInput;
      TextInputEditText etAmountInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAmountInput == null) {
        break missingId;
      }

      id = R.id.etNoteInput;
      TextInputEditText etNoteInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNoteInput == null) {
        break missingId;
      }

      id = R.id.etPriceInput;
      TextInputEditText etPriceInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPriceInput == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ShapeableImageView imgIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.llDeductFromCash;
      LinearLayout llDeductFromCash = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDeductFromCash == null) {
        break missingId;
      }

      // Needs no null check or ID lookup. At this point id still holds the llDeductFromCash value,
      // but no break can happen before the next assignment, so that stale value is never reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.switchDeductFromCash;
      SwitchCompat switchDeductFromCash = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchDeductFromCash == null) {
        break missingId;
      }

      id = R.id.tabBarAdditionalCostCurrency;
      CustomTabBar tabBarAdditionalCostCurrency = (CustomTabBar) ViewBindings.findChildViewById(rootView, id);
      if (tabBarAdditionalCostCurrency == null) {
        break missingId;
      }

      id = R.id.tabBarCurrency;
      CustomTabBar tabBarCurrency = (CustomTabBar) ViewBindings.findChildViewById(rootView, id);
      if (tabBarCurrency == null) {
        break missingId;
      }

      id = R.id.tabBarOperationType;
      CustomTabBar tabBarOperationType = (CustomTabBar) ViewBindings.findChildViewById(rootView, id);
      if (tabBarOperationType == null) {
        break missingId;
      }

      id = R.id.tilAdditionalCostInput;
      TextInputLayout tilAdditionalCostInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilAdditionalCostInput == null) {
        break missingId;
      }

      id = R.id.tilAmountInput;
      TextInputLayout tilAmountInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilAmountInput == null) {
        break missingId;
      }

      id = R.id.tilNoteInput;
      TextInputLayout tilNoteInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilNoteInput == null) {
        break missingId;
      }

      id = R.id.tilPriceInput;
      TextInputLayout tilPriceInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilPriceInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdditionalCostTitle;
      TextView tvAdditionalCostTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalCostTitle == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      TextView tvAmountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvAssetChangeValue;
      TextView tvAssetChangeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAssetChangeValue == null) {
        break missingId;
      }

      id = R.id.tvAssetName;
      TextView tvAssetName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tvAssetValue;
      TextView tvAssetValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAssetValue == null) {
        break missingId;
      }

      id = R.id.tvAssetVariety;
      TextView tvAssetVariety = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAssetVariety == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDeductFromCash;
      TextView tvDeductFromCash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeductFromCash == null) {
        break missingId;
      }

      id = R.id.tvNoteTitle;
      TextView tvNoteTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewAdditionalCost;
      // Left uncast, matching the plain View field type.
      View viewAdditionalCost = ViewBindings.findChildViewById(rootView, id);
      if (viewAdditionalCost == null) {
        break missingId;
      }

      // Runs only after all 31 lookups succeeded. rootView is passed twice, as root and as
      // rootLayout, so the order of these 32 arguments must match the constructor's parameter list
      // exactly.
      return new ActivityWalletOperationBinding((ConstraintLayout) rootView, btnAction,
          decimalKeyboard, etAdditionalCostInput, etAmountInput, etNoteInput, etPriceInput, imgIcon,
          llDeductFromCash, rootLayout, switchDeductFromCash, tabBarAdditionalCostCurrency,
          tabBarCurrency, tabBarOperationType, tilAdditionalCostInput, tilAmountInput, tilNoteInput,
          tilPriceInput, toolbar, tvAdditionalCostTitle, tvAmountTitle, tvAssetChangeValue,
          tvAssetName, tvAssetValue, tvAssetVariety, tvDate, tvDateTitle, tvDeductFromCash,
          tvNoteTitle, tvPriceTitle, tvTime, viewAdditionalCost);
    }
    // Turns the numeric ID left by the failed step into its full resource name, in the
    // package:type/entry form, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message text is fixed apart from the appended resource name.
    c0_2.a("Missing required view with ID: ".concat(missingId));
    // Reached only if the call above returns normally.
    return null;
  }

  /**
   * Inflates the views included in the layout.
   * @param inflater the inflater to inflate the views of the binding class.
   * @return the instance of {@code ActivityWalletOperationBinding} of the inflated views.
   */
  @NonNull
  public static ActivityWalletOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent is used while inflating and the root's own layout
    // attributes are not turned into layout parameters. The false flag also keeps the addView
    // branch from running.
    return inflate(inflater, null, false);
  }

  /**
   * @return the root view of this {@code ActivityWalletOperationBinding}.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // Returns the reference stored at construction, which is the same object held by rootLayout.
    return root;
  }
}
