package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.ipo.Ipo
import com.Synovel.domain.model.ipo.IpoType
import com.Synovel.domain.repository.SynovelRepository
import com.Synovel.presentation.ipo.list.util.DraftIpoStatus
import com.Synovel.presentation.ipo.list.util.IpoSortType
import com.Synovel.presentation.ipo.list.util.SortDirection

import javax.inject.Inject

class FetchIposUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke(
        page: Int,
        limit: Int,
        type: IpoType,
        sortType: IpoSortType? = null,
        sortDirection: SortDirection? = null,
        status: DraftIpoStatus? = null
    ): ApiResult<List<Ipo>> {
        // The fields argument is a fixed comma-separated list of response field names, while the
        // chosen ordering goes in sortBy and sortDirection instead. A null sortType, sortDirection or
        // status is forwarded as null.
        return synovelRepository.fetchIpos(
            page = page,
            limit = limit,
            type = type,
            fields = "id,company_name,asset_key,final_price_str,total_additional_shares_allotted_str," +
                    "total_value_of_shares_sold_str,total_participants_str,expected_ipo_duration_str," +
                    "image,listing_date_str,ipo_date_str,ipo_price_str,distribution_str," +
                    "status_str,asset,total_shares_allotted_str,total_return,total_return_str",
            sortBy = sortType?.type,
            sortDirection = sortDirection?.direction,
            status = status?.status
        )
    }
}
