/*
 * Stand-in for TimePickerCompact (ru.ifr0z.timepickercompact), which no registry serves: the
 * platform TimePicker under the library's name, so a time can be chosen and read back with
 * getHour()/getMinute(). Written from this app's calls.
 */
package ru.ifr0z.timepickercompact;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TimePicker;

public class TimePickerCompact extends TimePicker {

    public TimePickerCompact(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
