/*
 * Records which day numbers of one month are selected; selection is keyed by day of month and
 * reset only by clear.
 */
package app.calendar

import android.util.MonthDisplayHelper
import android.util.SparseBooleanArray

import java.util.Calendar

class MonthModel(month: Calendar) {
    private val month: Calendar = month.clone() as Calendar
    private val helper = MonthDisplayHelper(month.get(Calendar.YEAR), month.get(Calendar.MONTH))
    private val daysInMonth = helper.numberOfDaysInMonth
    /**
     * Sized to the month's day count only as an initial capacity; isDaySelected returns false for
     * any day never put.
     */
    private val selectedDays: SparseBooleanArray = SparseBooleanArray(daysInMonth)

    fun clear() {
        selectedDays.clear()
    }

    fun selectDay(i: Int) {
        selectedDays.put(i, true)
    }

    fun isDaySelected(i: Int): Boolean {
        return selectedDays.get(i)
    }
}
