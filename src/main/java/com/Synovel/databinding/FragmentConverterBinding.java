/*
 * Binds the converter screen layout: a ConstraintLayout root with a toolbar, a price-source
 * TabLayout, a converter RecyclerView, a ShimmerFrameLayout and a SwipeRefreshLayout. It also
 * holds an add-action button, an editing info text and an included decimal keyboard with its own
 * binding. inflate builds the tree and calls bind, which resolves eight children in order and
 * builds the instance only if every one is found.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Synovel.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentConverterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addActionButton;

  /**
   * Binding for the included keyboard found under decimalKeyboard, built by passing that view to
   * CustomDecimalKeyboardBinding.bind.
   */
  @NonNull
  public final CustomDecimalKeyboardBinding decimalKeyboardBinding;

  @NonNull
  public final RecyclerView converterList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Found under swipeToRefreshLayout, whereas the comments and home bindings look up their
   * SwipeRefreshLayout under swipeRefresh. bind fails if the layout stops using this id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Field names differ from ids: priceSourceTabs comes from tabBarPriceSource, toolbar from
   * toolBar, and editingInfoText from tvEditingInfoMessage.
   */
  @NonNull
  public final TabLayout priceSourceTabs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView editingInfoText;

  /**
   * Stores the nine references without checks; only bind verifies that they exist.
   */
  public FragmentConverterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addActionButton,
      @NonNull CustomDecimalKeyboardBinding decimalKeyboardBinding,
      @NonNull RecyclerView converterList, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TabLayout priceSourceTabs,
      @NonNull MaterialToolbar toolbar, @NonNull TextView editingInfoText) {
    this.rootView = rootView;
    this.addActionButton = addActionButton;
    this.decimalKeyboardBinding = decimalKeyboardBinding;
    this.converterList = converterList;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
    this.priceSourceTabs = priceSourceTabs;
    this.toolbar = toolbar;
    this.editingInfoText = editingInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConverterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView, because the
   * inflater was told not to attach and the null is first used there.
   */
  @NonNull
  public static FragmentConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_converter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConverterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnAddAction, decimalKeyboard, rvConverter, shimmerLayout,
    // swipeToRefreshLayout, tabBarPriceSource, toolBar, tvEditingInfoMessage. The first absent one
    // ends the block and stays in id.
    missingId: {
      id = R.id.btnAddAction;
      MaterialButton addActionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addActionButton == null) {
        break missingId;
      }

      id = R.id.decimalKeyboard;
      View decimalKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (decimalKeyboard == null) {
        break missingId;
      }
      CustomDecimalKeyboardBinding binding_decimalKeyboard = CustomDecimalKeyboardBinding.bind(decimalKeyboard);

      id = R.id.rvConverter;
      RecyclerView converterList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (converterList == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshLayout;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tabBarPriceSource;
      TabLayout priceSourceTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceSourceTabs == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEditingInfoMessage;
      TextView editingInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editingInfoText == null) {
        break missingId;
      }

      return new FragmentConverterBinding((ConstraintLayout) rootView, addActionButton,
          binding_decimalKeyboard, converterList, shimmerLayout, swipeRefresh, priceSourceTabs,
          toolbar, editingInfoText);
    }
    // With only toolBar missing, the first six lookups succeed and the message names toolBar's
    // resource. If c0_2.a returns, null is returned.
    c0_2.a("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
