package com.Synovel.presentation.initial

import com.Synovel.domain.model.UserResponse
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the user's news reactions as JSON in the data store.
 */
internal class InitialViewModelFetchUserClosure2x1x1(
    private val model: InitialViewModel,
    private val user: UserResponse,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused. The save runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Stored as a JSON string under "user_news_reactions". Readers must parse it back with
        // Gson.
        model.dataStoreManager.saveString(
            "user_news_reactions",
            Gson().toJson(user.newsReactions),
        )
    }
}
