package com.google.android.material.datepicker;

import android.app.Dialog;

/**
 * App code, not Material: the state of the alarm time dialog (hour p, minute q, the dialog r),
 * shared by its buttons (DialogClickListener kinds 2 and 3) and its TimeChangedListener.
 */
public final class m_2 {
    public int p;
    public int q;
    public Dialog r;
}
