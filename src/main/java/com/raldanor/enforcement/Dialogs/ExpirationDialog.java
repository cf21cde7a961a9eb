/*
 * Builds a second, spinner-styled DatePickerDialog from the same listener and start date, hides
 * its calendar view, and registers itself as that picker's date-change listener so the title is
 * reapplied on every change; callers show the dialog returned by getPicker.
 */
package com.raldanor.enforcement.Dialogs;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;

public class ExpirationDialog extends DatePickerDialog implements DatePicker.OnDateChangedListener  {

    private DatePickerDialog mDatePicker;

    public ExpirationDialog(Context context, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, listener, year, monthOfYear, dayOfMonth);

        mDatePicker = new DatePickerDialog(context, R.style.SpinnerDatePickerDialogTheme, listener, year, monthOfYear, dayOfMonth);
        mDatePicker.getDatePicker().init(year, monthOfYear, dayOfMonth, this);
        mDatePicker.getDatePicker().setCalendarViewShown(false);

        updateTitle(year, monthOfYear);
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        updateTitle(year, monthOfYear);
    }

    private void updateTitle(int year, int month) {
        // The title is always the same string resource, whatever year and month are passed in.
        mDatePicker.setTitle(MainApplication.getInstance().getString(R.string.ExpirationDialogTitle));
    }

    public DatePickerDialog getPicker () {
        return mDatePicker;
    }
}
