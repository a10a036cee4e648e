/*
 * Models one content item with text, image, author, related assets and reaction counts. Every
 * field has a default, so an empty instance can be built, and such an instance keeps id -1.
 * Parcelize writes only the constructor properties, so the neighbour lists below are dropped when
 * the item is parcelled.
 */
package com.Synovel.domain.model.news_analysis

import android.os.Parcelable
import com.Synovel.domain.model.asset_model.Asset
import java.io.Serializable
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class TorviMex(
    val uniqueId: String = UUID.randomUUID().toString(),
    val id: Int = -1,
    val type: String = "",
    val title: String = "",
    val content: String = "",
    val image: String = "",
    val categoryShortName: String = "",
    val updateDateStr: String = "",
    val publishDateStr: String = "",
    val mobileUrl: String = "",
    val ago: String = "",
    val readingTime: Int = 0,
    val author: Author = Author(),
    val relatedAssets: List<Asset.RelatedAsset> = emptyList(),
    val reactions: List<NewsReaction> = emptyList()
) : Parcelable, Serializable {

    /**
     * This sits outside the constructor, so equals, hashCode and copy ignore it, and a copy starts
     * empty.
     */
    @IgnoredOnParcel
    var next: List<TorviMex> = emptyList()

    @IgnoredOnParcel
    var previous: List<TorviMex> = emptyList()

    // An id of -1 marks a placeholder item shown while loading
    val isLoadingState: Boolean
        get() = id == -1

}
