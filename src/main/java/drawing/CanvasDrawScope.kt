/*
 * Draws filled rectangles onto a canvas held in mutable draw parameters. The draw context reads
 * and writes those same parameters, so setting the context's canvas or size changes what drawRect
 * targets. drawRect turns the top-left point and size into edge coordinates and draws with a
 * single fill paint that is created lazily and reused. configurePaint writes only the properties
 * that differ and clears any shader on each call. Density and font scale also come from the shared
 * parameters.
 */
package drawing

import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.LayoutDirection
import geometry.Offset
import geometry.Size
import graphics.BlendMode
import graphics.Canvas
import graphics.Color
import graphics.ColorFilter
import graphics.FilterQuality
import graphics.Paint
import graphics.PaintingStyle
import graphics.createPaint
import unit.Density

internal class CanvasDrawScope : DrawScope {
    val drawParams = DrawParams()

    // fill paint, created on first use and reused afterwards
    private var paint: Paint? = null

    override fun getDensity(): Float = drawParams.density.getDensity()

    override fun getFontScale(): Float = drawParams.density.getFontScale()

    override val drawContext: DrawContext =
        object : DrawContext {
            override var density: Density
                get() = drawParams.density
                set(value) {
                    drawParams.density = value
                }
            override var layoutDirection: LayoutDirection
                get() = drawParams.layoutDirection
                set(value) {
                    drawParams.layoutDirection = value
                }

            override var canvas: Canvas
                get() = drawParams.canvas
                set(value) {
                    drawParams.canvas = value
                }
            override var size: Size
                get() = drawParams.size
                set(value) {
                    drawParams.size = value
                }

            // The layer is kept in the context itself rather than in drawParams and starts as
            // null.
            override var layer: GraphicsLayer? = null

            override val transform: DrawTransform = TitleItem.createDrawTransform(this)
        }

    fun configurePaint(
        color: Color,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: BlendMode,
        filterQuality: FilterQuality = DrawScope.DefaultFilterQuality
    ): Paint {
        val targetPaint = selectPaint(style)
        // Scales the color's own alpha, so a color at 0.5 drawn with alpha 0.4 ends at 0.2.
        val targetColor = applyAlpha(color, alpha)
        if (targetPaint.color != targetColor) {
            targetPaint.color = targetColor
        }
        // A leftover shader is cleared so the solid color is what gets painted.
        if (targetPaint.shader != null) {
            targetPaint.shader = null
        }
        // the filter is written only when it differs, a null filter included
        if (targetPaint.colorFilter != colorFilter) {
            targetPaint.colorFilter = colorFilter
        }
        if (targetPaint.blendMode != blendMode) {
            targetPaint.blendMode = blendMode
        }
        if (targetPaint.filterQuality != filterQuality) {
            // Unless the caller passes one, the quality falls back to DrawScope's default.
            targetPaint.filterQuality = filterQuality
        }
        return targetPaint
    }

    fun selectPaint(style: DrawStyle) = when (style) {
        // Fill is the only branch, so every call returns the shared fill paint.
        Fill -> obtainFillPaint()
    }

    fun applyAlpha(color: Color, alpha: Float): Color =
        if (alpha == 1.0f) {
            color
        } else {
            color.copy(
                alpha = color.alpha * alpha
            )
        }

    fun obtainFillPaint(): Paint =
        paint ?: createPaint().apply { style = PaintingStyle.Fill }.also { paint = it }

    override fun drawRect(
        color: Color,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    ) {
        // A top-left of (10, 20) with size 30x40 gives left 10, top 20, right 40 and bottom 60.
        drawParams.canvas.drawRect(
            left = topLeft.x,
            top = topLeft.y,
            right = topLeft.x + size.width,
            bottom = topLeft.y + size.height,
            paint = configurePaint(color, style, alpha, colorFilter, blendMode)
        )
    }

    internal data class DrawParams(
        var density: Density = defaultDensity(),
        var layoutDirection: LayoutDirection = LayoutDirection.Ltr,
        var canvas: Canvas = EmptyCanvas(),
        var size: Size = Size.Zero,
    )
}
