package com.Synovel.presentation.news_analysis_detail.child

import com.Synovel.common.base.BaseDiffCallBack
import com.Synovel.presentation.comments.model.CommentHeaderUIModel

/**
 * Diff callback of the news detail list; its payloads name the part of a row that changed, each
 * carrying the new model, and are shared with the asset detail list.
 */
class TorviMexDetailAdapterCallback : BaseDiffCallBack<Any>() {

    sealed class PayloadType {
        data class ZoomSizeChanged(val newModel: TorviMexContentUIModel) : PayloadType()
        data class CommentCountChanged(val newModel: CommentHeaderUIModel) : PayloadType()
        data class VoteChanged(val newModel: Any) : PayloadType()
        data class ReplyCountChanged(val newModel: Any) : PayloadType()
    }
}
