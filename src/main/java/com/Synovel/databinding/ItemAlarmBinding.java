/*
 * Holds typed references to the views of the item_alarm layout so callers can reach them without
 * repeated lookups. inflate builds the view tree from R.layout.item_alarm, can add it to a parent,
 * and then hands it to bind. bind looks up nine child views by ID and, if all of them are found,
 * wraps them with the card root in a new instance. The fields are final and set once in the
 * constructor, so one binding stays tied to one inflated tree.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.Synovel.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAlarmBinding implements ViewBinding {
  /**
   * The root of the layout, which getRoot also returns. bind gets it by casting the view it was
   * given, not by looking it up by ID.
   */
  public final MaterialCardView cardRoot;

  public final ShapeableImageView imgBaseIcon;

  public final ImageView imgDelete;

  public final ShapeableImageView imgIcon;

  public final ShapeableImageView imgQuoteIcon;

  public final SwitchCompat switchAlarmActive;

  public final TextView tvAlarmAssetName;

  public final TextView tvAlarmNote;

  public final TextView tvAlarmValue;

  public final TextView tvRangeInfo;

  /**
   * Stores the views as given, with no null checks. bind checks each lookup for null before
   * calling this, so no argument from that path is null.
   */
  public ItemAlarmBinding(MaterialCardView cardRoot, ShapeableImageView imgBaseIcon,
      ImageView imgDelete, ShapeableImageView imgIcon, ShapeableImageView imgQuoteIcon,
      SwitchCompat switchAlarmActive, TextView tvAlarmAssetName, TextView tvAlarmNote,
      TextView tvAlarmValue, TextView tvRangeInfo) {
    this.cardRoot = cardRoot;
    this.imgBaseIcon = imgBaseIcon;
    this.imgDelete = imgDelete;
    this.imgIcon = imgIcon;
    this.imgQuoteIcon = imgQuoteIcon;
    this.switchAlarmActive = switchAlarmActive;
    this.tvAlarmAssetName = tvAlarmAssetName;
    this.tvAlarmNote = tvAlarmNote;
    this.tvAlarmValue = tvAlarmValue;
    this.tvRangeInfo = tvRangeInfo;
  }

  @Override
  public MaterialCardView getRoot() {
    return cardRoot;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params, so the root's
   * layout_* attributes are not applied and the view is not attached.
   */
  public static ItemAlarmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAlarmBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while the attaching is left to the explicit addView below. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View view = inflater.inflate(R.layout.item_alarm, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemAlarmBinding bind(View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the lookup that failed.
    int id;
    // A break leaves this block early, and reaching the return inside means every lookup
    // succeeded. The String named missingId below does not clash with this label, because Java
    // keeps labels in a separate namespace.
    missingId: {
      id = R.id.imgBaseIcon;
      // Looks up a child of rootView by ID. The cast assumes the layout declares this ID on a
      // ShapeableImageView, and a view of another type would raise ClassCastException.
      ShapeableImageView imgBaseIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBaseIcon == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first gap. For example, if imgBaseIcon is
      // found but imgDelete is not, id is R.id.imgDelete at the break, and that is the name
      // reported.
      id = R.id.imgDelete;
      ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ShapeableImageView imgIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgQuoteIcon;
      ShapeableImageView imgQuoteIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgQuoteIcon == null) {
        break missingId;
      }

      id = R.id.switchAlarmActive;
      SwitchCompat switchAlarmActive = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchAlarmActive == null) {
        break missingId;
      }

      id = R.id.tvAlarmAssetName;
      TextView tvAlarmAssetName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmAssetName == null) {
        break missingId;
      }

      id = R.id.tvAlarmNote;
      TextView tvAlarmNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmNote == null) {
        break missingId;
      }

      id = R.id.tvAlarmValue;
      TextView tvAlarmValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmValue == null) {
        break missingId;
      }

      id = R.id.tvRangeInfo;
      TextView tvRangeInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRangeInfo == null) {
        break missingId;
      }

      // The cast requires rootView to be the MaterialCardView at the top of item_alarm.
      return new ItemAlarmBinding((MaterialCardView) rootView, imgBaseIcon, imgDelete, imgIcon,
          imgQuoteIcon, switchAlarmActive, tvAlarmAssetName, tvAlarmNote, tvAlarmValue,
          tvRangeInfo);
    }
    // getResourceName turns the stored int ID back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is handed to c0_2.a. If that call returns, the caller receives null and has to
    // handle it.
    c0_2.a("Missing required view with ID: " + missingId);
    return null;
  }
}
