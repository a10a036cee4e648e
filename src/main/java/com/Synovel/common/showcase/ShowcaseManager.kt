/*
 * Shows queued showcases one at a time, each in a ShowcaseView added over the host's decor view. A
 * showcase's own onDismiss is wrapped: the wrapper runs it, frees the slot, stores the key for
 * keyed showcases and shows the next one. enqueue and setKey chain. setKey must directly follow
 * the enqueue it keys, and start then begins the queue.
 */
package com.Synovel.common.showcase

import android.app.Activity
import android.view.ViewGroup
import com.Synovel.common.utils.DataStoreManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the queued showcases one after another over the host's window. A showcase with a key is
 * shown once: the key is stored as shown in DataStore when it is dismissed, and a stored key skips
 * it.
 */
class ShowcaseManager(
    private val host: Activity,
    private val dataStore: DataStoreManager,
    private val scope: CoroutineScope,
) {
    /**
     * Holds showcases that have not been shown yet, in order; showNext removes each one as it is
     * taken.
     */
    private val queue = ArrayDeque<ShowcaseConfig>()
    /**
     * The showcase now on screen, or null; start checks it so a running queue is not begun twice.
     */
    private var current: ShowcaseView? = null

    fun enqueue(configure: ShowcaseConfig.() -> ShowcaseConfig): ShowcaseManager {
        queue.addLast(ShowcaseConfig().configure())
        return this
    }

    /**
     * Keys the showcase enqueued last.
     */
    fun setKey(key: String): ShowcaseManager {
        // Takes off the last entry and adds back a keyed copy. On an empty queue it does nothing.
        queue.removeLastOrNull()?.let { queue.addLast(it.copy(showOnce = true, showOnceKey = key)) }
        return this
    }

    fun start() {
        // The DataStore reads suspend, so showing runs in a coroutine of the given scope.
        if (current == null) scope.launch { showNext() }
    }

    fun clearAll() {
        queue.clear()
        // Removes the view without its dismiss callback, so no key is stored and no next showcase
        // follows.
        current?.let { (it.parent as? ViewGroup)?.removeView(it) }
        current = null
    }

    private suspend fun showNext() {
        val config = queue.removeFirstOrNull() ?: return
        // Keyed entries already stored as shown are skipped one after another. For example, with A
        // stored and B not, A is dropped and B is shown.
        if (config.showOnce && dataStore.readBoolean(config.showOnceKey, false)) return showNext()
        val view = ShowcaseView(host).also {
            // Runs the caller's onDismiss first and then frees current before the next showcase is
            // taken.
            it.config = config.copy(onDismiss = {
                config.onDismiss?.invoke()
                current = null
                scope.launch {
                    // The key is stored only on dismissal, so a showcase removed by clearAll comes
                    // back next time.
                    if (config.showOnce) dataStore.saveBoolean(config.showOnceKey, true)
                    showNext()
                }
            })
        }
        // Set before the view is attached, so a start call from here on launches nothing new.
        current = view
        (host.window.decorView as ViewGroup).addView(
            view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        view.show()
    }
}
