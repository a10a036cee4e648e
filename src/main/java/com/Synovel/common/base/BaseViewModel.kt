/*
 * Base view model with three routes to the UI: a replayed event stream, a replayed state stream,
 * and a one-shot channel for CommentInput such as ShowSnackbar. Subclasses push through emitEvent,
 * setState and sendOneTimeEvent, and the UI collects events, uiState and oneTimeEventFlow.
 */
package com.Synovel.common.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    /**
     * Prints the uncaught exceptions of coroutines launched with this in their context.
     */
    val exceptionHandler: CoroutineExceptionHandler = ExceptionLogger(CoroutineExceptionHandler)

    /**
     * Replay 1 re-sends the latest event to each new collector; with 5 extra slots and
     * drop-oldest, tryEmit never fails and keeps the newest 6.
     */
    private val mutableEvents = MutableSharedFlow<CommentEvent?>(
        replay = 1, extraBufferCapacity = 5, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events = mutableEvents.asSharedFlow()

    /**
     * The screen's state, replayed to new collectors like events; a state may be any of the
     * screens' state or event types.
     */
    private val mutableUiState = MutableSharedFlow<Any?>(
        replay = 1, extraBufferCapacity = 5, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val uiState = mutableUiState.asSharedFlow()

    fun setState(state: Any) {
        mutableUiState.tryEmit(state)
    }

    /**
     * Each event goes to one collector and is not replayed; trySend drops the event if the buffer
     * is full.
     */
    private val oneTimeEventChannel = Channel<CommentInput?>(Channel.BUFFERED)
    val oneTimeEventFlow = oneTimeEventChannel.receiveAsFlow()

    fun sendOneTimeEvent(event: CommentInput) {
        viewModelScope.launch {
            oneTimeEventChannel.trySend(event)
        }
    }

    fun emitEvent(event: CommentEvent) {
        mutableEvents.tryEmit(event)
    }

    // Prints uncaught coroutine exceptions instead of letting them crash the app.
    class ExceptionLogger(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}
