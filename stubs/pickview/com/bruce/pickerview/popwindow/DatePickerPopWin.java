/*
 * Stand-in for PickView's DatePickerPopWin (brucetoo/PickView), which no registry serves: a popup
 * at the bottom of the screen with year, month and day wheels and cancel/confirm buttons; confirm
 * hands the picked date to the OnDatePickedListener. Written from this app's calls, with only the
 * members it uses.
 */
package com.bruce.pickerview.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Builds a bottom popup of NumberPicker wheels from the Builder's settings. The start date comes
 * from dateChose, with the year clamped into minYear to maxYear (a maxYear below minYear leaves
 * only minYear) and the day cut to the month's length. Changing the year or month reruns
 * updateDays, so the day wheel's top follows the month, for example 29 for February 2024. Confirm
 * hands the listener the three values and a zero-padded string such as 2024-03-05, then dismisses;
 * cancel or a touch outside only dismisses.
 */
public class DatePickerPopWin extends PopupWindow {

    public interface OnDatePickedListener {
        /** month is 1 to 12; dateDesc is the date as yyyy-MM-dd. */
        void onDatePickCompleted(int year, int month, int day, String dateDesc);
    }

    public static class Builder {
        private final Context context;
        private final OnDatePickedListener listener;
        private String textConfirm = "Confirm";
        private String textCancel = "Cancel";
        private int btnTextSize = 16;
        private int viewTextSize = 25;
        private int colorCancel = Color.parseColor("#999999");
        private int colorConfirm = Color.parseColor("#303F9F");
        private int minYear = 1900;
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR);
        private boolean showDayMonthYear;
        private String dateChose = "";

        public Builder(Context context, OnDatePickedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder textConfirm(String textConfirm) {
            this.textConfirm = textConfirm;
            return this;
        }

        public Builder textCancel(String textCancel) {
            this.textCancel = textCancel;
            return this;
        }

        /** Button text size in sp. */
        public Builder btnTextSize(int btnTextSize) {
            this.btnTextSize = btnTextSize;
            return this;
        }

        /** Wheel text size in sp (applied from Android 10 on). */
        public Builder viewTextSize(int viewTextSize) {
            this.viewTextSize = viewTextSize;
            return this;
        }

        public Builder colorCancel(int colorCancel) {
            this.colorCancel = colorCancel;
            return this;
        }

        public Builder colorConfirm(int colorConfirm) {
            this.colorConfirm = colorConfirm;
            return this;
        }

        public Builder minYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder maxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        /** Wheels in day, month, year order instead of year, month, day. */
        public Builder showDayMonthYear(boolean showDayMonthYear) {
            this.showDayMonthYear = showDayMonthYear;
            return this;
        }

        /** The date shown first, as yyyy-MM-dd; today when it does not parse. */
        public Builder dateChose(String dateChose) {
            this.dateChose = dateChose;
            return this;
        }

        public DatePickerPopWin build() {
            return new DatePickerPopWin(this);
        }
    }

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;

    private DatePickerPopWin(Builder builder) {
        super(builder.context);
        Context context = builder.context;
        Calendar initial = Calendar.getInstance();
        try {
            initial.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(builder.dateChose));
        } catch (ParseException e) {
            // keep today
        }

        yearPicker = wheel(context, builder.viewTextSize);
        yearPicker.setMinValue(builder.minYear);
        yearPicker.setMaxValue(Math.max(builder.minYear, builder.maxYear));
        yearPicker.setValue(Math.max(builder.minYear, Math.min(initial.get(Calendar.YEAR), builder.maxYear)));
        monthPicker = wheel(context, builder.viewTextSize);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setDisplayedValues(Arrays.copyOf(DateFormatSymbols.getInstance().getShortMonths(), 12));
        monthPicker.setValue(initial.get(Calendar.MONTH) + 1);
        dayPicker = wheel(context, builder.viewTextSize);
        dayPicker.setMinValue(1);
        updateDays();
        dayPicker.setValue(Math.min(initial.get(Calendar.DAY_OF_MONTH), dayPicker.getMaxValue()));
        NumberPicker.OnValueChangeListener updater = (picker, oldValue, newValue) -> updateDays();
        yearPicker.setOnValueChangedListener(updater);
        monthPicker.setOnValueChangedListener(updater);

        TextView cancel = button(context, builder.textCancel, builder.colorCancel, builder.btnTextSize);
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = button(context, builder.textConfirm, builder.colorConfirm, builder.btnTextSize);
        confirm.setOnClickListener(v -> {
            int year = yearPicker.getValue();
            int month = monthPicker.getValue();
            int day = dayPicker.getValue();
            builder.listener.onDatePickCompleted(year, month, day,
                    String.format(Locale.US, "%d-%02d-%02d", year, month, day));
            dismiss();
        });
        LinearLayout bar = new LinearLayout(context);
        bar.addView(cancel);
        bar.addView(new TextView(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm);

        LinearLayout wheels = new LinearLayout(context);
        NumberPicker[] order = builder.showDayMonthYear
                ? new NumberPicker[] {dayPicker, monthPicker, yearPicker}
                : new NumberPicker[] {yearPicker, monthPicker, dayPicker};
        for (NumberPicker picker : order) {
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(wheels);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private static NumberPicker wheel(Context context, int textSizeSp) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                    context.getResources().getDisplayMetrics()));
        }
        return picker;
    }

    private static TextView button(Context context, String text, int color, int textSizeSp) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    /** Limits the day wheel to the length of the chosen month. */
    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void showPopWin(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
