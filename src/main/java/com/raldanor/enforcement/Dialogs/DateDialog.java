/*
 * Builds a month-and-year picker dialog that starts on today's date. When the user picks a date,
 * it writes the chosen month and year into a caller-supplied TextView and then passes the
 * selection on to an optional caller listener. The dialog itself comes from
 * ExpirationDialog.getPicker, and returnDateDialog then uses reflection on that dialog's private
 * fields to hide the day spinner.
 */
package com.raldanor.enforcement.Dialogs;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Calendar;

public class DateDialog {
    DatePickerDialog.OnDateSetListener onDateSetListener;
    Context context;
    TextView textView;
    int year;
    int month;
    int day;

    public DateDialog(Context context, TextView textView, DatePickerDialog.OnDateSetListener onDateSetListener) {
        this.textView = textView;
        this.context = context;
        this.onDateSetListener = onDateSetListener;
    }

    /**
     * Each call re-reads the current date into the year, month and day fields and builds a new
     * dialog, so two calls give two independent dialogs.
     */
    public DatePickerDialog returnDateDialog() {

        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);


        // The lambda parameters shadow the fields, so year and month here are the user's pick;
        // month is zero-based, so index 4 in year Y shows as "5 - Y".
        DatePickerDialog.OnDateSetListener newDateListener = (view, year, month, dayOfMonth) -> {
            textView.setText((month + 1) + " - " + year);
            if (onDateSetListener != null) {
                onDateSetListener.onDateSet(view, year, month, dayOfMonth);
            }
        };
        DatePickerDialog datePickerDialog = new ExpirationDialog(context, newDateListener, year, month, day).getPicker();

        // Hide the day column so only month and year can be picked
        try {
            // getDeclaredFields only sees fields declared on the runtime class itself; if nothing
            // matches or any reflective step throws, the empty catch below swallows it and the
            // dialog comes back with its day column still visible.
            Field[] datePickerDialogFields = datePickerDialog.getClass().getDeclaredFields();
            for (Field datePickerDialogField : datePickerDialogFields) {
                if (datePickerDialogField.getName().equals("mDatePicker")) {
                    datePickerDialogField.setAccessible(true);
                    DatePicker datePicker = (DatePicker) datePickerDialogField.get(datePickerDialog);
                    Field[] datePickerFields = datePickerDialogField.getType().getDeclaredFields();
                    for (Field datePickerField : datePickerFields) {
                        if ("mDayPicker".equals(datePickerField.getName()) ||
                                "mDaySpinner".equals(datePickerField.getName())) {
                            datePickerField.setAccessible(true);
                            Object dayPicker = datePickerField.get(datePicker);
                            ((View) dayPicker).setVisibility(View.GONE);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return datePickerDialog;
    }
}
