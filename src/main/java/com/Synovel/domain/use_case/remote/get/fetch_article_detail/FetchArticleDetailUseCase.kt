/*
 * Fetches one article's detail by ID in a given style from the repository.
 */
package com.Synovel.domain.use_case.remote.get.fetch_article_detail

import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class FetchArticleDetailUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    /**
     * Both arguments are passed unchanged, and the repository's result is returned as is.
     */
    suspend operator fun invoke(id: Int, style: String)= synovelRepository.fetchArticleDetail(id, style)

}
