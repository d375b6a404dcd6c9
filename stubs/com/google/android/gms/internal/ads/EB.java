// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served here): the shaded protobuf parse failure.
package com.google.android.gms.internal.ads;

/**
 * Unchecked here; protobuf's parse failure is a checked IOException.
 */
public class EB extends RuntimeException {
}
