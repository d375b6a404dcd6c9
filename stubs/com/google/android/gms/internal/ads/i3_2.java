// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): a pending payload.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

public class i3_2 {
    public Future k;
    public SA j;
}
