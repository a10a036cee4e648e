/*
 * Binds the layout_comment_input layout, a ConstraintLayout root with an EditText, an ImageView
 * and a TextView, to typed fields. inflate creates the tree and defers to bind. bind resolves the
 * three children in order, builds the binding if all are present, and otherwise reports the
 * missing id and returns null.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCommentInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Field names differ from the ids they come from: commentInput is R.id.etCommentInput, send is
   * R.id.ivSend and characterCount is R.id.tvCharacterCount, so renaming an id in the layout means
   * editing bind rather than the field.
   */
  @NonNull
  public final EditText commentInput;

  @NonNull
  public final ImageView send;

  @NonNull
  public final TextView characterCount;

  public LayoutCommentInputBinding(@NonNull ConstraintLayout root,
      @NonNull EditText commentInput, @NonNull ImageView send, @NonNull TextView characterCount) {
    this.root = root;
    this.commentInput = commentInput;
    this.send = send;
    this.characterCount = characterCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentInputBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.etCommentInput;
      // The cast comes before the null check, so a non-EditText view with this id throws
      // ClassCastException and is not reported.
      EditText commentInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView send = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.tvCharacterCount;
      TextView characterCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (characterCount == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws only after all
      // three children are found.
      return new LayoutCommentInputBinding((ConstraintLayout) rootView, commentInput, send,
          characterCount);
    }
    // Example: when R.id.ivSend is absent, id holds it, and the message carries its resource name,
    // while tvCharacterCount is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
