// Stand-in for the native-ad view controller (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

import org.json.JSONObject;

public class Jk {
    public Map p() {
        return null;
    }

    public void onClick(View view) {
    }

    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }

    public JSONObject l() {
        return null;
    }

    public JSONObject o() {
        return null;
    }
}
