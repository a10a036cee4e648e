/*
 * Declares the single method a dependency component implements to inject an ArticleDetailActivity.
 */
package com.Synovel.presentation.article_detail;

public interface ArticleDetailActivity_GeneratedInjector {
  void injectArticleDetailActivity(ArticleDetailActivity articleDetailActivity);
}
