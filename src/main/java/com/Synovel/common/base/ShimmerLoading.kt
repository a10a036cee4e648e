/*
 * One-shot UI event that carries a single boolean shimmer-loading flag.
 */
package com.Synovel.common.base

data class ShimmerLoading(val isLoading: Boolean) : OneTimeUIEvent
