/*
 * A horizontal tab bar whose tabs come from the android:entries attribute: entries starting with
 * "R.drawable" become tinted icons looked up by name, and the rest become text tabs. All tabs get
 * equal weight in tabsWrapper. Tapping a tab calls animateToTab, which slides the indicator's
 * translationX to that tab's x, stores currentTabIndex and notifies onTabSelectedListener. Because
 * x positions exist only after layout, selectTabWhenLaidOut defers selection to the next global
 * layout. The init order matters: setupAttrs must fill listTabNames before populateTabs reads it.
 */
package com.Synovel.common.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.Synovel.R
import com.Synovel.databinding.LayoutTabBarBinding

class CustomTabBar(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private var binding: LayoutTabBarBinding
    private lateinit var listTabNames: List<String>
    private lateinit var listTabViews: List<View>
    /**
     * Set true when an indicator animation starts and false when it ends; selectTabWhenLaidOut
     * skips its move while this is true.
     */
    private var animating = false

    var currentTabIndex = 0
        private set

    /**
     * Held in pixels; the default of 12 is replaced in setupAttrs.
     */
    private var textSize = 12f

    /**
     * Called with the tab index on every animateToTab, including programmatic calls and
     * re-selecting the current tab.
     */
    var onTabSelectedListener: ((Int) -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = LayoutTabBarBinding.inflate(inflater, this, true)
        setupAttrs(attrs)
        populateTabs()
    }

    private fun setupAttrs(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.CustomTabBar, 0, 0)
            .apply {
                // Each entry is turned into a plain String; the list order sets the tab order and
                // indices.
                listTabNames = getTextArray(R.styleable.CustomTabBar_android_entries)
                    .toList()
                    .map {
                        it.toString()
                    }
                // getDimension returns pixels; the fallback converts 12sp to px, so on a screen
                // with font scale 2 it is 24px.
                textSize = getDimension(
                    R.styleable.CustomTabBar_textSize,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, context.resources.displayMetrics)
                )
                recycle()
            }
    }

    /**
     * Keeps the text after the last dot, so "R.drawable.ic_home" is resolved as "ic_home";
     * getIdentifier returns 0 when no drawable has that name.
     */
    fun getDrawableId(drawableName: String, context: Context): Int {

        val drawableName = drawableName.split(".").last()

        return context.resources.getIdentifier(
            drawableName,
            "drawable",
            context.packageName
        )
    }

    fun createIconTab(tabName: String, index: Int): ImageView {

        return ImageView(context)
            .apply {
                setImageResource(getDrawableId(tabName, context))
                // Zero width with weight 1 makes each tab take an equal share of the wrapper's
                // weightSum.
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                setColorFilter(
                    ContextCompat.getColor(context, R.color.midnight_snowfall),
                    PorterDuff.Mode.SRC_IN
                )

                scaleType = ImageView.ScaleType.CENTER_INSIDE

                setOnClickListener {
                    animateToTab(index)
                }
            }
    }

    fun createTextTab(tabName: String, index: Int): TextView {
        return TextView(context)
            .apply {
                text = tabName
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(context, R.color.midnight_snowfall))
                setTypeface(ResourcesCompat.getFont(context, R.font.inter_semi_bold))
                // Uses pixel units because textSize already holds a pixel value from getDimension.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@CustomTabBar.textSize)
                setOnClickListener {
                    animateToTab(index)
                }
            }
    }

    fun createTabView(tabName: String, index: Int): View {
        // Only this prefix picks an icon tab; any other string is shown as text.
        return if (tabName.startsWith("R.drawable")) {
            createIconTab(tabName, index)
        } else {
            createTextTab(tabName, index)
        }
    }

    /// Moves the indicator to the given tab, optionally with animation,
    /// and notifies the tab selected listener.
    fun animateToTab(index: Int, animate: Boolean = true) {
        // The tab's x inside tabsWrapper, which is only meaningful after layout.
        val newLeft = listTabViews[index].x
        val animator = ObjectAnimator.ofFloat(binding.indicator, View.TRANSLATION_X, binding.indicator.x, newLeft)
        // With animate false the duration is 0, so the indicator jumps straight to the tab.
        animator.duration = if (animate) 300L else 0L

        currentTabIndex = index

        // The listener runs before the animation starts, so callers see the new index at once.
        onTabSelectedListener?.invoke(index)

        animating = true

        animator.start()

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                animating = false
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

            override fun onAnimationStart(p0: Animator) {
            }
        })
    }

    fun selectTabWhenLaidOut(index: Int, animate: Boolean = true) {
        // Waits for the next layout pass so the tab views have real x positions before the
        // indicator moves.
        binding.tabsWrapper.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removes itself first, so the selection runs only once per call.
                binding.tabsWrapper.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (!animating) {
                    animateToTab(index, animate)
                }
            }
        })
    }

    fun populateTabs() {
        listTabViews = listTabNames.mapIndexed { i, tabName ->
            createTabView(tabName, i)
        }

        binding.tabsWrapper.apply {
            // A weightSum equal to the tab count gives each weight-1 tab 1/n of the width; with 4
            // tabs, each gets a quarter.
            weightSum = listTabViews.size.toFloat()

            listTabViews.forEach {
                addView(it)
            }
        }

        binding.indicatorWrapper.apply {
            // Uses the same weightSum as tabsWrapper, so a weight-1 child here spans exactly one
            // tab width.
            weightSum = listTabViews.size.toFloat()
        }
    }
}
