/*
 * Fetches dashboard assets and turns a list of field names into the single comma-separated string
 * that the repository takes.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchDashboardAssetsUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    /**
     * An empty list becomes null, not an empty string. For example, [a, b] becomes "a,b".
     */
    suspend operator fun invoke(
        fields: ArrayList<String> = arrayListOf()
    ) = synovelRepository.fetchDashboardAssets(
        fields = fields.takeIf { it.isNotEmpty() }?.joinToString(",")
    )
}
