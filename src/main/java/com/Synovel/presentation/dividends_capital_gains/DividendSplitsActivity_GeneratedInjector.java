/*
 * Declares the method a Hilt component implements to field-inject DividendSplitsActivity.
 */
package com.Synovel.presentation.dividends_capital_gains;

public interface DividendSplitsActivity_GeneratedInjector {
  void injectDividendSplitsActivity(DividendSplitsActivity dividendSplitsActivity);
}
