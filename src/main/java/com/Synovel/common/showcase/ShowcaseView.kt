/*
 * A full-screen overlay that shows one configured showcase. show applies the texts, fonts and
 * colours, starts the optional target pulse and animates in. onLayout places the target rect and
 * the tooltip card, onDraw dims the view and cuts the spotlight, and onTouchEvent dismisses
 * according to dismissType. dismiss runs only once: it stops the pulse, animates out, detaches the
 * view and then calls onDismiss, which ShowcaseManager uses to move on.
 */
package com.Synovel.common.showcase

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.Synovel.databinding.LayoutShowcaseTooltipBinding

/**
 * Full-screen overlay that dims the window, cuts a spotlight around the target view and shows the
 * title and content in a tooltip below the target, or above it when there is no room below.
 */
@SuppressLint("ViewConstructor")
class ShowcaseView(context: Context) : FrameLayout(context) {

    /**
     * Must be set before show and before the first layout, because both read it.
     */
    var config = ShowcaseConfig()

    /**
     * Inflated unattached so that init can add it as this view's only child.
     */
    private val tooltip = LayoutShowcaseTooltipBinding.inflate(LayoutInflater.from(context), this, false)
    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * CLEAR erases the dimmed pixels under the spotlight shape, leaving the target visible.
     */
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = dp(1f) }
    /**
     * The target bounds in this view's coordinates, widened by the spotlight padding and
     * recomputed on every layout. onDraw and onTouchEvent use it.
     */
    private var targetRect = Rect()
    /**
     * Kept so that dismiss can stop the pulse it started.
     */
    private var pulse: AnimatorSet? = null
    /**
     * Makes dismiss run once, so a second tap during the out animation cannot call onDismiss twice
     * and move ShowcaseManager's queue twice.
     */
    private var dismissed = false

    init {
        // A FrameLayout skips onDraw by default, and the dim and the spotlight are drawn there.
        setWillNotDraw(false)
        // The cleared spotlight needs its own layer, or CLEAR would punch through to the window.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        addView(tooltip.root)
    }

    fun show() {
        // A non-zero string resource wins over the plain text field.
        tooltip.tvShowcaseTitle.text = if (config.titleRes != 0) context.getString(config.titleRes) else config.title
        tooltip.tvShowcaseContent.text = if (config.contentRes != 0) context.getString(config.contentRes) else config.content
        tooltip.tvShowcaseTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.titleTextSize)
        tooltip.tvShowcaseContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.contentTextSize)
        // When no font comes back, the layout's typeface stays.
        ResourcesCompat.getFont(context, config.titleFont)?.let { tooltip.tvShowcaseTitle.typeface = it }
        ResourcesCompat.getFont(context, config.contentFont)?.let { tooltip.tvShowcaseContent.typeface = it }
        // An empty title is hidden, so the content sits at the top of the card with no blank gap.
        tooltip.tvShowcaseTitle.visibility = if (tooltip.tvShowcaseTitle.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        // onLayout measures and places the card itself, so these params only satisfy addView's
        // parent.
        tooltip.root.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        overlayPaint.color = config.overlayColor
        linePaint.color = config.lineColor
        // Tapping the card dismisses only when dismissType is TOOLTIP.
        tooltip.root.setOnClickListener { if (config.dismissType == DismissType.TOOLTIP) dismiss() }
        // Only a target that exists is pulsed, and the handle is kept for dismiss.
        if (config.animateTargetView) config.targetView?.let { pulse = ShowcaseAnimator.startTargetPulseAnimation(it) }
        ShowcaseAnimator.animateIn(this, tooltip.root, config.showSpotlight) { config.onShow?.invoke() }
    }

    fun dismiss() {
        if (dismissed) return
        dismissed = true
        ShowcaseAnimator.stopTargetPulseAnimation(pulse, config.targetView)
        ShowcaseAnimator.animateOut(this, tooltip.root, config.showSpotlight) {
            (parent as? ViewGroup)?.removeView(this)
            config.onDismiss?.invoke()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The view's position in its window, used to convert the target rect.
        val origin = IntArray(2).also { getLocationInWindow(it) }
        targetRect = ShowcasePosition.getTargetRect(config.targetView, dp(config.spotlightPadding))
        // Subtracting this view's window location moves the rect from window coordinates into this
        // view's.
        targetRect.offset(-origin[0], -origin[1])
        val card = tooltip.root
        // The card's width limit is its max width in pixels, capped by the view's width less a
        // margin on each side. Example: a max width of 300 at density 2 gives 600 px, and a 540 px
        // view with 24 px margins caps it at 492.
        val maxWidth = minOf(dp(config.maxWidth.toFloat()).toInt(), width - 2 * margin())
        // The height is unspecified, so the card grows to fit all of its text.
        card.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        // Centres the card on the target and clamps it inside the margins. maxOf keeps the upper
        // bound at or above the lower one, so coerceIn cannot throw when the card is wider than
        // the room. Example: target centre 100, card 300, margin 24 gives 24.
        val x = (targetRect.centerX() - card.measuredWidth / 2).coerceIn(margin(), maxOf(margin(), width - card.measuredWidth - margin()))
        val below = targetRect.bottom + margin()
        // The card goes below the target when it fits, otherwise above it, never above the top.
        // Example: height 2000, target 1700 to 1800, margin 24, card 300: below would end at 2124,
        // so y = 1700 - 24 - 300 = 1376.
        val y = if (below + card.measuredHeight <= height) below else maxOf(0, targetRect.top - margin() - card.measuredHeight)
        card.layout(x, y, x + card.measuredWidth, y + card.measuredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Without a spotlight there is no dim and no cut, and only the card shows.
        if (!config.showSpotlight) return
        // The dim is drawn first, so the CLEAR shape drawn after it removes the dim only inside
        // the spotlight.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)
        if (config.targetView == null || config.spotlightShape == SpotlightShape.NONE) return
        val spot = RectF(targetRect)
        when (config.spotlightShape) {
            // The radius is half the longer side, so for a 200 by 80 rect the radius is 100 and
            // the circle spans the full width.
            SpotlightShape.CIRCLE -> canvas.drawCircle(spot.centerX(), spot.centerY(), maxOf(spot.width(), spot.height()) / 2, clearPaint)
            else -> dp(config.spotlightCornerRadius).let { canvas.drawRoundRect(spot, it, it, clearPaint) }
        }
        if (config.showConnectingLine) {
            val card = tooltip.root
            // A card top at or below the target bottom means the card sits below the target. The
            // line then joins the spotlight's bottom to the card's top; otherwise it joins the
            // spotlight's top to the card's bottom.
            val cardEdge = if (card.top >= targetRect.bottom) card.top.toFloat() else card.bottom.toFloat()
            val spotEdge = if (card.top >= targetRect.bottom) spot.bottom else spot.top
            canvas.drawLine(spot.centerX(), spotEdge, spot.centerX(), cardEdge, linePaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Checked only when the finger lifts, against the rect set in the last layout.
            val onTarget = targetRect.contains(event.x.toInt(), event.y.toInt())
            if (config.dismissType == DismissType.ANYWHERE || (config.dismissType == DismissType.TARGET_VIEW && onTarget)) dismiss()
        }
        // The overlay takes every touch, so the screen below stays still while it shows.
        return true
    }

    /**
     * 12 dp in whole pixels, shared by card placement and the width cap.
     */
    private fun margin() = dp(12f).toInt()

    /**
     * Converts dp to pixels at the screen's density; for example, 12 at density 2.75 is 33.0.
     */
    private fun dp(value: Float) = value * resources.displayMetrics.density
}
