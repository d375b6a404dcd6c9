/*
 * Mutable counters and flags for one request, built with defaults, around a source object, or as a
 * field-by-field copy of another state.
 */
package app.ads.model;

import app.pool.PoolEntry;

import com.google.android.gms.internal.ads.JD;

public final class RequestState {
    public boolean started;
    public int count;
    public int index;
    public boolean finished;
    public int mode;
    public Object source;
    public boolean ready;

    public RequestState() {
        this.started = false;
        this.count = -1;
        this.index = 0;
        this.finished = false;
        this.mode = 1;
        this.ready = false;
    }

    /**
     * Only source is set here, so count and mode keep Java's zero defaults instead of -1 and 1.
     */
    public RequestState(JD jd) {
        this.source = jd;
    }

    public RequestState(RequestState other) {
        this.started = other.started;
        this.count = other.count;
        this.index = other.index;
        this.finished = other.finished;
        this.mode = other.mode;
        this.source = (PoolEntry) other.source;
        this.ready = other.ready;
    }

    public void advance(int delta) {
        // Example: a delta of 2 with started false gives 2|0 = 2, not 1, so started stays false;
        // delta 1, or started already true, makes it true.
        this.started = 1 == (delta | (this.started ? 1 : 0));
        this.count += delta;
    }
}
