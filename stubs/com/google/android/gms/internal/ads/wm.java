// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): a task that works on its target by kind.
package com.google.android.gms.internal.ads;

public class wm implements Runnable {
    public wm(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
