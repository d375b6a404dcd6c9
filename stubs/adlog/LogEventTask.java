// Stand-in for a Google Mobile Ads event logging task (not served here).
package adlog;

import android.util.Pair;

import com.google.android.gms.internal.ads.em;
import com.google.android.gms.internal.ads.jm;

public final class LogEventTask implements Runnable {
    public LogEventTask(jm client, em event, String name, Pair[] pairs) {
    }

    /**
     * Logs nothing in this stub, unlike the real task.
     */
    @Override
    public void run() {
    }
}
