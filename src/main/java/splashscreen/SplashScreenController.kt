/*
 * Handles the splash screen through one controller that picks an implementation by API level when
 * it is built: the base class below Android 12 and a subclass from Android 12 on. create builds
 * the controller and immediately runs configure, which reads splash attributes from the activity
 * theme where needed and switches the activity to its post-splash theme. setKeepOnScreenCondition
 * then installs a pre-draw listener on the content view that blocks each frame while the condition
 * returns true and removes itself once it returns false. The condition lives in a field that
 * holdOnScreen writes and the listener reads on every frame.
 */
package splashscreen

import android.app.Activity
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.window.SplashScreenView
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.R

/**
 * 在Android 12+设备上使用Android 12启动画面兼容性，
 * 在旧设备上使用自定义版本。
 */
class SplashScreenController private constructor(activity: Activity) {
    /**
     * SDK_INT is checked once at construction; both branches are typed as the base class, so calls
     * dispatch to the subclass overrides.
     */
    private val controller: LegacySplashScreen =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Android12SplashScreen(activity)
        } else {
            LegacySplashScreen(activity)
        }

    /**
     * 从活动主题读取启动画面属性，并应用启动后的主题。
     */
    fun configure() {
        controller.configure()
    }

    /**
     * 设置让活动在条件满足前保持启动界面可见的条件。
     */
    fun setKeepOnScreenCondition(condition: KeepOnScreenCondition) {
        controller.holdOnScreen(condition)
    }

    /**
     * Interface to define when to remove the splash screen from the screen.
     */
    fun interface KeepOnScreenCondition {

        /**
         * Called every time before the UI thread draws a frame while the splash screen is held.
         *
         * Return true when the splash screen should be kept on screen and false when the splash
         * screen should be removed.
         */
        fun shouldKeepOnScreen(): Boolean
    }

    /**
     * Base implementation for the legacy splash screen.
     */
    private open class LegacySplashScreen(
        private val activity: Activity
    ) {

        /**
         * Holds the post-splash theme id set by applyPostSplashTheme; it stays 0 when the
         * attribute does not resolve.
         */
        var themeResId: Int = 0

        var backgroundColorRes: Int? = null

        var backgroundColor: Int? = null
        var animatedIcon: Drawable? = null
        var useIconBackground: Boolean = false
        /**
         * The default condition never holds the screen, so frames draw normally until holdOnScreen
         * replaces it.
         */
        protected var keepOnScreenCondition: KeepOnScreenCondition = KeepOnScreenCondition {
            false
        }

        open fun configure() {

            // One TypedValue is reused for every lookup, and each successful resolveAttribute
            // overwrites it, so each field is read right after its own call.
            val value = TypedValue()
            val theme = activity.theme

            // An attribute missing from the theme leaves its field at its default.
            if (theme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true)) {
                backgroundColorRes = value.resourceId
                backgroundColor = value.data
            }
            if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true)) {
                animatedIcon = ContextCompat.getDrawable(activity, value.resourceId)
            }
            if (theme.resolveAttribute(R.attr.splashScreenIconSize, value, true)) {
                // useIconBackground is true only when the icon size resolves to the
                // with-background dimension resource.
                useIconBackground = value.resourceId == R.dimen.splashscreen_icon_size_with_background
            }
            applyPostSplashTheme(theme, value)
        }

        open fun holdOnScreen(condition: KeepOnScreenCondition) {
            keepOnScreenCondition = condition
            val content = activity.findViewById<View>(android.R.id.content)
            content.viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                // Returning false cancels the pending frame, which keeps the splash visible; once
                // the condition is false the listener unregisters itself and returns true, so this
                // frame and later ones draw.
                override fun onPreDraw(): Boolean {
                    return if (keepOnScreenCondition.shouldKeepOnScreen()) {
                        false
                    } else {
                        content.viewTreeObserver.removeOnPreDrawListener(this)
                        finishSplash(this@LegacySplashScreen)
                        true
                    }
                }
            })
        }

        private fun finishSplash(legacySplashScreen: LegacySplashScreen): Nothing? {
            return null
        }

        fun applyPostSplashTheme(theme: Resources.Theme, value: TypedValue) {
            // The lookup resolves references; a resolved id equal to Resources.ID_NULL (0) leaves
            // the activity theme unchanged.
            if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
                themeResId = value.resourceId
                if (themeResId != Resources.ID_NULL) {
                    activity.setTheme(themeResId)
                }
            }
        }

        fun setCondition(condition: KeepOnScreenCondition) {
            keepOnScreenCondition = condition
        }
    }

    /**
     * Android 12+ variant that does not read splash attributes: it only applies the post-splash
     * theme and, below API 33, watches the decor view for the system SplashScreenView.
     */
    private class Android12SplashScreen(val activity: Activity) :
        LegacySplashScreen(activity) {

        private val hierarchyListener = object : ViewGroup.OnHierarchyChangeListener {

            override fun onChildViewAdded(parent: View, child: View) {
                // Only the first SplashScreenView is handled: the insets result is recorded and
                // the listener is cleared, so later children added to the decor view are ignored.
                if (child is SplashScreenView) {
                    setAnimationDone(hasSystemInsets(child))
                    (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(null)
                }
            }

            override fun onChildViewRemoved(parent: View, child: View) {}
        }

        private var hasDetachedIcon = true
        private var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null

        override fun configure() {
            val theme = activity.theme
            val value = TypedValue()
            applyPostSplashTheme(theme, value)
            // setOnHierarchyChangeListener replaces any listener already set on the decor view; on
            // API 33 and later it is not installed at all.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(
                    hierarchyListener
                )
            }
        }

        override fun holdOnScreen(condition: KeepOnScreenCondition) {
            setCondition(condition)

            val content = activity.findViewById<View>(android.R.id.content)
            val observer = content.viewTreeObserver

            // A listener from an earlier call is removed first, so repeated calls leave one
            // listener; isAlive is checked because removing from an observer that is no longer
            // alive throws.
            if (preDrawListener != null && observer.isAlive) {
                observer.removeOnPreDrawListener(preDrawListener)
            }

            preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    return if (keepOnScreenCondition.shouldKeepOnScreen()) {
                        false
                    } else {
                        // content.viewTreeObserver is read again here instead of reusing the
                        // captured observer, because that earlier observer may no longer be alive
                        // when the frame is drawn.
                        content.viewTreeObserver.removeOnPreDrawListener(this)
                        true
                    }
                }
            }
            observer.addOnPreDrawListener(preDrawListener)
        }

        private fun hasSystemInsets(view: SplashScreenView): Boolean {
            // An empty insets object is passed in, so getting back a different instance means the
            // hierarchy consumed insets; the rect starts at extreme bounds and is overwritten with
            // the local insets the call computes.
            val insetsCompat = WindowInsets.Builder().build()
            val inset = Rect(
                Int.MIN_VALUE, Int.MIN_VALUE,
                Int.MAX_VALUE, Int.MAX_VALUE
            )
            val consumedInsets = view.rootView.computeSystemWindowInsets(insetsCompat, inset)
            // Returns true when the call returned a different insets object or left a non-empty
            // rect; a rect of (0, 0, 0, 0) counts as empty, so on its own it gives false.
            return consumedInsets !== insetsCompat || !inset.isEmpty
        }

        fun setAnimationDone(done: Boolean) {
            hasDetachedIcon = done
        }
    }

    companion object Factory {
        /**
         * create is the only way to get an instance because the constructor is private, and it
         * always runs configure before returning, so callers only need to add a condition.
         */
        fun create(activity: Activity): SplashScreenController {
            val controller = SplashScreenController(activity)
            controller.configure()
            return controller
        }
    }
}
