/*
 * Fetches comment report types; it takes no input and returns the repository's result directly.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchCommentReportTypesUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository

) {
    suspend operator fun invoke() = synovelRepository.fetchCommentReportTypes()
}
