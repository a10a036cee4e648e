package com.Synovel.common.base

/**
 * Carries placeholder rows shown while history loads.
 */
sealed class OperationHistoryEvent : CommentEvent {
    data class ShimmerLoading(val walletOperationHistory: List<OperationHistoryUIModel>) : OperationHistoryEvent()
}
