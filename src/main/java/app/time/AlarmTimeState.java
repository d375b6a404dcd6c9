package app.time;

import android.app.Dialog;

/**
 * The state of the alarm time dialog (its hour, minute and the dialog itself), shared by its buttons
 * (DialogClickListener kinds 2 and 3) and its TimeChangedListener.
 */
public final class AlarmTimeState {
    public int hour;
    public int minute;
    /**
     * Null until the dialog exists; while it is null, no warning is shown.
     */
    public Dialog dialog;
}
