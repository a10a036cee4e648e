/*
 * Starts the local BackendServer and launches InitialActivity from a launcher intent, then waits
 * for Home to settle. It walks the decor view depth first, collecting visible non-blank texts, and
 * prints them. It writes screen.txt and a PNG of the decor to target/start, then checks that Home
 * is resumed.
 */
package com.Synovel

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.home_v2.HomeAdapter
import com.Synovel.presentation.home_v2.HomeFragment
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel
import com.Synovel.presentation.initial.InitialActivity
import com.Synovel.presentation.initial.NavigationTab
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendServer

/**
 * The app's start command (see README, "Start"): the real Application from the manifest, the launcher activity from
 * its MAIN/LAUNCHER intent, the backend stand-in on localhost. Prints the first screen's texts and writes them and a
 * screenshot (drawn by Robolectric's native graphics, which its SDK 35 jar carries for Linux, macOS and Windows) to
 * app/target/start/. Not named *Test, so `mvn test` leaves it out; run it with -Dtest=StartApp.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        BackendServer.start()
        // Robolectric's device has no ANDROID_ID, which the app takes as the device id that registers at the backend.
        StandInBackend.deviceId("start-device")
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // setup drives the activity through create, start, resume and visible.
        val activity = Robolectric.buildActivity(InitialActivity::class.java, intent).setup().get()
        // The Home tab has settled once its list shows the watchlist that the device's new user got at registration.
        fun home() = activity.supportFragmentManager.findFragmentByTag(NavigationTab.HOME.tag()) as? HomeFragment
        StandInBackend.await {
            // isShown and a child count above zero mean the list is laid out and visible before
            // its adapter's rows are checked.
            home()?.view?.findViewById<RecyclerView>(R.id.rvHome)?.takeIf { it.isShown && it.childCount > 0 }
                ?.let { (it.adapter as HomeAdapter).currentList.any { row -> row is WatchlistUIModel.WatchlistAssetUIModel } } == true
        }

        val texts = mutableListOf<String>()
        fun walk(v: View) {
            // An invisible or gone view hides its whole subtree, so hidden texts are never
            // collected; text order follows the view tree.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        val decor = activity.window.decorView
        walk(decor)
        println("SCREEN:\n" + texts.joinToString("\n"))

        // Relative to the working directory; mkdirs leaves an existing directory as it is.
        val dir = File("target/start").apply { mkdirs() }
        File(dir, "screen.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        // Sized from the decor's laid-out size, which the @Config qualifiers fix; a zero width or
        // height would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File(dir, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Wrote ${File(dir, "screen.txt").absolutePath} and screen.png")

        assertTrue(home()!!.isResumed)
    }
}
