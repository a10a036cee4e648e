/*
 * Binds the wallet tab of the asset detail screen: a LinearLayout root with an add-operation
 * button, an add-wallet image, text and layout, and a wallets RecyclerView. inflate creates the
 * views and delegates to bind. bind resolves five children in order and stops on the first one
 * that is absent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAssetDetailWalletBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as MaterialButton, found under btnAddOperation, so callers get the button without a cast
   * of their own.
   */
  @NonNull
  public final MaterialButton addOperationButton;

  @NonNull
  public final ImageView addWalletImage;

  @NonNull
  public final LinearLayout addWalletOperationLayout;

  @NonNull
  public final RecyclerView walletsList;

  @NonNull
  public final TextView addWalletOperationText;

  /**
   * Stores the references as given, with no lookup or check, so instances made directly skip the
   * presence checks that bind performs.
   */
  public FragmentAssetDetailWalletBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addOperationButton, @NonNull ImageView addWalletImage,
      @NonNull LinearLayout addWalletOperationLayout, @NonNull RecyclerView walletsList,
      @NonNull TextView addWalletOperationText) {
    this.rootView = rootView;
    this.addOperationButton = addOperationButton;
    this.addWalletImage = addWalletImage;
    this.addWalletOperationLayout = addWalletOperationLayout;
    this.walletsList = walletsList;
    this.addWalletOperationText = addWalletOperationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetDetailWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only decides whether parent.addView runs after inflation. The inflater itself
   * never attaches, so the root is added at most once.
   */
  @NonNull
  public static FragmentAssetDetailWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_asset_detail_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetDetailWalletBinding bind(@NonNull View rootView) {
    int id;
    // If a view exists under one of these ids but is of another type, the cast beside its lookup
    // throws ClassCastException instead of breaking to the missing-id message.
    missingId: {
      id = R.id.btnAddOperation;
      MaterialButton addOperationButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addOperationButton == null) {
        break missingId;
      }

      id = R.id.imgAddWallet;
      ImageView addWalletImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addWalletImage == null) {
        break missingId;
      }

      id = R.id.llAddWalletOperation;
      LinearLayout addWalletOperationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addWalletOperationLayout == null) {
        break missingId;
      }

      id = R.id.rvWallets;
      RecyclerView walletsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (walletsList == null) {
        break missingId;
      }

      id = R.id.tvAddWalletOperation;
      TextView addWalletOperationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addWalletOperationText == null) {
        break missingId;
      }

      return new FragmentAssetDetailWalletBinding((LinearLayout) rootView, addOperationButton,
          addWalletImage, addWalletOperationLayout, walletsList, addWalletOperationText);
    }
    // For example, with imgAddWallet absent, id is R.id.imgAddWallet when the block is left. The
    // message therefore names that resource rather than btnAddOperation, which was already found.
    c0_2.a("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
