package com.Synovel.presentation.feedback;

/**
 * Holds the fully-qualified name of the feedback view model.
 */
public abstract class FeedbackViewModelNameAlt {

  /** Fully-qualified class name of the Feedback view model. */
  public static String viewModelClassName = "com.Synovel.presentation.feedback.FeedbackViewModel";
}
