/*
 * Maps the nullable reaction DTO to the domain UserNewsReaction, and a missing reaction becomes an
 * empty string.
 */
@file:JvmName("UserNewsReactionDtoKt")

package com.Synovel.data.remote.dto.news_analysis

import com.Synovel.common.utils.extension.toIntOrMinusOne
import com.Synovel.domain.model.news_analysis.UserNewsReaction

fun UserNewsReactionDto.toUserNewsReaction(): UserNewsReaction = UserNewsReaction(
    newsId = newsId.toIntOrMinusOne(),
    reaction = reaction.orEmpty(),
)
