/*
 * Declares the injection entry point through which the Hilt component fills
 * AnalyzesAuthorActivity's injected members.
 */
package com.Synovel.presentation.analyzes_author;

public interface AnalyzesAuthorActivity_GeneratedInjector {
  void injectAnalyzesAuthorActivity(AnalyzesAuthorActivity analyzesAuthorActivity);
}
