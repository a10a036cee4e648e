/*
 * Shows the paged notification history and opens the matching detail screen when a notification is
 * tapped. onCreate wires the list, the state collection and the toolbar, and onResume asks the
 * view model for page 1. Scrolling near the end asks for the next page, and pull-to-refresh starts
 * over. View model events drive the adapter: placeholder rows first, then the merged list, or a
 * snackbar on failure. onStop stores the top notification's id and widens the page size, so the
 * next resume fetches everything already shown in one request.
 */
package com.Synovel.presentation.notification_history

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.base.Failure
import com.Synovel.common.base.PlaceholderState
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.showSnackbar
import com.Synovel.common.utils.fcm.NotificationType
import com.Synovel.databinding.ActivityNotificationHistoryBinding
import com.Synovel.presentation.ipo.detail.IpoDetailActivity
import com.Synovel.presentation.news_analysis_detail.parent.TorviMexDetailActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationHistoryActivity :
    Hilt_NotificationHistoryActivity<ActivityNotificationHistoryBinding>(ActivityNotificationHistoryBinding::inflate) {

    private val viewModel: NotificationHistoryViewModel by viewModels()
    private val adapter by lazy { NotificationHistoryAdapter() }
    private val layoutManager by lazy { LinearLayoutManager(this@NotificationHistoryActivity) }

    private fun collectUiState() {
        collectLatestLifecycleFlow(viewModel.events) { event ->
            when (event) {
                is Failure -> {
                    // A failed request must also end the pull-to-refresh spinner, which otherwise
                    // keeps showing.
                    binding.srlNotificationHistory.isRefreshing = false
                    binding.root.showSnackbar(event.error)
                }

                is PlaceholderState -> {
                    adapter.setObjects(event.items)
                }

                is SuccessState -> {
                    showNotifications(event.data)
                }
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupRecyclerView() {
        with(binding.rvNotificationHistory) {
            adapter = this@NotificationHistoryActivity.adapter
            // PREVENT_WHEN_EMPTY holds back the saved scroll position until the adapter has items,
            // so the position is not spent on an empty list.
            this@NotificationHistoryActivity.adapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            layoutManager = this@NotificationHistoryActivity.layoutManager
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val totalItemCount = this@NotificationHistoryActivity.layoutManager.itemCount
                    val lastVisibleItem =
                        this@NotificationHistoryActivity.layoutManager.findLastVisibleItemPosition()
                    // Request the next page once the end of the list comes within one page size
                    val shouldLoadMore =
                        !viewModel.hasNext && totalItemCount <= lastVisibleItem + viewModel.pageSize
                    // hasNext is true while a fetch runs, so repeated scroll callbacks during that
                    // fetch start no second request. Example: 40 items, pageSize 20 and last
                    // visible position 25 give 40 <= 45, so page + 1 is requested.
                    if (shouldLoadMore) {
                        viewModel.reloadPage(viewModel.page + 1)
                    }
                }
            })
            // The list's own size does not depend on its adapter content, so item changes do not
            // force a new layout of the RecyclerView itself.
            setHasFixedSize(true)
        }
        binding.srlNotificationHistory.setOnRefreshListener {
            // Page 1 clears the loaded notifications in the view model and starts over.
            viewModel.reloadPage(1)
        }
        adapter.onNotificationHistoryClicked = { id, type ->
            openNotificationTarget(id, type)
        }
    }

    private fun openNotificationTarget(id: Int, type: String) {
        // Types other than the three below open nothing.
        when (type) {
            NotificationType.NEWS.type -> {
                startActivity(Intent(this, TorviMexDetailActivity::class.java).apply {
                    putTorviMexExtra(id, this)
                })
            }

            NotificationType.ARTICLE.type -> {
                startActivity(Intent(this, TorviMexDetailActivity::class.java).apply {
                    putArticleAnalysisExtra(id, this)
                })
            }

            NotificationType.IPO.type -> {
                startActivity(Intent(this, IpoDetailActivity::class.java).apply {
                    putIpoIdExtra(id, this)
                })
            }
        }
    }

    private fun putTorviMexExtra(id: Int, intent: Intent) {
        intent.putExtra("news_analysis_id_key", id)
    }

    private fun putArticleAnalysisExtra(id: Int, intent: Intent) {
        intent.putExtra("news_analysis_id_key", id)
    }

    private fun putIpoIdExtra(id: Int, intent: Intent) {
        intent.putExtra("ipo_id_key", id)
    }

    private fun showNotifications(notifications: List<Any>) {
        binding.srlNotificationHistory.isRefreshing = false
        adapter.setObjects(notifications)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecyclerView()
        collectUiState()
        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a detail screen rebuilds the list from page 1,
        // using the page size set in onStop.
        viewModel.reloadPage(1)
    }

    override fun onStop() {
        super.onStop()
        // Saving first records the current top id, so on the next load only items above it are
        // flagged as not shown. updatePageSize then sizes page 1 to cover every item shown now.
        viewModel.saveLastShownNotificationId()
        viewModel.updatePageSize()
    }
}
