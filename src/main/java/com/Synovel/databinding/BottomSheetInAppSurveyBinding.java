/*
 * Binds the in-app survey sheet: three buttons, a text input with its layout, a close image, and a
 * title and subtitle under a LinearLayout root. inflate creates the view tree from
 * bottom_sheet_in_app_survey and calls bind, which looks up those eight children under the root,
 * stores them in final fields and returns the binding. If one is absent, bind gives its resource
 * name to c0_2.a and returns null. The binding only holds references and sets no listeners or
 * text.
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

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetInAppSurveyBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootLayout;

   @NonNull
   public final MaterialButton negativeAnswerButton;

   @NonNull
   public final MaterialButton positiveAnswerButton;

   @NonNull
   public final MaterialButton sendButton;

   /**
    * Bound from etMessage, while explanationLayout comes from tilExplanation. The two are looked
    * up independently, so the binding does not check that the edit text sits inside that layout.
    */
   @NonNull
   public final TextInputEditText messageInput;

   @NonNull
   public final ImageView closeImage;

   @NonNull
   public final TextInputLayout explanationLayout;

   @NonNull
   public final TextView subtitle;

   @NonNull
   public final TextView title;

   public BottomSheetInAppSurveyBinding(@NonNull LinearLayout rootLayout,
       @NonNull MaterialButton negativeAnswerButton,
       @NonNull MaterialButton positiveAnswerButton, @NonNull MaterialButton sendButton,
       @NonNull TextInputEditText messageInput, @NonNull ImageView closeImage,
       @NonNull TextInputLayout explanationLayout, @NonNull TextView subtitle,
       @NonNull TextView title) {
      this.rootLayout = rootLayout;
      this.negativeAnswerButton = negativeAnswerButton;
      this.positiveAnswerButton = positiveAnswerButton;
      this.sendButton = sendButton;
      this.messageInput = messageInput;
      this.closeImage = closeImage;
      this.explanationLayout = explanationLayout;
      this.subtitle = subtitle;
      this.title = title;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootLayout;
   }

   public static BottomSheetInAppSurveyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Passing parent with attachToRoot false gives the root the parent's layout params but leaves
    * the adding to the addView below, which runs only when attachToParent is true.
    */
   public static BottomSheetInAppSurveyBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.bottom_sheet_in_app_survey, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static BottomSheetInAppSurveyBinding bind(@NonNull View rootView) {
      int id;
      // The three buttons are checked first, then etMessage, imgCloseSurvey, tilExplanation, the
      // subtitle and the title. id is reset before each lookup, so a break reports the first view
      // not found; for example, id/tilExplanation if only the text input layout is absent.
      missingId: {
        id = R.id.btnNegativeAnswer;
        MaterialButton negativeAnswerButton = ViewBindings.findChildViewById(rootView, id);
        if (negativeAnswerButton == null) {
          break missingId;
        }

        id = R.id.btnPositiveAnswer;
        MaterialButton positiveAnswerButton = ViewBindings.findChildViewById(rootView, id);
        if (positiveAnswerButton == null) {
          break missingId;
        }

        id = R.id.btnSend;
        MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
        if (sendButton == null) {
          break missingId;
        }

        id = R.id.etMessage;
        TextInputEditText messageInput = ViewBindings.findChildViewById(rootView, id);
        if (messageInput == null) {
          break missingId;
        }

        id = R.id.imgCloseSurvey;
        ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
        if (closeImage == null) {
          break missingId;
        }

        id = R.id.tilExplanation;
        TextInputLayout explanationLayout = ViewBindings.findChildViewById(rootView, id);
        if (explanationLayout == null) {
          break missingId;
        }

        id = R.id.tvSurveySubtitle;
        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
        if (subtitle == null) {
          break missingId;
        }

        id = R.id.tvSurveyTitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // Constructor arguments follow the lookup order. Several share the MaterialButton or
        // TextView type, so a swap would still compile but bind the wrong views.
        return new BottomSheetInAppSurveyBinding((LinearLayout) rootView, negativeAnswerButton,
            positiveAnswerButton, sendButton, messageInput, closeImage, explanationLayout, subtitle,
            title);
      }
      String missingId = rootView.getResources().getResourceName(id);
      c0_2.a("Missing required view with ID: ".concat(missingId));
      return null;
    }
}
