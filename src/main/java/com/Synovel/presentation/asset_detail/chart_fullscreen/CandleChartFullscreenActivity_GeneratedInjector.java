/*
 * Declares the method through which CandleChartFullscreenActivity receives its injected
 * dependencies.
 */
package com.Synovel.presentation.asset_detail.chart_fullscreen;

public interface CandleChartFullscreenActivity_GeneratedInjector {
  void injectCandleChartFullscreenActivity(CandleChartFullscreenActivity candleChartFullscreenActivity);
}
