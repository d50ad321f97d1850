/*
 * Keeps one MonthModel for each month in a range, keyed by yyyy/MM strings from
 * CalendarHelper.formatMonth(..., 100). setRange must be called first to build the map. Date
 * strings or Calendars are then routed to their month's model by the first seven characters of the
 * format-10 date.
 */
package app.calendar

import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Calendar.getInstance
import java.util.LinkedHashMap

object MonthRepository {

    private var monthCount: Int = 0
    private var startMonth: Calendar = getInstance()
    private var endMonth: Calendar = getInstance()
    // keyed by month strings in yyyy/MM form (month format 100)
    private var months: LinkedHashMap<String, MonthModel> = LinkedHashMap()

    private fun populateMonths() {
        val c = startMonth.clone() as Calendar
        for (i in 0 until monthCount) {
            val key: String = CalendarHelper.formatMonth(c, 100)!!
            val month = MonthModel(c)
            months[key] = month
            c.add(MONTH, 1)
        }
    }

    fun clearSelections() {
        val c = startMonth.clone() as Calendar
        // Steps from startMonth once for each stored month, so the keys it builds match the ones
        // populateMonths inserted.
        for (i in 0 until months.size) {
            months[CalendarHelper.formatMonth(c, 100)]?.clear()
            c.add(MONTH, 1)
        }
    }

    fun selectDay(date: String) {
        val calendar: Calendar = CalendarHelper.parseCalendar(date, 10)
        // Expects a format-10 string; its first seven characters are the yyyy/MM month key when
        // the year has four digits. Days outside the range find no month and are ignored.
        val key = date.substring(0, 7)
        val month = months[key]
        month?.selectDay(calendar.get(DAY_OF_MONTH))
    }

    fun selectDay(c: Calendar) {
        val d = CalendarHelper.formatDate(c, 10)
        if (d.isNotEmpty()) {
            val key = d.substring(0, 7)
            val month = months[key]
            month?.selectDay(c.get(DAY_OF_MONTH))
        }
    }

    /**
     * Keeps the caller's Calendar objects by reference, so isInRange reads whatever they hold
     * later. The month map is rebuilt from scratch, which drops all earlier selections.
     */
    fun setRange(startMonth: Calendar, endMonth: Calendar) {
        this.startMonth = startMonth
        this.endMonth = endMonth
        monthCount = CalendarHelper.countMonths(startMonth, endMonth)
        months = LinkedHashMap(monthCount)
        populateMonths()
    }

    fun getMonth(monthCalendar: Calendar): MonthModel? {
        return getMonth(CalendarHelper.formatMonth(monthCalendar, 100))
    }

    fun getMonth(key: String?): MonthModel? {
        return months[key]
    }

    /**
     * Compares only year and month, so every day of the start and end months counts as in range.
     */
    fun isInRange(mDate: Calendar): Boolean {
        val startYear = startMonth.get(YEAR)
        val endYear = endMonth.get(YEAR)
        val year = mDate.get(YEAR)
        val month = mDate.get(MONTH)
        var inRange = true

        if (year < startYear || year > endYear) {
            inRange = false
        } else if (year == startYear && month < startMonth.get(MONTH)) {
            inRange = false
        } else if (year == endYear && month > endMonth.get(MONTH)) {
            inRange = false
        }
        return inRange
    }

    /**
     * Builds the format-10 key for the day and appends it to CalendarHelper.dateKeys only if that
     * list doesn't already hold it, using a linear search.
     */
    fun addDateKey(c : Calendar) {
        if (!CalendarHelper.dateKeys.contains(CalendarHelper.formatDate(c, 10))) {
            CalendarHelper.dateKeys.add(CalendarHelper.formatDate(c, 10))
        }
    }
}
