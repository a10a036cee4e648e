/*
 * Connects a list adapter to a view model: onCreate attaches the adapter, starts collecting the
 * view model's event flow and wires the toolbar's back arrow. A success event replaces the
 * adapter's items, and a failure shows its error in a snackbar. Each checkbox change reported by
 * the adapter goes to the view model first and is then logged as an analytics event.
 */
package com.Synovel.presentation.notification_settings

import android.os.Bundle
import androidx.activity.viewModels
import com.Synovel.R
import com.Synovel.common.base.Failure
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.showSnackbar
import com.Synovel.databinding.ActivityNotificationSettingsBinding
import com.Synovel.presentation.notification_settings.adapter.NotificationSettingsAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bildirim ayarları ekranını yöneten activity.
 * Kullanıcı bildirim türlerini görüntüler ve açıp kapatabilir.
 */
@AndroidEntryPoint
class NotificationSettingsActivity :
    Hilt_NotificationSettingsActivity<ActivityNotificationSettingsBinding>(ActivityNotificationSettingsBinding::inflate) {

    private val viewModel: NotificationSettingsViewModel by viewModels()
    private val adapter: NotificationSettingsAdapter by lazy { NotificationSettingsAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is set up before collection starts, so any state arriving from the flow finds
        // the adapter already attached.
        setupList()
        collectUIState()
        setupToolbar()
    }

    private fun collectUIState() {
        collectLatestLifecycleFlow(viewModel.events) { state ->
            when (state) {
                is SuccessState -> {
                    adapter.setObjects(state.data)
                }

                is Failure -> {
                    binding.root.showSnackbar(state.error)
                }
            }
        }
    }

    private fun setupToolbar() {
        // Routing through the dispatcher lets any registered back callbacks run before the
        // activity finishes.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun setupList() {
        binding.rvNotificationSettings.adapter = adapter
        bindAdapterCallback()
    }

    private fun bindAdapterCallback() {
        // The adapter reports the row's title text and its new checked value.
        adapter.checkboxStatusChangedListener = { title, checked ->
            viewModel.titleCheckboxStatusChanged(title, checked)
            logNotificationToggle(title, checked)
        }
    }

    /**
     * Bildirim toggle işlemini analytics'e log'lar.
     * 
     * @param title Bildirimin adı (tag olarak kullanılır).
     * @param checked Bildirimin açık/kapalı durumu.
     */
    fun logNotificationToggle(title: String, checked: Boolean) {
        // The title is compared with localized string resources, so the event key stays the same
        // in every language. For example, a title equal to the gold string with checked true logs
        // "gold_notifications_enabled". A title that matches none of them is logged under
        // "unknown_notifications".
        val notificationKey = when (title) {
            getString(R.string.automatic_price_notifications) -> "automatic_price_notifications"
            getString(R.string.alarm_notifications) -> "alarm_notifications"
            getString(R.string.news_analyzes_notifications) -> "news_analyzes_notifications"
            getString(R.string.agenda_notifications) -> "agenda_notifications"
            getString(R.string.stock_notifications) -> "stock_notifications"
            getString(R.string.currency_notifications) -> "currency_notifications"
            getString(R.string.gold_notifications) -> "gold_notifications"
            getString(R.string.commodity_notifications) -> "commodity_notifications"
            getString(R.string.crypto_notifications) -> "crypto_notifications"
            else -> "unknown_notifications"
        }
        
        val state = if (checked) "enabled" else "disabled"
        AnalyticsHelper.logEvent("${notificationKey}_${state}")
    }
}
