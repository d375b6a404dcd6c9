package com.google.android.material.datepicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.miravex.backgroundrecorderv2.R;

import app.chip.ChipCheckListener;
import app.display.ScreenUtils;
import app.support.PreferenceUtils;
import app.ui.ClickActionListener;
import app.videolist.tasks.DialogClickListener;
import kotlin.jvm.functions.Function1;

/**
 * App code, not Material: the recording duration dialog of the settings screen. The seek bar picks
 * whole minutes, the "no limit" box gives -1; OK hands the seconds to the callback
 * (MessageAndCallbackHandler kind 2). The constructor shows the dialog.
 */
public final class c_2 implements SeekBar.OnSeekBarChangeListener {
    public static final int MAX_MINUTES = 180;
    public static final int DEFAULT_MINUTES = 30;

    /** The seek bar position: minutes less one. */
    public int a;
    public final Activity b;
    public final Dialog c;
    public final CheckBox d_2;
    public final AppCompatSeekBar e_3;
    public final TextView f;

    public c_2(Activity activity, Function1 onResult) {
        this.b = activity;
        this.c = new Dialog(activity);
        c.requestWindowFeature(Window.FEATURE_NO_TITLE);
        c.setContentView(R.layout.dialog_video_duration);
        this.d_2 = c.findViewById(R.id.cbUnlimited);
        this.e_3 = c.findViewById(R.id.seekBar);
        this.f = c.findViewById(R.id.durationLabel);
        int seconds = PreferenceUtils.getInt(-1, activity, "PREF_KEY_VIDEO_DURATION");
        this.a = seconds == -1 ? DEFAULT_MINUTES - 1 : Math.min(Math.max(seconds / 60 - 1, 0), MAX_MINUTES - 1);
        e_3.setMax(MAX_MINUTES - 1);
        e_3.setProgress(a);
        e_3.setOnSeekBarChangeListener(this);
        x(i(a));
        d_2.setOnCheckedChangeListener(new ChipCheckListener(this, 1));
        d_2.setChecked(seconds == -1);
        c.findViewById(R.id.btCancel).setOnClickListener(new ClickActionListener(this, 1));
        c.findViewById(R.id.btOk).setOnClickListener(new DialogClickListener(onResult, 1, this));
        c.show();
        Window window = c.getWindow();
        if (window != null) {
            window.setLayout(ScreenUtils.getScreenWidth() * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The duration in seconds for a seek bar position, or -1 while "no limit" is checked. */
    public int i(int progress) {
        return d_2.isChecked() ? -1 : (progress + 1) * 60;
    }

    /** Shows a duration in seconds as hours and minutes, as the settings screen does. */
    public void x(int seconds) {
        int minutes = seconds / 60;
        f.setText(minutes / 60 + "h" + minutes % 60 + "'");
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.a = progress;
        if (!d_2.isChecked()) {
            x(i(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
