/*
 * Binds the feedback screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_feedback and hands it to bind, which looks up each required child by id and
 * builds an immutable holder. Callers can either inflate a fresh tree or call bind on a root that
 * is already inflated. Lookups run in a fixed order inside a labeled block, and the id variable
 * left behind names whichever view was absent, so the failure path can report it by resource name.
 * Each of the four option cards comes with an icon, a title and a description.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per required view; every field is set once in the constructor, so the
 * holder never changes after bind returns and stays tied to the one view tree it was built from.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvPartnership;

  @NonNull
  public final MaterialCardView cvQuestion;

  @NonNull
  public final MaterialCardView cvReportProblem;

  @NonNull
  public final MaterialCardView cvSuggestion;

  @NonNull
  public final ImageView partnershipIcon;

  @NonNull
  public final ImageView questionIcon;

  @NonNull
  public final ImageView reportProblemIcon;

  @NonNull
  public final ImageView suggestionIcon;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView feedbackExplanation;

  @NonNull
  public final TextView partnershipTitle;

  @NonNull
  public final TextView partnershipDescription;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView questionDescription;

  @NonNull
  public final TextView reportProblemTitle;

  @NonNull
  public final TextView reportProblemDescription;

  @NonNull
  public final TextView suggestionTitle;

  @NonNull
  public final TextView suggestionDescription;

  /**
   * Only stores its arguments and performs no lookups or checks, so views passed here directly
   * skip the presence checks that bind does.
   */
  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvPartnership, @NonNull MaterialCardView cvQuestion,
      @NonNull MaterialCardView cvReportProblem, @NonNull MaterialCardView cvSuggestion,
      @NonNull ImageView partnershipIcon, @NonNull ImageView questionIcon,
      @NonNull ImageView reportProblemIcon, @NonNull ImageView suggestionIcon,
      @NonNull MaterialToolbar toolbar, @NonNull TextView feedbackExplanation,
      @NonNull TextView partnershipTitle, @NonNull TextView partnershipDescription,
      @NonNull TextView questionTitle, @NonNull TextView questionDescription,
      @NonNull TextView reportProblemTitle, @NonNull TextView reportProblemDescription,
      @NonNull TextView suggestionTitle, @NonNull TextView suggestionDescription) {
    this.rootView = rootView;
    this.cvPartnership = cvPartnership;
    this.cvQuestion = cvQuestion;
    this.cvReportProblem = cvReportProblem;
    this.cvSuggestion = cvSuggestion;
    this.partnershipIcon = partnershipIcon;
    this.questionIcon = questionIcon;
    this.reportProblemIcon = reportProblemIcon;
    this.suggestionIcon = suggestionIcon;
    this.toolbar = toolbar;
    this.feedbackExplanation = feedbackExplanation;
    this.partnershipTitle = partnershipTitle;
    this.partnershipDescription = partnershipDescription;
    this.questionTitle = questionTitle;
    this.questionDescription = questionDescription;
    this.reportProblemTitle = reportProblemTitle;
    this.reportProblemDescription = reportProblemDescription;
    this.suggestionTitle = suggestionTitle;
    this.suggestionDescription = suggestionDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received as its root, so it is the view to
    // attach to a window or parent.
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no layout params from a container
   * and is left detached.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets LayoutInflater build layout params suited to
    // parent without adding the view; the view is added below only when the caller asks.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView and returns a filled binding; rootView must itself be
   * a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Any missing view leaves this block and is reported below.
    int id;
    // Each lookup first stores its id, so when a view is absent and the break jumps out, id still
    // holds that view's id. For example, if cvPartnership is found but cvQuestion is not, id
    // equals R.id.cvQuestion when the block exits and later ids are never searched.
    missingId: {
      id = R.id.cvPartnership;
      // The cast assumes the view with this id is a MaterialCardView; a view of another type under
      // the same id throws ClassCastException instead of being reported as missing.
      MaterialCardView cvPartnership = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPartnership == null) {
        break missingId;
      }

      id = R.id.cvQuestion;
      MaterialCardView cvQuestion = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvQuestion == null) {
        break missingId;
      }

      id = R.id.cvReportProblem;
      MaterialCardView cvReportProblem = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvReportProblem == null) {
        break missingId;
      }

      id = R.id.cvSuggestion;
      MaterialCardView cvSuggestion = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvSuggestion == null) {
        break missingId;
      }

      // Icon fields come from ids prefixed iv, and title and description fields from ids prefixed
      // tv, so field names and layout ids do not match one to one.
      id = R.id.ivPartnership;
      ImageView partnershipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (partnershipIcon == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView questionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      id = R.id.ivReportProblem;
      ImageView reportProblemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reportProblemIcon == null) {
        break missingId;
      }

      id = R.id.ivSuggestion;
      ImageView suggestionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (suggestionIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFeedbackExplanation;
      TextView feedbackExplanation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackExplanation == null) {
        break missingId;
      }

      id = R.id.tvPartnership;
      TextView partnershipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (partnershipTitle == null) {
        break missingId;
      }

      id = R.id.tvPartnershipDescription;
      TextView partnershipDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (partnershipDescription == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView questionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.tvQuestionDescription;
      TextView questionDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionDescription == null) {
        break missingId;
      }

      id = R.id.tvReportProblem;
      TextView reportProblemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportProblemTitle == null) {
        break missingId;
      }

      id = R.id.tvReportProblemDescription;
      TextView reportProblemDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportProblemDescription == null) {
        break missingId;
      }

      id = R.id.tvSuggestion;
      TextView suggestionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (suggestionTitle == null) {
        break missingId;
      }

      id = R.id.tvSuggestionDescription;
      TextView suggestionDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (suggestionDescription == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; argument order must match the
      // constructor's parameter order, since many parameters share a type and a swapped pair would
      // still compile.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, cvPartnership, cvQuestion,
          cvReportProblem, cvSuggestion, partnershipIcon, questionIcon, reportProblemIcon,
          suggestionIcon, toolbar, feedbackExplanation, partnershipTitle, partnershipDescription,
          questionTitle, questionDescription, reportProblemTitle, reportProblemDescription,
          suggestionTitle, suggestionDescription);
    }
    // Reached only through a break; getResourceName turns the saved id into its full name, of the
    // form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    // After c0_2.a is called with the message, the method returns null rather than a binding, so a
    // caller on this path receives no views.
    return null;
  }
}
