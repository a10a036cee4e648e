/*
 * Checks that NotificationSettingsViewModel saves its switches on the server by toggling rows on
 * one view model and then reading them back through a freshly opened one. Each test signs in with
 * its own device name so that the subscriptions of one cannot reach the other. The events flow is
 * recorded into a list, and rows(n) waits for the n-th SuccessState, so every toggle must emit
 * exactly one new success before the next step. The first test also opens
 * NotificationSettingsActivity to see that the saved state reaches the switches on screen.
 */
package com.Synovel.presentation.notification_settings

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.common.base.SuccessState
import com.Synovel.domain.model.NotificationTopic
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.appViewModel
import com.Synovel.presentation.notification_settings.adapter.NotificationSettingsTitle
import com.Synovel.presentation.record
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.databinding.ItemLayoutNotificationSettingsTitleBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val backend = StandInBackend(app)

    private fun open() = appViewModel<NotificationSettingsViewModel>()

    /**
     * Waiting on the count of successes rather than the last event keeps a step from reading the
     * list from before its own toggle.
     */
    private fun List<Any?>.rows(count: Int): List<Any> {
        await { count(SuccessState::class::isInstance) == count }
        return (last() as SuccessState).data
    }

    @Test
    fun switchedRowsAreSavedOnTheServer() {
        runBlocking { backend.signIn("notification-device", "ayse") }
        val viewModel = open()
        val events = viewModel.events.record()
        // The news row is off while no topic is subscribed, and then lists no topic.
        assertEquals(listOf(true, true, false), events.rows(1).map { (it as NotificationSettingsTitle).isChecked })

        // The row is matched by its localized title, so the string comes from resources rather
        // than a literal.
        viewModel.titleCheckboxStatusChanged(app.getString(R.string.alarm_notifications), false)
        events.rows(2)
        // A topic row is found by its shown name, while the server stores it under the category
        // "altin", as the check below shows.
        viewModel.titleCheckboxStatusChanged("Altın", true)
        events.rows(3)

        // A new view model has to load from the server, so these values show what was saved and
        // not what was kept in memory.
        val reopened = open().events.record().rows(1)
        // The alarm row is now off, and the news row is on because one topic is subscribed.
        assertEquals(listOf(true, false, true), reopened.filterIsInstance<NotificationSettingsTitle>().map { it.isChecked })
        assertEquals(listOf("altin"), reopened.filterIsInstance<NotificationTopic>().filter { it.subscribed }.map { it.category })

        // The settings screen lists the same rows with their switches.
        val screen = Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvNotificationSettings)
        await { list.findViewHolderForAdapterPosition(1) != null }
        // The row at adapter position 1 must show its switch off, as the saved settings say.
        assertFalse(ItemLayoutNotificationSettingsTitleBinding.bind(list.findViewHolderForAdapterPosition(1)!!.itemView).checkbox.isChecked)
    }

    @Test
    fun theNewsRowSubscribesEveryTopicAndUnsubscribesThemAgain() {
        runBlocking { backend.signIn("notification-news-device", "ayse") }
        val news = app.getString(R.string.news_analyzes_notifications)
        val viewModel = open()
        val events = viewModel.events.record()
        events.rows(1)
        viewModel.titleCheckboxStatusChanged(news, true)
        events.rows(2)
        // Each call opens a new view model and returns one flag for each listed topic, so an empty
        // list means that no topic is listed at all.
        fun subscribed() = open().events.record().rows(1).filterIsInstance<NotificationTopic>().map { it.subscribed }
        // Turning the news row on subscribes all five topics at once.
        assertEquals(listOf(true, true, true, true, true), subscribed())
        viewModel.titleCheckboxStatusChanged(news, false)
        events.rows(3)
        assertEquals(emptyList<Boolean>(), subscribed())
    }
}
