/*
 * Declares the hook that injects dependencies into a NewsAnalyzesFragment instance.
 */
package com.Synovel.presentation.news_analyzes;

public interface NewsAnalyzesFragment_GeneratedInjector {
  void injectNewsAnalyzesFragment(NewsAnalyzesFragment newsAnalyzesFragment);
}
