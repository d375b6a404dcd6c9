/*
 * Shared one-argument callback that unboxes a Number as a long and returns Unit. LoadThumbnailsJob
 * passes it to com.bumptech.glide.c_2.a, so the numbers from that call have no visible effect.
 */
package app.videolist.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LongIgnoringCallback extends Lambda implements Function1 {
    public static final LongIgnoringCallback INSTANCE = new LongIgnoringCallback(1);

    public LongIgnoringCallback(int i) {
        super(i);
    }

    @Override // functions.OnStartAndStopListener
    public final Object invoke(Object obj) {
        ((Number) obj).longValue();
        return Unit.INSTANCE;
    }
}
