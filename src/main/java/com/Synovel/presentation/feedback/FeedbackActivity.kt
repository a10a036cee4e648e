/*
 * Shows a feedback menu whose four cards each open FeedbackDetailActivity for one feedback type.
 * onCreate calls super first, then wires the listeners. Every card passes the chosen
 * FeedbackType's ordinal under the enum's class name, and the toolbar's navigation button goes
 * back.
 */
package com.Synovel.presentation.feedback

import android.content.Intent
import android.os.Bundle
import com.Synovel.R
import com.Synovel.common.base.BaseActivity
import com.Synovel.databinding.ActivityFeedbackBinding

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>(ActivityFeedbackBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleClickEvents()
    }

    /**
     * Pairs each option with a title string resource and a category number; the ordinal, not the
     * category, is what gets passed, so reordering these constants changes what a sent value
     * means.
     */
    enum class FeedbackType(val title: Int, val category: Int) {
        SUGGESTION(R.string.give_suggestion, 1),
        REPORT_PROBLEM(R.string.report_a_problem, 2),
        QUESTION(R.string.ask_question, 3),
        PARTNERSHIP(R.string.partnership_and_advertising, 4),
    }

    private fun handleClickEvents() {
        binding.apply {
            // Routing through the dispatcher lets any registered back callbacks run, as with
            // system Back.
            toolbar.setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            cvReportProblem.setOnClickListener {
                val intent = Intent(this@FeedbackActivity, FeedbackDetailActivity::class.java)
                // Sends ordinal 1 here, while REPORT_PROBLEM's category is 2.
                intent.putExtra(FeedbackType::class.java.name, FeedbackType.REPORT_PROBLEM.ordinal)
                startActivity(intent)
            }
            cvSuggestion.setOnClickListener {
                val intent = Intent(this@FeedbackActivity, FeedbackDetailActivity::class.java)
                intent.putExtra(FeedbackType::class.java.name, FeedbackType.SUGGESTION.ordinal)
                startActivity(intent)
            }
            cvQuestion.setOnClickListener {
                val intent = Intent(this@FeedbackActivity, FeedbackDetailActivity::class.java)
                intent.putExtra(FeedbackType::class.java.name, FeedbackType.QUESTION.ordinal)
                startActivity(intent)
            }
            cvPartnership.setOnClickListener {
                val intent = Intent(this@FeedbackActivity, FeedbackDetailActivity::class.java)
                intent.putExtra(FeedbackType::class.java.name, FeedbackType.PARTNERSHIP.ordinal)
                startActivity(intent)
            }
        }
    }

}
