/*
 * Gson fills the nested header, detail and section DTOs, and toIpoDetail maps them into the ipo
 * domain classes in one pass.
 */
package com.Synovel.data.remote.dto

import com.Synovel.domain.model.ipo.HeaderDetail
import com.Synovel.domain.model.ipo.IpoDetail
import com.Synovel.domain.model.ipo.IpoDetailHeaderDetails
import com.Synovel.domain.model.ipo.Section
import com.google.gson.annotations.SerializedName

/**
 * IPO detail page: a header with the company and its key figures, then titled HTML sections.
 */
data class IpoDetailDto(
    @SerializedName("header") var header: HeaderDto? = null,
    @SerializedName("sections") var sections: List<SectionDto>? = null
) {
    /**
     * Unlike the sections, the header has no default. When the JSON has no header,
     * ipoDetailHeaderDetails is null, so consumers of IpoDetail must handle that case. Missing
     * details or sections lists become empty lists through orEmpty, and every string inside
     * becomes an empty string.
     */
    fun toIpoDetail() = IpoDetail(
        ipoDetailHeaderDetails = header?.let {
            IpoDetailHeaderDetails(
                companyName = it.companyName.orEmpty(),
                image = it.image.orEmpty(),
                status = it.status.orEmpty(),
                headerDetails = it.details.orEmpty().map { d -> HeaderDetail(d.title.orEmpty(), d.text.orEmpty(), d.subText.orEmpty()) }
            )
        },
        sections = sections.orEmpty().map { Section(it.title.orEmpty(), it.html.orEmpty()) }
    )

    /**
     * details is read as a list of HeaderDetailDto and mapped in the same order.
     */
    data class HeaderDto(
        @SerializedName("company_name") var companyName: String? = null,
        @SerializedName("image") var image: String? = null,
        @SerializedName("status") var status: String? = null,
        @SerializedName("details") var details: List<HeaderDetailDto>? = null
    )

    data class HeaderDetailDto(
        @SerializedName("title") var title: String? = null,
        @SerializedName("text") var text: String? = null,
        @SerializedName("sub_text") var subText: String? = null
    )

    /**
     * html is kept as a raw string. The mapper copies it without parsing.
     */
    data class SectionDto(
        @SerializedName("title") var title: String? = null,
        @SerializedName("html") var html: String? = null
    )
}
