// Stand-in for an ads settable future (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public class ke {
    public void c(Object value) {
    }

    public void d(Throwable failure) {
    }

    public Future p;

    public void a(Runnable listener, Executor executor) {
    }
}
