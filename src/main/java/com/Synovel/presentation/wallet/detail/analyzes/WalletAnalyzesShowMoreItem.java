/*
 * Immutable model for the show-more row of the analysis list, carrying an int limit and an
 * expanded flag, both set once in the constructor.
 */
package com.Synovel.presentation.wallet.detail.analyzes;

public final class WalletAnalyzesShowMoreItem {
    public final int limit;
    public final boolean expanded;

    public WalletAnalyzesShowMoreItem(int limit, boolean expanded) {
        this.limit = limit;
        this.expanded = expanded;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }
}
