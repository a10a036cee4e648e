/*
 * Tests the comment flows of CommentsActivity and the comment box of the news detail under
 * Robolectric, signed in as one user for every test. signIn starts BackendServer, sets a device id
 * and sets the username before any activity is built. signOut clears the username afterwards. The
 * messages helper walks the whole view tree for tvToastMessage text views, so a test can assert
 * exactly which snackbar texts are showing, including none at all.
 */
package com.Synovel.presentation.comments

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.AppSessionState
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.comments.bottomsheet.ReportCommentBottomSheet
import com.Synovel.presentation.news_analysis_detail.child.TorviMexADetailFragment
import com.Synovel.presentation.news_analysis_detail.child.TorviMexDetailAdapter.RelatedNewsAndAnalyzesAdapterViewType
import com.Synovel.presentation.news_analysis_detail.parent.TorviMexDetailActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class CommentsScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * AppSessionState keeps the username outside any activity, so it is cleared after each test to
     * keep the next one from starting signed in.
     */
    @After
    fun signOut() { AppSessionState.username = "" }

    /** The texts of the snackbars the screen shows. */
    private fun View.messages(): List<String> = when {
        // Depth-first: a matching TextView gives its own text, a ViewGroup gives its children's
        // messages in child order, and any other view gives nothing.
        id == R.id.tvToastMessage && this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).messages() }
        else -> emptyList()
    }

    @Before
    fun signIn() {
        BackendServer.start()
        // Robolectric's device has no ANDROID_ID, which the app takes as its device id.
        StandInBackend.deviceId("comments-screen")
        // Sign-in leaves the username here.
        AppSessionState.username = "ayse"
    }

    @Test
    fun aBlankCommentIsNotSentAndTheTypedTextStays() {
        val controller = Robolectric.buildActivity(CommentsActivity::class.java, Intent(context, CommentsActivity::class.java)
            .putExtra("comment_object_type_key", "news").putExtra("comment_object_id_key", 101)).setup()
        val screen = controller.get()
        // Waits for the list to finish loading into its empty state before anything is typed.
        await { screen.binding.layoutEmptyState.visibility == View.VISIBLE }

        // Whitespace only, so the send must not go through.
        screen.inputField.setText("   ")
        screen.findViewById<View>(R.id.ivSend).performClick()
        // One more round trip to the backend (the list reloads on resume) before looking.
        val shown = screen.viewModel.events.replayCache.lastOrNull()
        // The last event is saved before the pause and resume. A new SuccessState, told apart by
        // identity with !==, shows the reload finished, so anything the send triggered has had
        // time to show.
        controller.pause().resume()
        await { screen.viewModel.events.replayCache.lastOrNull().let { it is SuccessState && it !== shown } }
        assertEquals(emptyList<String>(), screen.window.decorView.messages())
        // The typed text is left in the box rather than cleared.
        assertEquals("   ", screen.inputField.text.toString())
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals(View.VISIBLE, screen.binding.layoutEmptyState.visibility)
    }

    @Test
    fun theNewsDetailSaysItHasNoCommentsAndItsCommentBoxSaysABlankCommentCannotBeEmpty() {
        val screen = Robolectric.buildActivity(TorviMexDetailActivity::class.java,
            Intent(context, TorviMexDetailActivity::class.java).putExtra("news_analysis_id_key", 101)).setup().get()
        // Picks the detail page whose arguments carry id 101, giving null until that page has a
        // view.
        fun page() = screen.supportFragmentManager.fragments.filterIsInstance<TorviMexADetailFragment>()
            .firstOrNull { it.arguments?.getInt("news_analysis_id_key") == 101 }?.view
        await { page() != null }
        // The comments part of the detail says there are none.
        val rows = page()!!.findViewById<RecyclerView>(R.id.rvNews)
        // The empty state is one row type among the detail's rows, so its position is searched for
        // rather than assumed.
        fun emptyState() = (0 until rows.adapter!!.itemCount)
            .firstOrNull { rows.adapter!!.getItemViewType(it) == RelatedNewsAndAnalyzesAdapterViewType.COMMENT_EMPTY_STATE.viewType }
        await { emptyState() != null }
        val at = emptyState()!!
        // A view holder only exists for a row that has been scrolled into view.
        rows.scrollToPosition(at)
        await { rows.findViewHolderForAdapterPosition(at) != null }
        val row = rows.findViewHolderForAdapterPosition(at)!!.itemView as ViewGroup
        assertEquals(context.getString(R.string.no_comments_available_for_news), (row.getChildAt(0) as TextView).text.toString())

        page()!!.findViewById<EditText>(R.id.etCommentInput).setText("  ")
        page()!!.findViewById<View>(R.id.ivSend).performClick()
        // Idling runs whatever the click posted to the main thread, so the snackbar is in the tree
        // before messages reads it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(context.getString(R.string.comment_cannot_be_empty)), screen.window.decorView.messages())
    }

    @Test
    fun theReportSheetThatLostItsCommentOnRecreationClosesInsteadOfCrashing() {
        val controller = Robolectric.buildActivity(CommentsActivity::class.java, Intent(context, CommentsActivity::class.java)
            .putExtra("comment_object_type_key", "news").putExtra("comment_object_id_key", 101)).setup()
        // The sheet is given comment id 1 and a callback. After recreate it must have closed
        // rather than crashed.
        ReportCommentBottomSheet.newInstance(1) {}.show(controller.get().supportFragmentManager, "report")
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("report"))
    }
}
