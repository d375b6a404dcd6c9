// Stand-in for an ads AIDL proxy (Google Mobile Ads SDK internal, obfuscated name).
package com.google.android.gms.internal.ads;

import binder.BaseProxy;

public class g8 extends BaseProxy {
}
