// Stand-in for Android-PickerView 4.x (not served on Maven Central): year/month/day/hour/minute/
// second wheels, limited to a date range; called members only.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar current;
    private final Calendar start;
    private final Calendar end;
    private final boolean[] type;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date,
                          Calendar startDate, Calendar endDate, boolean[] type,
                          int cancelColor, int submitColor, boolean centered) {
        super(context);
        this.listener = listener;
        this.start = startDate == null ? null : (Calendar) startDate.clone();
        this.end = endDate == null ? null : (Calendar) endDate.clone();
        this.current = date == null ? Calendar.getInstance() : (Calendar) date.clone();
        this.current.set(Calendar.MILLISECOND, 0);
        this.type = type == null ? new boolean[]{true, true, true, false, false, false} : type;
        this.cancelColor = cancelColor;
        this.submitColor = submitColor;
        this.centered = centered;
        clampToRange();
    }

    @Override
    protected void createWheels(LinearLayout row) {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            wheel.setVisibility(i < type.length && type[i] ? View.VISIBLE : View.GONE);
            final int field = FIELDS[i];
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
                setField(field, field == Calendar.MONTH ? newValue - 1 : newValue);
                updateWheels();
            });
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
        updateWheels();
    }

    /** Sets one field, keeping the day inside the month, then pulls the date into the range. */
    private void setField(int field, int value) {
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(field, value);
            int lastDay = current.getActualMaximum(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, lastDay));
        } else {
            current.set(field, value);
        }
        clampToRange();
    }

    private void clampToRange() {
        if (start != null && current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** Gives each wheel the values allowed by the range for the fields before it. */
    private void updateWheels() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = current.getActualMinimum(field);
            int max = current.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                min = start != null ? start.get(Calendar.YEAR) : 1900;
                max = end != null ? end.get(Calendar.YEAR) : 2100;
            } else {
                if (atStart && start != null) {
                    min = Math.max(min, start.get(field));
                }
                if (atEnd && end != null) {
                    max = Math.min(max, end.get(field));
                }
            }
            int value = current.get(field);
            atStart = atStart && start != null && value == start.get(field);
            atEnd = atEnd && end != null && value == end.get(field);
            int offset = field == Calendar.MONTH ? 1 : 0;
            NumberPicker wheel = wheels[i];
            wheel.setDisplayedValues(null);
            wheel.setMinValue(min + offset);
            wheel.setMaxValue(Math.max(min, max) + offset);
            wheel.setValue(value + offset);
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) {
            listener.onTimeSelect(current.getTime(), v);
        }
    }
}
