/*
 * Binds the feedback-detail form layout to typed fields. inflate builds the tree from
 * R.layout.activity_feedback_detail, and bind resolves each required child by id, stopping at the
 * first absent one. Two kinds of child are handled: plain views cast to their widget type, and an
 * included layout that is found as a plain View and then bound through ItemLayoutAddImageBinding.
 * The resulting holder exposes the send button, the three text inputs with their TextInputLayout
 * wrappers, the image rows and the toolbar.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set only by the constructor; the root is a ScrollView, so getRoot
 * returns that type.
 */
public final class ActivityFeedbackDetailBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final TextInputEditText mailInput;

  @NonNull
  public final TextInputEditText messageInput;

  @NonNull
  public final TextInputEditText topicInput;

  @NonNull
  public final ItemLayoutAddImageBinding addImageLayout;

  @NonNull
  public final LinearLayout addPhotoLayout;

  @NonNull
  public final LinearLayout imagesLayout;

  @NonNull
  public final LinearLayout imagesContainer;

  @NonNull
  public final TextInputLayout explanationLayout;

  @NonNull
  public final TextInputLayout mailLayout;

  @NonNull
  public final TextInputLayout topicLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityFeedbackDetailBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton sendButton, @NonNull TextInputEditText mailInput,
      @NonNull TextInputEditText messageInput, @NonNull TextInputEditText topicInput,
      @NonNull ItemLayoutAddImageBinding addImageLayout, @NonNull LinearLayout addPhotoLayout,
      @NonNull LinearLayout imagesLayout, @NonNull LinearLayout imagesContainer,
      @NonNull TextInputLayout explanationLayout, @NonNull TextInputLayout mailLayout,
      @NonNull TextInputLayout topicLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.mailInput = mailInput;
    this.messageInput = messageInput;
    this.topicInput = topicInput;
    this.addImageLayout = addImageLayout;
    this.addPhotoLayout = addPhotoLayout;
    this.imagesLayout = imagesLayout;
    this.imagesContainer = imagesContainer;
    this.explanationLayout = explanationLayout;
    this.mailLayout = mailLayout;
    this.topicLayout = topicLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // Any missing view leaves this block and is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it names the first view in this order
    // that was not found; views later in the order are never searched.
    missingId: {
      id = R.id.btnSendFeedback;
      MaterialButton sendButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.etMail;
      TextInputEditText mailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (mailInput == null) {
        break missingId;
      }

      id = R.id.etMessage;
      TextInputEditText messageInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.etTopic;
      TextInputEditText topicInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (topicInput == null) {
        break missingId;
      }

      id = R.id.layoutAddImage;
      // Fetched as a plain View because it is the root of an included layout; its own children are
      // resolved by ItemLayoutAddImageBinding.bind rather than here.
      View layoutAddImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddImage == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups in this block, and its result, not the
      // view, is what the addImageLayout field holds.
      ItemLayoutAddImageBinding addImageLayout = ItemLayoutAddImageBinding.bind(layoutAddImage);

      id = R.id.llAddPhoto;
      LinearLayout addPhotoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addPhotoLayout == null) {
        break missingId;
      }

      id = R.id.llImages;
      LinearLayout imagesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imagesLayout == null) {
        break missingId;
      }

      id = R.id.llImagesContainer;
      LinearLayout imagesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imagesContainer == null) {
        break missingId;
      }

      // Each TextInputLayout id is looked up separately from the edit text inside it, so both the
      // wrapper and the field must exist for binding to succeed.
      id = R.id.tilExplanation;
      TextInputLayout explanationLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (explanationLayout == null) {
        break missingId;
      }

      id = R.id.tilMail;
      TextInputLayout mailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (mailLayout == null) {
        break missingId;
      }

      id = R.id.tilTopic;
      TextInputLayout topicLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast requires rootView to be a
      // ScrollView.
      return new ActivityFeedbackDetailBinding((ScrollView) rootView, sendButton, mailInput,
          messageInput, topicInput, addImageLayout, addPhotoLayout, imagesLayout, imagesContainer,
          explanationLayout, mailLayout, topicLayout, toolbar);
    }
    // Converts the id saved at the failed lookup into its package:id/entry name, passes the
    // message to c0_2.a and then returns null.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
