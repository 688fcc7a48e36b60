/*
 * Draws a bar chart of energy per hour, day or month on a Canvas, with an optional market-price
 * line on a second scale, an average line, weekend bands and a marker for the bar the user
 * touched. attachDataConfiguration is the entry point: it compares the new data with the previous
 * data to choose which series to animate, resets the touch marker, and precomputes the y-axis
 * label strings and x-axis labels. onDraw then lays out chartRect from those labels, derives the
 * pixel scale from the parsed left labels into barDrawingCoordinates, and paints background,
 * units, gridlines, bars, average, prices and touch marker in that order. Touch handling reads the
 * x positions that the last draw stored and reports the nearest slot index to chartTouchListener.
 * Animation progress is read per series from ChartAnimation children of the running AnimationSet,
 * and each animation tick triggers a redraw.
 */
package lv.cytavel.elektrum.client.custom.widget.consumptionchartview

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.Transformation
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.core.content.res.ResourcesCompat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.isAnimating
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory
import lv.cytavel.elektrum.client.data.api.Consumption

/**
 * Стобчатая диаграмма истории потребления эл. энергии
 */
class ConsumptionChartView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(ctx, attrs, defStyleAttr, defStyleRes) {

    /**
     * Set only through attachDataConfiguration; each method that reads it runs after that call or
     * first checks isInitialized.
     */
    private lateinit var dataConfiguration: DataConfiguration

    /**
     * Chooses how calculateXAxisLabelValues builds the x slots: 24 hours, the days of the month
     * (with weekend bands), or the month names from resources.
     */
    enum class Type {
        HOURLY,
        DAILY,
        MONTHLY
    }

    /**
     * Both a visibility switch for each series, through DataConfiguration.dataOptions, and the key
     * that ties a ChartAnimation to the series it animates.
     */
    enum class DataOption {
        /**
         * Потребленная энергия
         */
        DEFAULT_CONSUMPTION,

        /**
         * Потребленная энергия по кривой потребления для сравнения
         */
        COMPARISON_CONSUMPTION,

        /**
         * Экспорт энергии
         */
        TRANSFERRED_CONSUMPTION,

        /**
         * Цены биржы
         */
        MARKET_PRICES,

        /**
         * Средняя потребленная энергия
         */
        AVERAGE_CONSUMPTION;

        /**
         * Only the three bar series qualify; if dataOptions holds none of them, touches are
         * ignored in notifyChartTouchedIfPossible.
         */
        fun canBePresentedInPopup(): Boolean {
            return this == COMPARISON_CONSUMPTION
                    || this == DEFAULT_CONSUMPTION
                    || this == TRANSFERRED_CONSUMPTION
        }
    }

    /**
     * Input data for one chart. The energy and price lists are indexed by x slot, so element i is
     * drawn in slot i of the x-axis labels, and any extra elements fall outside chartRect.
     */
    interface DataConfiguration {
        /**
         * Holds the date pattern constant; nothing in this view reads it.
         */
        companion object {
            const val API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
        }

        /**
         * Selects the x-axis layout and, for DAILY and HOURLY, which labels are hidden.
         */
        val type: Type
        /**
         * Drawn upward from zero when DEFAULT_CONSUMPTION is in dataOptions.
         */
        val consumedEnergy: List<Double>
        /**
         * Negated and drawn below zero when DEFAULT_CONSUMPTION is also shown; otherwise drawn
         * with its own sign.
         */
        val transferredEnergy: List<Double>
        /**
         * Drawn as half-width bars in the comparison colour, centred in the same slots as the main
         * bars.
         */
        val comparisonConsumedEnergy: List<Double>
        /**
         * Only drawn when both COMPARISON_CONSUMPTION and TRANSFERRED_CONSUMPTION are in
         * dataOptions, and negated like transferredEnergy.
         */
        val comparisonTransferredEnergy: List<Double>
        /**
         * Null hides the average line even when AVERAGE_CONSUMPTION is requested.
         */
        val averageConsumedEnergy: Double?
        val marketPrices: List<Double>
        /**
         * Its month and year decide the weekend bands and, together with comparisonDatetime, the
         * number of day or hour slots.
         */
        val energyDatetime: Date
        /**
         * Only used to widen the slot range, so the longer of the two months sets the day count.
         */
        val comparisonDatetime: Date
        /**
         * Checked with contains everywhere, so order and duplicates do not matter to drawing, but
         * the first attach creates one animation per entry, duplicates included.
         */
        val dataOptions: List<DataOption>
        /**
         * These Consumption lists are not read by this view; they are passed along to the touch
         * listener as part of the configuration.
         */
        val consumptionConsumedEnergy: List<Consumption>
        val consumptionTransferredEnergy: List<Consumption>
        val consumptionComparisonConsumedEnergy: List<Consumption>
        val consumptionComparisonTransferredEnergy: List<Consumption>
    }

    /**
     * Colours used by the draw methods; each draw reads the colour again, so an implementation may
     * return different values between frames.
     */
    interface AppearanceConfiguration {
        /**
         * Цвет фона
         */
        @get:ColorInt
        val backgroundColor: Int

        /**
         * Цвет надписи единицы измерения
         */
        @get:ColorInt
        val unitOfMeasureColor: Int

        /**
         * Цвет надписи вспомогательной шкалы
         */
        @get:ColorInt
        val yAxisLabelColor: Int

        /**
         * Цвет надписи основной шкалы
         */
        @get:ColorInt
        val xAxisLabelColor: Int

        /**
         * Цвет линий сетки
         */
        @get:ColorInt
        val gridlinesColor: Int

        /**
         * Цвет значений потребленной энергии
         */
        @get:ColorInt
        val consumedEnergyColor: Int

        /**
         * Цвет значений експорта энергии
         */
        @get:ColorInt
        val transferredEnergyColor: Int

        /**
         * Цвет значений сравнительной потребленной энергии
         */
        @get:ColorInt
        val comparisonColor: Int

        /**
         * Цвет средней потребленной энергии
         */
        @get:ColorInt
        val averageConsumedEnergyColor: Int

        /**
         * Цвет цен биржы
         */
        @get:ColorInt
        val marketPriceColor: Int

        /**
         * Цвет точек отображаемого значения по касанию
         */
        @get:ColorInt
        val touchedValueColor: Int

        /**
         * Цвет бека выходных дней
         */
        @get:ColorInt
        val weekendDayBackgroundColor: Int

        /**
         * Цвет метки выходных дней
         */
        @get:ColorInt
        val weekendDayLabelColor: Int
    }

    /**
     * Receiver for data changes and slot selection. Both callbacks run on the thread that calls
     * attachDataConfiguration or handles touches.
     */
    interface OnConsumptionChartTouchListener {
        /**
         * Вызыватеся когда данные диаграммы изменены
         */
        fun onConsumptionDataChanged(consumptionChartView: ConsumptionChartView)

        /**
         * Вызываетcя когда диаграмма нажата.
         * [position] - индекс выбранного столбца.
         */
        fun onConsumptionChartTouchListener(
            consumptionChartView: ConsumptionChartView,
            dataConfiguration: DataConfiguration,
            position: Int
        )
    }

    /**
     * Задает слушателя собитий диаграммы
     */
    var chartTouchListener: OnConsumptionChartTouchListener? = null

    /**
     * Задает, должна ли рисоваться точка выбранного касанием столбца
     */
    var drawTouchedBar = false
        set(value) {
            // Turning the marker off also forgets the selected slot, so the next touch after
            // re-enabling always counts as a change and notifies the listener.
            field = value
            // When the flag is set to true the index is kept, so re-enabling shows the old slot
            // again until the next touch.
            if (!value) {
                touchedBarIndex = -1
            }
        }

    /**
     * Shared scratch buffer for every getTextBounds call; its value is only meaningful right after
     * the call that filled it.
     */
    private val textMeasureRect = Rect()
    /**
     * View bounds minus padding, recomputed at the start of each onDraw.
     */
    private val drawingRect = RectF()
    /**
     * Plot area inside drawingRect, shrunk to leave room for axis labels and unit texts by
     * calculateChartRect.
     */
    private val chartRect = RectF()
    /**
     * Reused rect for the weekend band that is being painted.
     */
    private val weekendDaysRect = RectF()
    private val gridlinesPath = Path()
    private val barPath = Path()
    /**
     * Arc bounds of the bar drawn last; copied into touchedBarArcRect when that bar is the touched
     * one.
     */
    private val barArcRect = RectF()
    /**
     * Centre of this rect is where the touch marker circle goes; emptied at the start of
     * drawEnergies.
     */
    private val touchedBarArcRect = RectF()
    /**
     * Cleared with the left labels; nothing else in this view fills it.
     */
    private val yAxisLeftValues = mutableListOf<Double>()
    /**
     * Seven formatted values from top gridline to bottom, so index i matches gridline i. They are
     * parsed back to doubles for scaling, so they must stay parseable with '.' as separator.
     */
    private val yAxisLeftLabelValues = mutableListOf<String>()
    /**
     * Seven formatted prices from highest to lowest, or empty when prices are not shown; its
     * emptiness decides whether the price line is drawn.
     */
    private val yAxisRightLabelValues = mutableListOf<String>()
    /**
     * One entry per x slot; its size sets the slot width used by bars, prices, weekend bands and
     * labels.
     */
    private val xAxisLabelValues = mutableListOf<String>()
    /**
     * Filled only while drawing x labels: the left x and baseline y of each label, used to find
     * the touched slot.
     */
    private val xAxisLabelPositions = mutableListOf<Pair<Float, Float>>()
    /**
     * Each pair is a weekend start day and an optional second day, used when Saturday and Sunday
     * are adjacent in the month.
     */
    private val weekendDays = mutableListOf<Pair<DayOfMonth, DayOfMonth?>>()
    /**
     * Pixel scale and zero line recomputed on every draw; NaN values mean the bars can't be
     * placed.
     */
    private val barDrawingCoordinates = BarDrawingCoordinates()

    /**
     * Slot index of the current touch marker, or -1 when none is selected.
     */
    private var touchedBarIndex = -1

    /**
     * Fill paint shared by all bar series; its colour is set before each series.
     */
    private val barPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Unit texts use 10dp text; their measured height also pushes chartRect.top down.
     */
    private val unitOfMeasurePaint = Paint().apply {
        isAntiAlias = true
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            getResources().displayMetrics
        )
        // The font resource is loaded only outside edit mode; in the layout editor the default
        // typeface stays.
        if (!isInEditMode) {
            typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        }
    }

    /**
     * Shared by x and y labels; the colour is set before each group is drawn.
     */
    private val axisLabelPaint = Paint().apply {
        isAntiAlias = true
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            getResources().displayMetrics
        )
        if (!isInEditMode) {
            typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        }
    }

    /**
     * Dashed 1dp gridlines: 2dp dash followed by 3dp gap.
     */
    private val gridlinesPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            getResources().displayMetrics
        )
        // Phase 0 starts every gridline with a dash at drawingRect.left.
        pathEffect = DashPathEffect(
            floatArrayOf(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f,
                    getResources().displayMetrics
                ),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    3f,
                    getResources().displayMetrics
                )
            ), 0f
        )
    }

    /**
     * Stroke for the horizontal average line.
     */
    private val averagePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2f,
            getResources().displayMetrics
        )
    }

    /**
     * Draws both the price dots (filled) and the segments between them (2dp stroke).
     */
    private val marketPricesPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2f,
            getResources().displayMetrics
        )
    }

    /**
     * Paint for the touch marker circle; drawEnergy sets its colour.
     */
    private val touchedBarPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2f,
            getResources().displayMetrics
        )
    }

    /**
     * Background fill for weekend bands.
     */
    private val weekendDaysPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Its text size is changed per band in drawWeekendDays, starting from
     * weekendDaysMaximumTextSize each time.
     */
    private val weekendDaysTextPaint = Paint().apply {
        isAntiAlias = true
        if (!isInEditMode) {
            typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        }
    }

    /**
     * Fixed at construction, so colours can't be replaced through this property.
     */
    val appearanceConfiguration: AppearanceConfiguration = DefaultConsumptionChartAppearanceConfiguration(ctx)

    /**
     * Gap between the unit texts and the top of the plot area.
     */
    private val unitOfMeasureBottomMargin =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2f,
            getResources().displayMetrics
        )

    /**
     * Vertical gap between a gridline and its y label.
     */
    private val yAxisLabelTopMargin =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f,
            getResources().displayMetrics
        )

    /**
     * Horizontal gap kept beside the widest y label when narrowing chartRect.
     */
    private val yAxisLabelStartEndMargin =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f,
            getResources().displayMetrics
        )

    /**
     * Space reserved above the x labels when shrinking chartRect.bottom.
     */
    private val xAxisLabelTopMargin =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f,
            getResources().displayMetrics
        )

    /**
     * Lower bound on the combined gap around a bar in drawEnergy; half of it goes on each side.
     */
    private val barMinimumMargin =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            getResources().displayMetrics
        )

    /**
     * Caps bar width, so bars in wide slots stay 16dp and centred.
     */
    private val barMaximumWidth =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            getResources().displayMetrics
        )

    /**
     * Radius of each price dot.
     */
    private val marketPricesCircleRadius =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            3f,
            getResources().displayMetrics
        )

    /**
     * Starting text size for weekend labels before shrinking to fit the band.
     */
    private val weekendDaysMaximumTextSize =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            6f,
            getResources().displayMetrics
        )

    /**
     * Inner margin of the weekend label on each side and above it.
     */
    private val weekendDaysMargin =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2f,
            getResources().displayMetrics
        )

    /**
     * Radius of the touch marker circle.
     */
    private val touchedValueCircleRadius =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            6f,
            getResources().displayMetrics
        )

    /**
     * Drawn at the top left; also measured to reserve top space.
     */
    private val energyUnitOfMeasure = ctx.getString(R.string.abbr_kwh)
    /**
     * Drawn at the top right only with prices, but always measured when laying out chartRect.top.
     */
    private val marketPricesUnitOfMeasure = ctx.getString(R.string.cents_per_kwh_short)
    private val marketPriceDecimalFormat = ExchangeDataFormattingFactory().createPriceDecimalFormat()
    private val consumptionDecimalFormat = DecimalFormat("#.##").apply {
        maximumFractionDigits = 3
        minimumFractionDigits = 0
        decimalFormatSymbols = DecimalFormatSymbols.getInstance().apply {
            decimalSeparator = '.'
        }
    }
    /**
     * Used to draw and measure left labels with exactly two fraction digits; "1.778" is shown as
     * "1.78" and "2" as "2.00".
     */
    private val consumptionDrawingDecimalFormat = DecimalFormat("#.##").apply {
        maximumFractionDigits = 2
        minimumFractionDigits = 2
        decimalFormatSymbols = DecimalFormatSymbols.getInstance().apply {
            decimalSeparator = '.'
        }
    }

    /**
     * Sample data shows the chart in the layout editor; createAnimations returns nothing in edit
     * mode, so the sample is drawn without animation.
     */
    init {
        if (isInEditMode) {
            attachDataConfiguration(
                EditModeDailyDataConfiguration(Type.DAILY)
            )
        }
    }

    /**
     * Every touch event, including moves, updates the selected slot, so dragging a finger moves
     * the marker.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        notifyChartTouchedIfPossible(event)
        // Returning true for ACTION_DOWN keeps the following MOVE and UP events coming to this
        // view.
        return event.actionMasked == MotionEvent.ACTION_DOWN
                || super.onTouchEvent(event)
    }

    /**
     * Each step depends on state set by the one before it, so the calls in this method must keep
     * their order.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Padding is read again on every draw, so padding changes are picked up without extra
        // work.
        drawingRect.set(
            paddingStart.toFloat(),
            paddingTop.toFloat(),
            (width - paddingEnd).toFloat(),
            (height - paddingBottom).toFloat()
        )

        // A view with no room inside its padding draws nothing, not even the background.
        if (drawingRect.isEmpty) {
            return
        }

        // Nothing is drawn before the first attachDataConfiguration.
        if (!::dataConfiguration.isInitialized) {
            return
        }

        // Label strings are measured here, so they must already have been computed by
        // attachDataConfiguration.
        calculateChartRect()

        // Labels wider than the view leave no plot area, and then nothing is drawn.
        if (chartRect.isEmpty) {
            return
        }

        // An empty configuration shows a blank view with no background or axes.
        if (dataConfiguration is EmptyDataConfiguration) {
            return
        }

        drawBackground(canvas)
        drawUnitsOfMeasure(canvas)
        // Also draws the x labels, which refills xAxisLabelPositions for touch hit testing.
        drawGridlinesAndLabels(canvas)
        // Must precede the bar, average and price passes, which read the scale it sets.
        calculateBarDrawingCoordinates()
        // Also fills touchedBarArcRect, so it has to come before drawTouchedBar.
        drawEnergies(canvas, barDrawingCoordinates)
        drawAverageEnergy(canvas, barDrawingCoordinates)
        drawMarketPrices(canvas)
        // Drawn last so the marker circle sits above bars and the price line.
        drawTouchedBar(canvas)
    }

    /**
     * Присоединяет данные к диаграмме
     */
    fun attachDataConfiguration(dataConfiguration: DataConfiguration) {
        // Runs before the field is replaced because it compares the old configuration with the new
        // one.
        val animations = createAnimations(dataConfiguration)

        // Assigning here makes the field initialized, so later calls diff against this data.
        this.dataConfiguration = dataConfiguration
        // Goes through the setter, which also sets touchedBarIndex back to -1; a caller that wants
        // the marker must enable it again after attaching.
        drawTouchedBar = false
        // The listener is told before the labels are recomputed, so during this callback the label
        // lists still hold the previous data.
        chartTouchListener?.onConsumptionDataChanged(this)

        // Label strings depend only on data, so they are computed once per attach and not on every
        // draw.
        calculateYAxisLabelValues()
        // This also clears xAxisLabelPositions, so touches are ignored until the next draw refills
        // them.
        calculateXAxisLabelValues()

        // Any running animation is cancelled first, so a new set does not run alongside an old
        // one.
        clearAnimation()
        // With no changed series, one redraw is enough to show the new data.
        if (animations.isEmpty()) {
            invalidate()
        } else {
            // shareInterpolator false lets each child keep its own interpolator; all children
            // share the 500 ms delay and the 2000 ms duration.
            startAnimation(AnimationSet(false).apply {
                startOffset = 500
                duration = ANIMATION_DURATION
                animations.forEach { animation ->
                    addAnimation(animation)
                }
            })
        }
    }

    /**
     * Создает анимации
     */
    private fun createAnimations(newDataConfiguration: DataConfiguration): List<Animation> {
        // Layout-editor previews never animate.
        if (isInEditMode) {
            return emptyList()
        }

        // Collects which series changed; one ChartAnimation is created per entry.
        val dataOptionsToAnimate = mutableListOf<DataOption>()

        // On the first attach everything requested in dataOptions is animated, whether or not the
        // lists are empty.
        if (!::dataConfiguration.isInitialized) {
            dataOptionsToAnimate += newDataConfiguration.dataOptions
        } else {
            // Each list is compared by size plus containsAll, so the order of values is ignored:
            // [1, 2] replaced by [2, 1] does not animate.
            val consumedEnergy = dataConfiguration.consumedEnergy
            val newConsumedEnergy = newDataConfiguration.consumedEnergy
            // Differing sizes alone trigger the animation, without checking contents.
            if (consumedEnergy.size != newConsumedEnergy.size || !consumedEnergy.containsAll(
                    newConsumedEnergy
                )
            ) {
                // Added even when DEFAULT_CONSUMPTION is not in the new dataOptions;
                // getInterpolatedTime is only asked for series that are drawn.
                dataOptionsToAnimate += DataOption.DEFAULT_CONSUMPTION
            }

            val transferredEnergy = dataConfiguration.transferredEnergy
            val newTransferredEnergy = newDataConfiguration.transferredEnergy
            if (transferredEnergy.size != newTransferredEnergy.size || !transferredEnergy.containsAll(
                    newTransferredEnergy
                )
            ) {
                dataOptionsToAnimate += DataOption.TRANSFERRED_CONSUMPTION
            }

            // Consumed and transferred comparison values are joined, so a change in either one
            // animates both comparison passes together.
            val comparisonEnergy = dataConfiguration.comparisonConsumedEnergy +
                    dataConfiguration.comparisonTransferredEnergy
            val newComparisonEnergy = newDataConfiguration.comparisonConsumedEnergy +
                    newDataConfiguration.comparisonTransferredEnergy
            if (comparisonEnergy.size != newComparisonEnergy.size || !comparisonEnergy.containsAll(
                    newComparisonEnergy
                )
            ) {
                dataOptionsToAnimate += DataOption.COMPARISON_CONSUMPTION
            }

            val marketPrices = dataConfiguration.marketPrices
            val newMarketPrices = newDataConfiguration.marketPrices
            // Same size-plus-contents check for prices; a change makes the line trace itself again
            // from the left.
            if (marketPrices.size != newMarketPrices.size || !marketPrices.containsAll(newMarketPrices)) {
                dataOptionsToAnimate += DataOption.MARKET_PRICES
            }

            val average = dataConfiguration.averageConsumedEnergy
            val newAverage = newDataConfiguration.averageConsumedEnergy
            // A change from a number to null, or from null to a number, also counts as a change.
            if (average != newAverage) {
                dataOptionsToAnimate += DataOption.AVERAGE_CONSUMPTION
            }
        }

        // Each ChartAnimation keeps its own progress, which getInterpolatedTime looks up by
        // option.
        return dataOptionsToAnimate.map { ChartAnimation(it) }
    }

    /**
     * Уведомляет событие касания диаграммы
     */
    private fun notifyChartTouchedIfPossible(event: MotionEvent) {
        // Without a listener the marker does not move either, because touchedBarIndex is only
        // updated past this point.
        if (chartTouchListener == null) {
            return
        }
        if (!::dataConfiguration.isInitialized) {
            return
        }

        // If only prices or the average are shown, touches select nothing.
        val dataOptionsCanBePresented =
            dataConfiguration.dataOptions.any { dataOption -> dataOption.canBePresentedInPopup() }
        // Empty until a draw has placed the x labels, for example right after
        // attachDataConfiguration.
        val hasXCoordinatePositions = xAxisLabelPositions.isNotEmpty()
        if (!dataOptionsCanBePresented || !hasXCoordinatePositions) {
            return
        }

        // Finds the slot whose label x is closest to the touch. Ties keep the earlier index
        // because only a strictly smaller distance replaces the best one. With labels at x = 12,
        // 22, 32 and a touch at 25, index 1 wins with distance 3.
        val bestPosition = xAxisLabelPositions.indices.fold(Pair(-1, Float.MAX_VALUE)) { position, index ->
            val (bestPosition, minDistance) = position
            // Compares against the stored label left edge, not the slot centre, so the choice
            // leans slightly toward the next slot.
            val (itemX, _) = xAxisLabelPositions[index]
            // Only x is compared, so a touch anywhere vertically, even outside chartRect, selects
            // a slot.
            val currentDistance = abs(itemX - event.x)
            if (currentDistance < minDistance) {
                Pair(index, currentDistance)
            } else {
                Pair(bestPosition, minDistance)
            }
        }
        val (newTouchedBarIndex, _) = bestPosition
        // The listener is called only when the slot changes, so moving within one slot gives one
        // callback.
        val indexChanged = touchedBarIndex != newTouchedBarIndex
        // The index is stored even when drawTouchedBar is false; it is only used when the marker
        // is enabled.
        touchedBarIndex = newTouchedBarIndex
        if (indexChanged) {
            // A redraw is requested so the marker moves right away.
            invalidate()
            chartTouchListener?.onConsumptionChartTouchListener(this, dataConfiguration, newTouchedBarIndex)
        }
    }

    /**
     * Рисует фон
     */
    private fun drawBackground(canvas: Canvas) {
        // Fills the whole canvas, padding included, not just drawingRect.
        canvas.drawColor(appearanceConfiguration.backgroundColor)
    }

    /**
     * Рисует единицы измерения
     */
    private fun drawUnitsOfMeasure(canvas: Canvas) {
        // Both unit texts share this paint and colour.
        unitOfMeasurePaint.color = appearanceConfiguration.unitOfMeasureColor
        // Text bounds height is used as the baseline offset, so the top of the glyphs sits on
        // drawingRect.top.
        unitOfMeasurePaint.getTextBounds(energyUnitOfMeasure, 0, energyUnitOfMeasure.length, textMeasureRect)
        canvas.drawText(
            energyUnitOfMeasure,
            drawingRect.left,
            drawingRect.top + textMeasureRect.height(),
            unitOfMeasurePaint
        )

        // Same test as calculateYAxisRightLabelValues, so the unit appears exactly when the right
        // labels exist.
        val haveMarketPrices =
            dataConfiguration.marketPrices.isNotEmpty()
                    && dataConfiguration.dataOptions.contains(DataOption.MARKET_PRICES)
        if (haveMarketPrices) {
            unitOfMeasurePaint.getTextBounds(
                marketPricesUnitOfMeasure,
                0,
                marketPricesUnitOfMeasure.length,
                textMeasureRect
            )
            // Right-aligned by subtracting the measured width from drawingRect.right.
            canvas.drawText(
                marketPricesUnitOfMeasure,
                drawingRect.right - textMeasureRect.width(),
                drawingRect.top + textMeasureRect.height(),
                unitOfMeasurePaint
            )
        }
    }

    /**
     * Рисует линии сетки и вспомогательные надписи
     */
    private fun drawGridlinesAndLabels(canvas: Canvas) {
        // Drawn before gridlines so the label positions exist whatever happens below.
        drawXAxisLabelValues(canvas)
        // Bands are painted after the x labels but before gridlines, so the dashes show on top of
        // the bands.
        drawWeekendDays(canvas)

        gridlinesPaint.color = appearanceConfiguration.gridlinesColor

        val lineStep = chartRect.height() / 6

        // Runs i over 0..6 to match the seven label slots.
        for (lineIndex in 0 until GRIDLINES_COUNT) {
            // The top line is skipped, so neither the top gridline nor the top values of either
            // scale are drawn.
            if (lineIndex == 0) {
                continue
            }
            val lineY = chartRect.top + lineIndex * lineStep
            // One Path is reused for every line, so each is reset before drawing.
            gridlinesPath.reset()
            // Lines run across the whole drawing width, under the y labels, not just across
            // chartRect.
            gridlinesPath.moveTo(drawingRect.left, lineY)
            gridlinesPath.lineTo(drawingRect.right, lineY)
            canvas.drawPath(gridlinesPath, gridlinesPaint)

            // Passes the gridline index so each scale picks its matching label.
            drawYAxisLeftLabelValues(canvas, lineIndex, lineY)
            drawYAxisRightLabelValues(canvas, lineIndex, lineY)
        }
    }

    /**
     * Рисует выходные дни
     */
    private fun drawWeekendDays(canvas: Canvas) {
        // Empty for HOURLY and MONTHLY, since only the DAILY branch fills the list.
        if (weekendDays.isEmpty()) {
            return
        }

        weekendDaysPaint.color = appearanceConfiguration.weekendDayBackgroundColor
        weekendDaysTextPaint.color = appearanceConfiguration.weekendDayLabelColor

        // Uses the x slot width, which assumes slot i holds day i + 1.
        val bandWidth = getXAxisLabelStep()
        for (i in weekendDays.indices) {
            val (start, end) = weekendDays[i]
            // A band covers from the left edge of its first day slot to the right edge of its
            // last; days 6 and 7 in 10px slots give x from 50 to 70 past chartRect.left.
            val left = chartRect.left + (start.dayOfMonth - 1) * bandWidth
            val top = chartRect.top
            // A lone weekend day uses start for both edges, so its band is one slot wide.
            val right = chartRect.left + (end ?: start).dayOfMonth * bandWidth
            val bottom = chartRect.bottom
            weekendDaysRect.set(left, top, right, bottom)
            canvas.drawRect(weekendDaysRect, weekendDaysPaint)

            // A two-day band shows both day labels joined with a dash.
            val text = if (end == null) {
                start.name
            } else {
                String.format("%s-%s", start.name, end.name)
            }

            // The text may use the band width minus the margin on both sides.
            val maximumWidth = weekendDaysRect.width() - weekendDaysMargin * 2f
            // Every band starts from the maximum size, since the previous band may have shrunk the
            // paint.
            weekendDaysTextPaint.textSize = weekendDaysMaximumTextSize
            weekendDaysTextPaint.getTextBounds(text, 0, text.length, textMeasureRect)
            // Shrinks 1px per step until the text fits, but never goes below 1px, so very narrow
            // bands can still overflow.
            while (textMeasureRect.width() > maximumWidth && weekendDaysTextPaint.textSize > 1) {
                weekendDaysTextPaint.textSize = weekendDaysTextPaint.textSize - 1
                weekendDaysTextPaint.getTextBounds(text, 0, text.length, textMeasureRect)
            }

            // Centred horizontally in the band and placed just below the band top.
            canvas.drawText(
                text,
                left + (weekendDaysRect.width() - textMeasureRect.width()) / 2f,
                weekendDaysRect.top + textMeasureRect.height() + weekendDaysMargin,
                weekendDaysTextPaint
            )
        }
    }

    /**
     * Рисует надписи основной шкалы
     */
    private fun drawXAxisLabelValues(canvas: Canvas) {
        // Returning here leaves xAxisLabelPositions as it was, which can only happen when there
        // are no slots at all.
        if (xAxisLabelValues.isEmpty()) {
            return
        }

        // Positions are rebuilt on every draw so they follow the current chartRect.
        xAxisLabelPositions.clear()

        // Baseline is raised by the font's descent so descenders stay inside drawingRect.
        val marginBottom = axisLabelPaint.fontMetrics.bottom

        axisLabelPaint.color = appearanceConfiguration.xAxisLabelColor

        // Every label gets one equal slot; 24 hourly labels across 240px give 10px each.
        val bandWidth = getXAxisLabelStep()
        xAxisLabelValues.forEachIndexed { index, value ->
            axisLabelPaint.getTextBounds(value, 0, value.length, textMeasureRect)
            // Для дней скрываются четные надписи, для часов - нечетные
            val skipLabel = (dataConfiguration.type == Type.DAILY && value.toInt() % 2 == 0)
                    || (dataConfiguration.type == Type.HOURLY && value.toInt() % 2 != 0)
            // value.toInt() in the line above only runs for DAILY and HOURLY, whose labels are
            // numeric; MONTHLY labels are never parsed.
            val textLeft = chartRect.left + index * bandWidth
            val textRight = chartRect.left + (index + 1) * bandWidth
            val textWidth = textMeasureRect.width()
            // Centres the text in its slot; a 6px wide label in a 10px slot starts 2px in.
            val textX = textLeft + (textRight - textLeft - textWidth) / 2f
            val textY = drawingRect.bottom - marginBottom
            // Hidden labels still get a position, so every slot can be touched and list index
            // equals slot index.
            xAxisLabelPositions.add(
                Pair(
                    textX,
                    textY
                )
            )
            if (!skipLabel) {
                canvas.drawText(value, textX, textY, axisLabelPaint)
            }
        }
    }

    /**
     * Вычисляет ширину шага основной шкалы
     */
    private fun getXAxisLabelStep(): Float {
        // Assumes xAxisLabelValues is not empty; each caller runs after the labels exist.
        return chartRect.width() / xAxisLabelValues.size
    }

    /**
     * Рисует надписи левой вспомогательной шкалы
     */
    private fun drawYAxisLeftLabelValues(
        canvas: Canvas,
        index: Int,
        lineY: Float
    ) {
        // Left labels always exist after an attach, so this mostly guards against drawing before
        // data.
        if (yAxisLeftLabelValues.isEmpty()) {
            return
        }

        axisLabelPaint.color = appearanceConfiguration.yAxisLabelColor

        // Redrawn with exactly two decimals, matching the format calculateChartRect measured when
        // reserving left space.
        val valueText = consumptionDrawingDecimalFormat.format(yAxisLeftLabelValues[index].toDouble())
        // The zero line is not labelled, so the label that falls on zero never appears.
        if (valueText.toDouble() == 0.0) {
            return
        }

        axisLabelPaint.getTextBounds(valueText, 0, valueText.length, textMeasureRect)
        // Negative values sit above their gridline and the others below it, so labels near zero
        // grow away from the zero line.
        if (valueText.toDouble() < 0) {
            canvas.drawText(
                valueText,
                drawingRect.left,
                lineY - yAxisLabelTopMargin,
                axisLabelPaint
            )
        } else {
            canvas.drawText(
                valueText,
                drawingRect.left,
                lineY + textMeasureRect.height() + yAxisLabelTopMargin,
                axisLabelPaint
            )
        }
    }

    /**
     * Рисует надписи правой вспомогательной шкалы
     */
    private fun drawYAxisRightLabelValues(
        canvas: Canvas,
        index: Int,
        lineY: Float
    ) {
        // Empty when prices are hidden, so the right scale disappears with the price line.
        if (yAxisRightLabelValues.isEmpty()) {
            return
        }

        axisLabelPaint.color = appearanceConfiguration.yAxisLabelColor

        // Index 6 is the bottom line, and it is not labelled on the right.
        if (index + 1 >= GRIDLINES_COUNT) {
            return
        }

        // Indexes the reversed list, so index 1 is the second highest price step.
        val valueText = yAxisRightLabelValues[index]
        axisLabelPaint.getTextBounds(valueText, 0, valueText.length, textMeasureRect)
        canvas.drawText(
            valueText,
            drawingRect.right - textMeasureRect.width(),
            lineY + textMeasureRect.height() + yAxisLabelTopMargin,
            axisLabelPaint
        )
    }

    /**
     * Рисует данные о потреблении, эспорте и их сравнения с другими данными
     */
    private fun drawEnergies(
        canvas: Canvas,
        barDrawingCoordinates: BarDrawingCoordinates
    ) {
        // Cleared first so an old marker position does not survive when no series claims the
        // touched bar this frame.
        touchedBarArcRect.setEmpty()

        // Without a valid scale no bars are drawn, and the marker stays empty.
        if (!barDrawingCoordinates.isValid()) {
            return
        }

        // Series are painted in a fixed order, so later series such as comparison bars cover
        // earlier ones in the same slot.
        val dataOptions = dataConfiguration.dataOptions

        if (dataOptions.contains(DataOption.DEFAULT_CONSUMPTION)) {
            // Returns 1 when no animation runs, so bars appear at full height.
            val interpolatedMultiplier = getInterpolatedTime(DataOption.DEFAULT_CONSUMPTION)
            drawEnergy(
                canvas,
                appearanceConfiguration.consumedEnergyColor,
                dataConfiguration.consumedEnergy,
                barDrawingCoordinates,
                false,
                drawTouchedBar = drawTouchedPointForDataOption(DataOption.DEFAULT_CONSUMPTION),
                interpolatedTime = interpolatedMultiplier
            )
        }

        if (dataOptions.contains(DataOption.COMPARISON_CONSUMPTION)) {
            val interpolatedMultiplier = getInterpolatedTime(DataOption.COMPARISON_CONSUMPTION)
            drawEnergy(
                canvas,
                appearanceConfiguration.comparisonColor,
                dataConfiguration.comparisonConsumedEnergy,
                barDrawingCoordinates,
                true,
                drawTouchedBar = drawTouchedPointForDataOption(DataOption.COMPARISON_CONSUMPTION),
                interpolatedTime = interpolatedMultiplier
            )
        }

        // Transferred energy is drawn below zero only while consumption is shown too, and with its
        // own sign otherwise.
        if (dataOptions.contains(DataOption.TRANSFERRED_CONSUMPTION)) {
            val interpolatedMultiplier = getInterpolatedTime(DataOption.TRANSFERRED_CONSUMPTION)
            // Must match the negation in calculateYAxisLeftLabelValues, or the bars would fall
            // outside the axis range.
            val values = if (dataOptions.contains(DataOption.DEFAULT_CONSUMPTION)) {
                dataConfiguration.transferredEnergy.map { number -> number * -1 }
            } else {
                dataConfiguration.transferredEnergy
            }
            drawEnergy(
                canvas,
                appearanceConfiguration.transferredEnergyColor,
                values,
                barDrawingCoordinates,
                false,
                drawTouchedBar = drawTouchedPointForDataOption(DataOption.TRANSFERRED_CONSUMPTION),
                interpolatedTime = interpolatedMultiplier
            )
        }

        // The comparison transferred series has no option of its own; it is drawn when both
        // comparison and transferred are requested.
        if (dataOptions.contains(DataOption.COMPARISON_CONSUMPTION)
            && dataOptions.contains(DataOption.TRANSFERRED_CONSUMPTION)
        ) {
            // Shares the COMPARISON_CONSUMPTION animation with the comparison consumption bars.
            val interpolatedMultiplier = getInterpolatedTime(DataOption.COMPARISON_CONSUMPTION)
            val values = if (dataOptions.contains(DataOption.DEFAULT_CONSUMPTION)) {
                dataConfiguration.comparisonTransferredEnergy.map { number -> number * -1 }
            } else {
                dataConfiguration.comparisonTransferredEnergy
            }
            drawEnergy(
                canvas,
                appearanceConfiguration.comparisonColor,
                values,
                barDrawingCoordinates,
                true,
                drawTouchedBar = drawTouchedPointForDataOption(DataOption.COMPARISON_CONSUMPTION),
                interpolatedTime = interpolatedMultiplier
            )
        }
    }

    /**
     * Рисует данные об энергии
     */
    private fun drawEnergy(
        canvas: Canvas,
        @ColorInt barColor: Int,
        values: List<Double>,
        barDrawingCoordinates: BarDrawingCoordinates,
        comparisonValues: Boolean,
        drawTouchedBar: Boolean,
        @FloatRange(from = 0.0, to = 1.0) interpolatedTime: Float
    ) {
        // An animation at time 0 draws nothing, which hides bars during the start delay.
        if (values.isEmpty() || !barDrawingCoordinates.isValid() || interpolatedTime == 0f) {
            return
        }

        // Converts value units to pixels; pixels above zero are drawn toward smaller y.
        val pixelsPerValue = barDrawingCoordinates.pixelsPerValue
        val barOriginPosition = barDrawingCoordinates.positionOfZero

        barPaint.color = barColor
        touchedBarPaint.color = appearanceConfiguration.touchedValueColor

        val barStep = getXAxisLabelStep()
        values.forEachIndexed { index, energyValue ->
            val positive = energyValue >= 0
            // Height grows linearly with animation progress: a 4.0 value at 20px per unit is 80px
            // tall when complete and 40px at t = 0.5.
            val pixelsHeight = (energyValue * pixelsPerValue).toFloat() * interpolatedTime
            // Slot i spans [left + i*step, left + (i+1)*step], the same slots as the x labels.
            val barSlotStart = chartRect.left + index * barStep
            val barSlotEnd = barSlotStart + barStep
            val barSlot = barSlotEnd - barSlotStart
            // Bars fill the slot up to 16dp; a 10px slot gives barWidth 10.
            var barWidth = min(barSlot, barMaximumWidth)

            // Comparison bars are half width, so main and comparison bars can overlap in one slot
            // and both stay visible.
            if (comparisonValues) {
                barWidth /= 2f
            }

            // At least barMinimumMargin of gap in total: in a 10px slot barWidth 10 gives spacing
            // 0.5 and a 9px bar, and in a 30px slot a 16px bar gives spacing 7.
            val spacing = max((barSlot - barWidth), barMinimumMargin) / 2f

            val barLeft = barSlotStart + spacing
            val barRight = barSlotEnd - spacing
            val levelTop: Float
            val levelBottom: Float
            // Start angle 180 is the left middle of the arc rect; +180 sweeps through the top for
            // a rounded cap, and -180 sweeps through the bottom for negative bars.
            val sweepAngle = if (positive) {
                180f
            } else {
                -180f
            }

            // One Path is reused for every bar, so it is reset first.
            barPath.reset()
            // The bar outline starts at the zero line on the left edge.
            barPath.moveTo(barLeft, barOriginPosition)
            if (positive) {
                // The cap's bounding box is barWidth tall, starting at the bar's far end and
                // reaching back toward zero.
                levelTop = barOriginPosition - pixelsHeight
                levelBottom = levelTop + barWidth
                // Both edges are clamped to the zero line, so a bar shorter than its cap flattens
                // into a shallow dome instead of crossing zero.
                barPath.arcTo(
                    barLeft,
                    levelTop.coerceAtMost(barOriginPosition),
                    barRight,
                    levelBottom.coerceAtMost(barOriginPosition),
                    180f,
                    sweepAngle,
                    false
                )
                // Keeps the cap box so the marker can be centred on this bar's cap.
                barArcRect.left = barLeft
                barArcRect.top = levelTop.coerceAtMost(barOriginPosition)
                barArcRect.right = barRight
                barArcRect.bottom = levelBottom.coerceAtMost(barOriginPosition)
            } else {
                // For negatives pixelsHeight is below zero, so levelBottom lies below the zero
                // line.
                levelBottom = barOriginPosition - pixelsHeight
                levelTop = levelBottom - barWidth
                // Clamping with coerceAtLeast stops the cap from rising above the zero line.
                barPath.arcTo(
                    barLeft,
                    levelTop.coerceAtLeast(barOriginPosition),
                    barRight,
                    levelBottom.coerceAtLeast(barOriginPosition),
                    180f,
                    sweepAngle,
                    false
                )
                barArcRect.left = barLeft
                barArcRect.top = levelTop.coerceAtLeast(barOriginPosition)
                barArcRect.right = barRight
                barArcRect.bottom = levelBottom.coerceAtLeast(barOriginPosition)
            }
            // Straight edge back along the zero line closes the bar shape.
            barPath.lineTo(barRight, barOriginPosition)
            barPath.close()

            // Zero values are not painted, but their cap box still lands on the zero line, so the
            // marker can point at an empty slot.
            if (energyValue != 0.0) {
                canvas.drawPath(barPath, barPaint)
            }
            // The last series with drawTouchedBar true wins, but the selection rules allow only
            // one.
            if (drawTouchedBar && index == touchedBarIndex) {
                touchedBarArcRect.set(barArcRect)
            }
        }
    }

    /**
     * Рисует ообласть обозначающий данные диаграммы полученными по касанию
     */
    private fun drawTouchedBar(canvas: Canvas) {
        // touchedBarArcRect is empty when no bar was claimed this frame, and the circle is then
        // drawn at its empty centre.
        if (drawTouchedBar) {
            canvas.drawCircle(
                touchedBarArcRect.centerX(),
                touchedBarArcRect.centerY(),
                touchedValueCircleRadius,
                touchedBarPaint
            )
        }
    }

    /**
     * Рисует данные о средней потребленной энергии
     */
    private fun drawAverageEnergy(
        canvas: Canvas,
        barDrawingCoordinates: BarDrawingCoordinates
    ) {
        // Average is placed on the bar scale, so it needs the same valid coordinates.
        if (!barDrawingCoordinates.isValid()) {
            return
        }

        val averageValue = dataConfiguration.averageConsumedEnergy

        // Both a value and the option are needed.
        if (averageValue != null && dataConfiguration.dataOptions.contains(DataOption.AVERAGE_CONSUMPTION)) {
            val interpolatedMultiplier = getInterpolatedTime(DataOption.AVERAGE_CONSUMPTION)

            averagePaint.color = appearanceConfiguration.averageConsumedEnergyColor

            // Uses the same zero line and scale as the bars, so an average of 3 lies on the 3-unit
            // level.
            val lineY = barDrawingCoordinates.positionOfZero -
                    (averageValue * barDrawingCoordinates.pixelsPerValue).toFloat()

            // Grows from the left as the animation advances; the end is clamped so it never lies
            // left of the start.
            canvas.drawLine(
                chartRect.left,
                lineY,
                max(chartRect.right * interpolatedMultiplier, chartRect.left),
                lineY,
                averagePaint
            )
        }
    }

    /**
     * Расчитывает значения вспомогательной шкалы
     */
    private fun calculateYAxisLabelValues() {
        // Both lists feed chartRect sizing and scaling on every draw.
        calculateYAxisLeftLabelValues()
        calculateYAxisRightLabelValues()
    }

    /**
     * Расчитывает значения правой вспомогательной шкалы
     */
    private fun calculateYAxisRightLabelValues() {
        // Cleared first so hiding prices also removes the right scale.
        yAxisRightLabelValues.clear()

        val marketPrices = dataConfiguration.marketPrices
        val haveMarketPrices = marketPrices.isNotEmpty()
                && dataConfiguration.dataOptions.contains(DataOption.MARKET_PRICES)
        if (!haveMarketPrices) {
            return
        }

        // Range is widened by 0.5 on each side and rounded outward: prices 3.2 to 12.7 give min 2
        // and max 14.
        var max = ceil(marketPrices.maxOrNull()?.plus(0.5) ?: .5)
        var min = floor(marketPrices.minOrNull()?.minus(0.5) ?: -.5)

        // Six steps give seven values, one per gridline.
        val count = 6
        // For 2 to 14 the step is 2, so the values are 2, 4, ..., 14.
        val valueStep = (max - min) / count
        val values = Array(count + 1) { 0.0 }
        for (index in values.indices) {
            values[index] = when (index) {
                0 -> min
                // The last value is set to max directly, so rounding errors in the step do not
                // build up at the top.
                count -> max
                else -> values[index - 1] + valueStep
            }
        }

        // Reversed so index 0 is the highest price, matching top-to-bottom gridline order.
        yAxisRightLabelValues.addAll(values.map { value -> marketPriceDecimalFormat.format(value) }.reversed())
    }

    /**
     * Расчитывает значения левой вспомогательной шкалы
     */
    private fun calculateYAxisLeftLabelValues() {
        // yAxisLeftValues is cleared with the labels.
        yAxisLeftLabelValues.clear()
        yAxisLeftValues.clear()

        val dataOptions = dataConfiguration.dataOptions
        // Only series that are drawn take part in the range, so hidden series can't stretch the
        // axis.
        val energyValues = mutableListOf<Double>()
        val transferredValues = mutableListOf<Double>()
        if (dataOptions.contains(DataOption.DEFAULT_CONSUMPTION)) {
            energyValues.addAll(dataConfiguration.consumedEnergy)
        }
        if (dataOptions.contains(DataOption.COMPARISON_CONSUMPTION)) {
            energyValues.addAll(dataConfiguration.comparisonConsumedEnergy)
        }
        if (dataOptions.contains(DataOption.TRANSFERRED_CONSUMPTION)) {
            // Same sign rule as drawEnergies, so the range covers what is actually drawn.
            val values = if (dataOptions.contains(DataOption.DEFAULT_CONSUMPTION)) {
                dataConfiguration.transferredEnergy.map { number -> number * -1 }
            } else {
                dataConfiguration.transferredEnergy
            }
            transferredValues.addAll(values)
        }
        if (dataOptions.contains(DataOption.COMPARISON_CONSUMPTION)
            && dataOptions.contains(DataOption.TRANSFERRED_CONSUMPTION)
        ) {
            val values = if (dataOptions.contains(DataOption.DEFAULT_CONSUMPTION)) {
                dataConfiguration.comparisonTransferredEnergy.map { number -> number * -1 }
            } else {
                dataConfiguration.comparisonTransferredEnergy
            }
            transferredValues.addAll(values)
        }

        // Min is floored and never above 0, and max is ceiled; consumption 0 to 5.3 gives the
        // range 0 to 6.
        var min = floor(
            min(
                min(transferredValues.minOrNull() ?: .0, energyValues.minOrNull() ?: .0),
                .0
            )
        )
        var max = ceil(max(transferredValues.maxOrNull() ?: .0, energyValues.maxOrNull() ?: .0))
        // Six intervals over the range; 0 to 6 gives a step of 1 and values 0, 1, ..., 6.
        var valueStep = createXAxisStep(min, max)

        var values = createXAxisValues(min, max, valueStep)

        // When no value is exactly zero, the scale is widened by one step on each side and then
        // shifted so one gridline lands on zero. Example: -3 to 5 has step 1.333 and no zero, so
        // it widens to about -4.333 to 6.333 with step 1.778.
        if (!values.contains(-.0) && !values.contains(.0)) {
            min -= valueStep
            max += valueStep
            valueStep = createXAxisStep(min, max)
            values = createXAxisValues(min, max, valueStep)

            // Finds the negative value closest to zero by scanning from the top down; about -0.778
            // in the example.
            var maxNegative = .0
            for (i in values.indices.reversed()) {
                if (values[i] < 0) {
                    maxNegative = abs(values[i])
                    break
                }
            }
            // Finds the positive value closest to zero by scanning from the bottom up; 1 in the
            // example.
            var maxPositive = .0
            for (i in values.indices) {
                if (values[i] > 0) {
                    maxPositive = abs(values[i])
                    break
                }
            }

            // Shifts by the smaller distance so that value becomes zero: adding 0.778 gives about
            // -3.556, -1.778, 0, 1.778, ..., 7.111.
            if (abs(maxPositive) > abs(maxNegative)) {
                for (i in values.indices) {
                    values[i] = values[i] + maxNegative
                }
            } else {
                for (i in values.indices) {
                    values[i] = values[i] - maxPositive
                }
            }
        }

        // Stored from top to bottom to match gridline order, formatted with up to three decimals.
        for (i in values.indices.reversed()) {
            yAxisLeftLabelValues.add(consumptionDecimalFormat.format(values[i]))
        }
    }

    /**
     * Расчитывает шаг шкалы значений
     */
    private fun createXAxisStep(min: Double, max: Double): Double {
        // GRIDLINES_COUNT - 1 intervals; a range of 0 gives a step of 0 and seven identical
        // values.
        return (max - min) / (GRIDLINES_COUNT - 1f)
    }

    /**
     * Расчитывает значения шкалы от минимума до максимума с заданным шагом
     */
    private fun createXAxisValues(
        min: Double,
        max: Double,
        valueStep: Double
    ): Array<Double> {
        // The size is fixed at seven, the same as GRIDLINES_COUNT.
        val values = Array(7) { 0.0 }
        for (index in values.indices) {
            values[index] = when (index) {
                0 -> min
                // The last entry is max itself, not the running sum, so the top stays exact.
                GRIDLINES_COUNT - 1 -> max
                else -> values[index - 1] + valueStep
            }
        }
        return values
    }

    /**
     * Расчитывает значения основной шкалы
     */
    private fun calculateXAxisLabelValues() {
        // Positions are cleared too, since they belong to the old labels until the next draw.
        xAxisLabelValues.clear()
        xAxisLabelPositions.clear()
        weekendDays.clear()

        // Each Calendar uses the default time zone and locale, so month length and weekdays follow
        // the device.
        val calendar = Calendar.getInstance().apply {
            time = dataConfiguration.energyDatetime
        }
        val comparisonCalendar = Calendar.getInstance().apply {
            time = dataConfiguration.comparisonDatetime
        }

        when (dataConfiguration.type) {
            Type.HOURLY -> {
                // Hour limits are 0 and 23 for both calendars, giving 24 labels "00" to "23".
                val minDate = min(calendar.getActualMinimum(Calendar.HOUR_OF_DAY), comparisonCalendar.getActualMinimum(Calendar.HOUR_OF_DAY))
                val maxDate = max(calendar.getActualMaximum(Calendar.HOUR_OF_DAY), comparisonCalendar.getActualMaximum(Calendar.HOUR_OF_DAY))
                for (i in minDate..maxDate) {
                    val timeText = String.format("%02d", i)
                    xAxisLabelValues.add(timeText)
                }
            }
            // firstDayOfWeekIndex - 1 equals Calendar.SUNDAY, so Sundays and Saturdays are the
            // weekend days collected.
            Type.DAILY -> {
                val firstDayOfWeekIndex = 2
                // Starts from day 1 of the month of energyDatetime and walks through that month.
                val calendarNewYear = Calendar.getInstance().apply {
                    time = calendar.time
                    set(
                        Calendar.DAY_OF_MONTH,
                        getActualMinimum(Calendar.DAY_OF_MONTH)
                    )
                }
                // Slot count covers the longer of the two months: February and a 31-day comparison
                // month give 31 slots.
                val minDate = min(calendar.getActualMinimum(Calendar.DAY_OF_MONTH), comparisonCalendar.getActualMinimum(Calendar.DAY_OF_MONTH))
                val maxDate = max(calendar.getActualMaximum(Calendar.DAY_OF_MONTH), comparisonCalendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                for (i in (minDate..maxDate)) {
                    xAxisLabelValues.add(i.toString())
                }

                // Short day names are shown inside the weekend bands.
                val labelSaturday = context.getString(R.string.consumption_saturday)
                val labelSunday = context.getString(R.string.consumption_sunday)

                do {
                    val dayOfWeek = calendarNewYear[Calendar.DAY_OF_WEEK]
                    if (dayOfWeek == firstDayOfWeekIndex - 1 || dayOfWeek == Calendar.SATURDAY) {
                        val dayOfWeekLabel = if (dayOfWeek == Calendar.SATURDAY) {
                            labelSaturday
                        } else {
                            labelSunday
                        }
                        val dayOfMonth = calendarNewYear[Calendar.DAY_OF_MONTH]
                        // Only the most recent band can be extended, since days are visited in
                        // order.
                        val previousWeekend = weekendDays.lastOrNull()
                        when {
                            // The first weekend day of the month starts a band; a Sunday on day 1
                            // stays a one-day band.
                            previousWeekend == null -> {
                                weekendDays.add(
                                    Pair(
                                        DayOfMonth(dayOfMonth, dayOfWeekLabel),
                                        null
                                    )
                                )
                            }
                            // A Sunday right after a Saturday joins that Saturday's band: the 6th
                            // and 7th become one two-day band.
                            previousWeekend.first.dayOfMonth + 1 == dayOfMonth -> {
                                weekendDays[weekendDays.size - 1] = previousWeekend.copy(
                                    first = previousWeekend.first,
                                    second = DayOfMonth(dayOfMonth, dayOfWeekLabel)
                                )
                            }
                            else -> {
                                weekendDays.add(
                                    Pair(
                                        DayOfMonth(dayOfMonth, dayOfWeekLabel),
                                        null
                                    )
                                )
                            }
                        }
                    }
                    // Stepping by one day rolls into the next month after the last day, which ends
                    // the loop.
                    calendarNewYear.add(Calendar.DAY_OF_MONTH, 1)
                } while (calendarNewYear[Calendar.MONTH] == calendar[Calendar.MONTH])
            }
            Type.MONTHLY -> {
                // Month names come from the string array, one slot per entry.
                xAxisLabelValues.addAll(context.resources.getStringArray(R.array.abbr_months))
            }
        }
    }

    /**
     * Расчитывает области диаграммы
     */
    private fun calculateChartRect() {
        // Starts from the full drawing area and only shrinks it.
        chartRect.set(drawingRect)

        // The widest left label, drawn with two decimals, sets the left edge plus a margin.
        yAxisLeftLabelValues.forEach { value ->
            val text = consumptionDrawingDecimalFormat.format(value.toDouble())
            axisLabelPaint.getTextBounds(
                text,
                0,
                text.length,
                textMeasureRect
            )
            // Compared with a width measured from x = 0, so padding and label width are not added
            // together; the larger of the two wins.
            chartRect.left = max(
                chartRect.left,
                textMeasureRect.width() + yAxisLabelStartEndMargin
            )
        }

        yAxisRightLabelValues.forEach { value ->
            axisLabelPaint.getTextBounds(value, 0, value.length, textMeasureRect)
            // The widest price label narrows the right side.
            chartRect.right = min(
                chartRect.right,
                drawingRect.width() - textMeasureRect.width() - yAxisLabelStartEndMargin
            )
        }

        val marginBottom = axisLabelPaint.fontMetrics.bottom

        xAxisLabelValues.forEach { value ->
            axisLabelPaint.getTextBounds(value, 0, value.length, textMeasureRect)
            // Every x label reserves its height, the top margin and the font's descent under the
            // plot.
            chartRect.bottom = min(
                chartRect.bottom,
                drawingRect.height() - textMeasureRect.height() - xAxisLabelTopMargin - marginBottom
            )
        }

        unitOfMeasurePaint.getTextBounds(
            energyUnitOfMeasure,
            0,
            energyUnitOfMeasure.length,
            textMeasureRect
        )
        // Space for the energy unit text at the top.
        chartRect.top = max(
            chartRect.top,
            textMeasureRect.height() + unitOfMeasureBottomMargin
        )
        unitOfMeasurePaint.getTextBounds(
            marketPricesUnitOfMeasure,
            0,
            marketPricesUnitOfMeasure.length,
            textMeasureRect
        )
        // The price unit is measured even when hidden, so the top edge does not move when prices
        // are toggled.
        chartRect.top = max(
            chartRect.top,
            textMeasureRect.height() + unitOfMeasureBottomMargin
        )
    }

    /**
     * Расчитывает координаты диаграммы
     */
    private fun calculateBarDrawingCoordinates() {
        // Without labels the coordinates become NaN, which skips bars and the average line.
        if (yAxisLeftLabelValues.isEmpty()) {
            barDrawingCoordinates.reset()
            return
        }

        // The scale comes from the stored three-decimal strings, not from the raw data.
        val axisValues = yAxisLeftLabelValues.map { axisValue -> axisValue.toDouble() }

        val maximumY = axisValues.maxOrNull() ?: 0.0
        val minimumY = axisValues.minOrNull() ?: 0.0
        // A range of 0 (all labels "0") makes pixelsPerValue infinite rather than NaN, so isValid
        // still passes.
        val maximumYValuesRange = maximumY - minimumY

        // With labels 0 to 6 and a 120px tall chartRect, one unit equals 20px.
        barDrawingCoordinates.pixelsPerValue = (chartRect.height() / maximumYValuesRange).toFloat()
        // Zero lies abs(min) units above the bottom: with labels -3.556 to 7.111 and 20 px per
        // unit, zero is about 71px above chartRect.bottom.
        barDrawingCoordinates.positionOfZero =
            (chartRect.height() - abs(minimumY) * barDrawingCoordinates.pixelsPerValue + chartRect.top).toFloat()
    }

    /**
     * Рисует линейную диаграмму цен биржи
     */
    private fun drawMarketPrices(canvas: Canvas) {
        // Empty right labels mean prices are hidden or missing.
        if (yAxisRightLabelValues.isEmpty()) {
            return
        }
        // Read before the data check, but only used after it passes.
        val interpolatedMultiplier = getInterpolatedTime(DataOption.MARKET_PRICES)
        val marketPrices = dataConfiguration.marketPrices
        val haveMarketPrices = marketPrices.isNotEmpty()
                && dataConfiguration.dataOptions.contains(DataOption.MARKET_PRICES)
        if (!haveMarketPrices || interpolatedMultiplier == 0f) {
            return
        }

        marketPricesPaint.color = appearanceConfiguration.marketPriceColor
        // Scale comes from the parsed right labels, so the drawn range is the rounded one, such as
        // 2 to 14.
        val axisYValues = yAxisRightLabelValues.map { axisValue -> axisValue.toDouble() }
        val maximumY = axisYValues.maxOrNull() ?: 0.0
        val minimumY = axisYValues.minOrNull() ?: 0.0
        val maximumYValuesRange = maximumY - minimumY
        val originY = chartRect.bottom
        // Pixels per price unit over the whole chart height; price y is bottom - (price - min) *
        // yScale.
        val yScale = chartRect.height() / maximumYValuesRange.toFloat()
        val xStep = getXAxisLabelStep()
        // Points sit at slot centres, unlike the bars' left edges.
        val xBarSlotCenter = xStep / 2
        var totalSegmentLength = 0.0
        // First pass only measures the full polyline length so animation progress can be mapped to
        // a drawn length.
        marketPrices.forEachIndexed { index, pricePerSegmentStart ->
            val pricePerSegmentEnd = marketPrices.getOrNull(index + 1)
            val segmentStartX = chartRect.left + index * xStep + xBarSlotCenter
            val segmentStartY = originY - pricePerSegmentStart.toFloat() * yScale + minimumY.toFloat() * yScale
            if (pricePerSegmentEnd != null) {
                val segmentEndX = chartRect.left + (index + 1) * xStep + xBarSlotCenter
                val segmentEndY = pricePerSegmentEnd.toFloat()
                    .let { value -> originY - value * yScale } + minimumY.toFloat() * yScale
                val segmentDeltaX = segmentStartX - segmentEndX
                val segmentDeltaY = segmentStartY - segmentEndY
                // Straight-line segment length; abs does not change the result of a sqrt.
                totalSegmentLength += abs(sqrt((segmentDeltaX * segmentDeltaX + segmentDeltaY * segmentDeltaY).toDouble()))
            }
        }
        // At t = 0.75 with two 10px segments, 15px of line is drawn.
        val animatedPathLength = totalSegmentLength * interpolatedMultiplier
        var drawnPathLength = 0.0
        // Second pass draws dots and segments until the animated length is used up.
        marketPrices.forEachIndexed { index, pricePerSegmentStart ->
            val pricePerSegmentEnd = marketPrices.getOrNull(index + 1)
            val segmentStartX = chartRect.left + index * xStep + xBarSlotCenter
            val segmentStartY = originY - pricePerSegmentStart.toFloat() * yScale + minimumY.toFloat() * yScale
            // Each reached point gets a dot, including the start of a partly drawn segment.
            canvas.drawCircle(
                segmentStartX,
                segmentStartY,
                marketPricesCircleRadius,
                marketPricesPaint
            )

            if (pricePerSegmentEnd != null) {
                val segmentEndX = chartRect.left + (index + 1) * xStep + xBarSlotCenter
                val segmentEndY = pricePerSegmentEnd.toFloat()
                    .let { value -> originY - value * yScale } + minimumY.toFloat() * yScale
                val segmentDeltaX = segmentStartX - segmentEndX
                val segmentDeltaY = segmentStartY - segmentEndY
                drawnPathLength += abs(sqrt((segmentDeltaX * segmentDeltaX + segmentDeltaY * segmentDeltaY).toDouble()))
                // Segments are drawn whole while the running length stays within the budget; with
                // 10 and 10 against 15, the first segment is drawn whole.
                if (drawnPathLength <= animatedPathLength) {
                    canvas.drawLine(
                        segmentStartX,
                        segmentStartY,
                        segmentEndX,
                        segmentEndY,
                        marketPricesPaint
                    )
                } else {
                    // Direction from the segment start to its end, used to shorten the segment.
                    val angle = atan2(
                        (segmentEndY - segmentStartY).toDouble(),
                        (segmentEndX - segmentStartX).toDouble()
                    )
                    // This is negative here, so moving from the segment end by that amount goes
                    // back toward the start: -5 leaves half of a 10px segment.
                    val notDrawnPathLength = animatedPathLength - drawnPathLength
                    val x3 = segmentEndX + notDrawnPathLength * cos(angle)
                    val y3 = segmentEndY + notDrawnPathLength * sin(angle)
                    canvas.drawLine(segmentStartX, segmentStartY, x3.toFloat(), y3.toFloat(), marketPricesPaint)
                    // Stops the whole pass, so later dots and segments stay hidden until the
                    // animation progresses.
                    return
                }
            }
        }
    }

    /**
     * Нужно ли рисовать точку касания для данных
     */
    private fun drawTouchedPointForDataOption(dataOption: DataOption): Boolean {
        // With the marker off, no series claims the touched bar.
        if (!drawTouchedBar) {
            return false
        }

        val dataOptions = dataConfiguration.dataOptions
        if (dataOptions.isEmpty()) {
            return false
        }

        val haveDefault = dataOptions.contains(DataOption.DEFAULT_CONSUMPTION)
        val haveTransferred = dataOptions.contains(DataOption.TRANSFERRED_CONSUMPTION)
        val haveComparison = dataOptions.contains(DataOption.COMPARISON_CONSUMPTION)

        // Priority is consumption, then transferred, then comparison, so exactly one shown bar
        // series owns the marker.
        return when {
            dataOption == DataOption.DEFAULT_CONSUMPTION
                    && haveDefault -> true
            // Transferred owns it only when consumption is hidden.
            dataOption == DataOption.TRANSFERRED_CONSUMPTION
                    && haveTransferred
                    && !haveDefault -> true
            // Comparison owns it only when neither consumption nor transferred is shown; this
            // covers both comparison passes.
            dataOption == DataOption.COMPARISON_CONSUMPTION
                    && haveComparison
                    && !haveTransferred
                    && !haveDefault -> true
            else -> false
        }
    }

    /**
     * Возвращает время анимации для данных
     */
    private fun getInterpolatedTime(dataOption: DataOption): Float {
        // Outside an animation every series is drawn completely.
        if (!isAnimating) {
            return 1f
        }
        // Copied into a local so the smart cast to AnimationSet holds.
        val mutableAnimation = animation
        if (mutableAnimation is AnimationSet) {
            // Picks the child for this option; series without a child draw completely.
            mutableAnimation.animations.forEach { animation ->
                if (animation is ChartAnimation) {
                    if (animation.dataOption == dataOption) {
                        return animation.interpolatedTime
                    }
                }
            }
        }
        return 1f
    }

    /**
     * Animation child for one series. It does not transform the view; it only records progress and
     * requests redraws.
     */
    inner class ChartAnimation(private val _dataOption: DataOption) : Animation() {

        /**
         * Last interpolated time from the animation framework, from 0 to 1.
         */
        private var time = 0f

        val dataOption: DataOption
            get() = _dataOption

        /**
         * Outside the active window it reports 1, so once the animation has ended the series is
         * drawn completely.
         */
        val interpolatedTime: Float
            @FloatRange(from = 0.0, to = 1.0)
            get() = if (hasStarted() && !hasEnded()) {
                time
            } else {
                1f
            }

        /**
         * Called on each animation frame with the interpolated progress.
         */
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            super.applyTransformation(interpolatedTime, t)
            time = interpolatedTime
            // Redraws the outer view on the next frame, which reads time through
            // getInterpolatedTime.
            this@ConsumptionChartView.postInvalidateOnAnimation()
        }
    }

    /**
     * Scale and zero line for bars, shared by drawEnergies and drawAverageEnergy within one frame.
     */
    inner class BarDrawingCoordinates {
        /**
         * Pixels per value unit; NaN until computed.
         */
        var pixelsPerValue: Float = Float.NaN
        /**
         * Canvas y of value zero; NaN until computed.
         */
        var positionOfZero: Float = Float.NaN

        /**
         * Makes isValid false, which skips bar and average drawing.
         */
        fun reset() {
            pixelsPerValue = Float.NaN
            positionOfZero = Float.NaN
        }

        /**
         * Only checks for NaN; infinite values still count as valid.
         */
        fun isValid(): Boolean {
            return !pixelsPerValue.isNaN()
                    && !positionOfZero.isNaN()
        }
    }

    /**
     * Shared constants for animation length and the number of gridlines.
     */
    companion object {
        /**
         * Duration in milliseconds of each series animation, after the 500 ms start offset.
         */
        private const val ANIMATION_DURATION = 2000L
        /**
         * Seven values per y scale and six intervals between gridlines.
         */
        private const val GRIDLINES_COUNT = 7
    }
}
