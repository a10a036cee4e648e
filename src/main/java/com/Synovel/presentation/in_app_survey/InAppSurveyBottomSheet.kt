/*
 * Shows a one-question survey in a bottom sheet, built from a survey passed in the fragment
 * arguments. The sheet opens expanded and does not close on an outside tap. Picking the primary
 * option records an answer and sends it at once. Picking the secondary option records an answer,
 * shows the send button and, if the option asks for it, a text field. The view model handles
 * sending, and its DismissEvent closes the sheet, first invoking the review-flow listener if the
 * last pick was the primary option.
 */
package com.Synovel.presentation.in_app_survey

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.Synovel.R
import com.Synovel.common.base.DismissEvent
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.gone
import com.Synovel.common.utils.hideKeyboard
import com.Synovel.common.utils.show
import com.Synovel.common.utils.extension.setLoadingIcon
import com.Synovel.data.remote.dto.survey.AnswerDto
import com.Synovel.data.remote.dto.survey.SelectedOptionDto
import com.Synovel.data.remote.dto.survey.SurveyBody
import com.Synovel.data.remote.dto.survey.SurveyDto
import com.Synovel.data.remote.dto.survey.SurveyOptionDto
import com.Synovel.data.remote.dto.survey.SurveyQuestionDto
import com.Synovel.databinding.BottomSheetInAppSurveyBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InAppSurveyBottomSheet : Hilt_InAppSurveyBottomSheet() {

    private var onDismissListener: () -> Unit = { }
    private var launchReviewFlowListener: (() -> Unit)? = null

    private var _binding: BottomSheetInAppSurveyBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    private val viewModel: InAppSurveyViewModel by viewModels()
    /**
     * Read once, on first access, from the fragment arguments. It is null when no survey was
     * passed.
     */
    private val survey: SurveyDto? by lazy { readSurveyArgument() }

    /**
     * Set true by the primary option and false by the secondary one. It is read only when a
     * DismissEvent arrives.
     */
    private var shouldTriggerReviewFlow = false
    /**
     * Stays null until an option is picked. While it is null, handleSendButtonClick does nothing.
     */
    private var selectedAnswer: AnswerDto? = null

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    fun setLaunchReviewFlowListener(listener: () -> Unit) {
        launchReviewFlowListener = listener
    }


    override fun getTheme(): Int = R.style.InAppSurveySheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Starting expanded shows the whole sheet at once. Combined with the next line, the
            // sheet can only close through the close icon, a DismissEvent or a back press.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            BottomSheetInAppSurveyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Runs on every dismissal path: the close icon, a DismissEvent, or setupViews finding no
     * question. It hides the keyboard, then notifies the host.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        binding.messageInput.hideKeyboard()
        onDismissListener.invoke()
    }

    private fun setupViews() {
        // Only the first question is shown. A null survey or an empty question list dismisses the
        // sheet before any click listeners are set.
        val question = survey?.questions?.firstOrNull() ?: run {
            dismiss()
            return
        }
        val options = question.options
        // Type 1 is treated as the primary option and type 2 as the secondary one. If either is
        // missing, its button text is null and its answer carries a null option id.
        val primaryOption = options.firstOrNull {
            it.type == 1
        }
        val secondaryOption = options.firstOrNull {
            it.type == 2
        }

        binding.apply {
            // Only the exact theme value "dark" picks the dark texts. Any other value, including
            // null, uses the light ones.
            title.text =     if (AppSessionState.theme == "dark") getHtmlText(question.textDark) else   getHtmlText(question.textLight)
            subtitle.text =  if (AppSessionState.theme == "dark") getHtmlText(question.subtextDark) else getHtmlText(question.subtextLight)
            positiveAnswerButton.text = primaryOption?.text
            negativeAnswerButton.text = secondaryOption?.text
            messageInput.hint = secondaryOption?.textFieldPlaceholderText.orEmpty()

            closeImage.setOnClickListener { handleDismiss() }

            // The primary answer needs no confirmation, so it is recorded and sent in one tap.
            positiveAnswerButton.setOnClickListener {
                sendButton.gone()
                handlePositiveAnswer(question, primaryOption)
                handleSendButtonClick()
            }

            negativeAnswerButton.setOnClickListener {
                handleNegativeAnswer(question, secondaryOption)
            }

            // For the secondary option, the answer is rebuilt here so it carries the text typed
            // since the option was picked. With no option picked, selectedAnswer is null and
            // nothing is sent.
            sendButton.setOnClickListener {
                if (negativeAnswerButton.isSelected) {
                    selectedAnswer = createAnswer(question.id, secondaryOption?.id, messageInput.text.toString())
                }
                handleSendButtonClick()
            }
        }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is DismissEvent ->   {
                            // The review flow starts only after the view model signals dismissal,
                            // and only when the last pick was the primary option.
                            if (shouldTriggerReviewFlow) launchReviewFlowListener?.invoke()
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    private fun handleDismiss() {
        // Without a survey id, nothing is reported to the view model or analytics, but the sheet
        // still closes.
        survey?.id?.let { surveyId ->
            viewModel.ignoreSurvey(surveyId = surveyId)
            AnalyticsHelper.logEvent("survey_${surveyId}_user_dismissed")
        }
        dismiss()
    }

    private fun handleSendButtonClick() {
        // Returns silently, with no loading state, when the survey id or the answer is missing.
        val surveyId = survey?.id ?: return
        val answer = selectedAnswer ?: return
        binding.sendButton.setLoadingIcon(requireContext())

        viewModel.sendSurveyInfo(
            surveyId = surveyId,
            surveyBody = SurveyBody(
                deviceId = AppSessionState.phoneNumber,
                answers = arrayListOf(answer)
            )
        )
    }

    private fun handlePositiveAnswer(question: SurveyQuestionDto, option: SurveyOptionDto?) {
        binding.messageInput.hideKeyboard()
        shouldTriggerReviewFlow = true
        // The message text is read at the moment the answer is picked; for a negative answer it
        // is read again when the send button is tapped.
        selectedAnswer = createAnswer(question.id, option?.id, binding.messageInput.text.toString())

        binding.positiveAnswerButton.isSelected = true
        binding.negativeAnswerButton.isSelected = false
        binding.explanationLayout.visibility = View.GONE
        binding.sendButton.gone()
    }

    private fun handleNegativeAnswer(question: SurveyQuestionDto, option: SurveyOptionDto?) {
        shouldTriggerReviewFlow = false
        selectedAnswer = createAnswer(question.id, option?.id, binding.messageInput.text.toString())

        binding.negativeAnswerButton.isSelected = true
        binding.positiveAnswerButton.isSelected = false
        // The text field appears only when the option's textField flag is true. A null option or a
        // null flag hides it.
        binding.explanationLayout.visibility =
            if (option?.textField == true) View.VISIBLE else View.GONE
        binding.sendButton.show()
    }

    /**
     * Null input gives an empty string. Otherwise the text is parsed as HTML in legacy mode.
     */
    private fun getHtmlText(htmlString: String?): CharSequence{
        return htmlString?.let {
            Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
        } ?: ""
    }

    /**
     * Always wraps exactly one selected option. Any of the ids or the text may be null.
     */
    private fun createAnswer(questionId: Int?, optionId: Int?, answer:String?): AnswerDto {
        val selectedOptions = arrayListOf(
            SelectedOptionDto(
                id = optionId,
                userInput = answer
            )
        )

        return AnswerDto(
            questionId = questionId,
            selectedOptions = selectedOptions
        )
    }

    companion object {

        private const val ARG_SURVEY = "arg_survey"

        /**
         * A null survey is stored as is, and setupViews then dismisses the sheet as soon as its
         * view is created.
         */
        fun newInstance(survey: SurveyDto?): InAppSurveyBottomSheet {
            val fragment = InAppSurveyBottomSheet()
            val args = Bundle()
            args.putParcelable(ARG_SURVEY, survey)
            fragment.arguments = args
            return fragment
        }
    }

    private fun InAppSurveyBottomSheet.readSurveyArgument(): SurveyDto? {
        // API 33 and above use the type-checked getParcelable. Older versions fall back to the
        // deprecated untyped call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ARG_SURVEY, SurveyDto::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<SurveyDto>(ARG_SURVEY)
        }
    }
}
