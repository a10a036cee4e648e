/*
 * Walks the feedback flow from FeedbackActivity's report card to FeedbackDetailActivity, and
 * checks what BackendServer receives. @Before starts the server, empties the auth token and
 * registers PickedImages under its authority, so picked content URIs are served in-process. pick()
 * checks the picker intent and answers it with a ClipData of the given URIs. PickedImages derives
 * each URI's type from its extension and its size from its name. The tests cover an empty message,
 * the attachment filter and a full send.
 */
package com.Synovel.presentation.feedback

import android.app.Activity
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import com.Synovel.R
import com.Synovel.common.utils.AppSessionState
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.initial.InitialActivity
import com.Synovel.presentation.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendServer
import java.io.File

/** The feedback form, reached from the feedback screen's "report a problem" card, sent to the backend stand-in. */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class FeedbackDetailActivityTest {
    @Before
    fun start() {
        BackendServer.start()
        // Each run starts with an empty auth token.
        AppSessionState.authToken = ""
        // Registered before any form reads a picked URI.
        Robolectric.setupContentProvider(PickedImages::class.java, PickedImages.uri.authority)
    }

    private fun openReportForm(): FeedbackDetailActivity {
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // The card a finger taps is shown with size and holds its label.
        val card = feedback.binding.cvReportProblem
        // Idling the main looper runs layout, so the card has its height before it is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(card.isShown && card.height > 0 && card.findViewById<View>(R.id.tvReportProblem).isShown)
        card.performClick()
        // The form is started from the intent the card's click produced, so it gets the same
        // extras the real flow gives it.
        return Robolectric.buildActivity(FeedbackDetailActivity::class.java, shadowOf(feedback).nextStartedActivity).setup().get()
    }

    @Test
    fun anEmptyMessageIsRefused() {
        val form = openReportForm()
        form.binding.mailInput.setText("ayse@example.com")
        form.binding.topicInput.setText("Grafik")

        form.binding.sendButton.performClick()
        // Idling lets the work posted by the click finish before the error is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(form.getString(R.string.cannot_be_empty), form.binding.explanationLayout.error)
        // Nothing reached the server, and the button can still be pressed for another try.
        assertEquals(0, BackendServer.state.feedbacks.size)
        assertTrue(form.binding.sendButton.isClickable)
    }

    private fun FeedbackDetailActivity.pick(vararg images: Uri) {
        // Add photo, which holds its label and icon, starts the system photo picker for up to three images.
        binding.addPhotoLayout.tap()
        val picker = shadowOf(this).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.action)
        assertEquals(3, picker.intent.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0))
        // ClipData needs one item to be built, so the first URI starts it and the rest are added
        // after it.
        val picked = Intent().apply { clipData = ClipData.newRawUri("", images.first()).apply { images.drop(1).forEach { addItem(ClipData.Item(it)) } } }
        // The result is delivered to the picker's own intent, so the form's result callback
        // matches it.
        shadowOf(this).receiveResult(picker.intent, Activity.RESULT_OK, picked)
    }

    @Test
    fun onlyPngJpegOrWebpImagesUpToOneMegabyteAreAttached() {
        val form = openReportForm()

        // big is over the size limit and gif reports an image/gif type; only uri, a small PNG,
        // should be kept.
        form.pick(PickedImages.big, PickedImages.gif, PickedImages.uri)

        assertEquals(1, form.binding.imagesLayout.childCount)
        // With one image attached, the add-image control is still visible.
        assertEquals(View.VISIBLE, form.binding.addImageLayout.container.visibility)
    }

    @Test
    fun aReportIsSentWithThePickedImage() {
        val form = openReportForm()
        form.pick(PickedImages.uri)
        assertEquals(1, form.binding.imagesLayout.childCount)

        form.binding.mailInput.setText("ayse@example.com")
        form.binding.topicInput.setText("Grafik")
        form.binding.messageInput.setText("Grafik açılmıyor")
        form.binding.sendButton.performClick()

        await { BackendServer.state.feedbacks.isNotEmpty() }
        val sent = BackendServer.state.feedbacks.single()
        // The server records the category from the report type, and the images as a count.
        assertEquals(listOf("ayse@example.com", "Grafik açılmıyor", "Grafik", FeedbackActivity.FeedbackType.REPORT_PROBLEM.category, 1),
            listOf(sent["email"], sent["message"], sent["subject"], sent["category"], sent["images"]))
        // The form is cleared for the next message, and once the "delivered" note goes the start screen opens.
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the result is kept in next inside
        // the wait.
        await { next = shadowOf(form).nextStartedActivity; next != null }
        assertEquals(InitialActivity::class.java.name, next?.component?.className)
        assertEquals(0, form.binding.imagesLayout.childCount)
        assertEquals("", form.binding.messageInput.text.toString())
    }
}

/**
 * The photo picker's answer: one small PNG behind a content URI. Asked for a descriptor of an image type it has none, so
 * image views read it as a stream (Robolectric's decoder can't read a file descriptor); plain reads get the file.
 */
class PickedImages : ContentProvider() {
    override fun onCreate() = true
    /**
     * The type comes from the path's extension: shot.png gives image/png and anim.gif gives
     * image/gif.
     */
    override fun getType(uri: Uri) = "image/" + uri.lastPathSegment!!.substringAfter('.')
    override fun openTypedAssetFile(uri: Uri, mimeTypeFilter: String, opts: Bundle?): AssetFileDescriptor? =
        if (mimeTypeFilter == "*/*") super.openTypedAssetFile(uri, mimeTypeFilter, opts) else null

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val file = File.createTempFile("picked", null).apply {
            // 1,024,001 zero bytes, just over the size in the test's name.
            if (uri == big) writeBytes(ByteArray(1_024_001))
            else outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // A fresh temp file for each open, handed out read-only.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /**
     * Queries return no cursor, so no name or size column is offered.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) = null
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        val uri: Uri = Uri.parse("content://com.Synovel.test.pickedimages/shot.png")
        val big: Uri = Uri.parse("content://com.Synovel.test.pickedimages/big.png")
        val gif: Uri = Uri.parse("content://com.Synovel.test.pickedimages/anim.gif")
    }
}
