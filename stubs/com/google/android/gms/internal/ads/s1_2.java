// Stand-in for an ads native-ad view delegate (Google Mobile Ads SDK internal, obfuscated name); members o_2 implements.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface s1_2 {
    JSONObject zza_4();

    JSONObject b();

    void c();

    void e(MotionEvent event);
}
