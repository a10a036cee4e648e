/*
 * Carries one split entry from JSON, in which every field except the nested asset may be absent,
 * and converts it, asset included, into a domain Split.
 */
package com.Synovel.data.remote.dto

import com.Synovel.domain.model.Split
import com.google.gson.annotations.SerializedName

/**
 * Each numeric issue amount has a matching *_str field, which is passed on unchanged except that
 * null becomes an empty string.
 */
data class SplitDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("register_date")
    val registerDate: Long?,
    @SerializedName("date")
    val date: Long?,
    @SerializedName("bonus_issue")
    val bonusIssue: Double?,
    @SerializedName("dividend_issue")
    val dividendIssue: Double?,
    @SerializedName("rights_issue")
    val rightsIssue: Double?,
    @SerializedName("other_issue")
    val otherIssue: Double?,
    @SerializedName("approved")
    val approved: String?,
    @SerializedName("realized")
    val realized: String?,
    @SerializedName("bonus_issue_str")
    val bonusIssueStr: String?,
    @SerializedName("dividend_issue_str")
    val dividendIssueStr: String?,
    @SerializedName("rights_issue_str")
    val rightsIssueStr: String?,
    @SerializedName("other_issue_str")
    val otherIssueStr: String?,
    @SerializedName("asset")
    val asset: SplitAssetDto,
) {
    /**
     * Missing numbers become zero and missing strings empty. The approved and realized fields
     * arrive as strings and are true only when exactly "1", so "0", "true" or null all give false.
     */
    fun toDomain(): Split {
        return Split(
            id = id ?: 0,
            registerDate = registerDate ?: 0L,
            date = date ?: 0L,
            bonusIssue = bonusIssue ?: 0.0,
            dividendIssue = dividendIssue ?: 0.0,
            rightsIssue = rightsIssue ?: 0.0,
            otherIssue = otherIssue ?: 0.0,
            approved = approved == "1",
            realized = realized == "1",
            bonusIssueStr = bonusIssueStr.orEmpty(),
            dividendIssueStr = dividendIssueStr.orEmpty(),
            rightsIssueStr = rightsIssueStr.orEmpty(),
            otherIssueStr = otherIssueStr.orEmpty(),
            asset = asset.toDomain(),
        )
    }
}
