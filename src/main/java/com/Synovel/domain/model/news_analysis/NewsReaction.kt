/*
 * Pairs a reaction label with its count, parcelable and Java-serializable.
 */
package com.Synovel.domain.model.news_analysis

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsReaction(
    val reaction: String,
    val count: Int,
):Parcelable, Serializable
