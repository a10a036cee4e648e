/*
 * Backs a comment-report bottom sheet: it loads the available report reasons into one StateFlow
 * and submits a report, setting a second StateFlow to true once that call succeeds. Both calls run
 * on the IO dispatcher, and failures surface as one-time error snackbar events rather than as
 * state changes.
 */
package com.Synovel.presentation.comments.bottomsheet

import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.domain.model.comment.CommentReportType
import com.Synovel.domain.use_case.remote.get.FetchCommentReportTypesUseCase
import com.Synovel.domain.use_case.remote.post.ReportCommentUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReportCommentViewModel @Inject constructor(
    private val fetchCommentReportTypesUseCase: FetchCommentReportTypesUseCase,
    private val reportCommentUseCase: ReportCommentUseCase
) : BaseViewModel() {

    /**
     * Starts empty, so observers see no reasons until fetchReportTypes succeeds; each later
     * success replaces the whole list.
     */
    private val _reportTypes = MutableStateFlow<List<CommentReportType>>(emptyList())
    val reportTypes: StateFlow<List<CommentReportType>> = _reportTypes

    /**
     * Only ever set to true and never reset here, so a repeated successful report leaves it true
     * and the StateFlow does not emit again.
     */
    private val _reported = MutableStateFlow(false)
    val reported: StateFlow<Boolean> = _reported

    fun fetchReportTypes() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            fetchCommentReportTypesUseCase()
                .onSuccess { _reportTypes.value = it }
                .onError { message, _ -> sendOneTimeEvent(SnackbarEvent(message, snackbarType = SnackbarType.ERROR)) }
        }
    }

    fun reportComment(commentId: Int, type: String, info: String?) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // On error, _reported keeps its previous value and only the snackbar event is sent.
            reportCommentUseCase(commentId, type, info)
                .onSuccess { _reported.value = true }
                .onError { message, _ -> sendOneTimeEvent(SnackbarEvent(message, snackbarType = SnackbarType.ERROR)) }
        }
    }
}
