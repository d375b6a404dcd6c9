package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import kotlin.jvm.functions.Function3;

/**
 * App code, not Google Mobile Ads: the alarm date picker. The constructor shows the dialog; the
 * picked year, zero-based month and day go to the callback (ThreeArgCallback kind 1).
 */
public final class w1_2 implements DatePickerDialog.OnDateSetListener {
    public final Function3 callback;
    public final DatePickerDialog dialog;

    public w1_2(Activity activity, int year, int month, int dayOfMonth, Function3 callback) {
        this.callback = callback;
        // The dialog is shown as soon as the object exists. Dismissing it without setting a date
        // never reaches the callback.
        this.dialog = new DatePickerDialog(activity, this, year, month, dayOfMonth);
        this.dialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The month is zero-based: March arrives as 2.
        callback.invoke(year, month, dayOfMonth);
    }
}
