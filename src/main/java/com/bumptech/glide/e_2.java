package com.bumptech.glide;

import android.support.v4.media.session.o_2;

import androidx.tracing.Trace;

/** App state that sits in this package: the hard-button media session the service holds. */
public final class e_2 {
    /** The current hard-button media session; com.bumptech.glide.d.o() releases it. */
    public static o_2 c;

    /**
     * Only static members are used, so no instance is ever made.
     */
    private e_2() {
    }

    /** Whether system tracing is on, for the startup initializers' trace sections. */
    public static boolean y() {
        // Asked on every call rather than cached, so tracing turned on later is seen.
        return Trace.isEnabled();
    }
}
