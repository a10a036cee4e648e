/*
 * Single-method callback that hands an int count to onChanged, so it can be written as a lambda.
 */
package com.Synovel.presentation.news_analysis_detail.child;

public interface ReactionCountListener {
    void onChanged(int count);
}
