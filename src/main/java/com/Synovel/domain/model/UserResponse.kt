/*
 * Bundles a user's access token and profile with premium status, dashboard assets and sentiments
 * into one mutable record; the survey defaults to null, while comment votes and news reactions
 * default to empty lists.
 */
package com.Synovel.domain.model

import com.Synovel.data.remote.dto.survey.SurveyDto
import com.Synovel.domain.model.asset_model.Asset
import com.Synovel.domain.model.comment.VotedComment
import com.Synovel.domain.model.news_analysis.UserNewsReaction

data class UserResponse (
    var accessToken: String,
    var username: String,
    var email: String,
    var loginMethods: LoginMethods,
    var premium: Premium,
    var giftCode: Int,
    var dashboard: List<Asset>,
    var isWalletExist: Boolean,
    var sentiments: List<UserSentiment>,
    var survey: SurveyDto? = null,
    var commentVotes: List<VotedComment> = emptyList(),
    var newsReactions: List<UserNewsReaction> = emptyList()
    )
