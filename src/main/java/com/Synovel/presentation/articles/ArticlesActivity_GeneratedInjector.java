/*
 * Declares the single method a dependency component implements to inject an ArticlesActivity.
 */
package com.Synovel.presentation.articles;

public interface ArticlesActivity_GeneratedInjector {
  void injectArticlesActivity(ArticlesActivity articlesActivity);
}
