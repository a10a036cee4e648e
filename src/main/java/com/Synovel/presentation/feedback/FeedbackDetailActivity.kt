/*
 * A feedback form screen: the user enters an email, a topic and a message, attaches up to three
 * images, and sends them through FeedbackViewModel. Field checks run live through text watchers
 * and again on send. Picked images pass a type and size check, then are kept both as Uris in
 * selectedImageUris and as thumbnail views in imagesLayout. The two are changed together and must
 * stay in step. The view model answers with a SnackbarEvent; a success clears the form and sets
 * the flag that sends back navigation to InitialActivity.
 */
package com.Synovel.presentation.feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.Synovel.R
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.CustomSnackbar
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.createImagePart
import com.Synovel.common.utils.extension.IntentNoOpActionA
import com.Synovel.common.utils.extension.applySoftInputMode
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.disableInput
import com.Synovel.common.utils.extension.isValidEmail
import com.Synovel.common.utils.extension.setLoadingIcon
import com.Synovel.common.utils.extension.slideFadeIn
import com.Synovel.common.utils.extension.startActivityWith
import com.Synovel.common.utils.getContentLength
import com.Synovel.common.utils.gone
import com.Synovel.common.utils.hideKeyboard
import com.Synovel.common.utils.show
import com.Synovel.common.utils.showCustomSnackbar
import com.Synovel.databinding.ActivityFeedbackDetailBinding
import com.Synovel.presentation.initial.InitialActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The binding is inflated by the base class from the constructor argument, so binding is ready
 * once super.onCreate returns.
 */
@AndroidEntryPoint
class FeedbackDetailActivity : Hilt_FeedbackDetailActivity<ActivityFeedbackDetailBinding>(ActivityFeedbackDetailBinding::inflate) {
    private val viewModel: FeedbackViewModel by viewModels()
    /**
     * Set only when a SUCCESS snackbar arrives and cleared on any other type; setupBackHandler
     * reads it to choose between finish and opening the start screen.
     */
    private var submitted = false

    companion object {
        /**
         * Compared with the MIME type reported by the ContentResolver; a Uri whose type is null or
         * unlisted, for example image/gif, is rejected.
         */
        private val allowedImageTypes = listOf("image/jpeg", "image/png", "image/jpg", "image/webp")
        /**
         * Images whose reported length is above this many bytes are skipped with a warning; a
         * length equal to it is still accepted.
         */
        private const val MAX_IMAGE_SIZE_BYTES = 1_024_000L
    }

    /**
     * Used both as the multi picker's selection limit and in updateAddImageVisibility to hide the
     * add tile once three thumbnails are shown.
     */
    private val maxImageCount = 3
    /**
     * Mirrors the thumbnails in imagesLayout one to one; submitFeedback builds the upload parts
     * from this list, not from the views.
     */
    private val selectedImageUris = mutableListOf<Uri>()

    /**
     * Receives up to maxImageCount Uris; a cancelled pick gives an empty list, which adds nothing
     * and only refreshes the tile visibility.
     */
    private val imagePickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(maxImageCount),
        ) { uris -> addSelectedImages(uris) }

    /**
     * Single-image picker behind the add tile inside the images container; a cancelled pick gives
     * null and is ignored.
     */
    private val documentPickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
        ) { uri -> uri?.let { addSelectedImages(listOf(it)) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        setupClickListeners()
        observeUiState()
    }

    override fun onStop() {
        super.onStop()
        applySoftInputMode()
    }

    private fun setupClickListeners() {
        with(binding) {
            toolbar.setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            sendButton.setOnClickListener {
                submitFeedback()
            }

            addPhotoLayout.setOnClickListener {
                // Launching can throw when the device has no handler for the picker; any exception
                // is reported as an error snackbar instead of crashing.
                try {
                    imagePickerLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
                    )
                } catch (e: Exception) {
                    CustomSnackbar.showCustomSnackbar(
                        view = binding.root,
                        message = getString(R.string.photo_picker_not_supported),
                        snackbarType = SnackbarType.ERROR,
                    )
                }
            }

            addImageLayout.container.setOnClickListener {
                try {
                    documentPickerLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
                    )
                } catch (e: Exception) {
                    CustomSnackbar.showCustomSnackbar(
                        view = binding.root,
                        message = getString(R.string.photo_picker_not_supported),
                        snackbarType = SnackbarType.ERROR,
                    )
                }
            }
        }
    }

    private fun setupViews() {
        with(binding) {
            // The feedback type is passed as its ordinal, -1 when absent
            val type =
                intent.getIntExtra(FeedbackActivity.FeedbackType::class.java.name, -1)
                    .takeIf { it != -1 }
                    ?.let { FeedbackActivity.FeedbackType::class.java.enumConstants?.get(it) }
            // title is a string resource id from the enum; with no valid extra, the toolbar keeps
            // its layout title.
            type?.run { toolbar.title = getString(title) }
            // A non-empty AppSessionState.authToken is written into the mail field and the field
            // is locked; resetForm keeps it in that case.
            if (AppSessionState.authToken.isNotEmpty()) {
                mailInput.setText(AppSessionState.authToken)
                mailInput.disableInput()
            }
            mailInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) { }

                override fun afterTextChanged(s: Editable?) {
                    // Same rule as submitFeedback, so the error text is shown while typing without
                    // waiting for a send.
                    mailLayout.error = if (s.toString().isValidEmail().not()) getString(R.string.enter_valid_email) else ""
                }
            })
            topicInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) { }

                override fun afterTextChanged(s: Editable?) {
                    topicLayout.error = if (s.toString().isNotEmpty()) "" else getString(R.string.cannot_be_empty)
                }
            })
            messageInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) { }

                override fun afterTextChanged(s: Editable?) {
                    explanationLayout.error = if (s.toString().isNotEmpty()) "" else getString(R.string.cannot_be_empty)
                }
            })
            setupBackHandler()
        }
    }

    /**
     * Each Uri is checked on its own: first its MIME type, then its length, and a failure shows a
     * warning and moves on. For example, picking a JPEG, a GIF and a PNG adds two thumbnails and
     * shows one format warning.
     */
    private fun addSelectedImages(uris: List<Uri>) {
        applySoftInputMode()
        for (uri in uris) {
            if (!isSupportedImage(uri)) {
                CustomSnackbar.showCustomSnackbar(
                    view = binding.root,
                    message = getString(R.string.invalid_file_format),
                    snackbarType = SnackbarType.WARNING,
                )
                continue
            }
            with(contentResolver) {
                val length = getContentLength(uri = uri, contentResolver = this)
                if (length > MAX_IMAGE_SIZE_BYTES) {
                    CustomSnackbar.showCustomSnackbar(
                        view = binding.root,
                        message = getString(R.string.image_size_warning),
                        snackbarType = SnackbarType.WARNING,
                    )
                    continue
                }
            }
            // The Uri is stored before its view is added, so the list and the thumbnails grow
            // together.
            selectedImageUris.add(uri)
            binding.addPhotoLayout.gone()
            binding.imagesContainer.show()
            addImageView(uri)
        }
        // Runs once after the loop, so the add tile is hidden as soon as three thumbnails exist.
        updateAddImageVisibility()
    }

    private fun addImageView(uri: Uri) {
        val imagesContainer = binding.imagesLayout
        // Inflated with attachToRoot false so the root can be cast to ConstraintLayout and added
        // explicitly below.
        val imageRoot = layoutInflater.inflate(R.layout.item_layout_add_image, imagesContainer, false) as ConstraintLayout
        imageRoot.findViewById<ImageView>(R.id.ivSelectedImage).setImageURI(uri)
        imageRoot.findViewById<ImageView>(R.id.ivCancel).apply {
            show()
            // Removes both the view and the Uri so the upload list matches what is shown. With a
            // duplicate Uri, remove drops only one equal entry, matching the single view removed.
            setOnClickListener {
                imagesContainer.removeView(imageRoot)
                selectedImageUris.remove(uri)
                updateAddImageVisibility()
            }
        }
        imagesContainer.addView(imageRoot)
    }

    /**
     * Called after a successful send to return the screen to its empty state and make the send
     * button usable again.
     */
    private fun resetForm() {
        with(binding) {
            sendButton.slideFadeIn()
            sendButton.isClickable = true
            if (AppSessionState.authToken.isEmpty()) {
                mailInput.text?.clear()
            }
            topicInput.text?.clear()
            messageInput.text?.clear()
            imagesLayout.removeAllViews()
            selectedImageUris.clear()
            imagesContainer.gone()
            addPhotoLayout.show()

            // Clearing the fields fires the text watchers, which set "cannot be empty" and
            // "invalid email" errors; these lines wipe them afterwards.
            mailLayout.error = ""
            topicLayout.error = ""
            explanationLayout.error = ""
        }
    }

    /**
     * Only SnackbarEvent is handled; other event types are ignored.
     */
    private fun observeUiState() {
        collectLatestLifecycleFlow(viewModel.oneTimeEventFlow) { uiEvent ->
            when (uiEvent) {
                is SnackbarEvent -> {
                    if (uiEvent.snackbarType == SnackbarType.SUCCESS) {
                        resetForm()
                        submitted = true
                    } else {
                        submitted = false
                        binding.sendButton.slideFadeIn()
                        binding.sendButton.isClickable = true
                    }
                    // The text comes from the event's message, else its string resource, else a
                    // generic error string.
                    showCustomSnackbar(
                        view = binding.root,
                        text = uiEvent.message ?: getString(uiEvent.stringResId ?: R.string.an_unexpected_error_occurred),
                        type = uiEvent.snackbarType,
                        onSnackDismiss = {
                            if (uiEvent.snackbarType == SnackbarType.SUCCESS) {
                                // When the snackbar closes, the start screen opens only for a
                                // success; for other types nothing happens.
                                startActivity(
                                    Intent(this@FeedbackDetailActivity, InitialActivity::class.java).apply(
                                        IntentNoOpActionA.INSTANCE::accept,
                                    ),
                                )
                            }
                        },
                    )
                }
                else -> return@collectLatestLifecycleFlow
            }
        }
    }

    /**
     * All three errors are set at once, so every invalid field is marked on a single tap, and the
     * request is sent only when all three pass.
     */
    private fun submitFeedback() {
        with(binding) {
            val mail = mailInput.text.toString()
            val topic = topicInput.text.toString()
            val message = messageInput.text.toString()

            mailLayout.error = if (mail.isValidEmail().not()) getString(R.string.enter_valid_email) else ""
            topicLayout.error = if (topic.isNotEmpty()) "" else getString(R.string.cannot_be_empty)
            explanationLayout.error = if (message.isNotEmpty()) "" else getString(R.string.cannot_be_empty)

            if (mail.isValidEmail() && topic.isNotEmpty() && message.isNotEmpty()) {
                // Blocks repeat taps while the request runs; the button is made clickable again
                // after a success by resetForm, and after any other snackbar in observeUiState.
                sendButton.isClickable = false
                // Replaces the button content while the request runs; slideFadeIn in resetForm or
                // observeUiState brings it back.
                sendButton.setLoadingIcon(this@FeedbackDetailActivity)
                messageInput.hideKeyboard()
                // The category is read from the same ordinal extra as the title. If the extra is
                // absent, category 1 is sent.
                viewModel.sendFeedback(
                    email = mail,
                    message = message,
                    subject = topic,
                    cat =
                        intent.getIntExtra(
                            FeedbackActivity.FeedbackType::class.java.name,
                            -1,
                        ).takeIf { it != -1 }
                            ?.let { FeedbackActivity.FeedbackType::class.java.enumConstants?.get(it) }
                            ?.category ?: 1,
                    images = selectedImageUris.mapNotNull { uri -> uri.createImagePart(this@FeedbackDetailActivity) },
                )
            }
        }
    }

    /**
     * A null type from getType is not in the list, so such a Uri counts as unsupported.
     */
    private fun isSupportedImage(uri: Uri): Boolean {
        val mimeType = contentResolver.getType(uri)
        return mimeType in allowedImageTypes
    }

    /**
     * Visibility follows the thumbnail count. For example, 0 shows the large add-photo area, 2
     * shows the container with its add tile, and 3 hides the tile.
     */
    private fun updateAddImageVisibility() {
        with(binding) {
            if (imagesLayout.childCount == 0) {
                imagesContainer.gone()
                addPhotoLayout.show()
                return
            }

            if (imagesLayout.childCount < maxImageCount) {
                addImageLayout.container.show()
            } else {
                addImageLayout.container.gone()
            }
        }
    }

    /**
     * Registered with the activity as lifecycle owner and always enabled; the toolbar navigation
     * button also goes through this dispatcher, so both paths follow the same rule.
     */
    private fun setupBackHandler() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // After a successful submission, back leads to the start screen
                override fun handleOnBackPressed() {
                    if (submitted.not()) {
                        finish()
                    } else {
                        startActivityWith(InitialActivity::class.java)
                    }
                }
            },
        )
    }
}
