/*
 * Handles an alarm broadcast by clearing the stored alarm state and then scheduling a restart task
 * to run on the main thread five seconds later.
 */
package com.miravex.backgroundrecorderv2.service.alarm;

import app.alarm.AlarmRestartTask;

import app.support.PreferenceUtils;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public final class Alarm extends BroadcastReceiver {

    public Alarm() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Resets the alarm preferences first, with -1 as the time and false as the flag, so they
        // already read as cleared when the delayed task runs.
        PreferenceUtils.putLong(context, "PREF_KEY_TIME_VALUE_ALARM", -1L);
        PreferenceUtils.putBoolean(context, "PREF_KEY_IS_ALARM", false);
        // The Handler uses the main looper, so the task runs on the main thread 5000 ms after the
        // broadcast, with this receiver and the context.
        new Handler(Looper.getMainLooper()).postDelayed(new AlarmRestartTask(this, 0, context), 5000L);
    }


    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }
}
