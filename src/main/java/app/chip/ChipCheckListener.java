/*
 * Check-change listener with two roles chosen by kind. Kind 0 passes the change to the
 * OnCheckedChangeListener that the target Chip holds in x, if one is set. Any other kind updates a
 * DurationDialog's seek bar and duration label from the unlimited checkbox.
 */
package app.chip;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.miravex.backgroundrecorderv2.R;

import app.camerasettings.DurationDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public ChipCheckListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0:
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip) target).x;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
            // Any other kind drives a picker panel: checking disables the seek bar and label and
            // shows the "unlimited" text.
            default:
                DurationDialog panel = (DurationDialog) target;
                Intrinsics.checkNotNullParameter(panel, "this$0");
                TextView textView = panel.durationLabel;
                AppCompatSeekBar appCompatSeekBar = panel.seekBar;
                if (isChecked) {
                    appCompatSeekBar.setEnabled(false);
                    textView.setEnabled(false);
                    textView.setText(panel.activity.getString(R.string.unlimited));
                } else {
                    appCompatSeekBar.setEnabled(true);
                    textView.setEnabled(true);
                    // On uncheck, the label is rebuilt from the current seek position, converted
                    // to seconds before it is displayed.
                    panel.showDuration(panel.toSeconds(panel.position));
                }
                // The bar's enabled state is derived again from unlimitedBox itself rather than
                // from isChecked, so the bar follows that box whichever button raised the event.
                appCompatSeekBar.setEnabled(!panel.unlimitedBox.isChecked());
                return;
        }
    }
}
