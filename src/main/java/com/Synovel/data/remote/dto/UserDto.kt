/*
 * Maps the Gson-parsed user payload into the domain UserResponse, giving every missing or null
 * field a non-null default. Nested DTOs are converted by their own mappers. The top-level
 * toUserSentiment builds a UserSentiment from either a user's own vote or an asset's bullish,
 * bearish and flat breakdown.
 */
package com.Synovel.data.remote.dto

import com.Synovel.common.utils.extension.formatNumber
import com.Synovel.common.utils.extension.isTrue
import com.Synovel.common.utils.extension.toIntOrMinValue
import com.Synovel.common.utils.extension.toIntOrMinusOne
import com.Synovel.data.remote.dto.asset.AssetDto
import com.Synovel.data.remote.dto.comment.VotedCommentDto
import com.Synovel.data.remote.dto.comment.toVotedComment
import com.Synovel.data.remote.dto.news_analysis.UserNewsReactionDto
import com.Synovel.data.remote.dto.news_analysis.toUserNewsReaction
import com.Synovel.data.remote.dto.survey.SurveyDto
import com.Synovel.domain.model.LoginMethods
import com.Synovel.domain.model.Premium
import com.Synovel.domain.model.UserResponse
import com.Synovel.domain.model.UserSentiment

import com.google.gson.annotations.SerializedName

/**
 * All properties have defaults, so Gson can build an instance with the no-argument constructor. A
 * list still holds null if the JSON carries an explicit null for it.
 */
data class UserDto(
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("username") var username: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("login_methods") var loginMethods: LoginMethodsDto? = null,
    @SerializedName("premium") var premium: PremiumDto? = null,
    @SerializedName("gift_code") var giftCode: Int? = null,
    @SerializedName("dashboard") var dashboard: ArrayList<AssetDto>? = null,
    @SerializedName("portfolio_exists") var isWalletExist: Boolean? = null,
    @SerializedName("sentiments") var sentiments: ArrayList<UserSentimentDto> = arrayListOf(),
    @SerializedName("surveys") var surveys: ArrayList<SurveyDto> = arrayListOf(),
    @SerializedName("comment_votes") var commentVotes: ArrayList<VotedCommentDto> = arrayListOf(),
    @SerializedName("news_reactions") var newsReactions: ArrayList<UserNewsReactionDto> = arrayListOf()
) {
    /**
     * Lists are read through orEmpty() even where their type is non-null, because reflection-based
     * parsing can store null there.
     */
    fun toUser(): UserResponse {
        // Only the first survey is kept, and an empty list gives null. Sentiments are mapped with
        // no asset sentiment, so their percentage strings stay empty. The dashboard falls back to
        // an empty list if the mapped result is not an ArrayList.
        return UserResponse(
            accessToken = accessToken ?: "",
            username = username ?: "",
            email = email ?: "",
            loginMethods = loginMethods?.toLoginMethods() ?: LoginMethods(),
            premium = premium?.toPremium() ?: Premium(),
            giftCode = giftCode.toIntOrMinusOne(),
            dashboard = dashboard?.map { it.toAsset() } as? ArrayList ?: arrayListOf(),
            sentiments = sentiments.orEmpty().map { toUserSentiment(it, null) } as ArrayList<UserSentiment>,
            isWalletExist = isWalletExist.isTrue(),
            survey = surveys.orEmpty().firstOrNull(),
            commentVotes = commentVotes.orEmpty().map { it.toVotedComment() },
            newsReactions = newsReactions.orEmpty().map { it.toUserNewsReaction() }
        )
    }
}


/**
 * Either argument may be null. The id and direction come from the user's vote via toIntOrMinValue,
 * and the asset key defaults to empty. Each percentage string is the asset's share formatted with
 * formatNumber and followed by "%", or empty when that share or the whole asset sentiment is
 * missing.
 */
fun toUserSentiment(
    sentiment: UserSentimentDto? = null,
    assetSentiment: AssetSentiment? = null
) = UserSentiment(
    id = sentiment?.id.toIntOrMinValue(),
    assetKey = sentiment?.assetKey ?: "",
    direction = sentiment?.direction.toIntOrMinValue(),
    bearishPercentageStr = assetSentiment?.bearish?.let { it.formatNumber() + "%" } ?: "",
    bullishPercentageStr = assetSentiment?.bullish?.let { it.formatNumber() + "%" } ?: "",
    flatPercentageStr = assetSentiment?.flat?.let { it.formatNumber() + "%" } ?: ""
)
