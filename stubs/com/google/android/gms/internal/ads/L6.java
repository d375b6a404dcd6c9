// Stand-in for an ads Play-services client (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

import android.os.DeadObjectException;

public class L6 {
    public Object t() throws DeadObjectException {
        return null;
    }
}
