/*
 * Singleton that holds shared calendar display settings and selection state, plus date formatting,
 * parsing, comparison and week/row arithmetic. The week and row functions all walk month by month
 * from a start month with MonthDisplayHelper using weekStartDay. Each month counts as ceil((offset
 * + days) / 7) rows, so they share one continuous week numbering. Range selection goes through
 * selectRange, which moves the private endpoints and then rebuilds selectedDateMap through
 * populateRangeMap. toggleDate edits the same map one day at a time, and both use format-20
 * strings as keys.
 */
package app.calendar

import android.content.Context
import android.graphics.Typeface
import android.text.format.DateFormat
import android.util.DisplayMetrics
import android.util.Log
import android.util.MonthDisplayHelper

import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONDAY
import java.util.Calendar.MONTH
import java.util.Calendar.SUNDAY
import java.util.Calendar.YEAR
import java.util.Calendar.getInstance

object CalendarHelper {

    var cellSize: Float = 0.toFloat()
    var headerHeight: Float = 0.toFloat()
    var cellHeight: Float = 0.toFloat()

    var monthPadding: Int = 0
    var rowPadding: Int = 0

    var headerColor: Int = 0
    var dayTextColor: Int = 0
    var selectedColor: Int = 0
    var rangeColor: Int = 0
    var todayTextColor: Int = 0
    var disabledColor: Int = 0

    var weekdayTextSize: Int = 0
    var monthTextSize: Int = 0
    var headerTextSize: Int = 0
    var cellTextSize: Int = 0

    var typeface: Typeface? = null
        private set
    var boldTypeface: Typeface? = null
        private set

    /**
     * Reference day for isToday, isAfterToday and isBeforeToday, which compare only year, month
     * and day, so the time of day held here never matters.
     */
    var today: Calendar = getInstance()
    var displayedMonth: Calendar = getInstance()
    var selectedDate: Calendar = getInstance()
        private set
    /**
     * Format-10 date strings, kept free of duplicates by MonthRepository.addDateKey.
     */
    val dateKeys = ArrayList<String>()


    /**
     * Keyed by formatDate(..., 20); insertion order follows the order in which days were added.
     */
    val selectedDateMap = linkedMapOf<String, Calendar>()
    val selectedCalendars = ArrayList<Calendar>()

    val selectedIndices = LinkedHashSet<Int>()

    var scrollDirection = 1
    var firstDayOfWeek = SUNDAY
        private set
    /**
     * Week start passed to every MonthDisplayHelper here, so it decides each month's offset and
     * therefore its row count.
     */
    var weekStartDay = MONDAY
    var visibleRows: Int = 0
        private set

    var selectionEnabled: Boolean = false

    /**
     * Range endpoints changed only by selectRange; endSelection is cleared whenever a new start is
     * chosen.
     */
    private var startSelection: Calendar? = null
    private var endSelection: Calendar? = null


    /**
     * Divides by densityDpi / 160, so at 480 dpi an input of 30 gives 10.
     */
    fun pxToDp(dp: Float, context: Context): Float {
        val r = context.resources
        return dp / (r.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    // format 10: yyyy/MM/dd, 20: d/M/yyyy, 30: M/d/yyyy
    fun formatDate(calendar: Calendar?, format: Int): String {
        // Format 10 zero-pads month and day (month index 2, day 7 gives .../03/07), while formats
        // 20 and 30 don't pad; an unknown format or a null calendar gives the string "NULL".
        val sb = StringBuffer()
        if (calendar != null) {
            when (format) {
                10 -> sb.append(calendar.get(YEAR)).append("/")
                    .append(if (calendar.get(MONTH) + 1 < 10) "0" else "")
                    .append(calendar.get(MONTH) + 1).append("/")
                    .append(if (calendar.get(DAY_OF_MONTH) < 10) "0" else "")
                    .append(calendar.get(DAY_OF_MONTH))
                20 -> sb.append(calendar.get(DAY_OF_MONTH)).append("/")
                    .append(calendar.get(MONTH) + 1).append("/")
                    .append(calendar.get(YEAR))
                30 -> sb.append(calendar.get(MONTH) + 1).append("/")
                    .append(calendar.get(DAY_OF_MONTH)).append("/")
                    .append(calendar.get(YEAR))
                else -> return "NULL"
            }
        } else {
            return "NULL"
        }
        return sb.toString()
    }

    /**
     * Splits on the first and last '/', so it reads only the field order of formats 10 and 30;
     * with any other format the calendar keeps the current date and time. Only year, month and day
     * are set, and the time of day stays as it was.
     */
    fun parseCalendar(dateStr: String, format: Int): Calendar {
        val calendar = Calendar.getInstance()
        when (format) {
            10 -> calendar.set(
                dateStr.substring(0, dateStr.indexOf('/')).toInt(),
                dateStr.substring(dateStr.indexOf('/') + 1, dateStr.lastIndexOf('/'))
                    .toInt() - 1,
                dateStr.substring(dateStr.lastIndexOf('/') + 1).toInt()
            )
            30 -> {
                val month = dateStr.substring(0, dateStr.indexOf('/')).toInt() - 1
                val day = dateStr.substring(dateStr.indexOf('/') + 1, dateStr.lastIndexOf('/'))
                    .toInt()
                calendar.set(
                    dateStr.substring(dateStr.lastIndexOf('/') + 1).toInt(),
                    month,
                    day
                )
            }
        }
        return calendar
    }

    /**
     * Compares year, then month, then day against today, so a later hour on the same day is not
     * "after".
     */
    fun isAfterToday(date: Calendar): Boolean {
        if (date.get(YEAR) > today.get(YEAR)) return true
        else if (date.get(YEAR) == today.get(YEAR)) {
            if (date.get(MONTH) > today.get(MONTH)) return true
            else if (date.get(MONTH) == today.get(MONTH)) {
                if (date.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH)) return true
            }
        }
        return false
    }

    fun isBeforeToday(date: Calendar): Boolean {
        if (date.get(YEAR) < today.get(YEAR)) return true
        else if (date.get(YEAR) == today.get(YEAR)) {
            if (date.get(MONTH) < today.get(MONTH)) return true
            else if (date.get(MONTH) == today.get(MONTH)) {
                if (date.get(Calendar.DAY_OF_MONTH) < today.get(Calendar.DAY_OF_MONTH)) return true
            }
        }
        return false
    }


    fun isToday(date: Calendar): Boolean {
        return isSameDay(today, date)
    }

    fun isSameDay(c1: Calendar?, c2: Calendar?): Boolean {
        return c1 != null && c2 != null
                && c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)
                && c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Counts both end months: month index 10 of one year to month index 1 of the next gives 12 +
     * (1 - 10) + 1 = 4.
     */
    fun countMonths(startMonth: Calendar, endMonth: Calendar): Int {
        val yearDeltaMonths = 12 * (endMonth.get(YEAR) - startMonth.get(YEAR))
        val deltaMonth = endMonth.get(MONTH) - startMonth.get(MONTH)
        return yearDeltaMonths + deltaMonth + 1
    }

    /**
     * starWeek is zero-based. Rows add up month by month until the running total passes starWeek.
     * For example, if the first month has offset 3 and 31 days, that is ceil(34/7) = 5 rows, so
     * week 5 falls in the next month and its first day is returned.
     */
    fun findMonthStartForWeek(startMonth: Calendar, starWeek: Int): Calendar {
        var monthHelper = MonthDisplayHelper(
            startMonth.get(YEAR),
            startMonth.get(MONTH), weekStartDay
        )
        val calendar = Calendar.getInstance()
        var found = false
        var previousWeeksTotal = 0
        do {
            val weeks = Math.ceil(((monthHelper.offset + monthHelper.numberOfDaysInMonth) / 7.0f).toDouble())
                .toInt()
            previousWeeksTotal += weeks
            if (starWeek + 1 <= previousWeeksTotal) {
                calendar.set(monthHelper.year, monthHelper.month, 1)
                found = true
            }
            monthHelper.nextMonth()
        } while (!found)
        return calendar
    }

    /**
     * Unlike countMonths, this does not include the end month, so the same month gives 0; a null
     * date gives -1.
     */
    fun monthDifference(date: Calendar?, minDate: Calendar): Int {
        return if (date == null) -1 else 12 * (date.get(Calendar.YEAR) - minDate.get(Calendar.YEAR)) + (date.get(
            Calendar.MONTH
        ) - minDate.get(Calendar.MONTH))
    }

    // format 100: yyyy/MM, 200: "MMMM yyyy" title
    fun formatMonth(monthCalendar: Calendar, format: Int): String? {
        val sb = StringBuffer()
        when (format) {
            100 -> sb.append(monthCalendar.get(YEAR)).append("/")
                .append(if (monthCalendar.get(MONTH) + 1 < 10) "0" else "")
                .append(monthCalendar.get(MONTH) + 1)
            // Takes month names from the default locale through Android's DateFormat; format 100
            // gives a zero-padded yyyy/MM key, the form MonthRepository uses.
            200 -> return DateFormat.format("MMMM yyyy", monthCalendar) as String
            else -> return null
        }
        return sb.toString()
    }

    /**
     * Stores a clone, so later changes to the caller's calendar don't move the selection; returns
     * false when the day is unchanged.
     */
    fun selectDate(selectedDate: Calendar)  : Boolean{
        return if (!isSameDay(this.selectedDate, selectedDate)) {
            this.selectedDate = selectedDate.clone() as Calendar
            true
        } else {
            false
        }
    }

    /**
     * Sums the rows of every month from startDay's month through endDay's month inclusive; the
     * loop ends only when it reaches endDay's month, so that month must not come before startDay's
     * month.
     */
    fun weeksBetween(startDay: Calendar, endDay: Calendar): Int {
        var monthHelper = MonthDisplayHelper(
            startDay.get(YEAR),
            startDay.get(Calendar.MONTH), weekStartDay
        )
        var previousWeeksTotal = 0
        var found = false
        do {
            previousWeeksTotal += Math.ceil(((monthHelper.offset + monthHelper.numberOfDaysInMonth) / 7.0f).toDouble()).toInt()
            if (endDay.get(Calendar.MONTH) == monthHelper.month && endDay.get(
                    YEAR
                ) == monthHelper.year
            ) {
                found = true
            }
            monthHelper.nextMonth()
        } while (!found)
        return previousWeeksTotal
    }

    /**
     * Uses the same walk as findMonthStartForWeek. After the loop, weeksTotal holds the rows of
     * the month that contains starWeek. For example, with two 5-row months and starWeek 6, it
     * gives 5 - (10 - 6) + 1 = 2.
     */
    fun getRowOfWeek(startMonth: Calendar, starWeek: Int) : Int {
        var monthHelper = MonthDisplayHelper(
            startMonth.get(YEAR),
            startMonth.get(Calendar.MONTH), weekStartDay
        )
        var found = false
        var weeksTotal = 0
        var previousWeeksTotal = 0
        do {
            weeksTotal = Math.ceil(((monthHelper.offset + monthHelper.numberOfDaysInMonth) / 7.0f).toDouble()).toInt()
            previousWeeksTotal += weeksTotal
            if (starWeek + 1 <= previousWeeksTotal) {
                found = true
            }
            monthHelper.nextMonth()
        } while (!found)
        return weeksTotal - (previousWeeksTotal - starWeek) + 1 // +1 za heder
    }

    /**
     * Adds the row counts of all earlier months to MonthDisplayHelper.getRowOf(day) in the date's
     * month, which gives a row index across the whole scroll; a null date gives -1.
     */
    fun getRowOfDate(selectedDate: Calendar?, startMonth: Calendar) : Int {
        var monthHelper = MonthDisplayHelper(startMonth.get(YEAR), startMonth.get(Calendar.MONTH), weekStartDay)
        var found = false
        var row = 0
        if (selectedDate == null) return -1
        do {
            if (selectedDate != null &&
            monthHelper.month == selectedDate.get(Calendar.MONTH) &&
            monthHelper.year == selectedDate.get(YEAR)) {
                row += monthHelper.getRowOf(selectedDate.get(DAY_OF_MONTH))
                found = true
            } else {
                row += Math.ceil(((monthHelper.offset + monthHelper.numberOfDaysInMonth) / 7.0f).toDouble()).toInt()
            }
            monthHelper.nextMonth()
        } while (!found)
        return row
    }

    /**
     * Tapping either endpoint clears the range. A day on or before the start, or any day when
     * there is no start, becomes the new start and drops the end. Any later day becomes the end.
     */
    fun selectRange(c: Calendar) {
        if (isSameDay(startSelection, c) || isSameDay(endSelection, c)) {
            startSelection = null
            endSelection = null
        } else {
            if (c.before(startSelection) || isSameDay(c, startSelection) || startSelection == null) {
                startSelection = c
                endSelection = null
            } else {
                endSelection = c
            }
        }
        populateRangeMap()
    }

    fun populateRangeMap() {
        if (startSelection != null && endSelection != null) {
            // Works on clones so that stepping start forward doesn't change the stored endpoints.
            // Each day from start to end inclusive goes into the map as its own clone.
            val start = startSelection!!.clone() as Calendar
            val end = endSelection!!.clone() as Calendar
            selectedDateMap.clear()
            while (start.before(end) || isSameDay(start, end)) {
                selectedDateMap[formatDate(start, 20)] = start.clone() as Calendar
                start.add(Calendar.DAY_OF_YEAR, 1)
            }
        } else {
            selectedDateMap.clear()
        }
    }

    /**
     * Stores the caller's Calendar itself, not a copy, so later changes to it show up in the map
     * value.
     */
    fun toggleDate(c: Calendar) {
        if (selectedDateMap.containsKey(formatDate(c, 20))) {
            selectedDateMap.remove(formatDate(c, 20))
        } else {
            selectedDateMap[formatDate(c, 20)] = c
        }

        Log.e("SIZE", "${selectedDateMap.size}")
    }
}
