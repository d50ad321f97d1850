/*
 * Stand-in for tizisdeepan's EventsCalendar (com.events.calendar.views.EventsCalendar), which no
 * registry serves: a ViewPager with one page per month of the set range, each showing the days
 * of its month with dots on event days. A tapped day is selected and reported to the Callback.
 * Dates, selection and events are kept by the app's calendar logic in app.calendar
 * (CalendarHelper, MonthRepository, MonthModel). Written from this app's calls.
 */
package com.events.calendar.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.MonthDisplayHelper;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.calendar.CalendarHelper;
import app.calendar.MonthModel;
import app.calendar.MonthRepository;

public class EventsCalendar extends ViewPager {

    public interface Callback {
        void onMonthChanged(Calendar monthStartDate);

        void onDaySelected(Calendar selectedDate);

        void onDayLongPressed(Calendar selectedDate);
    }

    private static final int RANGE_SELECTION = 1;
    private static final int MULTIPLE_SELECTION = 2;

    private final MonthAdapter adapter = new MonthAdapter();
    private final Set<String> disabledDates = new HashSet<>();
    private Callback callback;
    private Calendar startMonth;
    private int monthCount;
    private boolean rangeChanged;
    private int selectionMode;
    private int selectionColor = Color.parseColor("#3F51B5");
    private int monthTitleColor = Color.BLACK;
    private int eventDotColor = Color.RED;
    private boolean boldTextOnSelection;
    private float dateTextSize;

    public EventsCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        dateTextSize = sp(14);
        CalendarHelper.INSTANCE.getSelectedDateMap().clear();
        startMonth = Calendar.getInstance();
        startMonth.set(Calendar.DAY_OF_MONTH, 1);
        monthCount = 1;
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (callback != null) {
                    callback.onMonthChanged(monthAt(position));
                }
            }
        });
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public EventsCalendar setSelectionColor(int color) {
        selectionColor = color;
        return this;
    }

    public EventsCalendar setMonthTitleColor(int color) {
        monthTitleColor = color;
        return this;
    }

    public EventsCalendar setEventDotColor(int color) {
        eventDotColor = color;
        return this;
    }

    public EventsCalendar setIsBoldTextOnSelectionEnabled(boolean enabled) {
        boldTextOnSelection = enabled;
        return this;
    }

    /** 0 selects a single day, 1 a range of days, 2 any number of days (each tap toggles one). */
    public EventsCalendar setSelectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    /** Text size of the day numbers, in sp. */
    public EventsCalendar setDateTextFontSize(float size) {
        dateTextSize = sp(size);
        return this;
    }

    public EventsCalendar setToday(Calendar today) {
        CalendarHelper.INSTANCE.setToday((Calendar) today.clone());
        return this;
    }

    /** Shows the months from start's month to end's month; this drops the events and picked days so far. */
    public EventsCalendar setMonthRange(Calendar start, Calendar end) {
        CalendarHelper.INSTANCE.getSelectedDateMap().clear();
        startMonth = (Calendar) start.clone();
        startMonth.set(Calendar.DAY_OF_MONTH, 1);
        Calendar endMonth = (Calendar) end.clone();
        endMonth.set(Calendar.DAY_OF_MONTH, 1);
        monthCount = CalendarHelper.INSTANCE.countMonths(startMonth, endMonth);
        MonthRepository.INSTANCE.setRange((Calendar) startMonth.clone(), endMonth);
        rangeChanged = true;
        return this;
    }

    /** Sets the first day of the week (Calendar.SUNDAY ...); doReset redraws the months now. */
    public EventsCalendar setWeekStartDay(int day, boolean doReset) {
        CalendarHelper.INSTANCE.setWeekStartDay(day);
        if (doReset) {
            redrawMonths();
        }
        return this;
    }

    public EventsCalendar setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /** Shows the months with the current settings and events; after a new range, today's month. */
    public void build() {
        if (getAdapter() == null) {
            setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        if (rangeChanged) {
            rangeChanged = false;
            setCurrentItem(positionOf(CalendarHelper.INSTANCE.getToday()), false);
        }
        redrawMonths();
    }

    public void addEvent(Calendar date) {
        MonthRepository.INSTANCE.selectDay(date);
    }

    /** Adds an event on a date written as yyyy/MM/dd. */
    public void addEvent(String date) {
        MonthRepository.INSTANCE.selectDay(date);
    }

    public void clearEvents() {
        MonthRepository.INSTANCE.clearSelections();
    }

    /** Selects the date and scrolls to its month, without reporting it to the callback. */
    public void setCurrentSelectedDate(Calendar date) {
        CalendarHelper.INSTANCE.selectDate(date);
        setCurrentItem(positionOf(date));
        redrawMonths();
    }

    /** The date is shown greyed out and can no longer be selected. */
    public void disableDate(Calendar date) {
        disabledDates.add(CalendarHelper.INSTANCE.formatDate(date, 10));
        redrawMonths();
    }

    public ArrayList<Calendar> getDatesFromSelectedRange() {
        if (selectionMode == RANGE_SELECTION || selectionMode == MULTIPLE_SELECTION) {
            return new ArrayList<>(CalendarHelper.INSTANCE.getSelectedDateMap().values());
        }
        return new ArrayList<>(Collections.singletonList(CalendarHelper.INSTANCE.getSelectedDate()));
    }

    private Calendar monthAt(int position) {
        Calendar month = (Calendar) startMonth.clone();
        month.add(Calendar.MONTH, position);
        return month;
    }

    private int positionOf(Calendar date) {
        int position = CalendarHelper.INSTANCE.monthDifference(date, startMonth);
        return Math.max(0, Math.min(position, monthCount - 1));
    }

    private void redrawMonths() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    private boolean isSelectedDay(Calendar day) {
        if (selectionMode == RANGE_SELECTION || selectionMode == MULTIPLE_SELECTION) {
            return CalendarHelper.INSTANCE.getSelectedDateMap()
                    .containsKey(CalendarHelper.INSTANCE.formatDate(day, 20));
        }
        return CalendarHelper.INSTANCE.isSameDay(CalendarHelper.INSTANCE.getSelectedDate(), day);
    }

    private void selectDay(Calendar day) {
        if (selectionMode == MULTIPLE_SELECTION) {
            CalendarHelper.INSTANCE.toggleDate(day);
        } else if (selectionMode == RANGE_SELECTION) {
            CalendarHelper.INSTANCE.selectRange(day);
        } else {
            CalendarHelper.INSTANCE.selectDate(day);
        }
        redrawMonths();
        if (callback != null) {
            callback.onDaySelected((Calendar) day.clone());
        }
    }

    /** Without a fixed height, the calendar is as tall as a title, a week header and six weeks. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            int height = MeasureSpec.getSize(widthMeasureSpec) * 8 * 4 / (7 * 5);
            if (mode == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private final class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return monthCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MonthView view = new MonthView(container.getContext(), monthAt(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /** Pages are rebuilt on every build(), since the range may have changed. */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

    /** One month: its title, the week header and up to six rows of days. */
    private final class MonthView extends View {
        private final Calendar month;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final GestureDetector gestures;

        MonthView(Context context, Calendar month) {
            super(context);
            this.month = month;
            paint.setTextAlign(Paint.Align.CENTER);
            gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    Calendar day = dayAt(e.getX(), e.getY());
                    if (day != null) {
                        selectDay(day);
                    }
                    return day != null;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    Calendar day = dayAt(e.getX(), e.getY());
                    if (day != null && callback != null) {
                        callback.onDayLongPressed(day);
                    }
                }
            });
        }

        private MonthDisplayHelper helper() {
            return new MonthDisplayHelper(month.get(Calendar.YEAR), month.get(Calendar.MONTH),
                    CalendarHelper.INSTANCE.getWeekStartDay());
        }

        /** The enabled day of this month under the point, or null. */
        private Calendar dayAt(float x, float y) {
            float rowHeight = getHeight() / 8f;
            int row = (int) (y / rowHeight) - 2;
            int column = (int) (x / (getWidth() / 7f));
            MonthDisplayHelper helper = helper();
            if (row < 0 || row > 5 || column < 0 || column > 6 || !helper.isWithinCurrentMonth(row, column)) {
                return null;
            }
            Calendar day = (Calendar) month.clone();
            day.set(Calendar.DAY_OF_MONTH, helper.getDayAt(row, column));
            return disabledDates.contains(CalendarHelper.INSTANCE.formatDate(day, 10)) ? null : day;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return gestures.onTouchEvent(event);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cellWidth = getWidth() / 7f;
            float rowHeight = getHeight() / 8f;

            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setTextSize(dateTextSize * 1.2f);
            paint.setColor(monthTitleColor);
            canvas.drawText(CalendarHelper.INSTANCE.formatMonth(month, 200), getWidth() / 2f,
                    baseline(0, rowHeight), paint);

            String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
            int weekStart = CalendarHelper.INSTANCE.getWeekStartDay();
            paint.setTypeface(Typeface.DEFAULT);
            paint.setTextSize(dateTextSize * 0.9f);
            paint.setColor(Color.GRAY);
            for (int column = 0; column < 7; column++) {
                canvas.drawText(weekdays[(weekStart - 1 + column) % 7 + 1], cellWidth * (column + 0.5f),
                        baseline(1, rowHeight), paint);
            }

            MonthDisplayHelper helper = helper();
            MonthModel events = MonthRepository.INSTANCE.getMonth(month);
            float radius = Math.min(cellWidth, rowHeight) * 0.4f;
            paint.setTextSize(dateTextSize);
            for (int row = 0; row < 6; row++) {
                for (int column = 0; column < 7; column++) {
                    if (!helper.isWithinCurrentMonth(row, column)) {
                        continue;
                    }
                    int dayOfMonth = helper.getDayAt(row, column);
                    Calendar day = (Calendar) month.clone();
                    day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    float cx = cellWidth * (column + 0.5f);
                    float cy = rowHeight * (row + 2.5f);
                    boolean selected = isSelectedDay(day);
                    if (selected) {
                        paint.setColor(selectionColor);
                        canvas.drawCircle(cx, cy, radius, paint);
                    }
                    if (disabledDates.contains(CalendarHelper.INSTANCE.formatDate(day, 10))) {
                        paint.setColor(Color.LTGRAY);
                    } else if (selected) {
                        paint.setColor(Color.WHITE);
                    } else if (CalendarHelper.INSTANCE.isToday(day)) {
                        paint.setColor(selectionColor);
                    } else {
                        paint.setColor(Color.DKGRAY);
                    }
                    paint.setTypeface(selected && boldTextOnSelection ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                    canvas.drawText(String.valueOf(dayOfMonth), cx, baseline(row + 2, rowHeight), paint);
                    if (events != null && events.isDaySelected(dayOfMonth)) {
                        paint.setColor(selected ? Color.WHITE : eventDotColor);
                        canvas.drawCircle(cx, cy + radius * 0.7f, radius * 0.12f, paint);
                    }
                }
            }
        }

        private float baseline(int row, float rowHeight) {
            return rowHeight * (row + 0.5f) - (paint.descent() + paint.ascent()) / 2;
        }
    }
}
