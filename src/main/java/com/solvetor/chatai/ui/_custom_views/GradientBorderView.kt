package com.solvetor.chatai.ui._custom_views

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.solvetor.chatai.R
import app.ui.getDimensionPx

/*
 * Gradient Border View
 * The CustomView that overrides the default onDraw method to draw a custom border around the button.
 */
class GradientBorderView @JvmOverloads constructor(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private val startColor: Int = ContextCompat.getColor(this.context, R.color.gradient_start)
    private val centerColor: Int = ContextCompat.getColor(this.context, R.color.gradient_center) // Центральний колір градієнта
    private val endColor: Int = ContextCompat.getColor(this.context, R.color.gradient_end)
    private lateinit var paint: Paint
    private lateinit var gradient: LinearGradient
    private lateinit var rectF: RectF
    /**
     * Declared after the three colour properties because initializers run in order; moved above
     * them, it would capture zeros. It must stay the same length as gradientPositions.
     */
    val gradientColors = intArrayOf(startColor, centerColor, endColor)  // Додаємо три кольори градієнта
    /**
     * Must ascend from 0 to 1: start at the left edge, center in the middle, end at the right
     * edge.
     */
    val gradientPositions = floatArrayOf(0f, 0.5f, 1f)  // Позиції для трьох кольорів градієнта
    private val cornerRadius: Float = getDimensionPx(R.dimen.ask_btn_radius, this.context)

    init {
        // A layout skips onDraw unless told otherwise, and the border is drawn there.
        setWillNotDraw(false)
        initPaint()
    }

    private fun initPaint() {
        paint = Paint().apply {
            isAntiAlias = true
        }
        rectF = RectF()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Встановлюємо ширину обведення
        paint.strokeWidth =
            getDimensionPx(R.dimen.ask_btn_stroke, context) // Ви можете налаштувати це значення відповідно до потреб
        // The stroke is centered on the path, so the rectangle is inset by half its width to keep
        // it inside the view. For example, a 4px stroke on a 200px-wide view gives left 2 and
        // right 198.
        paint.style = Paint.Style.STROKE

        val halfStroke = paint.strokeWidth / 2

        val left = 0f + halfStroke
        val top = 0f + halfStroke
        val right = width - halfStroke
        val bottom = height - halfStroke

        rectF.set(
            left,
            top,
            right,
            bottom
        )

        canvas.drawRoundRect(
            rectF,
            cornerRadius,
            cornerRadius,
            paint
        )
    }

    /**
     * The gradient spans the view's width, so it is rebuilt whenever the size changes. onDraw only
     * reads the paint, so it never touches the lateinit gradient.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        gradient = LinearGradient(
            0f, 0f, width.toFloat(), 0f,
            gradientColors, gradientPositions,
            Shader.TileMode.CLAMP
        )
        paint.shader = gradient
    }
}
