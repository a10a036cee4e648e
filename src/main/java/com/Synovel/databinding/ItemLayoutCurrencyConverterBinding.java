/*
 * Holds typed references to the views of the item_layout_currency_converter layout, whose root is
 * a MaterialCardView. The inflate overloads build the view tree from that layout and pass it to
 * bind. bind looks up nine child views by id in a fixed order and, only when all are found, passes
 * them with the root to the constructor. If any lookup fails, bind reports the resource name of
 * the first missing id through ErrorReporter.report and returns null instead of a binding. A built
 * instance is immutable, and callers reach the views through the public final fields or getRoot.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutCurrencyConverterBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final EditText etConverterInput;

  @NonNull
  public final ShapeableImageView imgBaseIcon;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ShapeableImageView imgIcon;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final ShapeableImageView imgQuoteIcon;

  @NonNull
  public final TextView tvConverterFullname;

  @NonNull
  public final TextView tvConverterName;

  @NonNull
  public final View viewLayer;

  /**
   * Only assigns the given views to the fields, with no lookup or check of its own; bind fills it
   * from one inflated tree.
   */
  public ItemLayoutCurrencyConverterBinding(@NonNull final MaterialCardView rootView,
      @NonNull final EditText etConverterInput, @NonNull final ShapeableImageView imgBaseIcon,
      @NonNull final ImageView imgDelete, @NonNull final ShapeableImageView imgIcon,
      @NonNull final ImageView imgOrder, @NonNull final ShapeableImageView imgQuoteIcon,
      @NonNull final TextView tvConverterFullname, @NonNull final TextView tvConverterName,
      @NonNull final View viewLayer) {
    this.rootView = rootView;
    this.etConverterInput = etConverterInput;
    this.imgBaseIcon = imgBaseIcon;
    this.imgDelete = imgDelete;
    this.imgIcon = imgIcon;
    this.imgOrder = imgOrder;
    this.imgQuoteIcon = imgQuoteIcon;
    this.tvConverterFullname = tvConverterFullname;
    this.tvConverterName = tvConverterName;
    this.viewLayer = viewLayer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With a non-null parent the inflater still uses it to
    // build layout params for the root. Attaching is done separately below, so bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_layout_currency_converter, parent, false);
    // addView is called on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutCurrencyConverterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a break leaves this block, id names the first
    // missing view. For example, if etConverterInput and imgBaseIcon are found but imgDelete is
    // not, id holds R.id.imgDelete and the later lookups never run.
    missingId: {
      id = R.id.etConverterInput;
      EditText etConverterInput = ViewBindings.findChildViewById(rootView, id);
      if (etConverterInput == null) {
        break missingId;
      }

      id = R.id.imgBaseIcon;
      ShapeableImageView imgBaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBaseIcon == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ShapeableImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgOrder;
      ImageView imgOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.imgQuoteIcon;
      ShapeableImageView imgQuoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgQuoteIcon == null) {
        break missingId;
      }

      id = R.id.tvConverterFullname;
      TextView tvConverterFullname = ViewBindings.findChildViewById(rootView, id);
      if (tvConverterFullname == null) {
        break missingId;
      }

      id = R.id.tvConverterName;
      TextView tvConverterName = ViewBindings.findChildViewById(rootView, id);
      if (tvConverterName == null) {
        break missingId;
      }

      id = R.id.viewLayer;
      View viewLayer = ViewBindings.findChildViewById(rootView, id);
      if (viewLayer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new ItemLayoutCurrencyConverterBinding((MaterialCardView) rootView, etConverterInput,
          imgBaseIcon, imgDelete, imgIcon, imgOrder, imgQuoteIcon, tvConverterFullname,
          tvConverterName, viewLayer);
    }
    // Reached only by a break. getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
