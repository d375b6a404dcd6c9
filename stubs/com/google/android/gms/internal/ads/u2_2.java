// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): a shaded protobuf message.
package com.google.android.gms.internal.ads;

public class u2_2 extends sB {
}
