// Stand-in for a WorkManager worker with its result future (library internal).
package app.work;

import android.content.Context;

import androidx.work.impl.utils.futures.SettableFuture;

public class WorkerCompleter extends Worker {
    public final SettableFuture<Object> future = SettableFuture.create();

    public WorkerCompleter(Context context, int kind) {
    }
}
