/*
 * Fetches dashboard assets from the "UserRepository" binding; an empty field list, which is the
 * default, sends null, while [a, b] sends "a,b".
 */
package com.Synovel.domain.use_case.remote.get.fetch_dashboard_assets

import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject
import javax.inject.Named

class FetchDashboardAssetsUseCase @Inject constructor(
    @Named("UserRepository")private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke(
        fields: ArrayList<String> = arrayListOf()
    ) = synovelRepository.fetchDashboardAssets(
        fields = if (fields.isEmpty()) null else fields.joinToString(",")
    )
}
