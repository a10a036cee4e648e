/*
 * Shows the user's alarms in a list, where each alarm can be switched on or off, edited or
 * deleted, and offers a way to add new alarms through the search screen. onCreate only wires views
 * and listeners; data is requested in onResume and in pull-to-refresh, and every result comes back
 * through the view model's event flow, which alone decides what the list, empty layout and
 * snackbars show. The adapter reports row actions by position or alarm, and the view model turns
 * them into status changes or deletions.
 */
package com.Synovel.presentation.alarm

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.Synovel.R
import com.Synovel.common.base.Failure
import com.Synovel.common.base.Info
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.ShimmerToggler
import com.Synovel.common.utils.ViewUtils
import com.Synovel.common.utils.CustomSnackbar
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.putParcelableExtra
import com.Synovel.common.utils.extension.scrollWhenLaidOut
import com.Synovel.common.utils.extension.showSnackbar
import com.Synovel.databinding.ActivityAlarmBinding
import com.Synovel.presentation.search.SearchActionType
import com.Synovel.presentation.search.SearchActivityV2
import com.Synovel.presentation.set_alarm.SetAlarmV3Activity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlarmActivity : Hilt_AlarmActivity<ActivityAlarmBinding>(ActivityAlarmBinding::inflate) {

    private val viewModel : AlarmViewModel by viewModels()

    /**
     * Built on first access, which happens in setupRecyclerView, so the same instance gets the
     * callbacks and later data.
     */
    private val adapter: AlarmAdapter by lazy { createAdapter() }

    private fun createAdapter(): AlarmAdapter {
        return AlarmAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRefresh()
        setupRecyclerView()
        // Collection starts after the list has its adapter, so the first success event fills a
        // list that is already attached.
        collectUIState()
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // Expands the app bar again without animation each time the screen returns, so a collapsed
        // bar from an earlier visit is not kept.
        binding.appBarLayout.setExpanded(true, false)
        // This is the only automatic load, and it runs on the first start too, so alarms saved or
        // changed in other screens are shown on return.
        viewModel.fetchAlarms()
    }

    private fun setupRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshAlarms()
        }
    }

    private fun refreshAlarms() {
        viewModel.fetchAlarms()
        // The spinner is cleared straight after the request rather than when data arrives; the
        // visible result comes later through the event flow.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun setupRecyclerView() {
        binding.alarmList.adapter = adapter
        // With no item animator, toggles and deletions redraw rows in place without change
        // animations.
        binding.alarmList.itemAnimator = null
        binding.alarmList.setHasFixedSize(true)
        binding.alarmList.setItemViewCacheSize(5)

        bindAdapterCallbacks()
    }

    private fun bindAdapterCallbacks() {
        // Status and delete callbacks pass only the row position, so the view model's list order
        // must match what the adapter shows.
        adapter.onAlarmStatusChanged = this::onAlarmChanged
        adapter.alarmClickedListener = this::openSetAlarm
        adapter.alarmDeleteClickedListener = this::onAlarmRemoved
    }

    private fun onAlarmChanged(active: Boolean, position: Int) {
        viewModel.setAlarmStatus(active, position)
    }

    private fun onAlarmRemoved(position: Int) {
        viewModel.deleteAlarm(position)
    }

    private fun openSetAlarm(alarm: com.Synovel.domain.model.alarm.Alarm) {
        val intent = Intent(this, SetAlarmV3Activity::class.java)

        putAlarmExtras(alarm, intent)
        startActivity(intent)
    }

    private fun putAlarmExtras(alarm: com.Synovel.domain.model.alarm.Alarm, intent: Intent) {
        // These string keys must match the names the receiving screen reads, or the alarm opens
        // without its data.
        intent.putExtra("alarm_asset_key", alarm.assetKey)
        intent.putExtra("alarm_id", alarm.id)
        intent.putExtra("alarm_repeated", alarm.repeated)
        intent.putExtra("alarm_note", alarm.note)
        intent.putExtra("alarm_value", alarm.assetValue)
    }

    private fun collectUIState() {
        collectLatestLifecycleFlow(viewModel.events) { event ->
            when(event) {
                is SuccessState -> {
                    ShimmerToggler.INSTANCE.showContent(binding.shimmerLayout, binding.swipeRefreshLayout)
                    // On an empty result setObjects is skipped, so the adapter keeps its previous
                    // rows behind the empty layout.
                    val isEmptyState = event.data.isEmpty()
                    updateEmptyState(isEmptyState)
                    if(!isEmptyState) {
                        adapter.setObjects(event.data)
                    }
                    // Scrolls to the top once the list is laid out, passing the view model's
                    // loading flag.
                    binding.alarmList.scrollWhenLaidOut(0, viewModel.loading)
                }
                is Failure -> {
                    // Only this exact message is treated as "no alarms" and shows the empty
                    // layout; any other error text is shown in a snackbar instead.
                    if(event.error == "Veriler işlenirken bir sorun oluştu")
                    {
                        ShimmerToggler.INSTANCE.showContent(binding.shimmerLayout, binding.swipeRefreshLayout)
                        updateEmptyState(true)
                    }else{
                        CustomSnackbar.showCustomSnackbar(binding.root,event.error)
                    }
                }
                is Info -> {
                    // Info messages appear briefly, with a duration of 500.
                    binding.root.showSnackbar(event.infoMessage,500)
                }
                else -> {

                }
            }
        }
    }

    private fun setupListeners() {
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_add) {
                val intent = Intent(this, SearchActivityV2::class.java)

                addMenuSearchExtra(intent)
                startActivity(intent)

                // Returning true marks the add item as handled; other menu items fall through to
                // false.
                return@setOnMenuItemClickListener true
            }
            false
        }
        binding.toolbar.setNavigationOnClickListener {
            onNavigationClick()
        }
        binding.addAlarmButton.setOnClickListener {
           onAddAlarmClick()
        }
    }

    private fun addMenuSearchExtra(intent: Intent) {
        // Tells the search screen it was opened to pick something for an alarm; the floating
        // button sends the same value.
        intent.putParcelableExtra(
            "extra_search_action_type",
            SearchActionType.ALARM
        )
    }

    private fun onNavigationClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onAddAlarmClick() {
        val intent = Intent(this, SearchActivityV2::class.java)
        addFabSearchExtra(intent)
        startActivity(intent)
    }

    private fun addFabSearchExtra(intent: Intent) {
        intent.putParcelableExtra(
            "extra_search_action_type",
            SearchActionType.ALARM
        )
    }

    private fun updateEmptyState(isEmptyState: Boolean) {
        if(isEmptyState){
            // Index 0 is taken to be the add item, so reordering the toolbar menu would hide a
            // different item.
            binding.toolbar.menu.getItem(0).isVisible = false
            ViewUtils.show(binding.emptyAlarmLayout)
            ViewUtils.gone(binding.alarmList)
        }else{
            binding.toolbar.menu.getItem(0).isVisible = true
            ViewUtils.gone(binding.emptyAlarmLayout)
            ViewUtils.show(binding.alarmList)
        }
    }

    companion object
}
