package app.camerasettings;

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
 * The recording duration dialog of the settings screen. The seek bar picks whole minutes, the
 * "no limit" box gives -1; OK hands the seconds to the callback (MessageAndCallbackHandler kind 2).
 * The constructor shows the dialog.
 */
public final class DurationDialog implements SeekBar.OnSeekBarChangeListener {
    public static final int MAX_MINUTES = 180;
    public static final int DEFAULT_MINUTES = 30;

    /** The seek bar position: minutes less one. */
    public int position;
    public final Activity activity;
    public final Dialog dialog;
    public final CheckBox unlimitedBox;
    public final AppCompatSeekBar seekBar;
    public final TextView durationLabel;

    public DurationDialog(Activity activity, Function1 onResult) {
        this.activity = activity;
        this.dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_video_duration);
        this.unlimitedBox = dialog.findViewById(R.id.cbUnlimited);
        this.seekBar = dialog.findViewById(R.id.seekBar);
        this.durationLabel = dialog.findViewById(R.id.durationLabel);
        int seconds = PreferenceUtils.getInt(-1, activity, "PREF_KEY_VIDEO_DURATION");
        // Maps stored seconds to a position in 0..179. For example, 7200 s gives 119 (120
        // minutes), anything under 120 s gives 0, and -1 gives 29 (30 minutes).
        this.position = seconds == -1 ? DEFAULT_MINUTES - 1 : Math.min(Math.max(seconds / 60 - 1, 0), MAX_MINUTES - 1);
        // Positions 0..179 stand for 1..180 minutes.
        seekBar.setMax(MAX_MINUTES - 1);
        seekBar.setProgress(position);
        seekBar.setOnSeekBarChangeListener(this);
        // This runs while the box is still unchecked, so the label shows the position's minutes
        // even when the stored value is -1.
        showDuration(toSeconds(position));
        unlimitedBox.setOnCheckedChangeListener(new ChipCheckListener(this, 1));
        // This is set after the listener is attached, so checking the box here reaches
        // ChipCheckListener.
        unlimitedBox.setChecked(seconds == -1);
        dialog.findViewById(R.id.btCancel).setOnClickListener(new ClickActionListener(this, 1));
        dialog.findViewById(R.id.btOk).setOnClickListener(new DialogClickListener(onResult, 1, this));
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // Sized after show(), to 90% of the screen width: 972 px on a 1080 px screen.
            window.setLayout(ScreenUtils.getScreenWidth() * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The duration in seconds for a seek bar position, or -1 while "no limit" is checked. */
    public int toSeconds(int progress) {
        // Position 29 gives 1800 s. The position is kept while the box is checked.
        return unlimitedBox.isChecked() ? -1 : (progress + 1) * 60;
    }

    /** Shows a duration in seconds as hours and minutes, as the settings screen does. */
    public void showDuration(int seconds) {
        // Integer division: 5400 s shows "1h30'", and -1 shows "0h0'".
        int minutes = seconds / 60;
        durationLabel.setText(minutes / 60 + "h" + minutes % 60 + "'");
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.position = progress;
        // While "no limit" is checked, the label keeps the last duration it showed.
        if (!unlimitedBox.isChecked()) {
            showDuration(toSeconds(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
