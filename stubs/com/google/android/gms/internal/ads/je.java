// Stand-in for the ads executors (Google Mobile Ads SDK internal, obfuscated name); members Il uses.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class je {
    public static Executor f;

    public static Executor a;
}
