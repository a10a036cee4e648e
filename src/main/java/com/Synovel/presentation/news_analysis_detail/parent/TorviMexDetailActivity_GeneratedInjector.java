/*
 * Declares one method that injects dependencies into a TorviMexDetailActivity.
 */
package com.Synovel.presentation.news_analysis_detail.parent;

public interface TorviMexDetailActivity_GeneratedInjector {
  void injectTorviMexDetailActivity(TorviMexDetailActivity activity);
}
