/*
 * Binds the item_empty_state_card layout. inflate builds it and can attach it to a parent, and
 * bind finds an image and two text views under the card root before building the binding. If any
 * of the three is absent, bind reports that view's resource name and returns null instead of a
 * binding.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Synovel.R;
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEmptyStateCardBinding implements ViewBinding {
  public final MaterialCardView cardRoot;

  public final TextView actionText;

  public final ImageView emptyImage;

  public final TextView emptyText;

  /**
   * The parameter order (root, image, action text, empty text) differs from the field order, and
   * bind passes its arguments in parameter order.
   */
  public ItemEmptyStateCardBinding(MaterialCardView cardRoot, ImageView emptyImage,
      TextView actionText, TextView emptyText) {
    this.cardRoot = cardRoot;
    this.emptyImage = emptyImage;
    this.actionText = actionText;
    this.emptyText = emptyText;
  }

  @Override
  public MaterialCardView getRoot() {
    return cardRoot;
  }

  public static ItemEmptyStateCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEmptyStateCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even though attaching is done by addView afterwards. A null
    // parent with attachToParent true fails at addView.
    View view = inflater.inflate(R.layout.item_empty_state_card, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemEmptyStateCardBinding bind(View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID is reported. For example, with imgEmpty present and
      // tvActionText absent, id holds R.id.tvActionText at the break.
      id = R.id.imgEmpty;
      ImageView imgEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.tvActionText;
      TextView tvActionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActionText == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      TextView tvEmptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      return new ItemEmptyStateCardBinding((MaterialCardView) rootView, imgEmpty, tvActionText,
          tvEmptyText);
    }
    // The missing ID's resource name goes to c0_2.a, and null is returned if that call returns.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: " + missingId);
    return null;
  }
}
