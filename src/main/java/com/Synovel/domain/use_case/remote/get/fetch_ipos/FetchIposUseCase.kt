/*
 * Fetches a page of IPOs, always requesting the same fixed comma-separated set of fields and
 * reducing the optional sort and status enums to their raw values.
 */
package com.Synovel.domain.use_case.remote.get.fetch_ipos

import com.Synovel.domain.model.ipo.IpoType
import com.Synovel.domain.repository.SynovelRepository
import com.Synovel.presentation.ipo.list.util.DraftIpoStatus
import com.Synovel.presentation.ipo.list.util.IpoSortType
import com.Synovel.presentation.ipo.list.util.SortDirection
import javax.inject.Inject

class FetchIposUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {

    /**
     * Page and limit pass through unchanged; sortType, sortDirection and status each send null
     * when not given, and otherwise send their type, direction or status property.
     */
    suspend operator fun invoke(
        page: Int, limit: Int, type: IpoType?,
        sortType: IpoSortType? = null,
        sortDirection: SortDirection? = null,
        status: DraftIpoStatus? = null
    ) = synovelRepository.fetchIpos(
        page,
        limit,
        type,
        "id,company_name,asset_key,final_price_str,total_additional_shares_allotted_str,total_value_of_shares_sold_str,total_participants_str,expected_ipo_duration_str,image,listing_date_str,ipo_date_str,ipo_price_str,distribution_str,status_str,asset,total_shares_allotted_str,total_return,total_return_str",
        sortType?.type,
        sortDirection?.direction,
        status?.status
    )

}
