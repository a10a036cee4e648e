package com.Synovel.presentation.news_analysis_detail.child;

/**
 * Hilt component hook that injects TorviMexADetailFragment fields.
 */
public interface TorviMexADetailFragment_GeneratedInjector {
  void injectTorviMexADetailFragment(TorviMexADetailFragment torviMexADetailFragment);
}
