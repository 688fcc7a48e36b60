/*
 * Renders a price-over-time line chart as a custom Android View: a smoothed curve of the values
 * with a fading fill beneath it, date labels along the bottom, optional Y-axis labels, highlighted
 * best-price ranges with an optional centered label pill, and marker circles for the current, next
 * and touched values. attachDataConfiguration derives and caches the tick values, offset values
 * and formatted labels, and attachAppearanceConfiguration supplies colors and feature switches;
 * onDraw paints nothing until both are attached. Each draw first sizes the bottom band from
 * measured text, then paints the X axis, the graph and the Y axis in that order, all using the
 * offsets onDraw just computed. Touch events map the touch x to the nearest data point, store its
 * index for the touched marker and report that value and date to the listener.
 */
package lv.cytavel.elektrum.client.custom.widget.exchangechartview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import lv.cytavel.elektrum.R
import java.text.DateFormat
import java.text.DecimalFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

/**
 * Points, labels, ranges and touch results are all matched by index, so the data configuration is
 * expected to hold one xAxisValues date for each entry in values.
 */
class ExchangeChartView : View {

    private val gradientPaint: Paint
    private val axisPaint: Paint
    private val valuePaint: Paint
    private val linePaint: Paint
    private val bestPricePaint: Paint
    private val bestPriceTextPaint: Paint
    private val bestPriceTextBackgroundPaint: Paint
    private val linePath: Path
    private val gradientPath: Path
    private val axisBounds: Rect
    private val bestPriceTextBackgroundPath: Path
    private val bestPriceTextBounds: Rect
    /**
     * Kept in dp and converted to pixels in the constructor; createPoints adds half of the
     * converted width to every y, so the stroke's top edge, not its centre, lands on the computed
     * level.
     */
    private val lineStrokeWidthDp: Float = 3f

    private var axisPadding: Float = 0f
    private var valueCircleRadius: Float = 0f
    /**
     * Space above the highest point, equal to the marker radius, so a circle on the top value
     * stays inside the view.
     */
    private var topOffset: Float = 0f
    /**
     * Band below the graph that holds the X labels and, when enabled, the best-price pill;
     * recomputed on every onDraw.
     */
    private var bottomOffset: Float = 0f
    /**
     * Height left for the curve once both offsets are removed; createPoints, the gradient and the
     * Y labels all scale against it, so it only fits the current size after onDraw has run.
     */
    private var drawingSpaceHeight: Float = 0f
    private var bestPriceTextTopBottomPadding: Float = 0f
    private var bestPriceTextStartEndPadding: Float = 0f
    /**
     * Baseline of the X-axis labels, one axisPadding above the view's bottom edge.
     */
    private var xAxisY: Float = 0f
    
    private var dataConfiguration: DataConfiguration? = null
    private var appearanceConfiguration: AppearanceConfiguration? = null

    private var formattedXAxisValues: List<String> = emptyList()
    private var formattedYAxisValues: List<String> = emptyList()
    /**
     * Y_AXIS_VALUE_COUNT evenly spaced ticks running from the floored minimum to the ceiled
     * maximum of the data.
     */
    private var yAxisValues: List<Double> = emptyList()
    /**
     * Ticks shifted so the lowest is 0; the last entry is the full span that createPoints divides
     * by.
     */
    private var normalizedYAxisValues: List<Double> = emptyList()
    /**
     * Data values shifted by the lowest tick, in the same order as dataConfiguration.values.
     */
    private var normalizedValues: List<Double> = emptyList()

    /**
     * Index of the point last picked by touch, or -1 before any touch; it keeps its value after
     * the finger lifts.
     */
    private var touchedPriceIndex: Int = -1

    private var drawTouchedPrice: Boolean = false
    /**
     * Only stores the flag; no invalidate is issued, so the change shows on the next draw.
     */
    fun setDrawTouchedPrice(drawTouchedPrice: Boolean) { this.drawTouchedPrice = drawTouchedPrice }
    private var chartTouchListener: OnChartTouchListener? = null
    fun setChartTouchListener(chartTouchListener: OnChartTouchListener?) { this.chartTouchListener = chartTouchListener }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    /**
     * Every other constructor ends up here; sizes are converted from dp once, using the display
     * metrics at construction.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        gradientPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        axisPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics)
            // Fonts are loaded only at run time; the layout editor keeps the default typeface.
            if (!this@ExchangeChartView.isInEditMode) {
                typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
            }
        }
        valuePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        linePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
        bestPricePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
        bestPriceTextPaint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
        }
        bestPriceTextBackgroundPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        linePath = Path()
        gradientPath = Path()
        axisBounds = Rect()
        bestPriceTextBackgroundPath = Path()
        bestPriceTextBounds = Rect()

        bestPriceTextPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics)
        bestPricePaint.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, context.resources.displayMetrics)
        linePaint.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineStrokeWidthDp, context.resources.displayMetrics)
        axisPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, context.resources.displayMetrics)
        valueCircleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics)
        bestPriceTextTopBottomPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics)
        bestPriceTextStartEndPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics)

        // In the layout editor the view attaches DefaultAppearanceConfiguration and
        // EditModeDataConfiguration itself, so a preview is drawn without any caller setup.
        if (isInEditMode) {
            attachAppearanceConfiguration(DefaultAppearanceConfiguration(context))
            attachDataConfiguration(EditModeDataConfiguration())
        } else {
            bestPriceTextPaint.typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
        }
    }

    fun attachDataConfiguration(dataConfiguration: DataConfiguration) {
        this.dataConfiguration = dataConfiguration

        // Recalculate cached data values, which require data configuration to be set before calculation
        this.yAxisValues = getYAxisValues()
        // The order matters: the normalized and formatted Y lists read yAxisValues, and
        // getNormalizedValues reads both yAxisValues and dataConfiguration, so yAxisValues has to
        // be computed first.
        this.normalizedYAxisValues = getNormalizedYAxisValues()
        this.formattedXAxisValues = getFormattedXAxisValues()
        this.formattedYAxisValues = getFormattedYAxisValues()
        this.normalizedValues = getNormalizedValues()

        this.invalidate()
    }

    /**
     * Appearance holds no derived state, so swapping colors or switches only needs a redraw.
     */
    fun attachAppearanceConfiguration(appearanceConfiguration: AppearanceConfiguration) {
        this.appearanceConfiguration = appearanceConfiguration

        this.invalidate()
    }

    /**
     * The listener is notified for every event type, including down, move and up; the return value
     * comes from View, which for a plain View depends on whether it is clickable, and that decides
     * whether the rest of a gesture reaches this method.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        notifyChartTouchedIfPossible(event)
        return super.onTouchEvent(event)
    }

    /**
     * Each pass recomputes the layout offsets from the current size and text metrics, then draws
     * the X axis, the graph, and finally the Y labels, so the labels sit above the curve and its
     * fill.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A view that has not been laid out yet has no size to scale against.
        if (this.width == 0 || this.height == 0) {
            return
        }

        this.dataConfiguration ?: return
        val appearanceConfiguration = this.appearanceConfiguration ?: return

        // Clear canvas
        canvas.drawColor(appearanceConfiguration.backgroundColor)

        // Calculate offsets
        axisBounds.setEmpty()

        // The first label's measured height sizes the band for all X labels, which share one font.
        if (formattedXAxisValues.isNotEmpty()) {
            val axisSample = formattedXAxisValues[0]
            axisPaint.getTextBounds(axisSample, 0, axisSample.length, axisBounds)
        }

        // Example at density 2 with a 14 px label: 14 + 28 * 2 = 70 px, plus bestPriceTextHeight
        // when the pill is enabled, so the labels and the pill both fit under the graph.
        bottomOffset = axisBounds.height() + axisPadding * 2 + if (this.appearanceConfiguration!!.drawBestPricesText()) bestPriceTextHeight else 0f
        topOffset = valueCircleRadius
        drawingSpaceHeight = this.height - topOffset - bottomOffset
        xAxisY = this.height - axisPadding

        // Stops on views too short to hold the bottom band and the top offset, where the scaling
        // would collapse or flip the curve.
        if (drawingSpaceHeight <= 0) {
            return
        }

        // Draw X axis
        drawXAxis(canvas)

        // Draw graph
        drawGraph(canvas)

        // Draw Y axis
        drawYAxis(canvas)
    }
    
    /**
     * Produces one label per xAxisValues date, so the result has the same length and indices as
     * that list.
     */
    private fun getFormattedXAxisValues(): List<String> {
        val dataConfiguration = this.dataConfiguration ?: return emptyList()
        val dateFormat = dataConfiguration.xAxisDateFormat
        val values = dataConfiguration.xAxisValues
        val formatted = mutableListOf<String>()

        for (i in 0 until values.size) {
            formatted.add(dateFormat.format(values[i]))
        }

        return formatted
    }

    /**
     * Reads the cached yAxisValues, so it returns an empty list until getYAxisValues has run.
     */
    private fun getFormattedYAxisValues(): List<String> {
        val dataConfiguration = this.dataConfiguration ?: return emptyList()
        val decimalFormat = dataConfiguration.valueDecimalFormat
        val formatted = mutableListOf<String>()

        for (i in 0 until yAxisValues.size) {
            formatted.add(decimalFormat.format(yAxisValues[i]))
        }

        return formatted
    }

    /**
     * Example: values 3.2 and 7.8 give min 3 and max 8, step (8 - 3) / 3 ≈ 1.667, and ticks 3,
     * 4.667, 6.333, 8. Equal whole-number values such as 5.0 give four ticks of 5 and a zero span,
     * which createPoints maps to the bottom of the drawing space.
     */
    private fun getYAxisValues(): List<Double> {
        val dataConfiguration = this.dataConfiguration ?: throw IllegalStateException("Data configuration is not set")
        val values = dataConfiguration.values
        val axisValues: MutableList<Double> = mutableListOf()

        if (values.isEmpty()) {
            return emptyList()
        }

        // Get min max values
        var min: Double = java.lang.Double.MAX_VALUE
        // Starts at the most negative double rather than Double.MIN_VALUE, which is the smallest
        // positive double and would be wrong for all-negative data.
        var max: Double = -java.lang.Double.MAX_VALUE

        for (value: Double in values) {
            min = min(min, value)
            max = max(max, value)
        }

        // Floor and ceil values to whole numbers
        min = floor(min)
        // Rounding outward keeps every value inside the tick range, so normalized values lie
        // between 0 and the span.
        max = ceil(max)

        val step = (max - min) / (DataConfiguration.Y_AXIS_VALUE_COUNT - 1)

        for (i in 0 until DataConfiguration.Y_AXIS_VALUE_COUNT) {
            // The last tick is set to max directly instead of adding step a third time, so
            // accumulated rounding cannot shift the top label.
            axisValues.add(if (i == 0) {
                min
            } else if (i == DataConfiguration.Y_AXIS_VALUE_COUNT - 1) {
                max
            } else {
                axisValues[i - 1] + step
            })
        }

        return axisValues
    }

    /**
     * After subtracting the lowest tick the last entry equals the span; createPoints takes the
     * maximum of this list as its divisor.
     */
    private fun getNormalizedYAxisValues(): List<Double> {
        if (yAxisValues.isEmpty()) {
            return emptyList()
        }

        val normalizedValues = ArrayList<Double>(yAxisValues.size)
        val min = yAxisValues.minOrNull()!!

        for (value in yAxisValues) {
            normalizedValues.add(value - min)
        }

        return normalizedValues
    }

    /**
     * Called only from attachDataConfiguration after the field is set; the offsets use the same
     * floored minimum as the ticks, so a value equal to that minimum becomes 0.
     */
    private fun getNormalizedValues(): List<Double> {
        val chartValues = this.dataConfiguration!!.values

        if (chartValues.isEmpty() || yAxisValues.isEmpty()) {
            return emptyList()
        }

        val normalizedValues = ArrayList<Double>(chartValues.size)
        val min = yAxisValues.minOrNull()!!

        for (value in chartValues) {
            normalizedValues.add(value - min)
        }

        return normalizedValues
    }

    /**
     * With at least seven dates, draws a centered window of exactly seven labels separated by
     * ignoreCounter unlabeled dates; with fewer dates every label is drawn.
     */
    private fun drawXAxis(canvas: Canvas) {
        val appearanceConfiguration = this.appearanceConfiguration ?: return

        if (formattedXAxisValues.isEmpty()) {
            return
        }

        axisPaint.color = appearanceConfiguration.axisColor

        // Writes into the shared axisBounds rect; the widest label sets the shift used to center
        // labels on their points.
        val maxTextWidth = formattedXAxisValues.map {
            axisPaint.getTextBounds(it, 0, it.length, axisBounds)
            axisBounds.width()
        }.maxOrNull() ?: Int.MIN_VALUE

        // Starting half the widest label to the left makes each label roughly centered on its
        // point's x.
        var distance = (-maxTextWidth).toFloat() / 2f
        // Matches the spacing in createPoints when there are as many dates as values, so label i
        // sits under point i.
        val itemWidth = width.toFloat() / (formattedXAxisValues.size - 1)

        // Pick the number of items skipped between labels so that 7 labels are drawn
        var ignoreCounter = 1

        // Stops at the smallest count whose seven-label span reaches the list size, and the
        // decrement below backs off to the largest count that stays under it. With 24 dates, 13
        // and 19 are below 24 and 25 is not, so the loop stops at 3 and the counter becomes 2.
        while ((ignoreCounter * 6 + 7) < formattedXAxisValues.size) {
            ignoreCounter++
        }

        ignoreCounter--

        val countToSkip = formattedXAxisValues.size - ((ignoreCounter * 6) + 7)
        // Dates outside the window are split between both ends, with the odd one going to the
        // start. For 24 dates the window is 2 * 6 + 7 = 19, countToSkip is 5, startFrom is 3 and
        // the end bound is 24 - 2 = 22, leaving indices 3 to 21, which are labeled at 3, 6, 9, 12,
        // 15, 18 and 21.
        val startFrom = countToSkip / 2 + (if (countToSkip % 2 == 1) 1 else 0)

        var skipped = 0

        for (i in formattedXAxisValues.indices) {
            // With fewer than seven dates countToSkip is negative, so startFrom is at most 0 and
            // the end bound is at least the size, and nothing is trimmed.
            if (i < startFrom || i >= formattedXAxisValues.size - countToSkip / 2) {
                distance += itemWidth
                continue
            }

            // Skip the items between two labels
            if (skipped > 0) {
                skipped--
                distance += itemWidth
                continue
            }

            // distance also advances for trimmed and skipped dates, which keeps every label
            // aligned with its own point.
            canvas.drawText(formattedXAxisValues[i], distance, xAxisY, axisPaint)
            distance += itemWidth
            skipped = ignoreCounter
        }
    }

    /**
     * Maps each normalized value to pixels: x is spaced evenly from 0 to the full width, and y is
     * scaled so that 0 lands at drawingSpaceHeight and the span at topOffset, both moved down by
     * half the line stroke. It relies on drawingSpaceHeight from the last onDraw.
     */
    private fun createPoints(): List<PointF> {
        if (normalizedValues.isEmpty()) {
            return emptyList()
        }

        // The span of the ticks; when it is 0, every value below is flattened to 0.
        val maxValue = normalizedYAxisValues.maxOrNull()!!.toFloat()
        val width = this.width
        val itemWidth: Float = width.toFloat() / (normalizedValues.size - 1)
        val points = ArrayList<PointF>(normalizedValues.size).apply {
            var distance = 0f

            for (i in normalizedValues.indices) {
                val value: Float = if (maxValue == 0f) 0f else (normalizedValues[i].toFloat() / maxValue)
                // Example: drawingSpaceHeight 300, topOffset 12 and value 0.96 give 300 - 288 *
                // 0.96 = 23.52, plus half the stroke width.
                val y: Float = drawingSpaceHeight - (drawingSpaceHeight - topOffset) * value + (linePaint.strokeWidth / 2f)

                add(PointF(distance, y))
                distance += itemWidth
            }
        }

        return points
    }

    /**
     * Strokes the smoothed line, overlays the best-price range strokes, then paints the
     * translucent fill, the range circles, the best-time pill and the current, touched and
     * next-hour markers, so each later marker covers the earlier ones.
     */
    private fun drawGraph(canvas: Canvas) {
        val dataConfiguration = this.dataConfiguration ?: return
        val appearanceConfiguration = this.appearanceConfiguration ?: return

        if (normalizedValues.isEmpty() || normalizedYAxisValues.isEmpty()) {
            return
        }

        // May fall outside the point indices, in which case neither a current nor a next-hour
        // marker is found.
        val currentPriceIndex = dataConfiguration.currentValueIndex
        val points: List<PointF> = createPoints()
        val controlPoints1 = mutableListOf<PointF>()
        val controlPoints2 = mutableListOf<PointF>()

        // Create control points
        for (i in 1 until points.size) {
            // Both control points sit at the segment's middle x, one at the start point's height
            // and one at the end point's, which gives a flat tangent at every point and keeps each
            // curve within its two points' y range, so peaks are never overshot.
            controlPoints1.add(PointF((points[i].x + points[i - 1].x) / 2f, points[i - 1].y))
            controlPoints2.add(PointF((points[i].x + points[i - 1].x) / 2f, points[i].y))
        }

        // Bottom edge of the graph area; the fill closes along it and the best-price pill is drawn
        // just below it.
        val yBase = height - bottomOffset

        // Positions of the highlighted points
        var currentIndexX = Float.NaN
        var currentIndexY = Float.NaN
        var nextHourIndexX = Float.NaN
        var nextHourIndexY = Float.NaN
        var touchedIndexX = Float.NaN
        var touchedIndexY = Float.NaN

        val firstPoint = points.first()

        // Build background gradient path
        gradientPath.reset()
        // The fill outline rises from yBase at the first point, follows the same curves as the
        // line, and drops back to yBase at the last point before closing.
        gradientPath.moveTo(firstPoint.x, yBase)
        gradientPath.lineTo(firstPoint.x, firstPoint.y)

        // Build line path
        linePath.reset()
        linePath.moveTo(firstPoint.x, firstPoint.y)

        // The loop below starts at index 1, so markers on the first point are set here.
        if (currentPriceIndex == 0) {
            currentIndexX = firstPoint.x
            currentIndexY = firstPoint.y
        }

        if (touchedPriceIndex == 0) {
            touchedIndexX = firstPoint.x
            touchedIndexY = firstPoint.y
        }

        for (i in 1 until points.size) {
            val controlPoint1 = controlPoints1[i - 1]
            val controlPoint2 = controlPoints2[i - 1]
            val point = points[i]

            linePath.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, point.x, point.y)
            gradientPath.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, point.x, point.y)

            if (i + 1 == points.size) {
                gradientPath.lineTo(point.x, yBase)
                gradientPath.close()
            }

            if (i == touchedPriceIndex) {
                touchedIndexX = point.x
                touchedIndexY = point.y
            }

            // Because of the else branch a point is never both current and next; for
            // currentValueIndex 0 the next-hour marker comes from i == 1 here.
            if (i == currentPriceIndex) {
                currentIndexX = point.x
                currentIndexY = point.y
            } else if (i == currentPriceIndex + 1) {
                nextHourIndexX = point.x
                nextHourIndexY = point.y
            }
        }

        val graphBackgroundColor = appearanceConfiguration.backgroundColor

        // Draw graph line
        linePaint.color = appearanceConfiguration.lineColor
        // The line is stroked first, so the range strokes and the translucent fill drawn later lie
        // over it.
        canvas.drawPath(linePath, linePaint)

        val bestPriceCircles: MutableList<Pair<Float, Float>> = mutableListOf()
        val textPositions: MutableList<Pair<Float, Float>> = mutableListOf()

        // Each best-price range becomes a list of matching axis indices plus start and end flags,
        // then is stroked as its own path along the same curve segments as the line.
        if (appearanceConfiguration.drawBestPricesRanges()) {
            bestPricePaint.color = appearanceConfiguration.bestPricesColor

            val utilPeriods = dataConfiguration.bestPricesRanges
            val xAxisDates = dataConfiguration.xAxisValues
            val pathRanges = mutableListOf<Triple<Pair<Boolean, Boolean>, MutableList<Int>, Path>>()

            for (utilPeriod in utilPeriods) {
                val pathIndices: MutableList<Int> = mutableListOf()
                var isFirstItemInPeriod = false
                var isLastItemInPeriod = false

                // Collect every axis index whose date falls inside the inclusive range. The start
                // flag stays set once any match equals the range start. The end flag is overwritten
                // on each match, so it describes the last date found inside the range.
                for (i in xAxisDates.indices) {
                    val position = xAxisDates[i]

                    // Both bounds are inclusive; a range that matches no date produces no path and
                    // no circle.
                    if (position < utilPeriod.first || position > utilPeriod.second) {
                        continue
                    }

                    pathIndices.add(i)
                    isFirstItemInPeriod = isFirstItemInPeriod || position == utilPeriod.first
                    isLastItemInPeriod = position == utilPeriod.second
                }

                if (pathIndices.isNotEmpty()) {
                    pathRanges.add(
                            Triple(
                                    first = Pair(isFirstItemInPeriod, isLastItemInPeriod),
                                    second = pathIndices,
                                    third = Path()
                            )
                    )
                }
            }

            for (pathRangeWithRange: Triple<Pair<Boolean, Boolean>, MutableList<Int>, Path> in pathRanges) {
                val path = pathRangeWithRange.third
                val pathRange = pathRangeWithRange.second

                // Index 0 needs its own moveTo because the segment loop starts at 1; its circle is
                // drawn only when that date equals the range start.
                if (pathRange[0] == 0) {
                    path.moveTo(firstPoint.x, firstPoint.y)

                    if (pathRangeWithRange.first.first) {
                        bestPriceCircles.add(Pair(firstPoint.x, firstPoint.y))
                    }

                    textPositions.add(Pair(firstPoint.x, firstPoint.y))
                }

                for (i in 1 until points.size) {
                    val controlPoint1 = controlPoints1[i - 1]
                    val controlPoint2 = controlPoints2[i - 1]
                    val point = points[i]

                    // A point belongs to the range exactly when its index was collected above.
                    val indexInRange = pathRange.indexOf(i)

                    if (indexInRange == -1) {
                        continue
                    }

                    val isLastIndex: Boolean = indexInRange + 1 == pathRange.size
                    val isEndingItem: Boolean = pathRangeWithRange.first.second

                    // The first matching point after index 0 starts the path and always gets a
                    // circle, whether or not its date equals the range start.
                    if (path.isEmpty) {
                        path.moveTo(point.x, point.y)
                        bestPriceCircles.add(Pair(point.x, point.y))
                        textPositions.add(Pair(point.x, point.y))
                    } else {
                        path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, point.x, point.y)
                    }

                    // An end circle is added only on the last collected index and only when that
                    // date equals the range end, so a range running past the data shows no closing
                    // circle.
                    if (isEndingItem && isLastIndex) {
                        bestPriceCircles.add(Pair(point.x, point.y))
                        textPositions[0] = Pair(textPositions[0].first, point.x)
                    } else if (isLastIndex) {
                        textPositions[0] = Pair(textPositions[0].first, point.x)
                    }
                }

                // Each range has its own Path, so separate ranges are never joined by a stroke.
                canvas.drawPath(path, bestPricePaint)
            }
        }

        // Draw gradient path
        val gradientColorFrom = appearanceConfiguration.lineColor

        // Fade from the semi-transparent line color to the transparent background color
        val gradientColor = Color.argb(90, Color.red(gradientColorFrom), Color.green(gradientColorFrom), Color.blue(gradientColorFrom))
        val gradientEndColor = Color.argb(0, Color.red(graphBackgroundColor), Color.green(graphBackgroundColor), Color.blue(graphBackgroundColor))
        // The shader spans y 0 to drawingSpaceHeight, and CLAMP keeps the transparent end color
        // from there down to yBase; an alpha of 90 out of 255 leaves the line visible under the
        // fill.
        val gradient = LinearGradient(0f, 0f, 0f,
                drawingSpaceHeight, gradientColor, gradientEndColor, Shader.TileMode.CLAMP)

        gradientPaint.shader = gradient
        canvas.drawPath(gradientPath, gradientPaint)

        // Draw best price range circles
        valuePaint.color = appearanceConfiguration.bestPricesColor

        // Circles are drawn after the fill, so they are not tinted by it.
        for (circle in bestPriceCircles) {
            canvas.drawCircle(circle.first, circle.second, valueCircleRadius, valuePaint)
        }

        // Draw best price text with a rounded background
        if (appearanceConfiguration.drawBestPricesText() && bestPriceCircles.isNotEmpty()) {
            // Same uppercased string that bestPriceTextHeight measures, so the pill matches the
            // band reserved in onDraw.
            val bestPriceText = context.getString(R.string.client_exchange_best_time).uppercase(Locale.ROOT)
            bestPriceTextPaint.getTextBounds(bestPriceText, 0, bestPriceText.length, bestPriceTextBounds)
            bestPriceTextBackgroundPaint.color = appearanceConfiguration.bestPricesColor

            // Baseline of the pill text: yBase plus the pill height, which puts the pill's top
            // edge one vertical padding below yBase.
            val textY = yBase + bestPriceTextHeight
            val textHeight = bestPriceTextBounds.height().toFloat()
            val circleRadius = (bestPriceTextHeight / 2)
            // this.width / 2 is integer division, so an odd width drops half a pixel before
            // centering.
            val startX = this.width / 2 - bestPriceTextBounds.width() / 2f
            val endX = startX + bestPriceTextBounds.width()

            // Vertical centre of the rect below, which spans the text height plus padding on each
            // side; end circles with a radius of half bestPriceTextHeight match its height and
            // round both ends.
            val startCircleCenterY = textY - textHeight / 2f

            bestPriceTextBackgroundPath.reset()
            bestPriceTextBackgroundPath.addCircle(startX, startCircleCenterY, circleRadius.toFloat(), Path.Direction.CW)
            bestPriceTextBackgroundPath.addRect(startX, textY - bestPriceTextBounds.height() - bestPriceTextTopBottomPadding, endX,
                    textY + bestPriceTextTopBottomPadding, Path.Direction.CW)
            bestPriceTextBackgroundPath.addCircle(endX, startCircleCenterY, circleRadius.toFloat(), Path.Direction.CW)
            bestPriceTextBackgroundPath.close()

            canvas.drawPath(bestPriceTextBackgroundPath, bestPriceTextBackgroundPaint)

            val metrics = bestPriceTextBackgroundPaint.fontMetrics
            // Lifts the baseline by the gap between the font's bottom and descent, taken from the
            // background paint's metrics.
            canvas.drawText(bestPriceText, startX, textY - abs(metrics.bottom - metrics.descent), bestPriceTextPaint)
        }

        // Draw current price circle
        if (!currentIndexX.isNaN() && !currentIndexY.isNaN()) {
            // Drawn after the range circles and the pill, so it covers a range circle on the same
            // point.
            valuePaint.color = appearanceConfiguration.currentValueColor
            canvas.drawCircle(currentIndexX, currentIndexY, this.valueCircleRadius, valuePaint)
        }

        // Draw touched price circle
        if (drawTouchedPrice && !touchedIndexX.isNaN() && !touchedIndexY.isNaN()) {
            val circleColor = appearanceConfiguration.touchedValueColor
            // Half-transparent outer circle around the touched value
            val transparentCircleColor = Color.argb(127, Color.red(circleColor), Color.green(circleColor), Color.blue(circleColor))

            valuePaint.color = transparentCircleColor
            // A translucent ring of twice the radius under a solid circle; it shows only while
            // drawTouchedPrice is set, while touchedPriceIndex is tracked either way.
            canvas.drawCircle(touchedIndexX, touchedIndexY, valueCircleRadius * 2, valuePaint)

            valuePaint.color = circleColor
            canvas.drawCircle(touchedIndexX, touchedIndexY, valueCircleRadius, valuePaint)
        }

        // Draw next hour price circle
        if (appearanceConfiguration.drawNextHourValue() && !nextHourIndexX.isNaN() && !nextHourIndexY.isNaN()) {

            // Reaching here means currentPriceIndex + 1 matched a point index of at least 1, so
            // both reads fall within values. A rise picks the ascending color; an equal or lower
            // value picks the descending one.
            val data = dataConfiguration.values
            val currentHourValue = data[currentPriceIndex]
            val nextHourValue = data[currentPriceIndex + 1]

            valuePaint.color = if (nextHourValue > currentHourValue) {
                appearanceConfiguration.nextHourValueAscColor
            } else {
                appearanceConfiguration.nextHourValueDescColor
            }

            canvas.drawCircle(nextHourIndexX, nextHourIndexY, valueCircleRadius, valuePaint)
        }
    }

    /**
     * Measured text height plus vertical padding on both sides; it is recomputed on each access
     * and refills bestPriceTextBounds with the bounds of the same string drawGraph measures, so
     * interleaved calls leave the rect unchanged.
     */
    private val bestPriceTextHeight: Float get() {
        val bestPriceText = context.getString(R.string.client_exchange_best_time).uppercase(Locale.ROOT)
        bestPriceTextPaint.getTextBounds(bestPriceText, 0, bestPriceText.length, bestPriceTextBounds)

        return (bestPriceTextBounds.height() + bestPriceTextTopBottomPadding * 2)
    }

    /**
     * Draws one label per tick, left-aligned at axisPadding, from the lowest tick at the bottom
     * upward, each drawingSpaceHeight / 3 above the previous one for the four ticks.
     */
    private fun drawYAxis(canvas: Canvas) {
        val appearanceConfiguration = this.appearanceConfiguration ?: return

        if (formattedYAxisValues.isEmpty()) {
            return
        }

        if (!appearanceConfiguration.drawYAxis()) {
            return
        }

        axisPaint.color = appearanceConfiguration.axisColor

        val axisSample = formattedYAxisValues[0]
        axisPaint.getTextBounds(axisSample, 0, axisSample.length, axisBounds)
        // Half the text height minus the font's bottom shifts each baseline so the label sits
        // roughly centered on its tick level.
        val axisTextOffset = (axisBounds.height() / 2f) - axisPaint.fontMetrics.bottom

        val yAxisItemHeight = drawingSpaceHeight / (formattedYAxisValues.size - 1)
        // topOffset + drawingSpaceHeight equals yBase, so the first label centers on the bottom of
        // the graph area and the last on topOffset.
        var distance = drawingSpaceHeight + axisTextOffset + topOffset

        for (value in formattedYAxisValues) {
            canvas.drawText(value, axisPadding, distance, axisPaint)
            distance -= yAxisItemHeight
        }
    }

    /**
     * Only x positions are compared, and those depend only on width and value count, so the result
     * does not rely on y values from the last draw.
     */
    private fun notifyChartTouchedIfPossible(event: MotionEvent) {
        val listener = this.chartTouchListener ?: return
        val dataConfiguration = this.dataConfiguration ?: return

        val points = createPoints()

        if (points.isEmpty()) {
            return
        }

        // Find the point closest to the touch position horizontally
        var closestDistance = Float.MAX_VALUE
        var closestIndex = -1

        for (i in points.indices) {
            val distance = abs(points[i].x - event.x)

            // The strict comparison keeps the lower index when a touch falls exactly midway
            // between two points.
            if (distance < closestDistance) {
                closestIndex = i
                closestDistance = distance
            }
        }

        if (closestIndex == -1) {
            return
        }

        // The listener hears every event, even a move that stays on the same point, but the view
        // only redraws when the index changes.
        val changed = touchedPriceIndex != closestIndex
        touchedPriceIndex = closestIndex

        // Expects xAxisValues to have an entry at every index of values.
        val price = dataConfiguration.values[touchedPriceIndex]
        val date = dataConfiguration.xAxisValues[touchedPriceIndex]

        listener.onExchangeChartTouched(this, price, date)

        if (changed) {
            invalidate()
        }
    }

    /**
     * Colors are ARGB ints as used by Paint; the switches are read on every draw, so their results
     * may change between frames without reattaching.
     */
    interface AppearanceConfiguration {
        val axisColor: Int
        val backgroundColor: Int
        val lineColor: Int
        val nextHourValueAscColor: Int
        val nextHourValueDescColor: Int
        val touchedValueColor: Int
        val currentValueColor: Int
        val bestPricesColor: Int

        fun drawYAxis(): Boolean
        fun drawNextHourValue(): Boolean
        fun drawBestPricesRanges(): Boolean
        fun drawBestPricesText(): Boolean
    }

    /**
     * Supplies the plotted series; values and xAxisValues are matched by index throughout the
     * view.
     */
    interface DataConfiguration {
        val values: List<Double>
        val xAxisDateFormat: DateFormat
        val valueDecimalFormat: DecimalFormat
        val xAxisValues: List<Date>
        /**
         * Index into values of the current marker; the index after it gets the next-hour marker.
         */
        val currentValueIndex: Int
        /**
         * Inclusive start and end dates, each compared against the xAxisValues dates.
         */
        val bestPricesRanges: List<Pair<Date, Date>>

        companion object {
            // Number of Y ticks; getYAxisValues splits the range into this count minus one steps.
            const val Y_AXIS_VALUE_COUNT: Int = 4
            const val X_AXIS_VALUE_COUNT: Int = 7
            const val TIME_ZONE_AFFECTED_ITEMS: Int = 3
            const val DUMMY_ITEM_COUNT: Int = TIME_ZONE_AFFECTED_ITEMS
        }
    }

    interface OnChartTouchListener {

        fun onExchangeChartChange()

        /**
         * Called with the value and date of the point nearest the touch x, for every touch event
         * while a listener and data are attached.
         */
        fun onExchangeChartTouched(view: ExchangeChartView, price: Double, date: Date)
    }
}
