// Stand-in for an ads request info (Google Mobile Ads SDK internal, obfuscated name); members Il uses.
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

public class Ac {
    public String w;
    public String y;

    public Ac(Bundle extras, ge signals, ApplicationInfo applicationInfo, String packageName, List packages, PackageInfo packageInfo, String provided, String label, Object first, Object second, boolean enabled) {
    }
}
