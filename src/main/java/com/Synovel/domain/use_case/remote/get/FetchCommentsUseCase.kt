/*
 * Fetches a page of comments, optionally filtered by object type, object id or replyTo, and
 * returns the repository's ApiResult<CommentsResponse>.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.comment.CommentsResponse
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchCommentsUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    /**
     * Paging defaults to page 1 with a limit of 3, and every filter defaults to null. Arguments
     * are passed by name below, so the repository's parameter order does not matter.
     */
    suspend operator fun invoke(
        objectType: String? = null,
        objectId: Int? = null,
        replyTo: Int? = null,
        page: Int = 1,
        limit: Int = 3
    ): ApiResult<CommentsResponse> {
        return synovelRepository.fetchComments(
            objectType = objectType,
            objectId = objectId,
            replyTo = replyTo,
            page = page,
            limit = limit
        )
    }
}
